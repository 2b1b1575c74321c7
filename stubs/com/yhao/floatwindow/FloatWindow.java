// Stand-in for the com.yhao.floatwindow library (FloatWindow): a builder that puts a view into a
// system overlay window, and a registry of the built windows by tag.
package com.yhao.floatwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Float windows kept by tag. {@code with(context)...build()} registers a window; {@code get(tag)}
 * finds it; {@code destroy(tag)} removes it from the screen and forgets it.
 */
public class FloatWindow {

    private static final Map<String, IFloatWindow> sWindows = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    /** The window registered under this tag, or null when there is none. */
    public static IFloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    /** Removes the window of this tag from the WindowManager and forgets the tag. */
    public static void destroy(String tag) {
        IFloatWindow window = sWindows.remove(tag);
        if (window != null) {
            ((FloatWindowImpl) window).dismiss();
        }
    }

    /**
     * Builder of one window. Sizes and position are in pixels; {@link #setWidth(int, float)} takes a
     * share of the screen: type 0 the screen width, type 1 the screen height.
     */
    public static class B {
        final Context context;
        View view;
        String tag;
        int width;
        int height;
        int x;
        int y;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            this.width = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * How the user may move the window. The stand-in has only fixed windows, which is what the
         * app's type 1 asks for, so the value changes nothing.
         */
        public B setMoveType(int moveType) {
            return this;
        }

        /**
         * Whether the window stays on the desktop when the app is in the background. The stand-in's
         * windows are system overlays, so they always do, and the value changes nothing.
         */
        public B setDesktopShow(boolean desktopShow) {
            return this;
        }

        /** Registers the window under its tag; {@link IFloatWindow#show()} puts it on screen. */
        public void build() {
            // A tag used again replaces the earlier entry here. The older window is no longer
            // found by get, and a null view passes. The library throws IllegalArgumentException
            // instead.
            sWindows.put(tag, new FloatWindowImpl(this));
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == 0 ? metrics.widthPixels : metrics.heightPixels;
        }
    }
}
