package com.fenvelia.callshow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the API server stand-in on this machine, then the app with
 * Robolectric as its Android host: the Application, then the manifest's launcher activity. It runs
 * the main looper until the first screen waits for the user, and prints that screen.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // With no argument, 0 is passed. The returned port, not the argument, is the one the app
        // is pointed at.
        int port = callshowserver.CallShowServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // Must be set before runClasses, because the app starts inside that run.
        System.setProperty("callshow.baseUrl", "http://127.0.0.1:" + port + "/");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        callshowserver.CallShowServer.stop();
        // The exit code is 0 only if the run succeeded. The exit also ends any threads still
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Ends only after 10 idle checks in a row, about one second. Work posted from
            // background threads after an idle pass is still run, and any busy check resets the
            // count.
            for (int quiet = 0; quiet < 10; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            }
            System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            // A dialog over the screen is printed after the screen; one already dismissed is not.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }

        private static void print(View view, String indent) {
            // Hidden or gone views are skipped along with all their children.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
