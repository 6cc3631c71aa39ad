// Stand-in for the Unity engine's Android library, which no registry serves. It reads the
// activity's real multi-window state.
package com.unity3d.player;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class MultiWindowSupport {
    /** The multi-window mode of each activity at its last saveMultiWindowMode. */
    private static final Map<Activity, Boolean> savedModes = new WeakHashMap<>();

    public static boolean getAllowResizableWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static void saveMultiWindowMode(Activity activity) {
        savedModes.put(activity, activity.isInMultiWindowMode());
    }

    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return activity.isInMultiWindowMode() && !Boolean.TRUE.equals(savedModes.get(activity));
    }
}
