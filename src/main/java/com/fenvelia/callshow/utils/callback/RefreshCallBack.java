package com.fenvelia.callshow.utils.callback;

public interface RefreshCallBack {

    /**
     * Overload for callers that have no paging data to report.
     */
    void finishRefresh();
    /**
     * 完成刷新
     * @param delayed 延迟毫秒数
     * @param success 是否成功
     * @param noMoreData 是否没有更多数据
     */
    void finishRefresh(final int delayed,final boolean success,final Boolean noMoreData);

}
