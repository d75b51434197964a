package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import com.SharedPreferencesUtil;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.PayResult;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.TakeOrder;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.bean.wx;
import com.solrinor.hlrecord.databinding.ActivityVoiceTimeBinding;
import com.solrinor.hlrecord.event.VipEvent;
import com.solrinor.hlrecord.executor.pay.VoiceAli;
import com.solrinor.hlrecord.executor.pay.VoiceWx;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Buys speech-to-text time: the VIP screen's purchase flow with VoiceWx/VoiceAli, showing the used
 * and total time of the stored user.
 */
public class VoiceTimeActivity extends BaseActivity<ActivityVoiceTimeBinding> {

    /**
     * PAY_ITEM is the selected plan: 0 forever, 1 month, 2 sithen, 3 year. PAY_WAY is 0 for WeChat
     * and 1 for Alipay.
     */
    public static int PAY_ITEM;
    private static int PAY_WAY = 0;
    IWXAPI msgApi;
    private boolean istiking = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImageBottom();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initUser(User u) {
        if (u == null) return;
        // Times are in milliseconds, shown as hours:minutes:seconds as on the Mine tab.
        int t1 = Math.round(u.getUseVoice() / 1000);
        int t2 = Math.round(u.getVoiceLimit() / 1000);
        binding.currentVoice.setText(String.format("%02d:%02d:%02d", t1 / 60 / 60, t1 / 60 % 60, t1 % 60));
        binding.totalVoice.setText(String.format("%02d:%02d:%02d", t2 / 60 / 60, t2 / 60 % 60, t2 % 60));
        binding.rpbAqi.setMax((int) u.getVoiceLimit());
        binding.rpbAqi.setProgress((int) u.getUseVoice());
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.wxpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                binding.wxpay.setChecked(true);
                binding.alipay.setChecked(false);
                PAY_WAY = 0;
            }
        });
        binding.alipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                binding.wxpay.setChecked(false);
                binding.alipay.setChecked(true);
                PAY_WAY = 1;
            }
        });
        binding.wxpaypanel.setOnClickListener(v -> {
            binding.wxpay.setChecked(true);
            binding.alipay.setChecked(false);
            PAY_WAY = 0;
        });
        binding.alipaypanel.setOnClickListener(v -> {
            binding.wxpay.setChecked(false);
            binding.alipay.setChecked(true);
            PAY_WAY = 1;
        });
        binding.forever.setOnClickListener(viplistener);
        binding.month.setOnClickListener(viplistener);
        binding.sithen.setOnClickListener(viplistener);
        binding.year.setOnClickListener(viplistener);
        binding.done.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
                return;
            }
            showProgress("下单中···", false);
            if (PAY_WAY == 0) {
                new VoiceWx(PAY_ITEM + "") {
                    @Override
                    public void onSucceed(Response result) {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFails(String errmsg) {
                        hideProgress();
                        DialogAlert.show_alert(context, errmsg);
                    }
                }.execute();
            } else {
                new VoiceAli(PAY_ITEM + "") {
                    @Override
                    public void onSucceed(Response result) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                TakeOrder takeOrder = new Gson().fromJson(new Gson().toJson(result.getData()), TakeOrder.class);
                                if (takeOrder.getData() == null) {
                                    runOnUiThread(() -> {
                                        hideProgress();
                                        DialogAlert.showToastTopFail("当前支付渠道异常,无法完成支付!");
                                    });
                                    return;
                                }
                                // payV2 blocks until the Alipay flow ends.
                                Map<String, String> result = new PayTask(VoiceTimeActivity.this).payV2(takeOrder.getData().getPayData(), true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        }).start();
                    }

                    @Override
                    public void onFails(String errmsg) {
                        hideProgress();
                        DialogAlert.show_alert(context, errmsg);
                    }
                }.execute();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VipEvent event) {
        hideProgress();
        if (event.stats == 0) {
            new SyncUser(SharedPreferencesUtil.getUser().getUsername(),
                    SharedPreferencesUtil.getString("token", "")) {
                @Override
                public void onSucceed(Response response) {
                    initUser(SharedPreferencesUtil.getUser());
                    if (!((Activity) context).isFinishing()) {
                        DialogAlert.show_done(context, "恭喜您购买成功!", null);
                    }
                }

                @Override
                public void onFails(String errmsg) {
                    DialogAlert.showToastTopFail("购买失败！");
                }
            }.execute();
        } else if (!((Activity) context).isFinishing()) {
            DialogAlert.showToastTopFail("购买失败！");
            if (!istiking) {
                istiking = true;
                binding.yh.setVisibility(View.VISIBLE);
                binding.yh.animate().scaleY(1).setDuration(500).setInterpolator(new AnticipateInterpolator()).start();
                new CountDownTimer(30 * 60 * 1000, 60) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long time = Math.round(millisUntilFinished / 60);
                        binding.timeend.setText(String.format("%02d:%02d:%02d",
                                millisUntilFinished / (1000 * 60),
                                ((int) (millisUntilFinished / 1000) % 60),
                                time % 60));
                    }

                    @Override
                    public void onFinish() {
                        istiking = false;
                    }
                }.start();
            }
        }
    }

    @Override
    public void initAction() {
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
            OverScrollDecoratorHelper.setUpOverScroll(binding.scrollerh);
        }
        if (getIntent().getBooleanExtra("showTip", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogAlert.showToastTopFail("您的转文字时长不足,请充值后继续!");
                }
            }, 300);
        }
        User user = SharedPreferencesUtil.getUser();
        initUser(user);
        if (user != null) {
            new SyncUser(user.getUsername(), SharedPreferencesUtil.getString("token", "")) {
                @Override
                public void onSucceed(Response response) {
                    initUser(SharedPreferencesUtil.getUser());
                }
            }.execute();
        }
    }

    public View.OnClickListener viplistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.titleForever.setTextColor(Color.parseColor("#ABAFD1"));
            binding.titleMonth.setTextColor(Color.parseColor("#ABAFD1"));
            binding.titleSithen.setTextColor(Color.parseColor("#ABAFD1"));
            binding.titleYear.setTextColor(Color.parseColor("#ABAFD1"));
            binding.desForever.setTextColor(Color.parseColor("#ABAFD1"));
            binding.desMonth.setTextColor(Color.parseColor("#ABAFD1"));
            binding.desSithen.setTextColor(Color.parseColor("#ABAFD1"));
            binding.desYear.setTextColor(Color.parseColor("#ABAFD1"));
            binding.priceForever.setTextColor(Color.parseColor("#E1C693"));
            binding.priceMonth.setTextColor(Color.parseColor("#E1C693"));
            binding.priceSithen.setTextColor(Color.parseColor("#E1C693"));
            binding.priceYear.setTextColor(Color.parseColor("#E1C693"));
            binding.forever.setBackgroundResource(R.drawable.bg_buy_vip);
            binding.month.setBackgroundResource(R.drawable.bg_buy_vip);
            binding.sithen.setBackgroundResource(R.drawable.bg_buy_vip);
            binding.year.setBackgroundResource(R.drawable.bg_buy_vip);
            switch (v.getId()) {
                case R.id.forever:
                    PAY_ITEM = 0;
                    binding.titleForever.setTextColor(Color.parseColor("#333333"));
                    binding.priceForever.setTextColor(Color.parseColor("#744A16"));
                    binding.desForever.setTextColor(Color.parseColor("#CC9859"));
                    binding.forever.setBackgroundResource(R.drawable.bg_buy_vip_forever);
                    break;
                case R.id.month:
                    PAY_ITEM = 1;
                    binding.month.setBackgroundResource(R.drawable.bg_buyvip_select);
                    break;
                case R.id.sithen:
                    PAY_ITEM = 2;
                    binding.sithen.setBackgroundResource(R.drawable.bg_buyvip_select);
                    break;
                case R.id.year:
                    PAY_ITEM = 3;
                    binding.year.setBackgroundResource(R.drawable.bg_buyvip_select);
                    break;
            }
        }
    };

    /**
     * Message 1 carries the Alipay result map, message 2 the WeChat order Response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1: {
                    hideProgress();
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    // Only "9000" is paid; the time bought shows after the user sync.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        new SyncUser(SharedPreferencesUtil.getUser().getUsername(),
                                SharedPreferencesUtil.getString("token", "")) {
                            @Override
                            public void onSucceed(Response response) {
                                initUser(SharedPreferencesUtil.getUser());
                                DialogAlert.show_alert(context, "恭喜您购买成功!");
                            }

                            @Override
                            public void onFails(String errmsg) {
                                DialogAlert.show_alert(context, "购买失败!");
                            }
                        }.execute();
                    } else {
                        DialogAlert.show_alert(context, "支付失败了奥!");
                    }
                }
                break;
                case 2: {
                    TakeOrder takeOrder = new Gson().fromJson(new Gson().toJson(((Response) message.obj).getData()), TakeOrder.class);
                    if (takeOrder.getData() == null) {
                        hideProgress();
                        DialogAlert.showToastTopFail("当前支付渠道异常,无法完成支付!");
                        return;
                    }
                    // The result comes back as a VipEvent from WXPayEntryActivity.
                    wx wxPayInfo = new Gson().fromJson(takeOrder.getData().getPayData(), wx.class);
                    PayReq req = new PayReq();
                    req.appId = wxPayInfo.getAppId();
                    req.partnerId = wxPayInfo.getPartnerId();
                    req.prepayId = wxPayInfo.getPrepayId();
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = wxPayInfo.getNonceStr();
                    req.timeStamp = wxPayInfo.getTimeStamp();
                    req.sign = wxPayInfo.getSign();
                    msgApi.sendReq(req);
                }
                break;
            }
        }
    };
}
