/*
 * Places a call through the server. CallBind pairs the stored user's phone with the target number,
 * the number from getSecertNo() is dialed, and the server is then polled twice over. First
 * CallGetBind is polled until a call id appears, and that reply goes to recording(). recording()
 * switches the screen to its in-call look and polls CallGetCall until the call state reaches 2. A
 * java.util.Timer animates the status text in the meantime. The three timers are shared fields
 * that clear(), recording() and onDestroy() cancel, and clear() also asks the server to drop the
 * binding.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.BindHistory;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.databinding.ActivityTransitionCallBinding;
import com.solrinor.hlrecord.executor.call.CallBind;
import com.solrinor.hlrecord.executor.call.CallClearBind;
import com.solrinor.hlrecord.executor.call.CallGetBind;
import com.solrinor.hlrecord.executor.call.CallGetCall;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads the string extras "rely" and "target" from its starting Intent. The views come from the
 * inherited binding field.
 */
public class TransitionCallActivity extends BaseActivity<ActivityTransitionCallBinding> {

    /**
     * Drives the dot animation on a background thread. Its task hops to the UI thread with
     * runOnUiThread, because views may only be changed there.
     */
    private Timer timer;

    /**
     * Bind-polling timer. It stays null until the bind succeeds and dialing starts, which is why
     * every cancel is guarded by a null check.
     */
    private CountDownTimer countDownTimer;
    /**
     * Call-state polling timer. It is non-null only after recording() has run, and recording()
     * uses that as its run-once guard.
     */
    private CountDownTimer callTimmer;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        // Both extras are shown at once; rely is overwritten with the bound number once the bind
        // succeeds.
        String rely = getIntent().getStringExtra("rely");
        String target = getIntent().getStringExtra("target");
        binding.rely.setText(rely);
        binding.target.setText(target);
        new CallBind(SharedPreferencesUtil.getUser().getPhone(), target) {
            @Override
            public void onSucceed(BindHistory response) {
                // A bind answered after the screen was left dials nothing and polls nothing.
                if (isDestroyed()) {
                    return;
                }
                binding.progress.setVisibility(View.GONE);
                binding.rely.setVisibility(View.VISIBLE);
                binding.rely.setText(response.getSecertNo());
                try {
                    // ACTION_CALL dials directly instead of opening the dialer, so it needs the
                    // CALL_PHONE permission. Without it, startActivity throws the
                    // SecurityException caught below, and no polling timer is created.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + response.getSecertNo()));
                    startActivity(intent);
                    // Poll the binding until a call id shows up or the wait runs out
                    countDownTimer = new CountDownTimer(20000, 3000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            new CallGetBind(response.getUid()) {
                                @Override
                                public void onFails(String respnose) {
                                    clear();
                                }

                                @Override
                                public void onSucceed(BindHistory response) {
                                    // A missing or empty call id means the server has no call yet,
                                    // so this tick does nothing and the next one retries.
                                    if (response.getCallid() != null && !response.getCallid().equals("")) {
                                        recording(response);
                                        // Cancelling here stops further ticks and onFinish; a
                                        // reply of an earlier tick still in flight is ignored by
                                        // recording().
                                        countDownTimer.cancel();
                                    }
                                }
                            }.execute();
                        }

                        @Override
                        public void onFinish() {
                            // Unlike the ticks, this last query treats a missing or empty call id
                            // as failure and gives up through clear().
                            new CallGetBind(response.getUid()) {
                                @Override
                                public void onFails(String respnose) {
                                    clear();
                                }

                                @Override
                                public void onSucceed(BindHistory response) {
                                    if (response.getCallid() == null) {
                                        clear();
                                    } else {

                                        if (response.getCallid().equals("")) {
                                            clear();
                                        } else {
                                            recording(response);
                                        }
                                    }
                                }
                            }.execute();
                        }
                    };
                    countDownTimer.start();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFails(String respnose) {
                // The reply text "call bill" opens the bill screen with its tip shown. This path
                // bypasses clear(), so there is no failure toast and no CallClearBind.
                if (respnose.equals("call bill")) {
                    timer.cancel();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    finish();
                    Intent intent = new Intent(context, PhoneBillActivity.class);
                    intent.putExtra("showTip", true);
                    startActivity(intent);
                } else {

                    clear();
                }
            }
        }.execute();

        timer = new Timer();
        // Cycles the trailing dots of the status text
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        String status = binding.msg.getText().toString();
                        // Text outside the four states, such as the in-call message set by
                        // recording(), matches no case and is left unchanged.
                        switch (status) {
                            case "正在转接":
                                binding.msg.setText("正在转接·");
                                break;
                            case "正在转接·":
                                binding.msg.setText("正在转接··");
                                break;
                            case "正在转接··":
                                binding.msg.setText("正在转接···");
                                break;
                            case "正在转接···":
                                binding.msg.setText("正在转接");
                                break;
                        }
                    }
                });

            }
        };
        // The first tick comes after 900 ms and then every 900 ms, so the four states loop every
        // 3.6 s.
        timer.scheduleAtFixedRate(task, 900, 900);
    }

    /**
     * Shared failure exit. It stops the dots and the bind polling, shows a failure toast, asks the
     * server to clear the binding and closes the screen. callTimmer is left to onDestroy to
     * cancel.
     */
    private void clear() {
        timer.cancel();
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
        Toast.makeText(context, "呼叫失败,请重新发起!", Toast.LENGTH_SHORT).show();
        new CallClearBind().execute();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops the dots, the bind polling and the call polling.
        timer.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (callTimmer != null) {
            callTimmer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Entered from a bind-polling tick or from that polling's final check, always with a reply
     * whose call id is non-empty.
     */
    public void recording(BindHistory response) {
        // Only the first reply with a call id starts the call polling, and none after the screen
        // was left.
        if (callTimmer != null || isDestroyed()) {
            return;
        }
        // The dots stop here because the status text is replaced by a fixed in-call message.
        timer.cancel();
        binding.msg.setText("通话中···");
        binding.tips.setText("通话结束后，将在1分钟内同步结果，请耐心等待。");
        binding.tips.setTextColor(getResources().getColor(R.color.colorTextTitle));
        binding.parent.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_500)));
        // Poll the call state until the call has ended
        callTimmer = new CountDownTimer(3600000, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
                new CallGetCall(response.getCallid()) {
                    @Override
                    public void onFails(String e) {
                        Log.e("TAG", "onFails: " + e);
                        // For "call bill", users whose stored type is "0" are sent to VipActivity
                        // and all others to the bill screen. Polling is not cancelled here.
                        if (e.equals("call bill")) {
                            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                Intent intent = new Intent(context, VipActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, PhoneBillActivity.class);
                                intent.putExtra("showTip", true);
                                startActivity(intent);
                            }
                        } else {

                            // Any other failure only shows a toast, and the next tick queries
                            // again.
                            DialogAlert.showToastTopFail(e);
                        }
                    }

                    @Override
                    public void onSucceed(CallTask resspose) {
                        Log.e("TAG", "onSucceed: " + new Gson().toJson(resspose));
                        // Only call state 2 ends the polling. A zero duration is reported as not
                        // connected and a nonzero one as a finished recording. Both set RESULT_OK,
                        // so the caller cannot tell them apart by result code.
                        if (resspose.getCall_state() == 2) {
                            if (resspose.getDuration() == 0) {
                                Toast.makeText(TransitionCallActivity.this, "通话未接通", Toast.LENGTH_SHORT).show();

                                setResult(RESULT_OK);
                                callTimmer.cancel();
                                finish();
                            } else {
                                setResult(RESULT_OK);
                                callTimmer.cancel();
                                Toast.makeText(TransitionCallActivity.this, "已完成录音", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                }.execute();
            }

            @Override
            public void onFinish() {
                // The final check queries by call id, as each tick does.
                new CallGetCall(response.getCallid()) {
                    @Override
                    public void onFails(String e) {

                    }

                    @Override
                    public void onSucceed(CallTask resspose) {
                        // As with the ticks, only state 2 closes the screen; any other state
                        // leaves it open with no polling left.
                        if (resspose.getCall_state() == 2) {
                            if (resspose.getDuration() == 0) {
                                Toast.makeText(TransitionCallActivity.this, "通话未接通", Toast.LENGTH_SHORT).show();

                                setResult(RESULT_OK);
                                finish();
                            } else {
                                setResult(RESULT_OK);
                                callTimmer.cancel();
                                Toast.makeText(TransitionCallActivity.this, "已完成录音", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                }.execute();
            }
        };
        callTimmer.start();
    }

    @Override
    public void initClick() {

    }

}
