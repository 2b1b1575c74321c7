package com.fenvelia.callshow.views.viewpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the finger cannot swipe: pages change only through setCurrentItem (its tabs).
 * Touches still reach the pages' own views.
 */
public class NoSlidableViewPage extends ViewPager {

    public NoSlidableViewPage(Context context) {
        super(context);
    }

    public NoSlidableViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every move with the pages' children, so a horizontal drag is
        // never taken as a swipe.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are not consumed and never drag it.
        return false;
    }
}
