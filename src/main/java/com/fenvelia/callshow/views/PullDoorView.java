package com.fenvelia.callshow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 上拉门: a layout the user pulls up with a finger. It follows the finger upwards; let go past a
 * third of its height it reports {@link OnTopListen#onTop()} and settles back, otherwise it springs
 * back.
 */
public class PullDoorView extends RelativeLayout {
    private static final int ANIM_DURATION = 200;

    private OnTopListen onTopListen;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public PullDoorView(Context context) {
        this(context, null);
    }

    public PullDoorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDoorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOntopListen(OnTopListen onTopListen) {
        this.onTopListen = onTopListen;
    }

    /**
     * Children keep their taps; an upward move beyond the touch slop becomes a pull of the door.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - ev.getRawY() > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates: the view itself moves with the finger.
                setTranslationY(Math.min(0, event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && -getTranslationY() >= getHeight() / 3f && getHeight() > 0) {
                    // 拉到顶部
                    setTranslationY(0);
                    if (onTopListen != null) {
                        onTopListen.onTop();
                    }
                } else {
                    // 回弹
                    animate().translationY(0).setDuration(ANIM_DURATION).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTopListen {
        void onTop();
    }
}
