/*
 * A relative layout that reacts to two touch events within 500 ms by notifying a registered
 * listener and playing a floating heart at the touch point. onTouchEvent keeps the last two event
 * times in mHits. When they are close enough, it calls the listener, adds a 300-pixel image and
 * runs one AnimatorSet built from the small animator helpers below. The image removes itself when
 * the set ends, so hearts do not pile up in the layout.
 */
package com.fenvelia.callshow.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.fenvelia.callshow.R
import java.util.Random

 class LoveRelativeLayout: RelativeLayout
{
     var mContext: Context? = null


     constructor(context: Context): super(context) {
         mContext =context
    }

     constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
         mContext =context
    }

     constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
         mContext =context
    }


     // Uptime milliseconds of the last two touch events, oldest first.
     private val mHits = LongArray(2)

     // Tilt angles in degrees; one is picked at random for each heart.
     var angles= floatArrayOf(-35f, -25f, 0f, 25f, 35f)
    var mOnClickListener: OnClickListener? = null

     fun setOnDoubleTapListener(mOnClickListener: OnClickListener){

        this.mOnClickListener=mOnClickListener
    }


    // Every call records a time, whatever the event's action. For example, mHits [0, 1000] and an
    // event at 1300 shift to [1000, 1300]; since 1000 >= 1300 - 500, the heart is shown.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 将mHits数组向左移位，左侧溢出数据丢弃。
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        // 赋值当前时间到行为记录数组末尾。
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // 两次点击时间小于500ms
        if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
            if(mOnClickListener!=null) {
            if(mOnClickListener!=null)  mOnClickListener!!.onClick(this)
            }
            val imageView = ImageView(mContext)
            // The 300x300 image is centred horizontally on the touch and ends just above it. A
            // touch at (400, 900) gives a left margin of 250 and a top margin of 600.
            val rlParams = LayoutParams(300, 300)
            rlParams.leftMargin = (event?.x?.minus(150)!!).toInt()
            rlParams.topMargin = (event.y - 300).toInt()
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.icon_home_like_after,null))
            imageView.layoutParams = rlParams
            this@LoveRelativeLayout.addView(imageView)
            val animatorSet = AnimatorSet()
            // All animators start together and are staggered by delays. From 0 to 100 ms the heart
            // pops from 2x to 0.9x while fading in and tilting at once. From 150 to 200 ms it
            // settles to 1x. From 400 ms it rises 600 px by 1200 ms, fades out by 700 ms and grows
            // to 3x by 1100 ms.
            animatorSet.play(scaleAni(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(scaleAni(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, angles[Random().nextInt(angles.size)]))
                .with(alphaAni(imageView, 0f, 1f, 100, 0))
                .with(scaleAni(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(scaleAni(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(imageView, 0f, -600f, 800, 400))
                .with(alphaAni(imageView, 1f, 0f, 300, 400))
                .with(scaleAni(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(scaleAni(imageView, "scaleY", 1f, 3f, 700, 400))
            animatorSet.start()
            // The set ends at 1200 ms, after the rise, and the image is then taken out of the
            // layout.
            animatorSet.addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@LoveRelativeLayout.removeViewInLayout(imageView)
                        }

            })
        }
        return super.onTouchEvent(event)
    }

     // Each helper wraps ObjectAnimator.ofFloat on one property with a linear interpolator, a
     // duration and a start delay. The calls in onTouchEvent therefore read as from, to, duration,
     // delay.
     fun scaleAni(view: View, propertyName: String,from: Float,to: Float,time: Long,delayTime: Long): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(view, propertyName,from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = time
        return animator
    }

     fun translationX(view: View,from: Float,to: Float,time: Long,delayTime: Long): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(view, "translationX",from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = time
        return animator
    }
     fun translationY(view: View,from: Float,to: Float,time: Long,delayTime: Long): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(view, "translationY",from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = time
        return animator
    }
     fun alphaAni(view: View,from: Float,to: Float,time: Long,delayTime: Long): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(view, "alpha",from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = time
        return animator
    }
     // With a single value, the animator runs from the view's current rotation to that value, and
     // a zero duration makes the tilt immediate. The lambda interpolator returns its input, so
     // timing is linear.
     fun rotation(view: View, time: Long, delayTime: Long, vararg values: Float): ObjectAnimator{
        val animator = ObjectAnimator.ofFloat(view, "rotation", *values)
        animator.duration = time
        animator.startDelay = delayTime
        animator.interpolator = TimeInterpolator { v: Float -> v }
        return animator
    }


}
