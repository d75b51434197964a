/*
 * Player panel with a two-page ViewPager (a control page and a playlist page) and a row of dots
 * that marks the current page. initAction creates both pages and wires the pager through the child
 * fragment manager. Page changes redraw the dots through the listener, setPageTO switches the page
 * from outside, and the close button hides the whole panel through the host activity's fragment
 * manager.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.databinding.FragmentAudioPlayerPageBinding;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment.ControlFragment;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment.PlaylistFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerPageFragment extends BaseFragment<FragmentAudioPlayerPageBinding> {

    private ControlFragment controlFragment;
    private PlaylistFragment playlistFragment;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keeps the fragment and its pager state in the manager, so the panel is not
                // rebuilt when shown again; translate_dialog_out plays as it leaves.
                getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .setCustomAnimations(R.anim.translate_dialog_in,R.anim.translate_dialog_out).hide(AudioPlayerPageFragment.this).commit();
            }
        });
    }

    @Override
    public void initAction() {
        controlFragment=new ControlFragment();
        playlistFragment=new PlaylistFragment();
        // The child manager is used because the pages live inside this fragment's own view.
        setUpControlViewpager(getChildFragmentManager());
    }

    public void setPageTO(int item){
        // Does nothing until onCreateView has set binding.
        if(binding==null) return;
        binding.viewPager.setCurrentItem(item);
    }

    /**
     * Pages are returned by position in the order addFragment was called; setUpControlViewpager
     * adds control then playlist, giving positions 0 and 1.
     */
    class ControlFragmentPagerAdapter extends FragmentPagerAdapter {
        public ControlFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        private List<Fragment> fragments = new ArrayList<>();

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public void setUpControlViewpager(FragmentManager fragmentManager){
        ControlFragmentPagerAdapter adapter = new ControlFragmentPagerAdapter(fragmentManager);
        adapter.addFragment(controlFragment);
        adapter.addFragment(playlistFragment);
        // A limit of 1 keeps the one neighbouring page alive, so with two pages both stay created
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Draws the dots for page 0 directly, because the listener is attached afterwards and no
        // page-selected callback covers the first page.
        bottomProgressDots(0);
        binding.viewPager.setOnPageChangeListener(viewPagerPageChangeListener);
    }

    /**
     * Created with the fragment object, before initAction runs, so it is set by the time the pager
     * is wired.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            bottomProgressDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };


    private void bottomProgressDots(int current_index) {
        // Sized for the two pages, so current_index must be 0 or 1.
        ImageView[] dots = new ImageView[2];

        // The dots are rebuilt on each call, so the row never grows beyond two.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(context);
            // 45 by 8 raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(45,8));
            params.setMargins(0, 0, 0, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.viewpager_control_dots);
            dots[i].setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            binding.layoutDots.addView(dots[i]);
        }
        // Example: on page 1 both dots are first tinted colorPrimary, then the second is tinted
        // white.
        dots[current_index].setImageResource(R.drawable.viewpager_control_dots);
        dots[current_index].setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
    }
}
