package com.fenvelia.callshow.service;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.fenvelia.callshow.utils.autopermission.bean.ASStepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The accessibility service behind the one-tap repair. It runs the clicks that ASMAutoUtils hands
 * it on the settings screen in front, then presses back until the repair screen is in front again
 * (which calls stopBack()).
 */
public class AccessibilityServiceMonitor extends AccessibilityService {
    private static final String TAG = "AccessibilityMonitor";
    /**
     * 每一步找不到控件时的重试次数和间隔
     */
    private static final int MAX_TRIES = 5;
    /**
     * A step gets MAX_TRIES attempts in all. With 5 attempts and 500 ms between them, the fifth
     * miss comes about 2 s after the first one and pauses the run.
     */
    private static final long RETRY_DELAY = 500;
    /**
     * 第一步默认等设置页打开的时间
     */
    private static final long DEFAULT_DELAY = 1000;
    /**
     * 返回键最多按几次、间隔多久
     */
    private static final int MAX_BACKS = 5;
    /**
     * If stopBack() is never called, the run still completes on its own. It presses back 5 times
     * at 0, 0.8, 1.6, 2.4 and 3.2 s, then finishes at 4 s.
     */
    private static final long BACK_DELAY = 800;
    /**
     * clickByText 的结果
     */
    private static final int NOT_FOUND = 0;
    private static final int CLICKED = 1;
    private static final int ALREADY_ON = 2;

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between the two.
     */
    private static AccessibilityServiceMonitor instance;

    /**
     * The running service, or null while it is not enabled.
     */
    public static AccessibilityServiceMonitor getInstance() {
        return instance;
    }

    public interface StepCallback {
        /**
         * 所有步骤已点击，并已返回
         */
        void onComplete();

        /**
         * 这一步点击失败，流程停止
         */
        void onPause(ASStepBean step);
    }

