package com.solrinor.hlrecord.ui.activity;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.databinding.ActivityVoiceTimeBinding;
import com.solrinor.hlrecord.executor.pay.VoiceAli;
import com.solrinor.hlrecord.executor.pay.VoiceWx;

/**
 * Buys speech-to-text time: the VIP screen's purchase flow with VoiceWx/VoiceAli, showing the used
 * and total time of the stored user.
 */
public class VoiceTimeActivity extends QuotaPurchaseActivity<ActivityVoiceTimeBinding> {

    @Override
    protected void orderWx(String type) {
        new VoiceWx(type) {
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
        new VoiceAli(type) {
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
        // Times are in milliseconds, shown as hours:minutes:seconds as on the Mine tab.
        int usedSeconds = Math.round(u.getUseVoice() / 1000);
        int limitSeconds = Math.round(u.getVoiceLimit() / 1000);
        binding.currentVoice.setText(String.format("%02d:%02d:%02d", usedSeconds / 60 / 60, usedSeconds / 60 % 60, usedSeconds % 60));
        binding.totalVoice.setText(String.format("%02d:%02d:%02d", limitSeconds / 60 / 60, limitSeconds / 60 % 60, limitSeconds % 60));
        binding.rpbAqi.setMax((int) u.getVoiceLimit());
        binding.rpbAqi.setProgress((int) u.getUseVoice());
    }

    @Override
    protected String tipText() {
        return "您的转文字时长不足,请充值后继续!";
    }
}
