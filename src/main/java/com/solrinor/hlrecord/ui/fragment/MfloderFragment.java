/*
 * Hosts a two-page ViewPager with a page for the recording list and a page for local files. It
 * also holds a shared playback control bar. Tab clicks and page swipes both go through
 * setCurrentItem and Indicator, which keep the tab colours and the sliding indicator in step with
 * the page. On setup, the start page is chosen after layout, based on the login state and whether
 * any records are loaded. A local broadcast named "startToAudioPage" makes the control bar open
 * the full player page; its receiver is unregistered in onDestroyView.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.databinding.FragmentMfloderBinding;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollView;

import java.util.ArrayList;
import java.util.List;

public class MfloderFragment extends BaseFragment<FragmentMfloderBinding> {

    private Mfloder_localFragment mfloder_localFragment;
    private Mfloder_RecordFragment mfloder_recordFragment;
    private BroadcastReceiver audioPageReceiver;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        // Swipes and tab clicks both end up here, so the tab styling is updated in one place.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(0);
            }
        });

        binding.local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(1);
            }
        });

        // By default the control bar opens its player page through the parent fragment manager,
        // into the activity's content container.
        binding.playerControl.setfm(getParentFragmentManager());
        binding.playerControl.setfragmentvid(android.R.id.content);

        binding.playerControl.addExpandClickListener(new PlaycontrollView.Playcontrol() {
            @Override
            public void onExpandClickListener() {
                Tool.hideSoftKeyboard(getActivity());
            }
        });
    }

    @Override
    public void initAction() {
        // Child fragments are created anew each time the view is built.
        initFragment();

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        sectionsPagerAdapter.addFragment(mfloder_recordFragment, "");
        sectionsPagerAdapter.addFragment(mfloder_localFragment, "");

        binding.viewpager.setAdapter(sectionsPagerAdapter);
        // With only two pages, a limit of 1 keeps both pages alive while switching.
        binding.viewpager.setOffscreenPageLimit(1);

        // Posted so that it runs after layout, when the tab views have the width and left position
        // that Indicator reads. ViewPager does not call onPageSelected when the page does not
        // change, so Indicator is called directly here.
        binding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                // Starts on the local page when there is no user or the static record list is
                // still empty; otherwise it starts on the record page.
                if (SharedPreferencesUtil.getUser() == null) {
                    binding.viewpager.setCurrentItem(1);
                    Indicator(binding.local);
                } else if (Mfloder_RecordFragment.list.isEmpty()) {
                    binding.viewpager.setCurrentItem(1);
                    Indicator(binding.local);
                } else {
                    binding.viewpager.setCurrentItem(0);
                    Indicator(binding.record);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("startToAudioPage");
        // The receiver is registered on every initAction and unregistered in onDestroyView.
        // It switches to the activity's fragment manager before opening the full player page.
        audioPageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getActivity() != null) {
                    binding.playerControl.setfm(getActivity().getSupportFragmentManager());
                    binding.playerControl.startToPlayPage();
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(audioPageReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        if (audioPageReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(audioPageReceiver);
            audioPageReceiver = null;
        }
        super.onDestroyView();
    }

    private void initFragment() {
        mfloder_localFragment = new Mfloder_localFragment();
        mfloder_recordFragment = new Mfloder_RecordFragment();
    }


    public PlaycontrollView getPlayControl() {
        return binding.playerControl;
    }


    /**
     * Keeps fragments and titles in parallel lists, so both must be added through addFragment to
     * keep the indexes matched. Every title here is an empty string.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Both tabs are dimmed first and then the selected one is highlighted. Any page other than 0
     * or 1 leaves both dimmed.
     */
    public void setCurrentItem(int page) {
        binding.tvRecord.setTextColor(getResources().getColor(R.color.colorTextTwo));
        binding.tvLocal.setTextColor(getResources().getColor(R.color.colorTextTwo));

        switch (page) {
            case 0:
                binding.tvRecord.setTextColor(getResources().getColor(R.color.colorTextOne));
                Indicator(binding.record);
                break;
            case 1:
                binding.tvLocal.setTextColor(getResources().getColor(R.color.colorTextOne));
                Indicator(binding.local);
                break;
        }
    }

    /**
     * Sizes the indicator to the tab and slides it to the tab's left edge. For example, a tab at
     * left 180 with width 120 gives an indicator 120 wide, moved to translationX 180 over 300 ms.
     */
    public void Indicator(View v) {
        setIndicatorWidth(v.getWidth());
        binding.indicator.animate().translationX(v.getLeft()).setDuration(300).start();
    }

    public void setIndicatorWidth(int width) {
        ViewGroup.LayoutParams params = binding.indicator.getLayoutParams();
        params.width = width;
        binding.indicator.setLayoutParams(params);
    }

}
