// Stand-in for the XUpdate library (com.xuexiang.xupdate.XUpdate): entry point of an update.
package com.xuexiang.xupdate;

import android.content.Context;

public class XUpdate {

    private XUpdate() {
    }

    /** Starts an update for this context (an activity, as the prompt is a dialog). */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
