/*
 * Hosts the Unity player in a full-screen activity and connects it to the HNCUnionSDK for login,
 * quit and six HNAd ad objects. onCreate builds the player, registers with the SDK, stores itself
 * in a static field, logs in, creates the ad objects and preloads the reward and full-screen
 * videos. Lifecycle, configuration and intent callbacks fan out to the player, the SDK and each ad
 * object that exists, as each one needs. Static methods let game code drive ads, vibration and
 * logging through that static instance, so they depend on onCreate having run; ad listeners reload
 * videos after dismissal and report rewards back to Unity by message.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {

    /**
     * Log tag shared by every Log.i call here, including those inside the anonymous ad and login
     * listeners.
     */
    private static final String TAG = "Cocos";
    protected UnityPlayer mUnityPlayer;

    /**
     * Assigned at the end of onCreate and null before that, which vibrate checks for.
     */
    public static Vibrator vibrator;

    /**
     * Set in onCreate and never cleared in the shown code; a later instance overwrites it. The
     * static ad, feed, banner and login methods dereference it without a null check, so calling
     * them before onCreate throws a NullPointerException.
     */
    public static UnityPlayerActivity mGameMainActivity;

    //banner
    private HNAd bannerAd;
    /**
     * Last visibility requested for the banner; onAdReady reapplies it, so a request made before
     * the banner was ready still takes effect. It starts false, so a ready banner is hidden until
     * setBannerShow(true) is called.
     */
    private boolean mBannerIsShow;

    //插屏 1
    private HNAd interstitialAd;

    //插屏 2
    private HNAd interstitialAd2;

    //全屏视频
    private HNAd fullVideoAd;
    /**
     * Time in milliseconds of the last reload that showFullVideoAd started because the ad was not
     * ready; 0 means none yet. Being static, it is shared by every instance.
     */
    private static long mFullVideoTime;

    //激励视频
    private HNAd rewardVideoAd;
    /**
     * Same throttle timestamp as mFullVideoTime, used by showRewardVideoAd for the reward video.
     */
    private static long mRewardVideoTime;

    private HNAd feedAd;
    /**
     * Starts true, so the feed ad is made visible when it becomes ready unless
     * hideInformationFlowAd ran first.
     */
    private boolean mFeedIsShow = true;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Android requires window features to be requested before any content is added, so this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Lets a subclass rewrite the "unity" extra; it is written back before the UnityPlayer is
        // built so the player reads the updated string.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        // Gives the player view focus so key events reach it.
        mUnityPlayer.requestFocus();

        HNCUnionSDK.onMainActivityCreate(this);
        // Must be set before login(), which passes mGameMainActivity to the SDK.
        mGameMainActivity = this;

        login();

        // initAd must run before the two loads, because they null-check the ad fields and would
        // silently do nothing otherwise. Banner, interstitial and feed ads are not loaded here.
        initAd();
        loadRewardVideoAd();
        loadFullVideoAd();

        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Ad objects are released first, then the Unity player, then the activity, and the SDK
        // last.
        if(bannerAd != null){
            bannerAd.onDestroy();
        }

        if(interstitialAd != null){
            interstitialAd.onDestroy();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onDestroy();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onDestroy();
        }

        if(fullVideoAd != null){
            fullVideoAd.onDestroy();
        }

        if(feedAd != null){
            feedAd.onDestroy();
        }

        mUnityPlayer.destroy();
        super.onDestroy();
        HNCUnionSDK.onDestroy(this);
    }

    @Override public void onSaveInstanceState(Bundle outState)
    {
        // The activity state is saved first, then each existing ad object adds its own state to
        // the same bundle.
        super.onSaveInstanceState(outState);
        if(bannerAd != null){
            bannerAd.onSaveInstanceState(outState);
        }

        if(interstitialAd != null){
            interstitialAd.onSaveInstanceState(outState);
        }

        if(interstitialAd2 != null){
            interstitialAd2.onSaveInstanceState(outState);
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onSaveInstanceState(outState);
        }

        if(fullVideoAd != null){
            fullVideoAd.onSaveInstanceState(outState);
        }

        if(feedAd != null){
            feedAd.onSaveInstanceState(outState);
        }
    }

    @Override protected void onStop()
    {
        super.onStop();
        HNCUnionSDK.onStop(this);

        if(bannerAd != null){
            bannerAd.onStop();
        }

        if(interstitialAd != null){
            interstitialAd.onStop();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onStop();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onStop();
        }

        if(fullVideoAd != null){
            fullVideoAd.onStop();
        }

        if(feedAd != null){
            feedAd.onStop();
        }

        // Unity is paused on stop only when resizable windows are allowed; otherwise onPause has
        // already paused it and this returns early.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return;
        mUnityPlayer.pause();
    }

    @Override protected void onStart()
    {
        super.onStart();
        HNCUnionSDK.onStart(this);

        if(bannerAd != null){
            bannerAd.onStart();
        }

        if(interstitialAd != null){
            interstitialAd.onStart();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onStart();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onStart();
        }

        if(fullVideoAd != null){
            fullVideoAd.onStart();
        }

        if(feedAd != null){
            feedAd.onStart();
        }

        // Mirror of onStop: Unity resumes on start only in resizable-window mode, since onResume
        // handles the other case.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return;
        mUnityPlayer.resume();
    }

    @Override protected void onRestart() {
        super.onRestart();
        // The player is not told about restarts; only the SDK and the ad objects are.
        HNCUnionSDK.onRestart(this);

        if(bannerAd != null){
            bannerAd.onRestart();
        }

        if(interstitialAd != null){
            interstitialAd.onRestart();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onRestart();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onRestart();
        }

        if(fullVideoAd != null){
            fullVideoAd.onRestart();
        }

        if(feedAd != null){
            feedAd.onRestart();
        }
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        HNCUnionSDK.onPause(this);

        if(bannerAd != null){
            bannerAd.onPause();
        }

        if(interstitialAd != null){
            interstitialAd.onPause();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onPause();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onPause();
        }

        if(fullVideoAd != null){
            fullVideoAd.onPause();
        }

        if(feedAd != null){
            feedAd.onPause();
        }

        // Records the current multi-window mode so onResume can tell whether it has changed to
        // true.
        MultiWindowSupport.saveMultiWindowMode(this);
        // In resizable-window mode Unity keeps running while paused but visible, and onStop pauses
        // it instead.
        if (MultiWindowSupport.getAllowResizableWindow(this)) return;
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        HNCUnionSDK.onResume(this);

        if(bannerAd != null){
            bannerAd.onResume();
        }

        if(interstitialAd != null){
            interstitialAd.onResume();
        }

        if(interstitialAd2 != null){
            interstitialAd2.onResume();
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onResume();
        }

        if(fullVideoAd != null){
            fullVideoAd.onResume();
        }

        if(feedAd != null){
            feedAd.onResume();
        }

        // Returns early when resizable windows are allowed and the multi-window mode did not
        // change to true, leaving the resume to onStart; when resizing is not allowed, Unity
        // always resumes here.
        if(MultiWindowSupport.getAllowResizableWindow(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this)) return;

        mUnityPlayer.resume();
    }

    // Low Memory Unity
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level reaches the player; every other trim level goes only to
        // the base class.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The player gets the new configuration before the SDK and the ad objects.
        mUnityPlayer.configurationChanged(newConfig);

        HNCUnionSDK.onConfigurationChanged(this, newConfig);

        if(bannerAd != null){
            bannerAd.onConfigurationChanged(newConfig);
        }

        if(interstitialAd != null){
            interstitialAd.onConfigurationChanged(newConfig);
        }

        if(interstitialAd2 != null){
            interstitialAd2.onConfigurationChanged(newConfig);
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onConfigurationChanged(newConfig);
        }

        if(fullVideoAd != null){
            fullVideoAd.onConfigurationChanged(newConfig);
        }

        if(feedAd != null){
            feedAd.onConfigurationChanged(newConfig);
        }
    }

    @Override protected void onNewIntent(Intent intent)
    {
        // setIntent makes later getIntent calls, such as the read of the "unity" extra, see this
        // intent instead of the launch intent.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);

        if(bannerAd != null){
            bannerAd.onNewIntent(intent);
        }

        if(interstitialAd != null){
            interstitialAd.onNewIntent(intent);
        }

        if(interstitialAd2 != null){
            interstitialAd2.onNewIntent(intent);
        }

        if(rewardVideoAd != null){
            rewardVideoAd.onNewIntent(intent);
        }

        if(fullVideoAd != null){
            fullVideoAd.onNewIntent(intent);
        }

        if(feedAd != null){
            feedAd.onNewIntent(intent);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results and permission results go only to the SDK; the player and the ad
        // objects do not receive them.
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public void onUnityPlayerQuitted()
    {
    }

    @Override public void onUnityPlayerUnloaded()
    {
        // Sends the whole task to the background instead of finishing, so the activity stays alive
        // after Unity unloads.
        moveTaskToBack(true);
    }

    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        // Returns its input unchanged, which is null when the launch intent has no "unity" extra.
        return cmdLine;
    }


    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // 判断返回键  按下
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            // The back key press is consumed here: returning true keeps it from super, from
            // onKeyDown and from the player, and the SDK quit flow decides what happens. The
            // matching key release still falls through to super and onKeyUp.
            Log.i(TAG, "调用退出接口---->");
            HNCUnionSDK.quit(UnityPlayerActivity.this, new IHNQuitResultListener() {
                @Override
                public void onQuit() {
                    // On confirmed quit the activity finishes and the process then ends itself.
                    UnityPlayerActivity.this.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                // Cancelling does nothing, so the game carries on.
                @Override
                public void onCancel() {

                }
            });

            return true;
        }

        // ACTION_MULTIPLE events go straight to the player; other keys go to super, which routes
        // presses and releases to onKeyDown and onKeyUp below, where they are injected.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The player's injectEvent result is returned as the handled flag.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Each ad object is created only if its field is null, so a repeated call leaves existing ones
     * alone. Most listener methods only log; the exceptions reapply visibility, reload videos or
     * report a reward.
     */
    public void initAd(){
        if(bannerAd == null){
            bannerAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "banner onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Reapplies the stored banner visibility as soon as the banner is ready.
                    setBannerShow(mBannerIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if(interstitialAd == null){
            interstitialAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "interstitial onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                   Log.i(TAG, "interstitial onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if(interstitialAd2 == null){
            interstitialAd2 = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "interstitial onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if(rewardVideoAd == null){
            rewardVideoAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    if(rewardVideoAd != null){
                        // Reloads after dismissal so the next showRewardVideoAd normally finds the
                        // ad ready.
                        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");

                    // The only path from an ad back to the game: calls method OnVideoReward on the
                    // Unity object named SDKManager.
                    UnityPlayer.UnitySendMessage("SDKManager", "OnVideoReward", "");
                }
            }, HNAdType.REWARDVIDEO);
        }

        if(fullVideoAd == null){
            fullVideoAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "fullVideo onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    if(fullVideoAd != null){
                        // Reloads after dismissal so the next full-screen show usually finds the
                        // ad ready.
                        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
        }

        if(feedAd == null){
            feedAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError e) {
                    Log.i(TAG, "feed onAdFailed: " + e.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Reapplies the stored feed visibility as soon as the feed ad is ready.
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }
    }

    // ================================= 广告 ===================================================

    /**
     * 广告位 ID
     */
    public static class AdConstant {
        public static final String SPLASH_ID = "";
        public static final String INFEED_ID = "";
        public static final String BANNER_ID = "";
        /**
         * Each interstitial object shows from its own slot ID, so the two interstitial methods
         * never share a slot.
         */
        public static final String INTERSTITIAL_ID = "10000010784";
        public static final String INTERSTITIAL_ID2 = "10000010859";
        public static final String REWARDVIDEO_ID = "10000010783";
        public static final String FULLVIDEO_ID = "10000010778";
        public static final String FEED_ID = "10000010779";
    }

    /**
     * 展示信息流广告
     */
    public static void showFeedAd(){
        Log.i(TAG, "展示feed广告---->");
        // Unlike the video methods, there is no readiness check or throttled reload before
        // showing.
        if(mGameMainActivity.feedAd != null){
            mGameMainActivity.feedAd.showAd(AdConstant.FEED_ID);
        }
    }

    /**
     * 设置信息流广告显示隐藏
     * @param visibility
     */
    public static void setFeedShow(boolean visibility) {
        // The flag is stored even when feedAd is null, so onAdReady can apply it later.
        mGameMainActivity.mFeedIsShow = visibility;
        if(mGameMainActivity.feedAd != null){
            Log.i(TAG, "设置feed广告Visibility："+visibility);
            mGameMainActivity.feedAd.setVisibility(visibility);
        }
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullVideoAd(){
        if(mGameMainActivity.fullVideoAd != null){
            Log.i(TAG, "加载全屏视频广告---->");
            // Starts a load with no throttle, unlike the reload inside showFullVideoAd.
            mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }
    }

    /**
     * 展示全屏广告
     */
    public static void showFullVideoAd() {
        if(mGameMainActivity.fullVideoAd != null){
            // Shows the ad when it is ready; otherwise it starts at most one reload per 3000 ms
            // window.
            if (mGameMainActivity.fullVideoAd.isReady()) {
                Log.i(TAG, "展示全屏视频广告...");
                mGameMainActivity.fullVideoAd.showAd(AdConstant.FULLVIDEO_ID);
            }else {
                Log.i(TAG, "full video ad is not ready");
                long curTime = System.currentTimeMillis();
                // Example: the first miss at time T finds the field at 0, loads, and stores T; a
                // miss at T+1500 gives 1500, which is not above 3000, so nothing loads; a miss at
                // T+3500 loads again and stores T+3500.
                if (0L == mFullVideoTime || curTime - mFullVideoTime > 3000L) {
                    mFullVideoTime = curTime;
                    mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }
            }
        }
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideoAd(){
        if(mGameMainActivity.rewardVideoAd != null){
            Log.i(TAG, "加载激励视频广告---->");
            // Starts a load with no throttle, unlike the reload inside showRewardVideoAd.
            mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }
    }

    /**
     * 展示激励广告
     */
    public static void showRewardVideoAd(){
        if(mGameMainActivity.rewardVideoAd != null){
            // Same ready check and 3000 ms reload throttle as showFullVideoAd, with its own
            // timestamp.
            if (mGameMainActivity.rewardVideoAd.isReady()) {
                Log.i(TAG, "展示激励视频广告...");
                mGameMainActivity.rewardVideoAd.showAd(AdConstant.REWARDVIDEO_ID);
            }else{
                Log.i(TAG, "reward video ad is not ready");
                long curTime = System.currentTimeMillis();
                if (0L == mRewardVideoTime || curTime - mRewardVideoTime > 3000L) {
                    mRewardVideoTime = curTime;
                    mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                }
            }
        }
    }

    /**
     * 展示插屏广告
     * @param str 备用参数
     */
    public static void showInterstitialAd(String str){
        if(mGameMainActivity.interstitialAd != null){
            Log.i(TAG, "展示插屏---->");
            // No load or isReady check comes before showAd here, unlike the video methods; str is
            // ignored.
            mGameMainActivity.interstitialAd.showAd(AdConstant.INTERSTITIAL_ID);
        }
    }

    /**
     * 展示插屏广告 2
     * @param str 备用参数
     */
    public static void showInterstitialAd2(String str){
        if(mGameMainActivity.interstitialAd2 != null){
            Log.i(TAG, "展示插屏---->");
            // Same as showInterstitialAd but on the second object and slot; str is ignored.
            mGameMainActivity.interstitialAd2.showAd(AdConstant.INTERSTITIAL_ID2);
        }
    }

    public static void showBanner() {
        if(mGameMainActivity.bannerAd != null){
            Log.i(TAG, "展示banner---->");
            // Shows through the banner object; its visibility is still governed by mBannerIsShow
            // whenever onAdReady fires.
            mGameMainActivity.bannerAd.showAd(AdConstant.BANNER_ID);
        }
    }

    /**
     * banner 显示隐藏
     * @param isShow
     */
    public static void setBannerShow(boolean isShow) {
        // The flag is stored even when bannerAd is null, so onAdReady can apply it later.
        mGameMainActivity.mBannerIsShow = isShow;
        if(mGameMainActivity.bannerAd != null){
            Log.i(TAG, "设置banner广告Visibility："+isShow);
            mGameMainActivity.bannerAd.setVisibility(isShow);
        }
    }


    /**
     * 用户登录接口
     */
    public static void login(){
        // Uses the static instance, which onCreate sets before calling this; the listener only
        // logs and reads user fields.
        HNCUnionSDK.login(mGameMainActivity, new IHNELoginResultListener(){
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
                if (userInfo != null){
                    Log.i(TAG, userInfo.toString());
                    // channel gets the user ID and userUid gets the user name, each only when the
                    // user ID is non-empty.
                    String channel = "";
                    if(!TextUtils.isEmpty(userInfo.getUserId())){
                        channel = userInfo.getUserId();
                    }

                    String userUid = "";
                    if(!TextUtils.isEmpty(userInfo.getUserId())){
                        userUid = userInfo.getUserName();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A failed login is only logged; the game keeps running without a retry.
                Log.i(TAG, "login onFailure " + "errMsg=" + errMsg);
            }
        });
    }


    /**
     * 显示激励视频广告的函数，Cocos调用原生的接口
     * @param str 备用参数
     */
    public static void showRewardedVideoAd(String str) {
        Log.i(TAG, "showRewardedVideoAd");
        // str is ignored; this only logs and delegates.
        showRewardVideoAd();
    }

    /**
     * 显示全屏视频广告的函数，Cocos调用原生的接口
     * @param str 备用参数
     */
    public static void showFullScreenVideoAd(String str) {
        Log.i(TAG, "showFullScreenVideoAd");
        // str is ignored; this only logs and delegates.
        showFullVideoAd();
    }

    /**
     * 显示信息流广告的函数，Cocos调用原生的接口
     * @param str 备用参数
     */
    public static void showInformationFlowAd(String str){
        Log.i(TAG, "showInformationFlowAd");
        // The flag is set to true before showing, so the feed's onAdReady reapplies a visible
        // state.
        setFeedShow(true);
        showFeedAd();
    }

    /**
     * 隐藏信息流广告函数，Cocos调用原生的接口
     * @param str 备用参数
     */
    public static void hideInformationFlowAd(String str){
        Log.i(TAG, "hideInformationFlowAd");
        // Only hides the feed ad; it is neither destroyed nor reloaded.
        setFeedShow(false);
    }

    /**
     * 设备震动函数，Cocos调用原生的接口
     * @param str 备用参数
     */
    public static void vibrate(String str) {
        // A 10 ms pulse that is skipped before onCreate has set the vibrator or on devices without
        // one; str is ignored.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(10);
        }
    }

    /**
     * 土司函数，Cocos调用原生的接口，只记录日志
     * @param msg 提示内容
     */
    public static void showToast(String msg) {
        // Only logs, with msg appended directly after the prefix, so "hi" is logged as
        // "showToasthi"; nothing is shown on screen.
        Log.i(TAG, "showToast" + msg);
    }
}
