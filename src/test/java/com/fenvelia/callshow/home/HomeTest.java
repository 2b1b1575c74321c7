package com.fenvelia.callshow.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.CallShowFragment;
import com.fenvelia.callshow.moudel.home.tabs.user.UserFragment;
import com.fenvelia.callshow.moudel.welcome.WelcomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import callshowserver.CallShowServer;
import me.zhenhui.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @After
    public void defaultCatalogue() throws Exception {
        // A test may restart the server with its own catalogue. Afterwards, the default catalogue
        // is served again on the same port the app uses.
        System.clearProperty("callshow.catalogue");
        CallShowServer.start(port);
    }

    /**
     * A server whose bottom menu has no 闪光秀 and calls 我的 "个人中心", and whose config asks
     * for an update: home shows three tabs with those names, the first one open and marked; a tap
     * on a tab opens and marks it; the update prompt shows.
     */
    @Test
    public void bottomMenuDecidesTabs() throws Exception {
        JsonObject catalogue = catalogue();
        JsonArray menu = new JsonArray();
        // Drops the sgx entry and renames the wd entry; the other entries keep their order.
        for (int i = 0; i < catalogue.getAsJsonArray("bottomMenu").size(); i++) {
            JsonObject tab = catalogue.getAsJsonArray("bottomMenu").get(i).getAsJsonObject();
            if (tab.get("menuCode").getAsString().equals("sgx")) continue;
            if (tab.get("menuCode").getAsString().equals("wd")) tab.addProperty("menuName", "个人中心");
            menu.add(tab);
        }
        catalogue.add("bottomMenu", menu);
        // needUpdateVersion 2 asks for an update; updateDesc goes into the prompt's title.
        catalogue.getAsJsonObject("config").addProperty("needUpdateVersion", 2);
        catalogue.getAsJsonObject("config").addProperty("updateDesc", "1.1");
        serve(catalogue);

        HomeActivity home = startHome();
        // Tag 0 is the first tab, added once the menu has loaded.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("0") != null);
        assertEquals(View.GONE, home.findViewById(R.id.ll_flasoflight).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_showluck).getVisibility());
        assertEquals("个人中心", ((TextView) home.findViewById(R.id.tv_user)).getText().toString());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("0") instanceof CallShowFragment);
        assertEquals(Color.parseColor(HomeActivity.COLOER_MAIN), ((TextView) home.findViewById(R.id.tv_call_show)).getCurrentTextColor());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本：1.1", shadowOf(update).getTitle().toString());

        home.findViewById(R.id.ll_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With sgx removed, 我的 still has tag 3. Tags follow fixed tab slots, not menu positions.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("3") instanceof UserFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("3").isVisible());
        // Switching tabs hides the old fragment rather than removing it.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertEquals(Color.parseColor(HomeActivity.COLOER_MAIN), ((TextView) home.findViewById(R.id.tv_user)).getCurrentTextColor());
        assertEquals(Color.parseColor(HomeActivity.COLOER_DEFAULT), ((TextView) home.findViewById(R.id.tv_call_show)).getCurrentTextColor());
    }

    /** A forced update: the prompt shows and cannot be declined. */
    @Test
    public void forcedUpdateCannotBeDeclined() throws Exception {
        JsonObject catalogue = catalogue();
        catalogue.getAsJsonObject("config").addProperty("needUpdateVersion", 2);
        catalogue.getAsJsonObject("config").addProperty("forceUpdate", 1);
        serve(catalogue);

        HomeActivity home = startHome();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("0") != null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(update);
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        // A forced update shows no decline button.
        assertFalse(update.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    /**
     * Home recreated (a configuration change) after the 彩铃 page was opened: the call-show tab's
     * pages, the ringtone lists among them, are restored and come back inside its pager.
     */
    @Test
    public void recreatedHomeKeepsCallShowPages() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("0") != null);
        ViewPager pager = home.get().getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.viewPager);
        // Page 2 is the 彩铃 page; 5 tabs means its types have loaded.
        pager.setCurrentItem(2);
        waitFor(() -> pager.findViewById(R.id.tabs) != null && ((TabLayout) pager.findViewById(R.id.tabs)).getTabCount() == 5);

        home.recreate();
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("0") != null);
        ViewPager restored = home.get().getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.viewPager);
        // Six children in ry_type shows that the restored page rebound its list inside the new
        // pager.
        waitFor(() -> restored.findViewById(R.id.ry_type) != null
                && ((ViewGroup) restored.findViewById(R.id.ry_type)).getChildCount() == 6);
    }

    /** The catalogue the server stand-in serves by default. */
    private static JsonObject catalogue() {
        return new JsonParser().parse(new InputStreamReader(
                CallShowServer.class.getResourceAsStream("/callshowserver/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the server stand-in serving this catalogue. */
    private static void serve(JsonObject catalogue) throws Exception {
        File file = File.createTempFile("catalogue", ".json");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        // Start reads this property, so it must be set first.
        System.setProperty("callshow.catalogue", file.getPath());
        CallShowServer.start(port);
    }

    /** The app's way home: the splash logs in (fetching the config) and starts the home screen. */
    private HomeActivity startHome() throws Exception {
        // The agreement is already given, so the splash goes on without asking for it.
        SPUtils.getInstance().put("argee", true);
        grantAllPermissions();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> {
            // Each check moves the looper 20 ms on, so the splash's delayed steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        // Home is built from the splash's own intent, so it gets the same extras.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }
}
