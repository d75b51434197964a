package com.solrinor.hlrecord.ui.activity;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.databinding.ActivityPhoneBillBinding;
import com.solrinor.hlrecord.executor.pay.BillAli;
import com.solrinor.hlrecord.executor.pay.BillWx;

/**
 * Buys call minutes: the VIP screen's purchase flow with BillWx/BillAli, showing the minutes left to
 * the stored user.
 */
public class PhoneBillActivity extends QuotaPurchaseActivity<ActivityPhoneBillBinding> {

    @Override
    protected void orderWx(String type) {
        new BillWx(type) {
            @Override
            public void onSucceed(Response result) {
                wxOrdered(result);
            }

            @Override
            public void onFails(String errmsg) {
                orderFailed(errmsg);
            }
        }.execute();
    }

    @Override
    protected void orderAli(String type) {
        new BillAli(type) {
            @Override
            public void onSucceed(Response result) {
                aliOrdered(result);
            }

            @Override
            public void onFails(String errmsg) {
                orderFailed(errmsg);
            }
        }.execute();
    }

    @Override
    protected void showQuota(User u) {
        binding.rest.setText((u.getCallLimit() - u.getUseCall()) / 60000 + "分钟");
        binding.rpbAqi.setMax((int) u.getCallLimit());
        binding.rpbAqi.setProgress((int) (u.getCallLimit() - u.getUseCall()));
    }

    @Override
    protected String tipText() {
        return "您的通话时长不足,请充值后继续!";
    }
}