    /**
     * Steps, retries and back presses all post to the main looper, so they never run at the same
     * time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ASStepBean> steps;
    private int stepIndex;
    private int tries;
    private int backs;
    private boolean backing;
    /**
     * Cleared before it is called, so each run reports onComplete or onPause at most once.
     */
    private StepCallback callback;

    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            runStep();
        }
    };

    private final Runnable backRunnable = new Runnable() {
        @Override
        public void run() {
            // Out of presses: the run completes as if the repair screen had come back.
            if (backs >= MAX_BACKS) {
                stopBack();
                return;
            }
            backs++;
            performGlobalAction(GLOBAL_ACTION_BACK);
            handler.postDelayed(this, BACK_DELAY);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Drops pending steps and back presses so none runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
        instance = null;
        super.onDestroy();
    }

    /**
     * Events are not used. Each step reads getRootInActiveWindow() at the moment it runs.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Clicks the steps one after another on the window in front; a new run replaces a running one.
     */
    public void runSteps(List<ASStepBean> stepList, StepCallback stepCallback) {
        // Cancels the runnables of an earlier run, whose callback is replaced without being
        // called. Resetting backing keeps a late stopBack() from completing this run.
        handler.removeCallbacksAndMessages(null);
        backing = false;
        // The list is copied so the caller's list cannot shift the indices mid-run. A null list
        // counts as empty.
        steps = stepList != null ? new ArrayList<>(stepList) : new ArrayList<>();
        callback = stepCallback;
        stepIndex = 0;
        tries = 0;
        // Nothing to click: go straight to pressing back, which still ends in onComplete.
        if (steps.isEmpty()) {
            startBack();
            return;
        }
        // Unless the step sets its own delay, the first step waits DEFAULT_DELAY (1 s) so the
        // settings page can open.
        handler.postDelayed(stepRunnable, delayOf(steps.get(0), DEFAULT_DELAY));
    }

    /**
     * Stops pressing back; if a run was waiting to get back, it is complete now.
     */
    public void stopBack() {
        handler.removeCallbacks(backRunnable);
        if (!backing) {
            return;
        }
        backing = false;
        // Taken and cleared before the call, so a callback that starts a new run keeps the new
        // run's callback.
        StepCallback done = callback;
        callback = null;
        if (done != null) {
            done.onComplete();
        }
    }

    private void runStep() {
        ASStepBean step = steps.get(stepIndex);
        int result = clickByText(step.getFindText());
        // A switch that is already on ends the whole run. Later steps are skipped and back
        // pressing starts.
        if (result == ALREADY_ON) {
            // 开关已经打开，这个权限不用再点
            Log.i(TAG, "runStep: already on " + step.getFindText());
            startBack();
        } else if (result == CLICKED) {
            Log.i(TAG, "runStep: clicked " + step.getFindText());
            stepIndex++;
            tries = 0;
            if (stepIndex >= steps.size()) {
                startBack();
            } else {
                // Each later step waits its own delay, or RETRY_DELAY (500 ms) when it sets none.
                handler.postDelayed(stepRunnable, delayOf(steps.get(stepIndex), RETRY_DELAY));
            }
        } else if (++tries < MAX_TRIES) {
            // 列表里可能还没滑到，往下滑一屏再找
            scrollForward();
            handler.postDelayed(stepRunnable, RETRY_DELAY);
        } else {
            // Out of tries: the run stops on the current screen with no back presses, and onPause
            // gets the failing step.
            Log.i(TAG, "runStep: not found " + step.getFindText());
            StepCallback paused = callback;
            callback = null;
            if (paused != null) {
                paused.onPause(step);
            }
        }
    }

    private void startBack() {
        backing = true;
        backs = 0;
        handler.post(backRunnable);
    }

    private long delayOf(ASStepBean step, long defaultDelay) {
        // A delay of 0 or less means the default.
        return step.getDelayTime() > 0 ? step.getDelayTime() : defaultDelay;
    }

    /**
     * Clicks the first item showing the text (or its nearest clickable parent). An item whose
     * switch is already on is left alone, so a granted permission is not turned off.
     */
    private int clickByText(String text) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        // No window yet, or no text to look for, counts as not found, which leads to a scroll and
        // a retry.
        if (root == null || TextUtils.isEmpty(text)) {
            return NOT_FOUND;
        }
        // 文字完全相同的排在前面（如"允许"先于"不允许"），其次是包含该文字的
        List<AccessibilityNodeInfo> exact = new ArrayList<>();
        List<AccessibilityNodeInfo> contains = new ArrayList<>();
        collectByText(root, text, exact, contains);
        List<AccessibilityNodeInfo> nodes = new ArrayList<>(exact);
        nodes.addAll(contains);
        for (AccessibilityNodeInfo node : nodes) {
            AccessibilityNodeInfo target = node;
            // The text is often on a label inside the clickable row, so the loop climbs to the
            // first clickable ancestor. A node with no clickable ancestor is skipped.
            while (target != null && !target.isClickable()) {
                target = target.getParent();
            }
            if (target == null) {
                continue;
            }
            // The switch is searched for in the whole clickable row, so a checked switch beside
            // the label counts.
            AccessibilityNodeInfo checkable = findCheckable(target);
            if (checkable != null && checkable.isChecked()) {
                return ALREADY_ON;
            }
            // If the click is refused, the next match is tried.
            if (target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                return CLICKED;
            }
        }
        return NOT_FOUND;
    }

    /**
     * Walks the window's tree for nodes whose text or description shows the text.
     */
    private void collectByText(AccessibilityNodeInfo node, String text,
                               List<AccessibilityNodeInfo> exact, List<AccessibilityNodeInfo> contains) {
        if (node == null) {
            return;
        }
        // The content description is only looked at when the node has no text.
        CharSequence shown = node.getText() != null ? node.getText() : node.getContentDescription();
        if (shown != null) {
            if (text.contentEquals(shown)) {
                exact.add(node);
            } else if (shown.toString().contains(text)) {
                contains.add(node);
            }
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collectByText(node.getChild(i), text, exact, contains);
        }
    }

    /**
     * The node itself if it is a switch, else the first switch inside it.
     */
    private AccessibilityNodeInfo findCheckable(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        if (node.isCheckable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = findCheckable(node.getChild(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Scrolls the first scrollable node found depth-first. In a window with none, the retry just
     * looks again.
     */
    private void scrollForward() {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        AccessibilityNodeInfo scrollable = findScrollable(root);
        if (scrollable != null) {
            scrollable.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
    }

    private AccessibilityNodeInfo findScrollable(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        if (node.isScrollable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = findScrollable(node.getChild(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
