// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk.api.splash.TTSplashAdLoadCallback):
// the outcome of a splash ad request.
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.AdError;

public interface TTSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
