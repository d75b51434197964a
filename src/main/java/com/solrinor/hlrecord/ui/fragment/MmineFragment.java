/*
 * Shows the user's account page: name, member status, storage and voice-time quotas, and buttons
 * that open other screens. initAction reads the stored User, draws it with initUser, registers
 * with EventBus and starts a SyncUser refresh. onResume and setUserVisibleHint start further
 * refreshes from the stored username and token. initUser does every switch between the logged-in
 * and logged-out layouts, and it is called with the stored user, with the user from an
 * AvatorEvent, and with null after logout. Clicks that open screens tied to an account first check
 * for a stored user and open login when there is none.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.bean.VipInfo;
import com.solrinor.hlrecord.databinding.FragmentMmineBinding;
import com.solrinor.hlrecord.event.AvatorEvent;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.executor.user.UserVipInfo;
import com.solrinor.hlrecord.ui.activity.AboutUsActivity;
import com.solrinor.hlrecord.ui.activity.AppVersionActivity;
import com.solrinor.hlrecord.ui.activity.AudioRecordListActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferLIstActivity;
import com.solrinor.hlrecord.ui.activity.CloudActivity;
import com.solrinor.hlrecord.ui.activity.FeedBackActivity;
import com.solrinor.hlrecord.ui.activity.HelpActivity;
import com.solrinor.hlrecord.ui.activity.LogoutActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.activity.VoiceTimeActivity;
import com.solrinor.hlrecord.ui.activity.appprivacyActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.Tool;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets its view binding from BaseFragment through the type argument. The view setup happens in
 * initClick and initAction, not in onCreateView.
 */
