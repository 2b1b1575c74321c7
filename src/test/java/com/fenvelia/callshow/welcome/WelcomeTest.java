package com.fenvelia.callshow.welcome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppApplication;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.web.WebActivity;
import com.fenvelia.callshow.moudel.welcome.WelcomeActivity;
import com.fenvelia.callshow.utils.http.RetrofitClient;
import com.fenvelia.callshow.views.dialog.WelcomeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.zhenhui.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeTest extends AppTest {

    /** The consent dialog of a first start; its links, disagree, agree, and a second start without it. */
    @Test
    public void consentOnFirstStart() throws Exception {
        grantAllPermissions();
        WelcomeActivity declined = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("argee", false));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeDialog dialog = (WelcomeDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        Intent service = tapLink(welcome, content, links, R.string.sc_welcome_service);
        Intent privacy = tapLink(welcome, content, links, R.string.sc_welcome_privacy);
        assertEquals(WebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("http://art.example/article?id=70", service.getStringExtra("url"));
        assertEquals("http://art.example/article?id=71", privacy.getStringExtra("url"));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("argee", false));
        assertFalse(dialog.isShowing());
        waitForNextActivity(welcome);
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        long consents = ShadowDialog.getShownDialogs().stream().filter(WelcomeDialog.class::isInstance).count();
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitForNextActivity(second);
        assertEquals(consents, ShadowDialog.getShownDialogs().stream().filter(WelcomeDialog.class::isInstance).count());
    }

    /** The device ids are stored, the device logs in and gets the config, no ad, so home. */
    @Test
    public void deviceLoginGoesHome() throws Exception {
        SPUtils.getInstance().put("argee", true);
        grantAllPermissions();
        AppApplication.appconfig = null;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitForNextActivity(welcome);
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertEquals("test-device", SPUtils.getInstance().getString("devicesID"));
        assertEquals("test-device", SPUtils.getInstance().getString("IMEI"));
        assertTrue(SPUtils.getInstance().getString("user").contains("\"id\""));
        assertEquals(Integer.valueOf(1), AppApplication.appconfig.getNeedUpdateVersion());
    }

    /** With the server down the splash says so and closes. */
    @Test
    public void serverDownShowsNetworkDialogAndCloses() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + closed + "/");
        SPUtils.getInstance().put("argee", true);
        grantAllPermissions();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        clockUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络出了点小问题", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    private static Intent tapLink(WelcomeActivity welcome, TextView content, ClickableSpan[] links, int title) {
        Spanned text = (Spanned) content.getText();
        for (ClickableSpan link : links) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(welcome.getString(title))) {
                link.onClick(content);
            }
        }
        return shadowOf(welcome).getNextStartedActivity();
    }

    private static void waitForNextActivity(WelcomeActivity activity) {
        clockUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    /**
     * As waitFor, with the phone's clock moving along (Robolectric's stands still unless moved):
     * the splash asks for the permissions and posts its login with delays.
     */
    private static void clockUntil(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
