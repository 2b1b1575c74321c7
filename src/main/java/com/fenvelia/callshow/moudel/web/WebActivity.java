/*
 * Shows a web page in an AgentWeb view attached to the layout root. The address comes from the
 * "url" intent extra, which WelcomeActivity sends through the /callshow/web route. The two
 * agreement addresses get fixed titles, and any other page takes its title from the loaded page.
 * Pause, resume and destroy are passed on to AgentWeb's web lifecycle.
 */
package com.fenvelia.callshow.moudel.web;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityWebBinding;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;

@Route(path = "/callshow/web")
public class WebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {
    /**
     * Stays null until initData runs, so each lifecycle callback checks it before forwarding.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void initData() {
        super.initData();
        // A missing "url" key yields "", which matches neither agreement address and leaves the
        // title unset.
        String h5url = getIntent().getExtras().getString("url", "");
        if(h5url.equals("http://art.example/article?id=70")){
            binding.tvTitle.setText("服务协议");
        }else if(h5url.equals("http://art.example/article?id=71")){
            binding.tvTitle.setText("隐私政策");
        }
        Log.i(TAG, "initData: h5url" + h5url);
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(h5url);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                if (view != null) {
                    // Only an empty title is replaced, so the fixed agreement titles are kept.
                    // Once one page has set a title, later pages keep it.
                    if (binding.tvTitle.getText() == null || binding.tvTitle.getText().equals("")) {
                        binding.tvTitle.setText(view.getTitle()+"");
                    }
                }
            }
        });
        // The back icon finishes the activity directly and does not step back through the web
        // history.
        binding.ivFinsh.setOnClickListener( view -> finish());
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
