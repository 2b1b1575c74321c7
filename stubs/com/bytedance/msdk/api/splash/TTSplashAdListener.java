// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk.api.splash.TTSplashAdListener):
// events of a splash ad on screen.
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.AdError;

public interface TTSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();
}
