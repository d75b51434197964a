package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.databinding.ActivityLoginBinding;
import com.solrinor.hlrecord.executor.user.UserLogin;
import com.solrinor.hlrecord.executor.user.UserSendSms;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

/**
 * Phone number and SMS code login, opened by Tool.gologin.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private boolean agreed = false;
    private CountDownTimer timer;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.checkbox.setImageResource(R.mipmap.unselect);
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.appprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(appprivacyActivity.class);
            }
        });
        binding.userprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(userprivacyActivity.class);
            }
        });
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgreed(!agreed);
            }
        });
        binding.sendsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.username.getText().toString().trim();
                if (!Tool.isMobiles(phone)) {
                    DialogAlert.showToastTopFail("请输入正确的手机号码");
                    return;
                }
                binding.sendsms.setEnabled(false);
                new UserSendSms(phone) {
                    @Override
                    public void onSucceed(Response data) {
                        DialogAlert.showToastTopSuccess("验证码已发送");
                        startCountDown();
                    }

                    @Override
                    public void onFails(String msg) {
                        binding.sendsms.setEnabled(true);
                        DialogAlert.showToastTopFail("发送失败:" + msg);
                    }
                }.execute();
            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed) {
                    login();
                } else {
                    DialogAlert.show_read_privacy(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setAgreed(true);
                            login();
                        }
                    });
                }
            }
        });
    }

    private void setAgreed(boolean agreed) {
        this.agreed = agreed;
        binding.checkbox.setImageResource(agreed ? R.mipmap.select : R.mipmap.unselect);
    }

    private void login() {
        String phone = binding.username.getText().toString().trim();
        String sms = binding.sms.getText().toString().trim();
        if (!Tool.isMobiles(phone)) {
            DialogAlert.showToastTopFail("请输入正确的手机号码");
            return;
        }
        if (sms.isEmpty()) {
            DialogAlert.showToastTopFail("请输入验证码");
            return;
        }
        binding.msg.setText("正在登录...");
        binding.loading.setVisibility(View.VISIBLE);
        new UserLogin(phone, sms) {
            @Override
            public void onSucceed(Response data) {
                binding.loading.setVisibility(View.GONE);
                DialogAlert.showToastTopSuccess("登录成功");
                finish();
            }

            @Override
            public void onFails(String msg) {
                binding.loading.setVisibility(View.GONE);
                DialogAlert.showToastTopFail("登录失败:" + msg);
            }
        }.execute();
    }

    private void startCountDown() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendsms.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.sendsms.setText("获取验证码");
                binding.sendsms.setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
