/*
 * Listens for phone-state and outgoing-call broadcasts and turns the current call state into app
 * events and a delayed launch of the caller screen. onReceive picks the state and number, and
 * dealWithCallAction branches on the state. Ringing schedules the caller screen one second later.
 * Answering or hanging up cancels that pending launch and clears the shown flag.
 */
package com.fenvelia.callshow.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvelia.callshow.entity.eventbus.CallShowEventBus
import com.fenvelia.callshow.entity.eventbus.LuckEvent
import org.greenrobot.eventbus.EventBus

class PhoneStateReceiver : BroadcastReceiver() {
    var TAG: String = PhoneStateReceiver::class.java.simpleName
    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null) {
            return
        }
        val action = intent?.action
        // Any other action is ignored; both accepted actions go through the same path below.
        if (Intent.ACTION_NEW_OUTGOING_CALL == action || TelephonyManager.ACTION_PHONE_STATE_CHANGED == action) {
            try {
                //获取电话管理器
                val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                //获得通话状态
                var callState = telephony.callState

                //获得手机号码
                var phoneNumber = intent?.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
                // Outgoing calls are given state 1000, which matches no branch in
                // dealWithCallAction, so they post no events and open no screen.
                if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action, ignoreCase = true)) {
                    //当调用权限为去电时，将状态置 1000
                    callState = 1000
                }

                // The outgoing-call extra is read first; when it is absent, the incoming-number
                // extra is used instead.
                if (phoneNumber == null) {
                    phoneNumber = intent!!.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                }

                dealWithCallAction(context, callState, phoneNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 处理来电以及呼出状态下的动作
     */
    private fun dealWithCallAction(context: Context?, callState: Int?, phoneNumber: String?) {


        when (callState) {
            TelephonyManager.CALL_STATE_RINGING //来电

            -> {
                Log.i(TAG, "dealWithCallAction: 监听到来电了")
                // This event is posted on every ringing broadcast before the number check, so it
                // fires even when the number is missing.
                EventBus.getDefault().post(LuckEvent(1))
                if (phoneNumber == null) {
                    Log.e(TAG, "dealWithCallAction: 获取到手机号码为空！！！")
                    return
                }
                // Clearing pending callbacks first means that repeated ringing broadcasts within a
                // second leave only the newest launch queued.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(Runnable {
                    // ishow stops a second caller screen from opening during the same ring; only
                    // the idle and off-hook branches reset it.
                    if (ishow){
                        return@Runnable
                    }else{
                        EventBus.getDefault().post(LuckEvent(1))
                        ARouter.getInstance().build("/callshow/phonecallshow")
                                .withString("phoneNumber", phoneNumber)
                                .navigation()
                        Log.i(TAG, "dealWithCallAction: 来电界面启动")
                        ishow = true
                    }
                },1000)
            }
            TelephonyManager.CALL_STATE_IDLE //挂断

            -> {
                ishow = false
                handler.removeCallbacksAndMessages(null)
                EventBus.getDefault().post(CallShowEventBus(false))
                Log.i(TAG, "dealWithCallAction: 监听到挂断啦")
            }
            TelephonyManager.CALL_STATE_OFFHOOK //接听
            -> {
                ishow = false
                handler.removeCallbacksAndMessages(null)
                EventBus.getDefault().post(LuckEvent(1))
                EventBus.getDefault().post(CallShowEventBus(true))
                Log.i(TAG, "dealWithCallAction: 监听到接听啦")
            }

            else -> {
            }
        }

    }

    /**
     * Kept static so the shown flag and the pending launch survive across receiver instances,
     * since each broadcast may get a new receiver object.
     */
    companion object {
        @JvmStatic
        var ishow = false
        var handler: Handler = Handler(Looper.getMainLooper())
    }
}
