/*
 * Runs the VIP purchase screen: the user picks one of four plans and a payment channel (WeChat or
 * Alipay), then the app places an order and hands the returned payment data to the matching SDK.
 * Plan and channel selection live in the static PAY_ITEM and PAY_WAY, which the click listeners
 * write and the payment callbacks read later. Order callbacks post Messages to mHandler, which
 * runs on the main thread; Alipay results come back as what=1, and WeChat order data as what=2. A
 * WeChat payment outcome arrives later as a VipEvent. On success, onGetMessage or the what=1
 * branch calls SyncUser before the confirmation dialog appears.
 */
package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.solrinor.hlrecord.databinding.ActivityVipBinding;
import com.solrinor.hlrecord.event.VipEvent;
import com.solrinor.hlrecord.executor.pay.VipAli;
import com.solrinor.hlrecord.executor.pay.VipWx;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Activate;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.PayNUm;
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
 * Layout views come from the generated ActivityVipBinding held in binding; BaseActivity drives the
 * lifecycle hooks overridden below.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> {

    /**
     * Index of the chosen plan: 0 forever, 1 month, 2 sithen, 3 year, as set by viplistener. It is
     * static and starts at 0, so without a click the forever plan is ordered and an earlier choice
     * persists while the process lives.
     */
    public static int PAY_ITEM;
    /**
     * 0 selects WeChat and 1 selects Alipay; the default of 0 means WeChat is used until Alipay is
     * picked.
     */
    private static int PAY_WAY = 0;
    /**
     * Created and registered in initAction; the what=2 branch of mHandler uses it to send the
     * WeChat pay request, so initAction must run before any WeChat order completes.
     */
    IWXAPI msgApi;

    /**
     * Registration must be balanced by the unregister in onDestroy, or EventBus keeps a reference
     * to a destroyed activity.
     */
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

    /**
     * Leaves the header unchanged for a missing user or a null or empty username.
     */
    private void initUser(User user) {
        if (user == null) return;
        if (user.getUsername() == null) return;
        if (user.getUsername().equals("")) return;
        binding.username.setText(user.getUsername());
        // userType is parsed as an integer: 0 gives the plain greeting and any other number gives
        // the VIP greeting, while the badge below checks for exactly "1".
        binding.usertype.setText(Integer.parseInt(user.getUserType()) == 0 ? "尊敬的用户~" : "尊敬的VIP用户~");
        if (user.getUserType().equals("1")) {
            binding.vipTag.setImageResource(R.mipmap.mine_vip);
        } else {
            binding.vipTag.setImageResource(R.mipmap.mine_novip);
        }
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(v -> finish());
        // Opens login when no user is stored or when Tool.isMobiles rejects the stored username.
        binding.username.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                Tool.gologin(context);
            } else {
             if (!Tool.isMobiles(SharedPreferencesUtil.getUser().getUsername())){
                 Tool.gologin(context);
             }
            }
        });
        // The two radio buttons are kept mutually exclusive by hand. Unchecking the other button
        // fires its own listener, but that listener's isChecked guard stops it from changing
        // PAY_WAY back.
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
        // The surrounding panels act as larger tap targets and set the same state as the buttons.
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
        // All four plan cards share one listener, which tells them apart by view id.
        binding.forever.setOnClickListener(viplistener);
        binding.month.setOnClickListener(viplistener);
        binding.sithen.setOnClickListener(viplistener);
        binding.year.setOnClickListener(viplistener);
        // Only a stored user is required before ordering; the selected plan goes to the server as
        // a decimal string, e.g. PAY_ITEM 3 becomes "3".
        binding.done.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
                return;
            }
            // The progress indicator is hidden by onFails, by the null-data check, or by mHandler.
            // On a successful WeChat order it stays up until the VipEvent arrives.
            showProgress("下单中···",false);
            switch (PAY_WAY) {
                case 0: { // 微信
                    // Places the WeChat order; the Response is forwarded as what=2 so mHandler
                    // builds the pay request on the main thread.
                    new VipWx(PAY_ITEM + "") {
                        @Override
                        public void onSucceed(Response result) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Message msg = new Message();
                                    msg.what = 2;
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
                break;
                case 1: { // 支付宝支付
                    // Places the Alipay order; the signed pay string in the response is then
                    // handed to PayTask on a worker thread.
                    new VipAli(PAY_ITEM + "") {
                        @Override
                        public void onSucceed(Response result) {
                            Log.e("TAG", "onSucceed: " + new Gson().toJson(result));
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Serializing the untyped data and reading it back with Gson
                                    // turns it into a typed TakeOrder.
                                    TakeOrder takeOrder = new Gson().fromJson(new Gson().toJson(result.getData()), TakeOrder.class);
                                    // A response without inner order data cannot be paid, so the
                                    // progress is hidden and a failure toast is shown on the UI
                                    // thread before the method returns.
                                    if (takeOrder.getData() == null) {
                                        runOnUiThread(() -> {
                                            hideProgress();
                                            DialogAlert.showToastTopFail("当前支付渠道异常,无法完成支付!");
                                        });
                                        return;
                                    }
                                    // payV2 blocks until the user leaves the Alipay flow, which is
                                    // why it runs on this background thread; its result map goes
                                    // to mHandler as what=1.
                                    PayTask alipay = new PayTask(VipActivity.this);
                                    Map<String, String> result = alipay.payV2(takeOrder.getData().getPayData(), true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                        @Override
                        public void onFails(String errmsg) {
                            hideProgress();
                            DialogAlert.show_alert(context, errmsg);
                        }
                    }.execute();
                }
            }
        });
    }

    /**
     * Handles the WeChat payment outcome on the main thread: stats 0 means success and any other
     * value means failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VipEvent event) {
        if (event.stats == 0) {
            hideProgress();
            // Resyncs the stored user with the saved token (empty string if none) before the
            // success dialog appears; the dialog's button closes the screen.
            new SyncUser(SharedPreferencesUtil.getUser().getUsername(),
                    SharedPreferencesUtil.getString("token", "")) {
                @Override
                public void onSucceed(Response response) {
                    // The dialog is skipped if the activity is already finishing.
                    if (!((Activity) context).isFinishing()) {
                        DialogAlert.show_done(context, "恭喜您开通成功!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onFails(String errmsg) {
                    Log.e("TAG", "onFails: " + errmsg);
                    DialogAlert.showToastTopFail("开通失败！");
                }
            }.execute();
        } else{
            // On failure, shows a toast and reveals the yh view with a 30-minute countdown.
            // istiking makes sure only one countdown runs, and onFinish clears it so a later
            // failure can start another.
            hideProgress();
            if (!((Activity) context).isFinishing()) {
                DialogAlert.showToastTopFail("开通失败！");
                if (!istiking){
                    istiking = true;
                    binding.yh.setVisibility(View.VISIBLE);
                    binding.yh.animate().scaleY(1).setDuration(500).setInterpolator(new AnticipateInterpolator()).start();
                    // 30 * 60 * 1000 = 1,800,000 ms total, ticking every 60 ms.
                    CountDownTimer countDownTimer = new CountDownTimer(30 * 60 * 1000, 60) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Traced for 125,000 ms left: the first field is 125000/60000 = 2, the
                            // second is 125 % 60 = 5, and time = 125000/60 = 2083 gives 2083 % 60
                            // = 43, so "02:05:43" is shown.
                            long time = Math.round(millisUntilFinished / 60);
                            String   show=  String.format("%02d:%02d:%02d",
                                    millisUntilFinished/(1000*60),
                                    ((int)(millisUntilFinished/1000)%60),
                                    time%60);
                            binding.timeend.setText(show);
                        }

                        @Override
                        public void onFinish() {
                            istiking = false;
                        }
                    };
                    countDownTimer.start();
                }
            }
        }
    }

    /**
     * True while the failure countdown runs, so repeated failures don't stack timers.
     */
    private boolean istiking = false;
    @Override
    public void initAction() {
        // The WeChat API object must be registered here before mHandler can send requests through
        // it.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Overscroll decoration is applied only below Android 12 (API 31).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
        // Callers can pass showTip or showTipSpace to get a reason toast 300 ms after setup; both
        // toasts can fire.
        if (getIntent().getBooleanExtra("showTip", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogAlert.showToastTopFail("您还不是Vip,请开通VIp享受特权哟!");
                }
            }, 300);
        }
        if (getIntent().getBooleanExtra("showTipSpace", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogAlert.showToastTopFail("您的云空间不足,请充值后重试!");
                }
            }, 300);
        }
        // The stored user fills the header at once; when present, it is also synced without a
        // callback, so its result isn't shown here.
        User user = SharedPreferencesUtil.getUser();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scrollerh);
        }
        initUser(user);
        if (user != null) {
            new SyncUser(user.getUsername(), SharedPreferencesUtil.getString("token", "")).execute();
        }

    }

    /**
     * First resets all four cards to the unselected colors and background, then highlights the
     * clicked card and records its index in PAY_ITEM. The forever card also changes its title,
     * price and description colors, while the other three change only their background.
     */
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
     * Created as a field initializer while the activity is built on the main thread, so each
     * Message is handled there. It takes what=1 for an Alipay result map and what=2 for a WeChat
     * order Response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                // Only resultStatus "9000" is treated as paid; any other status shows the failure
                // alert without syncing.
                case 1: {
                    hideProgress();
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new SyncUser(SharedPreferencesUtil.getUser().getUsername(),
                                SharedPreferencesUtil.getString("token", "")) {
                            @Override
                            public void onSucceed(Response response) {
                                DialogAlert.show_alert(context, "恭喜您成为vip用户!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // On confirmation, PayNUm.paynum is set from PAY_ITEM,
                                        // passed to Activate().orders, and the screen closes. An
                                        // index outside 0–3 leaves the previous paynum unchanged.
                                        switch (PAY_ITEM) {
                                            case 0:
                                                PayNUm.paynum = "16800";
                                                break;
                                            case 1:
                                                PayNUm.paynum = "2800";
                                                break;
                                            case 2:
                                                PayNUm.paynum = "8800";
                                                break;
                                            case 3:
                                                PayNUm.paynum = "12800";
                                                break;
                                        }
                                        new Activate().orders(PayNUm.paynum);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFails(String errmsg) {
                                DialogAlert.show_alert(context, "开通失败!");
                                Log.e("TAG", "onFails: " + errmsg);
                            }
                        }.execute();
                    } else {
                        DialogAlert.show_alert(context, "支付失败了奥!");
                    }
                    Log.e("TAG", "handleMessage: " + new Gson().toJson(payResult));
                }
                break;
                // Rebuilds TakeOrder the same way as the Alipay path and aborts with a toast when
                // the inner data is missing.
                case 2: {
                    Response result = (Response) message.obj;
                    TakeOrder takeOrder = new Gson().fromJson(new Gson().toJson(result.getData()), TakeOrder.class);
                    if (takeOrder.getData() == null) {
                        runOnUiThread(() -> {
                            hideProgress();
                            DialogAlert.showToastTopFail("当前支付渠道异常,无法完成支付!");
                        });
                        return;
                    }
                    // The payData string is itself JSON and is parsed into wx to get the fields of
                    // the pay request.
                    wx wxPayInfo = new Gson().fromJson(takeOrder.getData().getPayData(), wx.class);
                    // paynum is set before WeChat opens, because success is reported later through
                    // VipEvent rather than here.
                    switch (PAY_ITEM) {
                        case 0:
                            PayNUm.paynum = "16800";
                            break;
                        case 1:
                            PayNUm.paynum = "2800";
                            break;
                        case 2:
                            PayNUm.paynum = "8800";
                            break;
                        case 3:
                            PayNUm.paynum = "12800";
                            break;
                    }
                    PayReq req = new PayReq();
                    req.appId = wxPayInfo.getAppId();
                    req.partnerId = wxPayInfo.getPartnerId();
                    req.prepayId = wxPayInfo.getPrepayId();
                    // packageValue is the fixed value the WeChat SDK expects for app payments; the
                    // remaining fields are copied from the server's signed data.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = wxPayInfo.getNonceStr();
                    req.timeStamp = wxPayInfo.getTimeStamp();
                    req.sign = wxPayInfo.getSign();
                    // Hands the request to WeChat; its outcome comes back through onGetMessage.
                    msgApi.sendReq(req);
                    Log.e("TAG", "handleMessage: " + wxPayInfo.getSign());
                }
                break;
            }
        }
    };

}
