package com.fenvelia.callshow.utils.autopermission.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * A long tip that stays over system settings while the user switches the service on; hidden when
 * the user comes back.
 */
public class TipsToast {
    private static Toast toast;

    public static void show(Context context, String text) {
        hide();
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
