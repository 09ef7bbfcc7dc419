/*
 * Home screen: on creation it starts an interstitial ad load, fills a native ad slot, and hands
 * the two main buttons to click listeners that each receive this activity. Pressing back opens an
 * exit dialog whose yes, rate and no buttons get their own listeners, plus a second native ad
 * slot. Two helpers check the storage permissions and build a store intent for this package.
 */
package com.lanvilor.video.maker;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.AdHelper;
import app.ui.DemoButtonListener;
import app.ui.DialogDismissListener;
import app.ui.ExitListener;
import app.ui.InterstitialLoader;
import app.ui.MainDemoClickListener;
import app.ui.RateAppListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    public Dialog exitDialog;

    @Override
    public void onBackPressed() {
        // Each back press builds a new dialog and stores it in exitDialog, replacing any earlier
        // one.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        // Set after setContentView so the dialog spans the full screen width and wraps its content
        // height.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside or pressing back closes the dialog without choosing any option.
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);
        TextView yesBtn = exitDialog.findViewById(R.id.yes_btn);
        TextView rateBtn = exitDialog.findViewById(R.id.rate_btn);
        TextView noBtn = exitDialog.findViewById(R.id.no_btn);
        FrameLayout nativeAdLayout = exitDialog.findViewById(R.id.fl_native);
        noBtn.setOnClickListener(new DialogDismissListener(this));
        yesBtn.setOnClickListener(new ExitListener(this));
        rateBtn.setOnClickListener(new RateAppListener(this));
        AdHelper.loadNativeAd(this, nativeAdLayout);
        exitDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result goes to an InterstitialLoader that holds this activity.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoader(this));
        RelativeLayout myworkbtn1 = findViewById(R.id.mywork_btn);
        RelativeLayout demos = findViewById(R.id.gallary_btn);
        FrameLayout nativeCommon = findViewById(R.id.fl_native);
        AdHelper.loadNativeAd(this, nativeCommon);
        demos.setOnClickListener(new DemoButtonListener(this));
        myworkbtn1.setOnClickListener(new MainDemoClickListener(this));
    }

    /**
     * Checks both permissions against the application context; a denial of either one gives false.
     */
    public boolean hasStoragePermissions() {
        int writeState = ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int readState = ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        // Both permissions must be granted.
        if (writeState != PackageManager.PERMISSION_GRANTED || readState != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    public final Intent buildStoreIntent(String str) {
        // The package name is appended to str, so "x?id=" gives "x?id=com.lanvilor.video.maker".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append(str).append(this.getPackageName()).toString()));
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102 && grantResults.length > 0) {
            int writeResult = grantResults[0];
            int readResult = grantResults[1];
        }
    }
}
