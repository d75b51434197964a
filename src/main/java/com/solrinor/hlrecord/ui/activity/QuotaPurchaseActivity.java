package com.solrinor.hlrecord.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.SharedPreferencesUtil;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.PayResult;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.TakeOrder;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.bean.wx;
import com.solrinor.hlrecord.event.VipEvent;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The VIP screen's purchase flow for the screens that buy more of a quota (voice time, cloud space,
 * call minutes): plan and pay way choice, the order through the screen's executors, WeChat PayReq or
 * Alipay PayTask, the paid/unpaid result and the 30-minute offer. Their layouts share the view ids
 * used here. A screen supplies its executors (orderWx/orderAli answering through wxOrdered,
 * aliOrdered and orderFailed), its quota display and its tip text.
 * <p>
 * T stays this class's only type argument: BaseActivity inflates the binding named by the screen's
 * direct superclass, here QuotaPurchaseActivity&lt;TheScreensBinding&gt;.
 */
public abstract class QuotaPurchaseActivity<T extends ViewBinding> extends BaseActivity<T> {

    /** Asks for the WeChat order of the plan type. */
    protected abstract void orderWx(String type);

    /** Asks for the Alipay order of the plan type. */
    protected abstract void orderAli(String type);

    /** Shows the quota of the stored user u (not null). */
    protected abstract void showQuota(User u);

    /** The toast shown when the screen is opened with the extra "showTip". */
    protected abstract String tipText();

    /**
     * item is the selected plan: 0 forever, 1 month, 2 sithen, 3 year. way is 0 for WeChat and 1 for
     * Alipay. As VipActivity's static PAY_ITEM/PAY_WAY, they are kept across instances, one per screen.
     */
    private static class Choice {
        int item;
        int way = 0;
    }

    private static final Map<Class<?>, Choice> CHOICES = new HashMap<>();
    private Choice choice;
    IWXAPI msgApi;
    private boolean istiking = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        choice = CHOICES.get(getClass());
        if (choice == null) {
            choice = new Choice();
            CHOICES.put(getClass(), choice);
        }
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
        showQuota(u);
    }

    @Override
    public void initClick() {
        final CompoundButton wxpay = findViewById(R.id.wxpay);
        final CompoundButton alipay = findViewById(R.id.alipay);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wxpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                wxpay.setChecked(true);
                alipay.setChecked(false);
                choice.way = 0;
            }
        });
        alipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                wxpay.setChecked(false);
                alipay.setChecked(true);
                choice.way = 1;
            }
        });
        findViewById(R.id.wxpaypanel).setOnClickListener(v -> {
            wxpay.setChecked(true);
            alipay.setChecked(false);
            choice.way = 0;
        });
        findViewById(R.id.alipaypanel).setOnClickListener(v -> {
            wxpay.setChecked(false);
            alipay.setChecked(true);
            choice.way = 1;
        });
        findViewById(R.id.forever).setOnClickListener(viplistener);
        findViewById(R.id.month).setOnClickListener(viplistener);
        findViewById(R.id.sithen).setOnClickListener(viplistener);
        findViewById(R.id.year).setOnClickListener(viplistener);
        findViewById(R.id.done).setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
                return;
            }
            showProgress("下单中···", false);
            if (choice.way == 0) {
                orderWx(choice.item + "");
            } else {
                orderAli(choice.item + "");
            }
        });
    }

    /** The WeChat order came: message 2 sends its PayReq. */
    protected void wxOrdered(Response result) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /** The Alipay order came: PayTask runs it on a worker thread and message 1 carries its result. */
    protected void aliOrdered(Response result) {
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
                Map<String, String> result = new PayTask(QuotaPurchaseActivity.this).payV2(takeOrder.getData().getPayData(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    protected void orderFailed(String errmsg) {
        hideProgress();
        DialogAlert.show_alert(context, errmsg);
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
                    if (!isFinishing()) {
                        DialogAlert.show_done(context, "恭喜您购买成功!", null);
                    }
                }

                @Override
                public void onFails(String errmsg) {
                    DialogAlert.showToastTopFail("购买失败！");
                }
            }.execute();
        } else if (!isFinishing()) {
            DialogAlert.showToastTopFail("购买失败！");
            if (!istiking) {
                istiking = true;
                View offerPanel = findViewById(R.id.yh);
                final TextView timeend = findViewById(R.id.timeend);
                offerPanel.setVisibility(View.VISIBLE);
                offerPanel.animate().scaleY(1).setDuration(500).setInterpolator(new AnticipateInterpolator()).start();
                new CountDownTimer(30 * 60 * 1000, 60) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long time = millisUntilFinished / 60;
                        timeend.setText(String.format("%02d:%02d:%02d",
                                millisUntilFinished / (1000 * 60),
                                ((millisUntilFinished / 1000) % 60),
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
            // The call minutes layout has no vertical scroller.
            ScrollView scroller = findViewById(R.id.scroller);
            if (scroller != null) OverScrollDecoratorHelper.setUpOverScroll(scroller);
            OverScrollDecoratorHelper.setUpOverScroll((HorizontalScrollView) findViewById(R.id.scrollerh));
        }
        if (getIntent().getBooleanExtra("showTip", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogAlert.showToastTopFail(tipText());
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

    /** Sets the text colour of the view id; the cloud space layout has no des_* texts, which are skipped. */
    private void color(int id, String color) {
        TextView text = findViewById(id);
        if (text != null) text.setTextColor(Color.parseColor(color));
    }

    private View.OnClickListener viplistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            color(R.id.title_forever, "#ABAFD1");
            color(R.id.title_month, "#ABAFD1");
            color(R.id.title_sithen, "#ABAFD1");
            color(R.id.title_year, "#ABAFD1");
            color(R.id.des_forever, "#ABAFD1");
            color(R.id.des_month, "#ABAFD1");
            color(R.id.des_sithen, "#ABAFD1");
            color(R.id.des_year, "#ABAFD1");
            color(R.id.price_forever, "#E1C693");
            color(R.id.price_month, "#E1C693");
            color(R.id.price_sithen, "#E1C693");
            color(R.id.price_year, "#E1C693");
            findViewById(R.id.forever).setBackgroundResource(R.drawable.bg_buy_vip);
            findViewById(R.id.month).setBackgroundResource(R.drawable.bg_buy_vip);
            findViewById(R.id.sithen).setBackgroundResource(R.drawable.bg_buy_vip);
            findViewById(R.id.year).setBackgroundResource(R.drawable.bg_buy_vip);
            switch (v.getId()) {
                case R.id.forever:
                    choice.item = 0;
                    color(R.id.title_forever, "#333333");
                    color(R.id.price_forever, "#744A16");
                    color(R.id.des_forever, "#CC9859");
                    v.setBackgroundResource(R.drawable.bg_buy_vip_forever);
                    break;
                case R.id.month:
                    choice.item = 1;
                    v.setBackgroundResource(R.drawable.bg_buyvip_select);
                    break;
                case R.id.sithen:
                    choice.item = 2;
                    v.setBackgroundResource(R.drawable.bg_buyvip_select);
                    break;
                case R.id.year:
                    choice.item = 3;
                    v.setBackgroundResource(R.drawable.bg_buyvip_select);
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
                    // Only "9000" is paid; the quota bought shows after the user sync.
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
