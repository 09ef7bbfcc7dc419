/*
 * A JUnit test that can also be run as a program: main runs it through JUnitCore and prints any
 * failure traces. The test follows each started intent from the splash onward until one activity
 * starts nothing, then reports that activity's visible texts and draws its decor view into a
 * bitmap.
 */
package com.lanvilor.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does, with Robolectric as its host: the Application, then the launcher
 * activity, the clock moved past the splash; prints the activity reached with its texts and writes
 * a PNG of its window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Robolectric leaves its main thread running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest is passed in, so the splash gets the same intent
        // that Android would give it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        // Only the splash needs the clock moved; later activities are expected to start their
        // successors during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each intent's class is loaded by name and set up in turn, and the loop ends at the first
        // activity that starts nothing.
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = shadowOf(activity).getNextStartedActivity();
        }
        View window = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(window, texts);
        System.out.println("Activity: " + activity.getClass().getName() + "\nTexts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class makes draw render real pixels into the bitmap.
        window.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: target/start.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown skips text in hidden views and under hidden parents, and the walk is
        // depth-first, so texts print in view-tree order.
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
