/*
 * Draws an animated glowing border around a view. setNewStats builds a rectangle path inset along
 * the edges, plus an optional stamp shape (circle, square or heart) for the chosen style. onDraw
 * strokes that rectangle with a sweep gradient whose rotation and dash phase advance on every
 * frame, then schedules the next frame. onDraw uses the paint and paths that setNewStats creates,
 * which onLayout calls before the first draw, and the width and style setters rebuild the geometry
 * at once.
 */
package com.fenvelia.callshow.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class FlowLightView extends View {
    /**
     * Style codes for setFlashStyle; any other value falls into the same branch as LIUGUANG.
     */
    public static final  int LIUGUANG=0;
    public static final  int YUAN=1;
    public static final  int FANG=2;
    public static final  int XIN=3;
    int style=LIUGUANG;
    /**
     * Stroke width in pixels, and also the size of the stamp shape.
     */
    int floatwith=30;
    /**
     * Degrees the gradient rotates per frame; borderSpeed is how far the dash phase moves per
     * frame.
     */
    int coloerSpeed=10;
    int borderSpeed=10;
    private Path mPath;
    private Paint mPaint;
    private Path pPath;

    private PathEffect mPathEffect;
    private float mRotate=30;
    private final int[] COLORS = new int[] {
           Color.parseColor("#FF8900"),
            Color.parseColor("#FF0000"),
            Color.parseColor("#FF0029"),
            Color.parseColor("#EA9E45"),
            Color.parseColor("#FF0066"),

            Color.parseColor("#EB00FF"),
            Color.parseColor("#0082FF"),
            Color.parseColor("#00FFF8"),
            Color.parseColor("#63FF00"),
            Color.parseColor("#FFF600"),

            Color.parseColor("#EF7600")};
    /**
     * Floors added to caller values, so setFlashSpeed(0) gives 5 and setFlashWith(0) gives 30.
     */
    int minSpeed=5;
    int minWith=30;
    public FlowLightView(Context context) {
        super(context);
        initView();
    }

    public FlowLightView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FlowLightView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     *
     * @return 获取当前的style风格
     */
    public int getStyle(){
        return style;
    }


    /**
     *
     * @param speedcount 设置流动速度
     */
    public void setFlashSpeed(int speedcount){
        // Example: setFlashSpeed(3) sets both speeds to 8; no rebuild is needed because onDraw
        // reads them each frame.
        borderSpeed=coloerSpeed=speedcount+minSpeed;

    }

    /**
     *
     * @param withcount 设置试图边框宽深度
     */
    public void setFlashWith(int withcount){
        // Example: setFlashWith(10) makes the stroke 40 pixels and rebuilds the paths with the new
        // inset.
        this.floatwith=withcount+minWith;
        setNewStats();
    }

    /**
     *
     * @param count 设置线条的风格，四种风格：流光，圆形，方形，心形
     */
    public void setFlashStyle(int count){
        style=count;
        setNewStats();

    }



    @Override
    protected void onLayout(boolean changed,
                            int left,
                            int top,
                            int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setNewStats();
    }

    private void setNewStats(){
        if(mPath==null){
            mPath=new Path();
        }
        if(mPaint==null){
            mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if(pPath==null){
            pPath=new Path();
        }
        // The stroke is centered on the path, so insetting by half its width keeps it inside the
        // view; with a width of 30 the rectangle sits 15 pixels in from the edges.
        float halfWidth=floatwith/2f;
        mPath.reset();
        pPath.reset();
        mPath.moveTo(halfWidth, 0);
        mPath.lineTo(halfWidth, getMeasuredHeight()-halfWidth);
        mPath.lineTo(getMeasuredWidth()-halfWidth, getMeasuredHeight()-halfWidth);
        mPath.lineTo(getMeasuredWidth()-halfWidth, halfWidth);
        mPath.lineTo(halfWidth, halfWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(floatwith);
        mPaint.setColor(Color.RED);
        switch (style){
            case LIUGUANG:
            // pPath is left empty in this branch, so it carries no stamp shape.
            default:
                mPath.reset();
                pPath.reset();
                mPath.moveTo(halfWidth, 0);
                mPath.lineTo(halfWidth, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, halfWidth);
                mPath.lineTo(halfWidth, halfWidth);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(floatwith);
                mPaint.setColor(Color.RED);

                break;
            case YUAN:
                mPath.reset();
                pPath.reset();
                mPath.moveTo(halfWidth, 0);
                mPath.lineTo(halfWidth, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, halfWidth);
                mPath.lineTo(halfWidth, halfWidth);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(floatwith);
                mPaint.setColor(Color.RED);
                // A circle of radius halfWidth centered on the origin; with TRANSLATE in onDraw,
                // that origin is placed at each stamp position along the path.
                pPath.addCircle(0, 0, halfWidth, Path.Direction.CW);

                break;
            case FANG:


                mPath.reset();
                pPath.reset();
                // The top and left edges run along the view's edges, while the right and bottom
                // edges are inset by halfWidth.
                mPath.moveTo( 0,0);
                mPath.lineTo( 0, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, getMeasuredHeight()-halfWidth);
                mPath.lineTo(getMeasuredWidth()-halfWidth, 0);
                mPath.lineTo(0, 0);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(floatwith);
                mPaint.setColor(Color.RED);
                // A square halfWidth pixels on a side, drawn from the origin.
                pPath.addRect(0, 0, halfWidth, halfWidth, Path.Direction.CW);

                break;
            case XIN:

                mPath.reset();
                pPath.reset();
                // The inset here is three quarters of the width, for example 22.5 pixels when
                // floatwith is 30.
                float width=floatwith-floatwith/4f;
                mPath.moveTo( 0,0);
                mPath.lineTo( 0, getMeasuredHeight()-width);
                mPath.lineTo(getMeasuredWidth()-width, getMeasuredHeight()-width);
                mPath.lineTo(getMeasuredWidth()-width, 0);
                mPath.lineTo(0, 0);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(floatwith);
                mPaint.setColor(Color.RED);
                // Two cubic curves mirrored about x = floatwith / 2 form the heart; the divisions
                // are integer, so with 30 each half runs from (15, 7) to (15, 17).
                pPath.moveTo(floatwith / 2, floatwith / 4);
                pPath.cubicTo(floatwith*6 / 7, floatwith / 9, floatwith*12 / 13, floatwith * 2 / 5,
                        floatwith / 2, floatwith*7 / 12);//这里是心形的算法
                pPath.moveTo(floatwith / 2, floatwith / 4);
                pPath.cubicTo(floatwith / 7, floatwith / 9, floatwith / 13, floatwith * 2 / 5,
                        floatwith / 2,floatwith*7 / 12);
                break;
        }
    }
    Matrix matrix;
    SweepGradient sweepGradient;
    int phase=0;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(matrix==null){
            matrix=new Matrix();
        }
        if(sweepGradient==null){
            // Built once at the first draw and centered on the size measured at that moment.
            sweepGradient=new SweepGradient(getMeasuredWidth()/2,getMeasuredHeight()/2,COLORS,null);
        }

        mRotate+=coloerSpeed;
        // Example with speed 10: the angle goes 340, then 350, then reaches 360 and resets to 0.
        if(mRotate>=360){
            mRotate=0;
        }

        matrix.setRotate(mRotate,getMeasuredWidth()/2,getMeasuredHeight()/2);
        sweepGradient.setLocalMatrix(matrix);
        // A fresh effect each frame places a stamp every floatwith + 8 pixels along the path, and
        // the growing phase shifts the stamps so they appear to travel around the border.
        mPathEffect =new PathDashPathEffect(pPath,floatwith+8,phase,PathDashPathEffect.Style.TRANSLATE);
        mPaint.setPathEffect(mPathEffect);
        phase+=borderSpeed;


        mPaint.setShader(sweepGradient);
        canvas.drawPath(mPath, mPaint);

        postInvalidateOnAnimation(); // 此方法发起重绘请求（调用此方法后，View将会被重绘，因此我们能够看到上面的动画效果）
    }

    private void initView() {

    }



}
