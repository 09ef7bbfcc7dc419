/*
 * Robolectric tests that fix the behaviour of helper classes from the app's libraries: a bitmap
 * blur, string and binder helpers, which throwables get rethrown, and the runnable that settles a
 * constraint-tracking worker's future. Each test builds its inputs by hand and checks the results
 * directly, with no activity involved.
 */
package com.lanvilor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.common.util.concurrent.SettableFuture;

import device.orientation.ErrorRethrower;

import image.effect.ParallelBitmapFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

import text.util.StringBuildHelper;

import worker.tracking.ConstraintWorkerRunnable;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void blurSpreadsLightOverThePixelsWithinTheStrength() {
        Bitmap bitmap = Bitmap.createBitmap(11, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        // A single white pixel at (5,4) on black, so any red above 0 in the output can only be
        // light the blur has spread.
        bitmap.setPixel(5, 4, Color.WHITE);

        // With these arguments the loop below expects light in exactly the 5×5 square x 3..7, y
        // 2..6, and none outside it.
        Bitmap blurred = new ParallelBitmapFilter(bitmap, 1f).applyEffect(2);

        assertEquals(11, blurred.getWidth());
        assertEquals(9, blurred.getHeight());
        for (int x = 0; x < 11; x++) {
            for (int y = 0; y < 9; y++) {
                int pixel = blurred.getPixel(x, y);
                boolean near = Math.abs(x - 5) <= 2 && Math.abs(y - 4) <= 2;
                assertEquals(x + "," + y, near, Color.red(pixel) > 0);
                assertEquals(Color.red(pixel), Color.blue(pixel));
                assertEquals(255, Color.alpha(pixel));
            }
        }
    }

    @Test
    public void stringHelpersDoWhatTheySay() throws Exception {
        assertEquals(10f, StringBuildHelper.scaleAndOffset(5, 2, 3, 1), 0f);
        // MAX_VALUE + 1 wraps to MIN_VALUE, so sumInts adds with plain int overflow.
        assertEquals(Integer.MIN_VALUE, StringBuildHelper.sumInts(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals("abc", StringBuildHelper.concatThree("a", "b", "c"));
        StringBuilder builder = new StringBuilder("x");
        // The same builder goes to every call, so each appender's text piles up after the starting
        // x; appendFourTo's result is read back through builder.toString().
        assertEquals("xab", StringBuildHelper.appendTwo(builder, "a", "b"));
        assertEquals("xabcde", StringBuildHelper.appendThree(builder, "c", "d", "e"));
        assertEquals("xabcdefghi", StringBuildHelper.appendFour(builder, "f", "g", "h", "i"));
        StringBuildHelper.appendFourTo(builder, "1", "2", "3", "4");
        assertEquals("xabcdefghi1234", builder.toString());
        assertEquals("a7", StringBuildHelper.concatWithCapacity(16, "a", 7));
        assertEquals("q1k2", StringBuildHelper.concatFiveWithCapacity(16, "q", 1, "k", 2));
        assertEquals("ab", StringBuildHelper.concatTwo("a", "b"));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        // Only the prefix is checked: a space and the list's toString follow the existing text,
        // and more may come after them.
        assertTrue(StringBuildHelper.appendViewText(list, new StringBuilder("list:")).startsWith("list: " + list));

        RemoteException error = StringBuildHelper.logAndCreateRemoteException("code", new IOException());
        // The IOException passed in is not kept as the cause of the returned RemoteException.
        assertNull(error.getCause());

        IObjectWrapper wrapper = new IObjectWrapper.Stub() {
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        // Rewinding lets the helper read the binder just written, and assertSame shows it hands
        // back the same local object.
        parcel.setDataPosition(0);
        assertSame(wrapper, StringBuildHelper.readBinderInterface(parcel));
    }

    @Test
    public void rethrowIfFatalRethrowsOnlyFatalErrors() {
        Throwable[] fatal = {new OnErrorNotImplementedException(new IOException()), new OnErrorFailedException(new IOException()),
                new OnCompletedFailedException(new IOException()), new OutOfMemoryError(), new ThreadDeath(), new NoClassDefFoundError()};
        for (Throwable throwable : fatal) {
            try {
                ErrorRethrower.rethrowIfFatal(throwable);
                // fail throws an AssertionError, which the catch also takes, and assertSame then
                // fails on it, so a missing rethrow still fails the test.
                fail(throwable + " was not rethrown");
            } catch (Throwable thrown) {
                assertSame(throwable, thrown);
            }
        }
        ErrorRethrower.rethrowIfFatal(new IOException());
        ErrorRethrower.rethrowIfFatal(new IllegalStateException());
    }

    @Test
    public void workerRetriesWhenConstraintsAreUnmetAndOtherwiseTakesTheInnerFuture() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.areConstraintsUnmet = true;
        // With constraints unmet, the runnable must complete the worker's future as RETRY itself;
        // the inner future is never set.
        new ConstraintWorkerRunnable(unmet, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.Result.RETRY, unmet.future.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = SettableFuture.create();
        new ConstraintWorkerRunnable(met, inner).run();
        // With constraints met, the worker's future waits on the inner one and takes its value
        // once that is set.
        assertFalse(met.future.isDone());
        inner.set("done");
        assertEquals("done", met.future.get());
    }
}
