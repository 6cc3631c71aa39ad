// Stand-in for the union ad and sign-in SDK, which no registry serves. A load ends about a second
// later on the main thread, as a network fetch would; showing only logs and calls the listener.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNUnion";
    private static final long LOAD_MS = 1000;

    private final IHNAdListener listener;
    private final HNAdType type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean ready;
    private boolean showWhenReady;
    private boolean visible = true;
    private boolean destroyed;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    private void log(String message) {
        Log.i(TAG, type + " " + message);
    }

    private boolean failIfDestroyed() {
        if (destroyed) {
            listener.onAdFailed(new HNAdError(-1, type + " ad is destroyed"));
        }
        return destroyed;
    }

    public void loadAd(String id) {
        if (failIfDestroyed() || loading) return;
        loading = true;
        log("loadAd " + id);
        handler.postDelayed(() -> {
            loading = false;
            if (destroyed) return;
            ready = true;
            listener.onAdReady();
            if (showWhenReady) {
                showAd(id);
            }
        }, LOAD_MS);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String id) {
        if (failIfDestroyed()) return;
        if (!ready) {
            showWhenReady = true;
            loadAd(id);
            return;
        }
        showWhenReady = false;
        log("showAd " + id + " visible=" + visible);
        listener.onAdShow();
        if (type == HNAdType.REWARDVIDEO) {
            listener.onAdReward();
        }
        if (type == HNAdType.INTERSTITIAL || type == HNAdType.FULLVIDEO || type == HNAdType.REWARDVIDEO) {
            ready = false;
            listener.onAdDismissed();
        }
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        log("setVisibility " + visible);
    }

    public void onStart() {
        log("onStart");
    }

    public void onStop() {
        log("onStop");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onPause() {
        log("onPause");
    }

    public void onResume() {
        log("onResume");
    }

    public void onDestroy() {
        destroyed = true;
        log("onDestroy");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }
}
