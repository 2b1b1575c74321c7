// Stand-in for the ByteDance GroMore mediation SDK: the ad network (app id, ad unit id) a splash
// request falls back to; base of GdtNetworkRequestInfo and KsNetworkRequestInfo.
package com.bytedance.msdk.api;

public abstract class NetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    protected NetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }

    /** Name of the ad network. */
    public abstract String getNetworkName();

    public String getAppId() {
        return appId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
