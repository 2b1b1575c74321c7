// Stand-in for the ByteDance GroMore mediation SDK's Tencent GDT adapter
// (com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo).
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.NetworkRequestInfo;

public class GdtNetworkRequestInfo extends NetworkRequestInfo {

    public GdtNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }

    @Override
    public String getNetworkName() {
        return "gdt";
    }
}