public class MmineFragment extends BaseFragment<FragmentMmineBinding> {
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        // Tapping the name opens login when no user is stored, or when the stored username fails
        // Tool.isMobiles. A user whose username passes that check gets no action.
        binding.username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SharedPreferencesUtil.getUser()==null){
                    Tool.gologin(context);
                }else if(!Tool.isMobiles(SharedPreferencesUtil.getUser().getUsername())){
                    Tool.gologin(context);
                }
            }
        });
        // This and the next five handlers follow one pattern. With no stored user they show a
        // "please log in" toast and open login, and only a stored user reaches the target screen.
        binding.cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    startActivity(CloudActivity.class);
                }
            }
        });
        binding.voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    //判断如果是普通的则进入vip主页
                    if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                        Intent intent=new Intent(context,VipActivity.class);
                        startActivity(intent);
                    }else{
                        startActivity(VoiceTimeActivity.class);
                    }

                }
            }
        });
        // Both this button and "buy" open VipActivity for a logged-in user.
        binding.continues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    startActivity(VipActivity.class);
                }
            }
        });
        binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    startActivity(VipActivity.class);
                }
            }
        });
        binding.mineRecordhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    startActivity(AudioRecordListActivity.class);
                }
            }
        });
        binding.mineConverthistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    startActivity(AudioTransferLIstActivity.class);
                }
            }
        });
        // The handlers from here to "privacy" open their screens without checking login.
        binding.mineAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AboutUsActivity.class);
            }
        });
        binding.mineVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AppVersionActivity.class);
            }
        });
        binding.mineFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(FeedBackActivity.class);
            }
        });
        // mineGetkf and mineKf both open HelpActivity.
        binding.mineGetkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpActivity.class);
            }
        });
        binding.mineKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpActivity.class);

            }
        });
        binding.mineShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAlert.show_share_app(getActivity());
            }
        });
        binding.mineDeletenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LogoutActivity.class);
            }
        });
        binding.minePrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(appprivacyActivity.class);
            }
        });
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs only after the user confirms the dialog.
                DialogAlert.show_alert_confirm(context, "您确定要退出登录吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProgress("正在退出...",false);
                        // The no-argument Handler posts to the looper of the thread that builds
                        // it, which is the main thread inside this click callback. The stored
                        // session is cleared only when the 2000 ms delay ends, while the progress
                        // dialog is showing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Blanking the three stored strings ends the session.
                                // initUser(null) then redraws the page in the logged-out layout
                                // before the progress dialog is hidden.
                                SharedPreferencesUtil.putString("username","");
                                SharedPreferencesUtil.putString("token","");
                                SharedPreferencesUtil.putString("user","");
                                initUser(null);
                                DialogAlert.showToastTopSuccess("已成功退出登录");
                                hideProgress();
                            }
                        },2000);
                    }
                });
            }
        });

    }

    @Override
    public void initAction() {
        // This registration must be paired with the unregister in onDestroyView. EventBus throws
        // if the same subscriber registers twice while it is still registered.
        EventBus.getDefault().register(this);
        User u = SharedPreferencesUtil.getUser();
        initUser(u);
        Log.e("TAG", "initAction: " + new Gson().toJson(u));
        if (u != null) {
            // A refresh only starts when a user was stored. It takes the username from the User
            // object and the token from its own preference key.
            new SyncUser(u.getUsername(),SharedPreferencesUtil.getString("token","")).execute();
        }
        // The overscroll decorator is added only below Android 12 (S). On Android 12 and later the
        // system's own overscroll effect is left in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Redraws the account section from the user it is given. A null user produces the logged-out
     * layout.
     */
    private void initUser(User u){
        //初始化用户页面
        if (u != null) {
            // A user whose username is null or empty returns here and leaves every view unchanged.
            // It does not switch to the logged-out layout.
            if(u.getUsername()==null){return;}
            if(u.getUsername().equals("")){return;}
            binding.seekPanel.setVisibility(View.VISIBLE);
            binding.currentSave.setVisibility(View.VISIBLE);
            binding.progressSave.setVisibility(View.VISIBLE);
            binding.totalSave.setVisibility(View.VISIBLE);
            binding.username.setText(u.getUsername());
            // parseInt requires userType to be numeric text. The rest of this method compares it
            // with the string "1" to pick the VIP layout.
            binding.usertype.setText(Integer.parseInt(u.getUserType())==0?"尊敬的用户~":"尊敬的VIP用户~");
            binding.exit.setVisibility(View.VISIBLE);
            // Storage use becomes a whole percent of a 0–100 bar. For example, 256 used of 1024
            // gives 0.25 × 100 = 25. The float division keeps this from rounding down to 0 before
            // the multiply.
            int percent = (int)(  ((float)u.getUseSpace()/ u.getSpaceLimit())*100);
            binding.progressSave.setMax(100);
            binding.progressSave.setProgress(percent);
            // The voice bar uses the raw quota values as max and progress, cast to int, with no
            // percent scaling.
            binding.progressVoice.setMax((int) u.getVoiceLimit());
            binding.progressVoice.setProgress((int) u.getUseVoice());
            Log.e("TAG", "initUser: "+u.getVoiceLimit()+"aaa"+  u.getUseVoice() );
            // The voice values are treated as milliseconds and turned into seconds for the h:m:s
            // text. For example, 3,725,000 becomes 3725, which formats as 01:02:05 (3725/3600 = 1,
            // 3725/60 % 60 = 2, 3725 % 60 = 5).
            int t1 = Math.round(u.getUseVoice()/1000);
            int t2 = Math.round(u.getVoiceLimit()/1000);
            binding.currentVoice.setText(String.format("%02d:%02d:%02d",t1/60/60,t1/60%60,t1%60));
            binding.totalVoice.setText(String.format("%02d:%02d:%02d",t2/60/60,t2/60%60,t2%60));
            binding.currentSave.setText(FileUtil.FormetFileSize(u.getUseSpace()));
            binding.totalSave.setText(FileUtil.FormetFileSize(u.getSpaceLimit()));
            // userType "1" selects the VIP icon, background and panel. Any other value gets the
            // regular-user versions.
            binding.vipstate.setImageResource(u.getUserType().equals("1")?R.mipmap.mine_vip:R.mipmap.mine_novip);//vip
            if(u.getUserType().equals("1")){
                binding.custom.setVisibility(View.GONE);
                binding.vip.setVisibility(View.VISIBLE);
                binding.vipbg.setImageResource(R.mipmap.mine_imvip);
                // For VIP accounts the page makes a separate request to fetch the membership end
                // date. On success the end date is shown; on failure the message is only logged
                // and the end-date text stays as it was.
                new UserVipInfo(u.getUsername()) {
                    @Override
                    public void onSucceed(Response response) {
                        // The response data is converted to JSON and parsed back, which turns the
                        // loosely typed payload into a VipInfo object.
                        VipInfo info = new Gson().fromJson(new Gson().toJson(response.getData()),VipInfo.class);
                        if(info==null){return;}
                        Log.e("TAG", "onSucceed: "+response.getData());
                        binding.endtime.setText("有效期至:"+info.getEndTime());
                    }

                    @Override
                    public void onFails(String msg) {
                        Log.e("TAG", "onFails: "+msg);

                    }
                }.execute();
            }else{
                binding.custom.setVisibility(View.VISIBLE);
                binding.vip.setVisibility(View.GONE);
                binding.vippanel.setVisibility(View.VISIBLE);
                binding.vipbg.setImageResource(R.mipmap.mine_vipcard);
            }
            // This repeats the exit-button visibility already set above, so both account types
            // show the logout button.
            binding.exit.setVisibility(View.VISIBLE);
        }else{
            // The logged-out layout hides logout, both VIP panels and every quota view, and turns
            // the name into a login prompt.
            binding.username.setText("点击去登陆  >");
            binding.usertype.setText("您还未登录~");
            binding.exit.setVisibility(View.GONE);
            binding.vip.setVisibility(View.GONE);
            binding.custom.setVisibility(View.GONE);
            binding.vippanel.setVisibility(View.GONE);
            binding.seekPanel.setVisibility(View.GONE);
            binding.currentSave.setVisibility(View.GONE);
            binding.progressSave.setVisibility(View.GONE);
            binding.totalSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, it requests a user sync with the stored username and
        // token. The username is read from its own key, which logout blanks.
        if (isVisibleToUser) {
            new SyncUser(
                    SharedPreferencesUtil.getString("username",""),
                    SharedPreferencesUtil.getString("token","")).execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AvatorEvent event){
       // Redraws the page with the user carried by the event. It then posts a RecordEvent with
       // true for other subscribers. ThreadMode.MAIN delivers this on the main thread, so touching
       // the views here is allowed.
       initUser(event.user);
       EventBus.getDefault().post(RecordEvent.getInstance(true));
    }

    @Override
    public void onResume() {
        // The sync request starts on every resume, even when no one is logged in. In that case the
        // stored strings can be empty.
        new SyncUser(
                SharedPreferencesUtil.getString("username",""),
                SharedPreferencesUtil.getString("token","")).execute();
        super.onResume();
    }
}
