package com.fenvelia.callshow.utils.callback;

public interface RefreshCallBack {

    /**
     * Overload for callers that have no paging data to report.
     */
    void finishRefresh();
    /**
     * 完成刷新
     * @param total 总条目数
     * @param hasPage 是否有下一页
     */
    void finishRefresh(final int total,final boolean hasPage,final Boolean isLiveRoom);

}
