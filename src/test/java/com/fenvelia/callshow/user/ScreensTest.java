package com.fenvelia.callshow.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.about.AboutActivity;
import com.fenvelia.callshow.moudel.about.FeedBackActivity;
import com.fenvelia.callshow.moudel.help.HelpActivity;
import com.fenvelia.callshow.moudel.login.LoginActivity;
import com.fenvelia.callshow.moudel.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends UserTest {

    private static View screen(android.app.Activity activity) {
        // Idling first lets posted UI work finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView();
    }

    /** The questions show; a tap opens an answer and a second tap closes it. */
    @Test
    public void helpQuestionOpensAndClosesItsAnswer() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        String shown = texts(screen(help));
        assertTrue(shown, shown.contains("|为何不能注册?") && shown.contains("|显示网络错误？"));
        String answer = "点击手机的返回键或者主菜单键即可退出";
        assertFalse(shown.contains(answer));
        tap(screen(help), "：如何退出APP?");
        assertTrue(texts(screen(help)).contains("|" + answer));
        // A second tap on the same question closes its answer.
        tap(screen(help), "：如何退出APP?");
        assertFalse(texts(screen(help)).contains(answer));
    }

    /** The two agreements open in WebActivity with their titles; feedback opens; the number is copied. */
    @Test
    public void aboutOpensAgreementsFeedbackAndCopiesNumber() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_ysxy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // Robolectric records a started intent without launching it, so the intent is built here
        // by hand.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        about.findViewById(R.id.ll_yhys).performClick();
        web = Robolectric.buildActivity(WebActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        about.findViewById(R.id.ll_yjfk).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        about.findViewById(R.id.ll_lxkf).performClick();
        // The copy button copies the number, shows a toast and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** With one field empty it says so and stays; with both filled it shows success and closes. */
    @Test
    public void feedbackNeedsBothFieldsThenShowsSuccessAndCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_cont)).setText("铃声设置后没有声音");
        ((EditText) feedback.findViewById(R.id.et_qq)).setText("  ");
        // A contact holding only spaces counts as empty, so the success view stays hidden.
        feedback.findViewById(R.id.tv_feedback).performClick();
        assertEquals("请您填写完整信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.suue).getVisibility());

        ((EditText) feedback.findViewById(R.id.et_qq)).setText("10001");
        feedback.findViewById(R.id.tv_feedback).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.suue).getVisibility());
        assertFalse(feedback.isFinishing());
        // Success shows at once, and the screen closes within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(feedback.isFinishing());
    }

    /** The password shows and hides; the entered name and password are kept and filled in again. */
    @Test
    public void loginTogglesPasswordAndKeepsEntries() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_password);
        // The first tap shows the password in plain text and the second hides it again; idling
        // lets each click take effect.
        tap(screen(login), login.getString(R.string.login_show_password));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(screen(login), login.getString(R.string.login_show_password));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The account name field is the first EditText on the screen.
        first(screen(login), EditText.class).setText("zhangsan");
        password.setText("secret1");
        tap(screen(login), login.getString(R.string.login_button));
        assertEquals("账号密码已保存", ShadowToast.getTextOfLatestToast());
        // Finishing makes the second screen a fresh launch that must read the saved values.
        login.finish();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zhangsan", first(screen(again), EditText.class).getText().toString());
        assertEquals("secret1", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
    }
}
