/*
 * Builds a tools screen: a set of buttons that open feature activities, and an image banner that
 * advances by itself, with dot indicators below it. initClick wires the buttons. All but the
 * text-to-audio button first check SharedPreferencesUtil.getUser() and send a logged-out user to
 * login with a toast. initAction fills the pager adapter with two images, draws the dots and
 * starts a Handler loop that moves to the next page every five seconds; onDestroyView cancels that
 * loop. The audio-cut button opens a file picker, and onActivityResult wraps the returned path in
 * a one-item list passed to HAudioEdit.start.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Slideimg;
import com.solrinor.hlrecord.databinding.FragmentMtoolBinding;
import com.solrinor.hlrecord.ui.activity.AudioDnoiseActivity;
import com.solrinor.hlrecord.ui.activity.AudioGetActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferActivity;
import com.solrinor.hlrecord.ui.activity.AudiohcActivity;
import com.solrinor.hlrecord.ui.activity.BackGroundGuideActivity;
import com.solrinor.hlrecord.ui.activity.FileSelectActivity;
import com.solrinor.hlrecord.ui.activity.PhoneRecordActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeSpeechActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeTranslateActivity;
import com.solrinor.hlrecord.ui.activity.SeparationActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MtoolFragment extends BaseFragment<FragmentMtoolBinding> {
    /**
     * Kept in a field so onDestroyView can remove the exact instance that is queued; it stays null
     * until startAutoSlider runs.
     */
    private Runnable runnable = null;
    /**
     * The no-argument constructor ties this Handler to the looper of the thread that builds the
     * fragment. The slider runnable touches the pager, so that thread must be the UI thread.
     */
    private Handler handler = new Handler();
    private AdapterImageSlider adapterImageSlider;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void initClick() {
        // Each guarded button below repeats the same check. A null user gets a top toast and
        // Tool.gologin instead of the target screen.
        binding.toolDelivier.setOnClickListener(v -> {


            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(SeparationActivity.class);
            }
        });
        binding.toolAddbackground.setOnClickListener(v -> {

            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(BackGroundGuideActivity.class);
            }

        });
        binding.toolTransfertext.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(AudioTransferActivity.class);
            }
        });
        binding.toolNtransfertext.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(RealTimeSpeechActivity.class);
            }
        });

        // This is the only tool button without a login check.
        binding.toolTexttoaudio.setOnClickListener(v -> {
            startActivity(AudiohcActivity.class);
        });
        binding.toolGetaudio.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(AudioGetActivity.class);
            }
        });
        binding.toolAudiojz.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(AudioDnoiseActivity.class);
            }
        });
        binding.toolCallrecord.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(PhoneRecordActivity.class);
            }
        });

        binding.toolAudiocut.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                // Request code 100 is sent here. The picker's result comes back through
                // onActivityResult below, which reads a "path" extra from it.
                Intent intent = new Intent(context, FileSelectActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        binding.toolTranslate.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getUser() == null) {
                // 用户未登录
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
            } else {
                startActivity(RealTimeTranslateActivity.class);
            }
        });

    }

    @Override
    public void initAction() {
        // The overscroll decorator is applied only below API level 31 (Android 12).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // 低于 Android 12 时
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
        // The adapter starts with an empty list, and setItems below replaces that list and calls
        // notifyDataSetChanged before the pager is attached.
        adapterImageSlider = new AdapterImageSlider(getActivity(), new ArrayList<Slideimg>());
        List<Slideimg> slideimgs = new ArrayList<>();

        Slideimg slideimg = new Slideimg();
        slideimg.setResid(R.mipmap.tool_banner);
        slideimgs.add(slideimg);
        slideimg = new Slideimg();
        slideimg.setResid(R.mipmap.banner2);
        slideimgs.add(slideimg);

        adapterImageSlider.setItems(slideimgs);
        binding.pager.setAdapter(adapterImageSlider);
        // displaying selected image first
        binding.pager.setCurrentItem(0);
        // The dots are drawn for page 0 right after the adapter is set. With the two images above,
        // this gives two dots with the first one filled.
        addBottomDots(binding.slideDots, adapterImageSlider.getCount(), 0);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                //Not Use
            }

            @Override
            public void onPageSelected(int position) {
                // All dots are rebuilt on every page selection, so the filled dot follows both
                // swipes and auto-advances.
                addBottomDots(binding.slideDots, adapterImageSlider.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //Not Use
            }
        });

        // for auto play slider
        startAutoSlider(adapterImageSlider.getCount());

    }

    /**
     * The count is captured once, so items added later are not reached by the auto-advance. The
     * runnable re-posts itself after each step, so the loop continues until removeCallbacks stops
     * it. Example with count 2: current page 1 becomes 2, which is at least 2, so it wraps to 0.
     */
    private void startAutoSlider(final int count) {
        runnable = new Runnable() {
            public void run() {
                int pos = binding.pager.getCurrentItem();
                pos = pos + 1;
                if (pos >= count) pos = 0;
                binding.pager.setCurrentItem(pos);
                handler.postDelayed(runnable, 5000L);
            }
        };
        handler.postDelayed(runnable, 5000L);
    }

    /**
     * Clears the layout and re-creates every dot rather than toggling one. A size of 0 leaves it
     * empty, and current must be below size or the indexing fails.
     */
    private void addBottomDots(LinearLayout layout_dots, int size, int current) {
        ImageView[] dots = new ImageView[size];

        layout_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(context);
            // Each dot is a 10dp by 3dp bar. The 10 in setMargins is in raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(Tool.dpToPx(context, 10), Tool.dpToPx(context, 3))
            );
            params.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_recent_outline);
            layout_dots.addView(dots[i]);
        }

        // Guards the indexing when there are no pages; otherwise the dot at current gets the
        // filled shape.
        if (dots.length > 0) {
            dots[current].setImageResource(R.drawable.shape_recent);
        }
    }

    /**
     * Adapter Slider
     */
    private static class AdapterImageSlider extends PagerAdapter {

        /**
         * Used both for the layout inflater service and as the context for Tool.imgResrcous.
         */
        private Activity activity;
        /**
         * setItems swaps the reference, so later changes to the passed list show up in this
         * adapter.
         */
        private List<Slideimg> items;

        /**
         * Checked for null on every tap, so banner clicks do nothing until a listener is set.
         */
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        private interface OnItemClickListener {
            void onItemClick(View view, Slideimg obj);
        }

        private AdapterImageSlider(Activity activity, List<Slideimg> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            // The pager uses this to size itself, and the fragment uses it for the dot count and
            // the wrap-around limit.
            return items.size();
        }

        public Slideimg getItem(int pos) {
            return items.get(pos);
        }

        public void setItems(List<Slideimg> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the inflated root view itself as the page key, so this
            // identity check matches. The cast assumes item_slider_image's root is a
            // RelativeLayout.
            return view == ((RelativeLayout) obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view from the item at position, loads its resource into
            // the image, and attaches the click forwarder to the content layout.
            final Slideimg o = items.get(position);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_slider_image, container, false);

            ImageView imageView = v.findViewById(R.id.image);
            RelativeLayout lyt_parent = v.findViewById(R.id.content);
            Tool.imgResrcous(activity, o.getResid(), imageView);

            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, o);
                    }
                }
            });

            ((ViewPager) container).addView(v);

            // The returned view is both the page and its key object for isViewFromObject and
            // destroyItem.
            return v;
        }

        /**
         * Removes the same root view that instantiateItem added, using the key object passed back
         * by the pager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    @Override
    public void onDestroyView() {
        // Without this the queued runnable would keep firing and call binding.pager after the view
        // is gone. It runs before super so the callback is cleared first.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the picker is closed without choosing, ends here with
        // nothing started.
        if (data == null) return;
        String path = data.getStringExtra("path");
        File file = new File(path);
        // 获取到文件 , 进行音频剪辑跳转
        AudioInfo audioInfo = new AudioInfo(file.getAbsolutePath());
        audioInfo.setAudioName(file.getName());
        ArrayList<AudioInfo> audioInfos = new ArrayList<AudioInfo>();
        audioInfos.add(audioInfo);
        HAudioEdit.start(audioInfos, getActivity());

    }
}
