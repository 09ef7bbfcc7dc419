/*
 * Checks the home screen's ad gate, permission request, exit dialog and app-open ad under
 * Robolectric. AdHelper's static gate is cleared before each test so no ad or action carries over.
 * A gated tap is checked by reading pendingAction before idling and the started activity after.
 * The app-open ad is reached through the application's registered lifecycle callbacks.
 */
package com.lanvilor.video.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.ui.AdHelper;
import app.ui.DemoNavAction;
import app.ui.InterstitialLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Order matters, because the permission test compares the requested array element by element.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET"};

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearGate() {
        AdHelper.pendingAction = null;
        AdHelper.interstitialAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(MainActivity home) {
        // Each call consumes the next started intent, so two calls see two different starts.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A permission request comes as an intent with no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tapsOpenEditorAndMyWorkAfterTheInterstitial() {
        // With both storage permissions granted, the taps below navigate instead of asking.
        shadowOf(app).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAd first = AdHelper.interstitialAd;
        // Starting the home screen loaded an interstitial into the shared gate.
        assertNotNull(first);

        home.findViewById(R.id.gallary_btn).performClick();
        // The tap parks the action and shows the ad, and nothing opens until the ad's dismissal
        // runs on the looper.
        assertTrue(AdHelper.pendingAction instanceof DemoNavAction);
        assertNull(started(home));
        idle();
        assertEquals(DemoActivity.class.getName(), started(home));
        assertNull(AdHelper.pendingAction);
        assertNotNull(AdHelper.interstitialAd);
        // After dismissal the action has run, the slot is cleared and a different ad is loaded for
        // the next tap.
        assertNotSame(first, AdHelper.interstitialAd);

        // An interstitial that fails to show still lets the tap through, and the next one loads.
        new InterstitialLoader(home).onAdLoaded(new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // Fails on every show, so the parked action has to run from the failure callback.
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
        });
        home.findViewById(R.id.mywork_btn).performClick();
        idle();
        assertEquals(MyWork.class.getName(), started(home));
        assertNull(AdHelper.pendingAction);
        assertNotNull(AdHelper.interstitialAd);
    }

    @Test
    public void withoutAnAdOrPermissionsTheTapAsksAtOnce() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdHelper.interstitialAd = null;

        // With no ad the action runs at once, so the permission request is visible without idling.
        home.findViewById(R.id.mywork_btn).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Request code 102 and all three permissions, in the order of PERMISSIONS.
        assertEquals(102, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNull(started(home));
    }

    @Test
    public void exitDialogButtons() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit dialog carries the fl_native frame that a native ad can fill.
        assertNotNull(dialog.findViewById(R.id.fl_native));
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        // No only closes the dialog, and the activity keeps running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_btn).performClick();
        // Without activity checks Robolectric records any started intent, so the market URI is
        // what rate tries first.
        assertEquals("market://details?id=com.lanvilor.video.maker", shadowOf(home).getNextStartedActivity().getDataString());

        // With no market app, the store's web page opens instead.
        String web = "https://play.google.com/store/apps/details?id=com.lanvilor.video.maker";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, starting an intent that no activity handles throws
        // ActivityNotFoundException; only the web URL resolves, to the browser registered above.
        shadowOf(app).checkActivities(true);
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_btn).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(dialog.isShowing());
        // Yes closes the dialog and finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsOnlyWhileFresh() {
        // Robolectric keeps the application's lifecycle callbacks in this field, and the
        // AppOpenManager registered there is fetched by reflection.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // The next start shows it; once dismissed it is dropped and a new one loads.
        controller.pause().stop().restart();
        // Returning from stop to start shows the loaded ad and raises the static isShowingAd flag.
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        // Idling dismisses the ad, which clears the flag and loads a replacement.
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // Past four hours the ad is stale: the next start loads a new one instead of showing it.
        manager.loadTime -= 14400000L;
        controller.stop().restart();
        // A stale ad is not shown; idling lets the fresh load land.
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotSame(second, manager.appOpenAd);
    }
}
