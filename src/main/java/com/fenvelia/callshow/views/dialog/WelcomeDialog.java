package com.fenvelia.callshow.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenvelia.callshow.R;

/**
 * 用户协议与隐私政策: shown on first start. The text links to the two agreements; agree and disagree
 * are the only ways out.
 */
public class WelcomeDialog extends Dialog {

    /**
     * {@link IsAgreeListen#read(int)} for the service agreement.
     */
    public static final int TYPE_SERVICE = 1;
    /**
     * {@link IsAgreeListen#read(int)} for the privacy policy.
     */
    public static final int TYPE_PRIVACY = 2;

    private IsAgreeListen isAgreeListen;

    public WelcomeDialog(@NonNull Context context) {
        super(context, R.style.ScDialog);
        setContentView(R.layout.dialog_welcome);
        // Neither back nor a touch outside closes it. The two buttons only call the listener and
        // never dismiss, so the listener must close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The width is 85% of the screen, e.g. 918 px on a 1080 px wide display.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView content = findViewById(R.id.tv_content);
        String text = context.getString(R.string.sc_welcome_content);
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of each title becomes a link. A title not found in the text
        // leaves the text plain.
        link(spannable, text, context.getString(R.string.sc_welcome_service), TYPE_SERVICE);
        link(spannable, text, context.getString(R.string.sc_welcome_privacy), TYPE_PRIVACY);
        content.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans get no taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent, so no coloured block shows behind a link while it is pressed.
        content.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));

        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Until setIsAgreeListen is called, the buttons and links do nothing.
            if (isAgreeListen != null) {
                isAgreeListen.agree();
            }
        });
        findViewById(R.id.tv_no_agree).setOnClickListener(v -> {
            if (isAgreeListen != null) {
                isAgreeListen.noAgree();
            }
        });
    }

    /**
     * Makes {@code title} inside {@code text} a link that reads agreement {@code type}.
     */
    private void link(SpannableString spannable, String text, String title, int type) {
        int start = text.indexOf(title);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isAgreeListen != null) {
                    isAgreeListen.read(type);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.sc_link));
                // The link takes the sc_link colour instead of the text colour, and has no
                // underline.
                ds.setUnderlineText(false);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setIsAgreeListen(IsAgreeListen isAgreeListen) {
        this.isAgreeListen = isAgreeListen;
    }

    public interface IsAgreeListen {
        void agree();

        void noAgree();

        /**
         * @param type {@link #TYPE_SERVICE} or {@link #TYPE_PRIVACY}
         */
        void read(int type);
    }
}
