/*
 * Drives UnityPlayerActivity through Robolectric and checks it only through log lines: engine
 * calls appear under the tag Unity, ad and sign-in SDK calls under HNUnion, and the lines the
 * tests expect from the activity's listeners under Cocos. Before each test, launch() builds and
 * creates the activity. Each test then moves the lifecycle on through controller and lets posted
 * work run with idle(), since an HNAd load finishes one second after loadAd on the main looper.
 * The helpers logs, count and adLogs filter ShadowLog by tag and message.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    /**
     * Only create() runs here, so each test decides how far the lifecycle goes. The assertion also
     * fails setup if the manifest's launch activity is not UnityPlayerActivity.
     */
    @Before
    public void launch() throws Exception {
        // The reload throttles are static: a previous test's time must not carry over.
        for (String name : new String[] {"mRewardVideoTime", "mFullVideoTime"}) {
            // getDeclaredField throws NoSuchFieldException if either field is renamed, failing
            // setup for every test.
            java.lang.reflect.Field field = UnityPlayerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            // The null target is accepted because the fields are static.
            field.setLong(null, 0L);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // create() alone: start, resume and visible are left to the tests that need them.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent).create();
        activity = controller.get();
    }

    /**
     * Message text of every line logged under the tag, in logging order; ShadowLog.clear() empties
     * it.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Counts exact matches only, so a message with any extra text is not counted.
     */
    private static long count(String tag, String msg) {
        return logs(tag).stream().filter(msg::equals).count();
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void launchShowsFocusedPlayerSignsInAndLoadsVideos() {
        controller.start().resume().visible();
        idle(2);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        assertEquals(1, count("Cocos", "login onSuccess "));
        // The user line is matched by prefix because the guest id is random on each run.
        assertTrue(logs("Cocos").stream().anyMatch(msg -> msg.startsWith("UserInfo{userId=")));
        assertEquals(1, count("Cocos", "rewardVideo onAdReady"));
        assertEquals(1, count("Cocos", "fullVideo onAdReady"));
    }

    @Test
    public void vibrateVibratesTenMilliseconds() {
        UnityPlayerActivity.vibrate("");
        assertTrue(shadowOf(UnityPlayerActivity.vibrator).isVibrating());
        // Robolectric's vibrator shadow records the requested duration, which must be 10 ms.
        assertEquals(10, shadowOf(UnityPlayerActivity.vibrator).getMilliseconds());
    }

    @Test
    public void showToastLogsTheText() {
        UnityPlayerActivity.showToast("hello");
        // The expected line is the prefix showToast with the text appended and no space between
        // them.
        assertEquals(1, count("Cocos", "showToasthello"));
    }

    @Test
    public void fullWindowPausesOnPauseAndResumesOnResume() {
        controller.start().resume();
        // Clearing after the first resume leaves only the lines produced by the pause, stop,
        // restart and resume below.
        ShadowLog.clear();
        controller.pause().stop();
        assertEquals(List.of("pause"), logs("Unity"));
        controller.restart().resume();
        assertEquals(List.of("pause", "resume"), logs("Unity"));
    }

    @Test
    public void multiWindowPausesOnStopAndResumesOnStart() {
        // Set before start, while no mode has been saved for this activity, so
        // isMultiWindowModeChangedToTrue answers true at the first onResume.
        shadowOf(activity).setInMultiWindowMode(true);
        controller.start();
        assertEquals(1, count("Unity", "resume"));
        controller.resume(); // the mode has just switched on
        assertEquals(2, count("Unity", "resume"));
        controller.pause();
        assertEquals(0, count("Unity", "pause"));
        controller.stop();
        assertEquals(1, count("Unity", "pause"));
        controller.restart().resume(); // still in multi-window mode: only onStart resumes
        // The count after restart is three: the earlier two plus one from onStart. onResume adds
        // none because the mode no longer counts as newly switched on.
        assertEquals(3, count("Unity", "resume"));
    }

    @Test
    public void onlyCriticalMemoryTrimReachesPlayer() {
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(2, count("Unity", "lowMemory"));
    }

    @Test
    public void inputFocusConfigurationIntentAndDestroyReachPlayer() {
        controller.start().resume().visible();
        ShadowLog.clear();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This KeyEvent constructor makes an ACTION_MULTIPLE event carrying the characters ab.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // A hover is not a touch, so it goes through dispatchGenericMotionEvent rather than
        // dispatchTouchEvent.
        assertTrue(activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        assertEquals(5, logs("Unity").stream().filter(msg -> msg.startsWith("injectEvent")).count());

        controller.windowFocusChanged(false);
        assertEquals(1, count("Unity", "windowFocusChanged false"));
        // A copy of the current configuration with only the orientation changed, so the controller
        // delivers a real change.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        controller.newIntent(new Intent("next"));
        assertTrue(logs("Unity").stream().anyMatch(msg -> msg.startsWith("configurationChanged")));
        assertTrue(logs("Unity").stream().anyMatch(msg -> msg.startsWith("newIntent") && msg.contains("next")));
        // Besides forwarding the intent, the activity must adopt it, so getIntent returns the new
        // action.
        assertEquals("next", activity.getIntent().getAction());
        controller.pause().stop().destroy();
        assertEquals(1, count("Unity", "destroy"));
    }

    @Test
    public void unloadedMovesTaskToBack() {
        activity.onUnityPlayerQuitted();
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void everyLifecycleCallbackReachesSdkAndEachAd() {
        controller.start().resume().pause().saveInstanceState(new android.os.Bundle()).stop()
                .restart().start().resume().newIntent(new Intent());
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config).pause().stop().destroy();
        for (String call : new String[] {"onStart", "onStop", "onRestart", "onPause", "onResume", "onDestroy",
                "onConfigurationChanged", "onNewIntent", "onSaveInstanceState"}) {
            // HNCUnionSDK has no onSaveInstanceState, so that call is checked on the ads only.
            if (!call.equals("onSaveInstanceState")) {
                assertTrue(call, count("HNUnion", call + " UnityPlayerActivity") > 0);
            }
            for (String ad : new String[] {"BANNER", "REWARDVIDEO", "FULLVIDEO", "FEED"}) {
                assertTrue(ad + " " + call, count("HNUnion", ad + " " + call) > 0);
            }
            // The two interstitials log alike: each callback reaches both.
            assertEquals(call, count("HNUnion", "BANNER " + call) * 2, count("HNUnion", "INTERSTITIAL " + call));
        }
    }

    @Test
    public void rewardVideoShowsRewardsAndReloads() {
        idle(2);
        // Clearing drops the launch-time onAdReady, so the final count sees only the reload.
        ShadowLog.clear();
        // With a ready REWARDVIDEO, HNAd.showAd calls onAdShow, onAdReward and onAdDismissed in
        // turn before it returns, so the three checks below need no idling.
        UnityPlayerActivity.showRewardedVideoAd("");
        assertEquals(1, count("Cocos", "rewardVideo onAdShow"));
        // The reward reaches the game as one UnitySendMessage to SDKManager.OnVideoReward with an
        // empty argument.
        assertEquals(1, count("Unity", "UnitySendMessage SDKManager.OnVideoReward()"));
        assertEquals(1, count("Cocos", "rewardVideo onAdDismissed"));
        // After dismissal the ad is expected to be loaded again, giving one onAdReady a second
        // later.
        idle(2);
        assertEquals(1, count("Cocos", "rewardVideo onAdReady"));
    }

    @Test
    public void notReadyRewardVideoLoadsAtMostOnceInThreeSeconds() throws InterruptedException {
        // Destroyed while loading: each load that starts answers onAdFailed, so the loads can be counted.
        controller.destroy();
        // Both calls find the ad not ready. Only the first may start a load, because launch()
        // reset mRewardVideoTime and the second call falls inside the three-second throttle.
        UnityPlayerActivity.showRewardedVideoAd("");
        UnityPlayerActivity.showRewardedVideoAd("");
        assertEquals(1, logs("Cocos").stream().filter(msg -> msg.startsWith("rewardVideo onAdFailed")).count());
        Thread.sleep(3100); // the throttle reads the wall clock
        UnityPlayerActivity.showRewardedVideoAd("");
        // 3.1 seconds later the throttle has passed, so a second load starts and answers a second
        // onAdFailed.
        assertEquals(2, logs("Cocos").stream().filter(msg -> msg.startsWith("rewardVideo onAdFailed")).count());
    }

    @Test
    public void fullVideoShowsWithoutRewardAndReloads() {
        idle(2);
        ShadowLog.clear();
        UnityPlayerActivity.showFullScreenVideoAd("");
        assertEquals(1, count("Cocos", "fullVideo onAdShow"));
        assertEquals(1, count("Cocos", "fullVideo onAdDismissed"));
        assertTrue(logs("Unity").isEmpty());
        idle(2);
        assertEquals(1, count("Cocos", "fullVideo onAdReady"));
    }

    @Test
    public void feedShowsAndHides() {
        UnityPlayerActivity.showInformationFlowAd("");
        idle(2);
        assertEquals(1, count("HNUnion", "FEED showAd 10000010779 visible=true"));
        UnityPlayerActivity.hideInformationFlowAd("");
        List<String> visibility = adLogs("FEED setVisibility");
        // Only the last visibility change is checked; it must be false.
        assertEquals("setVisibility false", visibility.get(visibility.size() - 1));
    }

    @Test
    public void feedHiddenBeforeReadyStaysHidden() {
        UnityPlayerActivity.showInformationFlowAd("");
        UnityPlayerActivity.hideInformationFlowAd("");
        idle(2);
        assertEquals(1, count("HNUnion", "FEED showAd 10000010779 visible=false"));
    }

    /**
     * Drops the text up to the first space, which is the ad type, so "BANNER setVisibility true"
     * becomes "setVisibility true".
     */
    private static List<String> adLogs(String prefix) {
        return logs("HNUnion").stream().filter(msg -> msg.startsWith(prefix))
                .map(msg -> msg.substring(msg.indexOf(' ') + 1)).collect(Collectors.toList());
    }

    @Test
    public void interstitialsShowTheirOwnAd() {
        UnityPlayerActivity.showInterstitialAd("");
        UnityPlayerActivity.showInterstitialAd2("");
        idle(2);
        assertEquals(1, count("HNUnion", "INTERSTITIAL showAd 10000010784 visible=true"));
        assertEquals(1, count("HNUnion", "INTERSTITIAL showAd 10000010859 visible=true"));
        assertEquals(2, count("Cocos", "interstitial onAdShow"));
    }

    @Test
    public void bannerShowsHiddenUntilSetBannerShowTrue() {
        UnityPlayerActivity.showBanner();
        idle(2);
        assertEquals(1, count("Cocos", "banner onAdReady"));
        assertEquals(1, count("HNUnion", "BANNER showAd  visible=false"));
        UnityPlayerActivity.setBannerShow(true);
        UnityPlayerActivity.setBannerShow(false);
        // The three changes in order: the hide made before showing, then the two setBannerShow
        // calls.
        assertEquals(List.of("setVisibility false", "setVisibility true", "setVisibility false"),
                adLogs("BANNER setVisibility"));
    }

    @Test
    public void backKeyOpensQuitDialogAndCancelKeepsGame() {
        controller.start().resume();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's dismissal is posted to the main looper, so the dialog only closes once the
        // looper runs.
        idle(1);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
