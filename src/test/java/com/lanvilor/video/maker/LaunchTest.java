/*
 * Robolectric test that the splash activity starts nothing at first, then, once three seconds of
 * main-looper work have run, starts MainActivity and finishes itself.
 */
package com.lanvilor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensHomeAfterItsDelay() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // idleFor runs every task posted to the main looper that falls due in these three seconds,
        // so the splash's delay must be no longer than that for the test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
