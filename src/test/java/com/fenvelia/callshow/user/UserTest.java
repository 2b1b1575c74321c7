package com.fenvelia.callshow.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.app.Injection;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.moudel.welcome.WelcomeViewModel;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.zhenhui.mvvm.utils.SPUtils;

import static org.junit.Assert.fail;

/** What the user tests share: the splash's device login, and reading a screen's texts. */
public abstract class UserTest extends AppTest {

    /** The splash's device login (WelcomeViewModel.Login) for this device; returns the stored user. */
    protected static UserEntity login(String device) {
        SPUtils.getInstance().put("devicesID", device);
        boolean[] ok = {false};
        new WelcomeViewModel(RuntimeEnvironment.getApplication(), Injection.provideDemoRepository())
                .Login(RuntimeEnvironment.getApplication(), new WelcomeViewModel.InitListenr() {
                    @Override
                    public void ok() {
                        ok[0] = true;
                    }

                    @Override
                    public void error() {
                        fail("device login failed");
                    }
                });
        waitFor(() -> ok[0]);
        return new Gson().fromJson(SPUtils.getInstance().getString("user", ""), UserEntity.class);
    }

    /** The texts the user sees under the view. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** Taps the shown text as a touch would: on it, or on its nearest clickable parent. */
    protected static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        withText(root, text, found);
        for (View view : found) {
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable()) {
                    target.performClick();
                    return;
                }
            }
        }
        fail("nothing to tap shows " + text);
    }

    private static void withText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withText(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The first shown view of the type under the view. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append('|').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }
}
