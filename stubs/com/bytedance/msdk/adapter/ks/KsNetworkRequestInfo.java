// Stand-in for the ByteDance GroMore mediation SDK's Kuaishou adapter
// (com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo).
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.NetworkRequestInfo;

public class KsNetworkRequestInfo extends NetworkRequestInfo {

    public KsNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }

    @Override
    public String getNetworkName() {
        return "ks";
    }
}
