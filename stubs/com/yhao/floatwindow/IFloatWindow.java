// Stand-in for the com.yhao.floatwindow library (FloatWindow): the handle of one float window.
package com.yhao.floatwindow;

import android.view.View;

/**
 * One float window, registered under its tag by {@link FloatWindow.B#build()}.
 */
public interface IFloatWindow {

    /** Puts the window on screen: added to the WindowManager the first time, made visible after. */
    void show();

    /** Takes the window off screen while keeping it registered under its tag. */
    void hide();

    boolean isShowing();

    /** The view the window was built with. */
    View getView();
}
