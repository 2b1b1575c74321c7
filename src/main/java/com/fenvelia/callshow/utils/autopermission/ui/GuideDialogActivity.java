package com.fenvelia.callshow.utils.autopermission.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvelia.callshow.R;

/**
 * A small guide shown over the accessibility settings: where to find this app's service. "Got it"
 * closes it and leaves the same words as a tip.
 */
public class GuideDialogActivity extends Activity {

    public static void goGuideDialogActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GuideDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String tips = getString(R.string.guide_dialog_tips, getString(R.string.accessibility_service_label));
        int padding = (int) (20 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setId(R.id.guide_dialog_root);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView textView = new TextView(this);
        textView.setId(R.id.guide_dialog_text);
        textView.setText(tips);
        textView.setTextSize(16);
        layout.addView(textView);

        Button button = new Button(this);
        button.setId(R.id.guide_dialog_ok);
        button.setText(R.string.guide_dialog_ok);
        button.setOnClickListener(v -> {
            TipsToast.show(GuideDialogActivity.this, tips);
            finish();
        });
        layout.addView(button);

        setContentView(layout);
    }
}
