package com.fenvelia.callshow.user;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvelia.callshow.moudel.usre.repair.RepairActivity;
import com.fenvelia.callshow.service.AccessibilityServiceMonitor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairTest extends UserTest {

    private static View screen(ActivityController<RepairActivity> repair) {
        // Idling the main looper runs posted UI work before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return repair.get().getWindow().getDecorView();
    }

    /**
     * A node must be clickable for the service to click it.
     */
    private static AccessibilityNodeInfo node(String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        node.setClickable(true);
        return node;
    }

    /**
     * The missing permissions are listed and a row opens its settings; the one-tap fix opens
     * each settings screen of step10.json, where the accessibility service clicks the steps and
     * comes back, and then goes on to the next permission.
     */
    @Test
    public void missingPermissionsListedAndOneTapFixRunsSteps() {
        ActivityController<RepairActivity> repair = Robolectric.buildActivity(RepairActivity.class).setup();
        String shown = texts(screen(repair));
        // The shown text is the failure message; five permissions start out missing.
        assertTrue(shown, shown.contains("|5项") && shown.contains("|悬浮窗权限"));
        tap(screen(repair), "悬浮窗权限");
        Intent row = shadowOf(repair.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, row.getAction());
        // The package URI opens this app's own entry in that settings screen.
        assertEquals("package:com.fenvelia.callshow", row.getDataString());

        // The user has switched the app's accessibility service on.
        Application app = RuntimeEnvironment.getApplication();
        // Settings read the service as on only when the enabled flag is set and its component is
        // in the enabled list.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.fenvelia.callshow/com.fenvelia.callshow.service.AccessibilityServiceMonitor");
        ServiceController<AccessibilityServiceMonitor> service = Robolectric.buildService(AccessibilityServiceMonitor.class).create();
        // The overlay settings screen as the service sees it; its switch grants the permission.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo appRow = node("来电秀");
        AccessibilityNodeInfo overlaySwitch = node("允许显示在其他应用的上层");
        // Clicking the switch grants the overlay permission.
        shadowOf(overlaySwitch).setOnPerformActionListener((action, args) -> {
            ShadowSettings.setCanDrawOverlays(true);
            return true;
        });
        shadowOf(root).addChild(appRow);
        shadowOf(root).addChild(overlaySwitch);
        // The service reads this tree as the active window.
        shadowOf(service.get()).setRootInActiveWindow(root);

        tap(screen(repair), "一键修复");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(repair.get()).getNextStartedActivity().getAction());
        // Two seconds lets the service's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both the app row and the switch get clicked, and then the service goes back.
        assertTrue(shadowOf(appRow).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
        assertTrue(shadowOf(overlaySwitch).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
        assertTrue(shadowOf(service.get()).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));

        // Back on the repair screen: the granted permission has left the list, the next one opens.
        repair.pause().resume();
        shown = texts(screen(repair));
        assertTrue(shown, shown.contains("|4项") && !shown.contains("|悬浮窗权限"));
        Intent next = shadowOf(repair.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals("package:com.fenvelia.callshow", next.getDataString());
        // Its switch is not on this screen: the step's own hint asks the user to do it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("请打开“允许修改系统设置”", ShadowToast.getTextOfLatestToast());
        // The service is destroyed so it does not outlive this test.
        service.destroy();
    }

    /** With everything granted the list is empty; a permission the user then denies is listed alone. */
    @Test
    public void repairListEmptyWhenAllGrantedThenShowsDenied() throws Exception {
        // Runtime permissions, overlay and the notification listener are all granted, so nothing
        // is missing.
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "com.fenvelia.callshow/com.fenvelia.callshow.service.NotificationListener");
        ActivityController<RepairActivity> repair = Robolectric.buildActivity(RepairActivity.class).setup();
        String shown = texts(screen(repair));
        assertTrue(shown, shown.contains("|0项"));
        // Both the count label and the list itself must be empty.
        assertEquals(0, first(screen(repair), RecyclerView.class).getAdapter().getItemCount());

        // Only the camera is denied, so storage, which stays granted, is not listed.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        repair.pause().resume();
        shown = texts(screen(repair));
        assertTrue(shown, shown.contains("|1项") && shown.contains("|相机权限"));
        assertFalse(shown, shown.contains("|存储权限"));
    }
}
