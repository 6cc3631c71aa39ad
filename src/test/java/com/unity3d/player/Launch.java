/*
 * Starts whichever activity the manifest names for launch under Robolectric and echoes every log
 * line to standard output, so the Unity and HNUnion lines can be followed by hand; it asserts
 * nothing.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: launches the app as the launcher does and prints its log. Run by name (-Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taking the class name from the launch intent means this runner follows whichever
        // activity the manifest declares.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, intent).create().start().resume().visible();
        // Runs main-looper tasks due within three seconds, enough for the one-second ad loads and
        // the posted sign-in answer.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }
}
