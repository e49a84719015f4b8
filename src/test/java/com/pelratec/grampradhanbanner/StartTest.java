/*
 * Finds the launcher activity by querying the package manager, as the home screen would, and
 * builds it from the launcher intent. The test then advances the main looper three seconds so that
 * the splash's delayed start fires. It checks that MainActivity was requested and that the splash
 * finished, then builds MainActivity from that same intent.
 */
package com.pelratec.grampradhanbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's launcher opens the splash, which reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // setPackage limits the query to this app, which must declare exactly one launcher
        // activity.
        assertEquals(1, found.size());
        String launcherName = found.get(0).activityInfo.name;

        Activity splash = Robolectric.buildActivity(
                Class.forName(launcherName).asSubclass(Activity.class), launcher).setup().get();
        // Runs only the main-looper tasks due within 3 seconds; a splash delay longer than that
        // would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.pelratec.grampradhanbanner.Activity.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Nothing is asserted about main; reaching this line means that building it did not throw.
        System.out.println("Launcher " + launcherName + " reached " + main.getClass().getName());
    }
}
