package com.fenvelia.callshow.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.Injection;
import com.fenvelia.callshow.databinding.FragmentUserBinding;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.moudel.about.AboutActivity;
import com.fenvelia.callshow.moudel.help.HelpActivity;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.showluck.ShowLuckFragment;
import com.fenvelia.callshow.moudel.usre.Info.UserInfoActivity;
import com.fenvelia.callshow.moudel.usre.collection.CollectionActivity;
import com.fenvelia.callshow.moudel.usre.repair.RepairActivity;
import com.fenvelia.callshow.utils.http.RetrofitClient;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserTabTest extends UserTest {

    /** The home screen once its tabs have come from the server. */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("0") != null);
        return home;
    }

    /** The screen ARouter's navigation() (with no context) started last. */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** A server reply without its data field reaches the caller as an error with the cause, not as an empty success. */
    @Test
    public void replyWithoutDataIsAnError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = "{\"code\":200,\"message\":\"ok\"}".getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Throwable error = Injection.provideDemoRepository().userInfo().materialize().blockingFirst().getError();
            assertTrue(String.valueOf(error), error instanceof IOException && error.getCause() instanceof JSONException);
        } finally {
            server.stop(0);
        }
    }

    /**
     * The user tab shows the server's user; its links open their screens; an edit on the user
     * info screen refreshes it; logout through the dialog, and a tap logs in again.
     */
    @Test
    public void userTabShowsUserLinksRefreshAndLogout() {
        UserEntity user = login("user-tab-device");
        HomeActivity home = home();
        home.findViewById(R.id.ll_user).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("3") != null
                && texts(home.getSupportFragmentManager().findFragmentByTag("3").getView()).contains("|ID:" + user.getId()));
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("3");
        FragmentUserBinding b = DataBindingUtil.findBinding(tab.getView());
        assertTrue(texts(tab.getView()).contains("|" + user.getNickname() + "|"));

        b.llCollection.performClick();
        assertEquals(CollectionActivity.class.getName(), started());
        b.llRepair.performClick();
        assertEquals(RepairActivity.class.getName(), started());
        b.llHelp.performClick();
        assertEquals(HelpActivity.class.getName(), started());
        b.ivUserseeting.performClick();
        assertEquals(AboutActivity.class.getName(), started());
        b.clUserinfo.performClick();
        Intent toInfo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        // A new nickname on the user info screen: the tab shows it when the edit comes back.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        ((View) info.findViewById(R.id.tv_name).getParent()).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_name)).setText("新名字");
        nameDialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(tab.getView()).contains("|新名字|"));
        assertEquals("新名字", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        info.findViewById(R.id.iv_finsh).performClick();
        assertTrue(info.isFinishing());

        // Logout: the dialog's confirm leaves the logged-out texts and hides the logout row.
        b.llLoginout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(tab.getView()).contains("|未登陆"));
        assertTrue(texts(tab.getView()).contains("|点击登陆"));
        assertEquals(View.GONE, b.llLoginout.getVisibility());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());

        // Login: a tap on the user row logs in again and shows the user, opening nothing.
        b.clUserinfo.performClick();
        waitFor(() -> texts(tab.getView()).contains("|ID:" + user.getId()));
        assertEquals(View.VISIBLE, b.llLoginout.getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The lucky tab shows its page. */
    @Test
    public void luckyTabShowsItsPage() {
        login("lucky-tab-device");
        HomeActivity home = home();
        home.findViewById(R.id.ll_showluck).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("2") != null);
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(tab instanceof ShowLuckFragment);
        assertTrue(tab.isVisible());
        assertTrue(texts(tab.getView()).contains("|" + home.getString(R.string.fr_showluck)));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }
}
