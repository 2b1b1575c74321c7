// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk.api.splash.TTSplashAd): a
// splash ad. This build has no ad network, so no ad ever loads: every request is answered with
// onSplashAdLoadFail, as a request that finds no ad is.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.NetworkRequestInfo;

import java.util.ArrayList;
import java.util.List;

public class TTSplashAd {
    private static final String NO_AD = "no ad: no ad network in this build";

    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> adLoadInfoList = new ArrayList<>();
    private TTSplashAdListener listener;
    private boolean destroyed;

    public TTSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests an ad; the callback hears on the main thread that there is none (unless
     * {@link #destroy()} came first). The timeout in milliseconds is not reached.
     */
    public void loadAd(AdSlot adSlot, NetworkRequestInfo networkRequestInfo, TTSplashAdLoadCallback callback, int timeout) {
        // The AdSlot is ignored in this stub, unlike the SDK, which sends its settings, such as
        // the image size, with the request.
        adLoadInfoList.add("adUnitId=" + adUnitId + ", network=" + networkRequestInfo.getNetworkName()
                + "/" + networkRequestInfo.getAdUnitId() + ": " + NO_AD);
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, NO_AD));
            }
        });
    }

    /** Nothing has loaded, so the listener hears that the ad cannot show. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, NO_AD));
        }
    }

    /** Id of the ad network whose ad loaded; 0, none did. */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    /** Ad unit id in the network whose ad loaded; "", none did. */
    public String getAdNetworkRitId() {
        return "";
    }

    /** Price of the loaded ad; "", none loaded. */
    public String getPreEcpm() {
        return "";
    }

    /** One line per request made, with its outcome. */
    public List<String> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
