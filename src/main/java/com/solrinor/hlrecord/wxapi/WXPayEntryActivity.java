/*
 * Receives the WeChat SDK's result for a pay request and shows it. onStart creates the SDK object,
 * and both onStart and onNewIntent pass the current intent to it, which calls back onResp on this
 * activity. onResp sets the icon and label and stores success in paystate. The done button later
 * reads that flag, posts a VipEvent and closes the screen.
 */
package com.solrinor.hlrecord.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.databinding.ActivityWxPayEntryBinding;
import com.solrinor.hlrecord.event.VipEvent;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Activate;
import com.solrinor.hlrecord.util.PayNUm;
import com.solrinor.hlrecord.util.Tool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity<ActivityWxPayEntryBinding> implements IWXAPIEventHandler {
    private IWXAPI wxAPI;
    /**
     * Only onResp sets this, so if no pay response arrives it stays false and the done button
     * reports failure.
     */
    private boolean paystate = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Tool.setSystemBarLight(this);
        Tool.setStatusBarColor(this, android.R.color.white);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // handleIntent routes the intent to onReq or onResp, with this activity as the handler.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initClick() {
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paystate) {
                    // Code 0 is posted after a successful payment and 1 in every other case,
                    // including when no response came.
                    EventBus.getDefault().post(VipEvent.getInstance(0));
                    finish();
                }else {
                    EventBus.getDefault().post(VipEvent.getInstance(1));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so a later onStart handles the newest intent rather
        // than the launching one.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the screen and paystate unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                binding.colorstate.setImageResource(R.drawable.ic_color_ok);
                binding.paystate.setText("支付成功");
                paystate = true;
                Activate activate = new Activate();
                // PayNUm.paynum is passed to Activate.orders only when errCode is 0.
                activate.orders(PayNUm.paynum);
            } else {
                binding.colorstate.setImageResource(R.drawable.ic_color_error);
                binding.paystate.setText("支付失败");
                paystate = false;
            }
        }
    }
}
