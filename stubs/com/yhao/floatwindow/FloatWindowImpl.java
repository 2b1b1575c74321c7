// Stand-in for the com.yhao.floatwindow library (FloatWindow): the window behind IFloatWindow, a
// view in a system overlay of the WindowManager.
package com.yhao.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

class FloatWindowImpl implements IFloatWindow {
    private static final String TAG = "FloatWindow";

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final View view;
    private boolean added;
    private boolean showing;

    FloatWindowImpl(FloatWindow.B b) {
        context = b.context;
        view = b.view;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // Fixed windows that never take focus or touches: what lies under the window (the app's own
        // switch that turns it off included) stays usable.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
    }

    @Override
    public void show() {
        if (!added) {
            // The system refuses overlays without the "display over other apps" grant: the window
            // stays off screen and the user is taken to the settings page that grants it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                Log.w(TAG, "show: overlay permission not granted");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            windowManager.addView(view, params);
            added = true;
        }
        view.setVisibility(View.VISIBLE);
        showing = true;
    }

    @Override
    public void hide() {
        if (added) {
            view.setVisibility(View.GONE);
        }
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public View getView() {
        return view;
    }

    /** Removes the view from the WindowManager; called by {@link FloatWindow#destroy(String)}. */
    void dismiss() {
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
        showing = false;
    }
}
