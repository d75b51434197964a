package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.solrinor.hlrecord.bean.FeedBack;
import com.solrinor.hlrecord.databinding.ActivityFeedBackBinding;
import com.solrinor.hlrecord.executor.feedback.PostFeedBack;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;

/**
 * Sends feedback: one of three types (type, type1, type2 → 0, 1, 2) and a description.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    private CheckBox[] types;
    private int type = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        types = new CheckBox[]{binding.type, binding.type1, binding.type2};
        setType(0);
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < types.length; i++) {
            final int index = i;
            types[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(index);
                }
            });
        }
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String des = binding.des.getText().toString().trim();
                if (des.isEmpty()) {
                    DialogAlert.showToastTopFail("请输入反馈内容");
                    return;
                }
                showProgress("正在提交...", false);
                new PostFeedBack(type, des) {
                    @Override
                    public void onSucceed(FeedBack data) {
                        hideProgress();
                        DialogAlert.showToastTopSuccess("感谢您的反馈!");
                        finish();
                    }

                    @Override
                    public void onFails(String msg) {
                        hideProgress();
                        DialogAlert.showToastTopFail("提交失败:" + msg);
                    }
                }.execute();
            }
        });
    }

    private void setType(int index) {
        type = index;
        for (int i = 0; i < types.length; i++) {
            types[i].setChecked(i == index);
        }
    }
}
