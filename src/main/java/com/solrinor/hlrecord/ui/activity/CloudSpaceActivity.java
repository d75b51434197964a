package com.solrinor.hlrecord.ui.activity;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.databinding.ActivityCloudSpaceBinding;
import com.solrinor.hlrecord.executor.pay.SpaceAli;
import com.solrinor.hlrecord.executor.pay.SpaceWx;
import com.solrinor.hlrecord.util.FileUtil;

/**
 * Buys cloud space: the VIP screen's purchase flow with SpaceWx/SpaceAli, showing the used and
 * total space of the stored user.
 */
public class CloudSpaceActivity extends QuotaPurchaseActivity<ActivityCloudSpaceBinding> {

    @Override
    protected void orderWx(String type) {
        new SpaceWx(type) {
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
        new SpaceAli(type) {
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
        binding.currentVoice.setText(FileUtil.FormetFileSize(u.getUseSpace()));
        binding.totalVoice.setText(FileUtil.FormetFileSize(u.getSpaceLimit()));
        binding.rpbAqi.setMax(100);
        binding.rpbAqi.setProgress((int) (((float) u.getUseSpace() / u.getSpaceLimit()) * 100));
    }

    @Override
    protected String tipText() {
        return "您的云空间不足,请充值后继续!";
    }
}
