package com.solrinor.hlrecord.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Share;
import com.solrinor.hlrecord.databinding.ActivityMainBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.AddImport;
import com.solrinor.hlrecord.executor.share.GetShare;
import com.solrinor.hlrecord.executor.user.UserVisitor;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.ui.fragment.MfloderFragment;
import com.solrinor.hlrecord.ui.fragment.MmineFragment;
import com.solrinor.hlrecord.ui.fragment.MrecordFragment;
import com.solrinor.hlrecord.ui.fragment.MtoolFragment;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Launcher: splash and privacy consent, then the four tabs record, files, tools and mine.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private MfloderFragment mfloderFragment;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImageBottomWhite();
    }

    @Override
    public void initAction() {
        mfloderFragment = restoredPage(MfloderFragment.class);
        if (mfloderFragment == null) {
            mfloderFragment = new MfloderFragment();
        }
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The order sets the page indexes the tab clicks use: record 0, files 1, tools 2, mine 3.
        adapter.addFragment(new MrecordFragment());
        adapter.addFragment(mfloderFragment);
        adapter.addFragment(new MtoolFragment());
        adapter.addFragment(new MmineFragment());
        binding.viewpager.setAdapter(adapter);
        // All four pages stay alive: several of them register with EventBus on every view creation.
        binding.viewpager.setOffscreenPageLimit(3);
        setCurrentItem(0);

        if (SharedPreferencesUtil.getBoolean("privacy", false)) {
            binding.splash.setVisibility(View.GONE);
        } else {
            DialogAlert.show_privacy(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.splash.setVisibility(View.GONE);
                    // First start: a visitor account until the user logs in with a phone number.
                    if (SharedPreferencesUtil.getUser() == null) {
                        new UserVisitor("visitor_" + UUID.randomUUID().toString().substring(0, 8)).execute();
                    }
                }
            });
        }
    }

    @Override
    public void initClick() {
        View[] tabs = {binding.navCliRecord, binding.navCliFloder, binding.navCliTool, binding.navCliMine};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewpager.setCurrentItem(page, false);
                    setCurrentItem(page);
                }
            });
        }
    }

    private void setCurrentItem(int page) {
        android.widget.TextView[] texts = {binding.tvRecord, binding.tvFloder, binding.tvTool, binding.tvMine};
        android.widget.ImageView[] icons = {binding.navRecord, binding.navFloder, binding.navTool, binding.navMine};
        for (int i = 0; i < texts.length; i++) {
            int color = getResources().getColor(i == page ? R.color.colorTextOne : R.color.colorTextTwo);
            texts[i].setTextColor(color);
            icons[i].setColorFilter(color);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        importShare();
    }

    /**
     * A share link on the clipboard (show_share copies "...\n" + link) is taken once when the app
     * comes to the front: the shared recording is fetched and previewed, and import adds it to
     * this user's records. Links the user shared himself are left alone.
     */
    private void importShare() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return;
        String text = clip.getItemAt(0).getText().toString();
        if (!text.contains("/share?token=")) return;
        new GetShare(text.substring(text.indexOf("/share?token=") + 13).trim()) {
            @Override
            public void onSucceed(Share share) {
                if (share.getUsername().equals(SharedPreferencesUtil.getString("username", ""))) return;
                cm.setPrimaryClip(ClipData.newPlainText("text", ""));
                HttpClient.downloadFile(share.getUrl(), FileUtil.getCache(), share.getName(), new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        DialogAlert.show_share_preview(MainActivity.this, file.getAbsolutePath(), share.getUsername(), share.getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (SharedPreferencesUtil.getUser() == null) {
                                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                                    Tool.gologin(context);
                                    return;
                                }
                                new AddImport(share.getName(), file) {
                                    @Override
                                    public void onSucceed(MainRecord data) {
                                        EventBus.getDefault().post(RecordEvent.getInstance(true));
                                        DialogAlert.showToastTopSuccess("导入成功!");
                                    }

                                    @Override
                                    public void onFails(String msg) {
                                        DialogAlert.showToastTopFail("导入失败:" + msg);
                                    }
                                }.execute();
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        DialogAlert.showToastTopFail("分享文件下载失败!");
                    }
                });
            }

            @Override
            public void onFails(String msg) {
                cm.setPrimaryClip(ClipData.newPlainText("text", ""));
                DialogAlert.showToastTopFail("分享已失效!");
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // An expanded player page closes first.
        if (mfloderFragment.getPlayControl() != null && !mfloderFragment.getPlayControl().isexpendpanelhidden()) {
            mfloderFragment.getPlayControl().hideexpendpanel();
            return;
        }
        super.onBackPressed();
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
