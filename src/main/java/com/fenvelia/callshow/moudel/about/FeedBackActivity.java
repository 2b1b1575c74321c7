/*
 * Feedback form that checks its two text fields. When both are filled it shows a confirmation view
 * and closes itself one second later. Otherwise it shows a toast asking for complete input.
 */
package com.fenvelia.callshow.moudel.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityFeedBackBinding;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.ToastUtils;

@Route(path = "/callshow/feedback")
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        binding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed first, so a field holding only spaces counts as empty
                // and leads to the toast.
                String userfc=binding.etCont.getText().toString().trim();
                String qq=binding.etQq.getText().toString().trim();
                if (!TextUtils.isEmpty(userfc)&&!TextUtils.isEmpty(qq)){
                    binding.suue.setVisibility(View.VISIBLE);
                    // Posting on the view delays finish by 1000 ms so the confirmation stays
                    // visible, and each extra tap in that time posts another delayed finish.
                    binding.suue.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },1000);
                }else {
                    // Reached when either trimmed field is empty.
                    ToastUtils.showLong("请您填写完整信息");
                }
            }
        });

    }

    /**
     * Click handler that closes the form at once and does not check the fields.
     */
    public void back(View view) {
        finish();
    }

}
