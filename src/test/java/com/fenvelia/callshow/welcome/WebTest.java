package com.fenvelia.callshow.welcome;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebTest extends AppTest {

    /** The page loads; an agreement keeps its fixed title, another page takes the page's own. */
    @Test
    public void loadsUrlWithItsTitle() {
        String privacy = "http://art.example/article?id=71";
        WebActivity agreement = open(privacy);
        WebView agreementPage = webView(agreement.getWindow().getDecorView());
        assertEquals(privacy, shadowOf(agreementPage).getLastLoadedUrl());
        shadowOf(agreementPage).getWebViewClient().onPageFinished(agreementPage, privacy);
        assertEquals("隐私政策", title(agreement));

        String other = "http://127.0.0.1:" + port + "/media/icon/app.png";
        WebActivity page = open(other);
        WebView webView = webView(page.getWindow().getDecorView());
        assertEquals(other, shadowOf(webView).getLastLoadedUrl());
        assertEquals("", title(page));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, other);
        assertEquals(webView.getTitle(), title(page));
    }

    private static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String title(WebActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
