package com.fenvelia.callshow.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.callshow.CallShowTest;
import com.fenvelia.callshow.moudel.callshow.CallShowActivity;
import com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallShowButtonSettingActivity;
import com.fenvelia.callshow.moudel.flashshow.flashshow.FlashShowActivity;
import com.fenvelia.callshow.moudel.flashshow.notificationflash.NotificationFlashActivity;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.flasoflight.FlasOfLightFragment;
import com.fenvelia.callshow.views.FlowLightView;
import com.yhao.floatwindow.FloatWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import me.zhenhui.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edge flash, call button style and notification flash. */
public class FlashTest extends AppTest {

    @Before
    public void setUpFlash() throws Exception {
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void closeFlashWindow() {
        // The float window is global and outlives the activity. Each test closes it so that it
        // does not leak into the next test.
        FloatWindow.destroy(FlashShowActivity.WINDOW_FLASH_FLGE);
    }

    @Test
    public void edgeFlashSwitchShowsTheWindowAndItsSettingsChangeAndSave() throws Exception {
        FlasOfLightFragment tab = flashTab();
        Switch flash = tab.getView().findViewById(R.id.switch_flash);
        flash.performClick();
        // Idle lets the window attach.
        shadowOf(Looper.getMainLooper()).idle();
        FlowLightView light = flowLight();
        assertTrue(light.isAttachedToWindow());
        // The window outlives the screen, so its view holds the application, not the activity.
        assertSame(RuntimeEnvironment.getApplication(), light.getContext());
        // The default is false, so only a written true passes.
        assertTrue(SPUtils.getInstance().getBoolean(FlashShowActivity.FLASH_ISSHOW, false));

        tab.getView().findViewById(R.id.ll_sgx).performClick();
        Activity settings = Robolectric.buildActivity(FlashShowActivity.class,
                CallShowTest.started(FlashShowActivity.class)).setup().get();
        RecyclerView styles = find(settings.getWindow().getDecorView(), RecyclerView.class);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick(); // 爱心
        ((SeekBar) settings.findViewById(R.id.seekbar1)).setProgress(12);
        ((SeekBar) settings.findViewById(R.id.seekbar2)).setProgress(20);
        // The style and the bars act on the live window before apply.
        assertEquals(FlowLightView.XIN, light.getStyle());
        // The view adds 5 to the speed bar and 30 to the width bar: 12 gives 17 and 20 gives 50.
        assertEquals(12 + 5, field(light, "borderSpeed"));
        assertEquals(20 + 30, field(light, "floatwith"));

        clickText(settings, R.string.act_apply);
        // Apply saves the raw bar values, without those offsets.
        assertEquals(FlowLightView.XIN, SPUtils.getInstance().getInt(FlashShowActivity.FLASH_STYLE, 0));
        assertEquals(12, SPUtils.getInstance().getInt(FlashShowActivity.FLASH_SUDU, 0));
        assertEquals(20, SPUtils.getInstance().getInt(FlashShowActivity.FLASH_KUANDU, 0));
        assertEquals("闪光秀 设置成功！", ShadowToast.getTextOfLatestToast());

        // A second click turns the flash off. The default below is true, so only a written false
        // passes.
        flash.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(light.isAttachedToWindow());
        assertFalse(SPUtils.getInstance().getBoolean(FlashShowActivity.FLASH_ISSHOW, true));
    }

    @Test
    public void chosenCallButtonsAreSavedAndUsedByTheCallScreen() {
        Activity settings = Robolectric.buildActivity(CallShowButtonSettingActivity.class).setup().get();
        RecyclerView styles = find(settings.getWindow().getDecorView(), RecyclerView.class);
        styles.findViewHolderForAdapterPosition(3).itemView.performClick(); // the second style
        settings.findViewById(R.id.tv_aply).performClick();
        // The choice is saved as JSON that holds "id":2 for that style.
        assertTrue(SPUtils.getInstance().getString("buttom_icon").contains("\"id\":2"));
        // Back on the screen, the saved style shows chosen; apply without a tap keeps it.
        Robolectric.buildActivity(CallShowButtonSettingActivity.class).setup().get().findViewById(R.id.tv_aply).performClick();
        assertTrue(SPUtils.getInstance().getString("buttom_icon").contains("\"id\":2"));

        // Built directly with a number extra, not through the phone-state receiver.
        Activity screen = Robolectric.buildActivity(CallShowActivity.class,
                new Intent().putExtra("phoneNumber", "13812345678")).setup().get();
        assertEquals(R.mipmap.icon_callbuttom_on2, resId(screen.findViewById(R.id.iv_on)));
        assertEquals(R.mipmap.icon_callbuttom_off2, resId(screen.findViewById(R.id.iv_off)));
    }

    @Test
    public void notificationFlashSwitchesAreSavedAndApplyNeedsListenerAccess() {
        ActivityController<NotificationFlashActivity> controller =
                Robolectric.buildActivity(NotificationFlashActivity.class).setup();
        Activity screen = controller.get();
        // One click each; afterwards all four keys must read true.
        int[] switches = {R.id.switch_callshow, R.id.tv_switch_msg, R.id.switch_qq, R.id.switch_wechar};
        for (int id : switches) screen.findViewById(id).performClick();
        for (String key : new String[]{"notifi_call", "notifi_msg", "notifi_qq", "notifi_wechar"}) {
            assertTrue(key, SPUtils.getInstance().getBoolean(key, false));
        }
        // Turning the switches on asks for notification listener access by opening its settings
        // page.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted().getAction());

        // Grants that access by listing the component <package>/<package>.FlashListener.
        Settings.Secure.putString(screen.getContentResolver(), "enabled_notification_listeners",
                screen.getPackageName() + "/" + screen.getPackageName() + ".FlashListener");
        clickText(screen, R.string.act_apply);
        // The toast comes asynchronously.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("应用成功", ShadowToast.getTextOfLatestToast());

        // Destroyed and rebuilt, so the switch states come from the saved preferences and not from
        // the live views.
        controller.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(NotificationFlashActivity.class).setup().get();
        for (int id : switches) assertTrue(((Switch) again.findViewById(id)).isChecked());
    }

    /** The screen's own back button, with the flash not enabled, closes the screen and its preview window. */
    @Test
    public void backButtonWithTheFlashOffClosesThePreview() {
        Activity settings = Robolectric.buildActivity(FlashShowActivity.class).setup().get();
        // Opening the screen shows the preview window even while the flash is off.
        assertTrue(FloatWindow.get(FlashShowActivity.WINDOW_FLASH_FLGE).isShowing());
        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its content description.
        settings.getWindow().getDecorView().findViewsWithText(back, settings.getString(R.string.act_back),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(settings.isFinishing());
        // The window is destroyed, not just hidden.
        assertNull(FloatWindow.get(FlashShowActivity.WINDOW_FLASH_FLGE));
    }

    /** Without "display over other apps": the flash asks for it and shows nothing; apply of the notification flash asks for it. */
    @Test
    public void deniedOverlayPermissionSendsToItsSettings() {
        ShadowSettings.setCanDrawOverlays(false);
        FlasOfLightFragment tab = flashTab();
        Switch flash = tab.getView().findViewById(R.id.switch_flash);
        flash.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(flowLight().isAttachedToWindow());
        home.pause().resume(); // back from the settings page without granting it
        // After the round trip, the switch is back off.
        assertFalse(flash.isChecked());

        Activity screen = Robolectric.buildActivity(NotificationFlashActivity.class).setup().get();
        clickText(screen, R.string.act_apply);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        assertTrue(ShadowToast.getTextOfLatestToast() == null);
    }

    /**
     * Kept as a controller so that a test can pause and resume home.
     */
    private ActivityController<HomeActivity> home;

    /** Home, then its "sgx" tab. */
    private FlasOfLightFragment flashTab() {
        this.home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = this.home.get();
        // The flash tab shows only once the menu has loaded. Fragment tags are tab slots, and 1 is
        // the flash tab.
        waitFor(() -> home.findViewById(R.id.ll_flasoflight).getVisibility() == View.VISIBLE
                && home.getSupportFragmentManager().findFragmentByTag("0") != null);
        home.findViewById(R.id.ll_flasoflight).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("1") != null
                && home.getSupportFragmentManager().findFragmentByTag("1").getView() != null);
        return (FlasOfLightFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    }

    /** The next activity started, once the permission checks running in the background have answered. */
    private static Intent nextStarted() {
        // peek while waiting, so the wait does not consume the intent that get returns.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static FlowLightView flowLight() {
        assertNotNull(FloatWindow.get(FlashShowActivity.WINDOW_FLASH_FLGE));
        return FloatWindow.get(FlashShowActivity.WINDOW_FLASH_FLGE).getView().findViewById(R.id.jiondongview);
    }

    private static void clickText(Activity activity, int text) {
        String label = activity.getString(text);
        // Only touchable views are searched; the label is compared by content, so a styled text
        // still matches.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        // Depth first; the first match wins.
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int resId(View image) {
        // The resource id the drawable was created from.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
