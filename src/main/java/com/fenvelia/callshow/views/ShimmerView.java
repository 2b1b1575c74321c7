package com.fenvelia.callshow.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.fenvelia.callshow.R;

public class ShimmerView extends RelativeLayout {
    int mWidth;
    int mHeight;
    private Paint shaderPaint=new Paint();
    private Path shaderPath;
    private int mSuccessAnimOffset;
    private ValueAnimator valueAnimator;


    public ShimmerView(Context context) {
        super(context);
        init();
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight=h;
        mWidth=w;
        init();

    }

    /**
     * Also runs from the constructors while the size is still 0. That gives a zero-height path and
     * an animator range of only the shader width until onSizeChanged runs again.
     */
    private void init(){
        shaderPaint.setStyle(Paint.Style.STROKE);
        shaderPaint.setStrokeWidth(10);
        shaderPaint.setColor(Color.RED);

        // The band is 40dp wide, converted to pixels for the gradient and the path.
        final int shaderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        Shader shader = new LinearGradient(0, 0, shaderWidth, 0, new int[]{
                getResources().getColor(android.R.color.holo_red_dark) ,
                getResources().getColor(R.color.black) ,

        }, null, Shader.TileMode.CLAMP);
        shaderPaint.setShader(shader);
        shaderPath = new Path();
        shaderPath.moveTo(0, 0);
        shaderPath.lineTo(shaderWidth, 0);
        shaderPath.lineTo(shaderWidth, mHeight);
        shaderPath.lineTo(0, mHeight);
        shaderPath.close();
        // Sweeps from 0 to width plus band width, so the band fully leaves the right edge before
        // repeating. Each pass takes 2.5 seconds and it loops forever. A running animator is
        // stopped and the new one, with the new size, runs in its place.
        boolean running = valueAnimator != null && valueAnimator.isStarted();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofInt(0,  mWidth+ shaderWidth).setDuration(2500);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new FastOutLinearInInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ShimmerView.this.mSuccessAnimOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (running) {
            valueAnimator.start();
        }
    }

    /**
     * This uses the animator built by the latest init; a size change later replaces it with a
     * running one of the new size.
     */
    public void startAnimation() {
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shaderPath != null) {
            // The translation moves the band by the current animated offset, and only the band.
            canvas.save();
            canvas.translate( mSuccessAnimOffset,  0);
            canvas.drawPath(shaderPath, shaderPaint);
            canvas.restore();
        }
    }

}
