/*
 * Static helpers, mostly string joining through + or StringBuilder, plus an arithmetic step, an
 * int sum, creating a RemoteException after a d_2.K1 call and reading an IObjectWrapper from a
 * Parcel. The builder-taking methods append into the caller's StringBuilder and change it.
 */
package text.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.a.b.k.d_2;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class StringBuildHelper {
    /**
     * Subtracts, multiplies, then adds: (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float oldLen, float newLen, float constant) {
        return ((value - oldLen) * newLen) + constant;
    }

    /**
     * int addition wraps on overflow: Integer.MAX_VALUE + 1 + 0 + 0 gives Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b1,int c,int d) {
        return a + b1 + c + d;
    }

    /**
     * A null part shows up as the text "null".
     */
    public static String concatThree(String a, String b1, String c) {
        return a + b1 + c;
    }

    /**
     * Returns the builder's whole content, including any earlier text: sb "x" with "a", "b" gives
     * "xab".
     */
    public static String appendTwo(StringBuilder sb, String a, String b1) {
        sb.append(a);
        sb.append(b1);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b1, String c) {
        sb.append(a);
        sb.append(b1);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b1, String c, String d) {
        sb.append(a);
        sb.append(b1);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The parser's position description comes before s.
     */
    public static String appendPositionDescription(XmlPullParser  parser, StringBuilder append, String s) {
        append.append( parser.getPositionDescription());
        append.append(s);
        return append.toString();
    }

    public static StringBuilder startBuilder(String new_path) {
        return new StringBuilder().append(new_path);
    }

    /**
     * Same appends as appendFour, but it returns nothing, so the caller reads sb.
     */
    public static void appendFourTo(StringBuilder  sb, String sb1, String new_path, String new_path2, String new_path3) {
                  sb.append(sb1);
                  sb.append(new_path);
                 sb.append(new_path2);
                sb.append(new_path3);
    }

    /**
     * Passes api_code and e to d_2.K1, then returns a new RemoteException with no message and no
     * cause; the caller must throw it.
     */
    public static RemoteException logAndCreateRemoteException(String api_code, Throwable e) {
        d_2.K1(api_code, e);
        return new RemoteException();
    }

    /**
     * The binder must be read before recycle; the parcel must not be used after this call.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
         IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The int only sets the builder's starting capacity, not a limit: (4, "ab", 7) gives "ab7"; a
     * negative value throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int ip_str, String address, int number) {
        int length = ip_str;
        StringBuilder sb = new StringBuilder(length);
        sb.append(address);
        sb.append(number);
        return sb.toString();
    }

    /**
     * The first int is capacity only: (0, "a", 1, "b", 2) gives "a1b2".
     */
    public static String concatFiveWithCapacity(int android_id_str, String quote, int _file, String _key, int throw_err) {
        int length = android_id_str;
        StringBuilder sb = new StringBuilder(length);
        sb.append(quote);
        sb.append(_file);
        sb.append(_key);
        sb.append(throw_err);
        return sb.toString();
    }

    /**
     * Appends _view.exceptionLabel() to the caller's builder and returns its whole content.
     */
    public static String appendViewText(RecyclerView _view, StringBuilder builder) {
        builder.append(_view.exceptionLabel());
        return builder.toString();
    }

    /**
     * The Uri is joined through its toString; a null Uri gives "null".
     */
    public static String concatUri(String file, Uri uri_uri) {
        return file + uri_uri;
    }

    /**
     * The fragment is joined through its toString.
     */
    public static String concatFragment(String android_id, Fragment fragment_to, String statusMessage) {
        return android_id + fragment_to + statusMessage;
    }

    /**
     * Joins with no separator: "10" and "30" give "1030".
     */
    public static String concatTwo(String hour_str, String minute_str) {
        return hour_str + minute_str;
    }
}
