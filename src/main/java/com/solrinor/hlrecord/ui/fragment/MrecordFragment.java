/*
 * Builds the home screen of the recorder: a swipeable carousel of recording modes, an
 * auto-advancing banner slider, a row of tool buttons and a sliding promotion badge. initAction
 * fills selectAction from Tool.getMaction and hands that same list to AdapterMAction, sets up both
 * pagers and their dot indicators, and starts the banner timer. initClick wires each button: most
 * open an activity only when SharedPreferencesUtil holds a user, and the record button reads
 * selectPosition, which the carousel's page listener keeps current. The file-picker result comes
 * back through onActivityResult and goes to HAudioEdit, and onDestroy stops the banner timer.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.ZoomOutPageTransformer;
import com.solrinor.hlrecord.bean.Maction;
import com.solrinor.hlrecord.bean.Slideimg;
import com.solrinor.hlrecord.databinding.FragmentMrecordBinding;
import com.solrinor.hlrecord.ui.activity.AudioDnoiseActivity;
import com.solrinor.hlrecord.ui.activity.AudioGetActivity;
import com.solrinor.hlrecord.ui.activity.AudioRecordActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransformatActivity;
import com.solrinor.hlrecord.ui.activity.AudiohcActivity;
import com.solrinor.hlrecord.ui.activity.FileSelectActivity;
import com.solrinor.hlrecord.ui.activity.HelpInportActivity;
import com.solrinor.hlrecord.ui.activity.PhoneRecordActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeSpeechActivity;
import com.solrinor.hlrecord.ui.activity.RealTimeTranslateActivity;
import com.solrinor.hlrecord.ui.activity.SeparationActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.activity.VoiceTimeActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.ui.api.AudioExportCallBack;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MrecordFragment extends BaseFragment<FragmentMrecordBinding> implements AudioExportCallBack {
    private AdapterMAction adapterMAction;
    private AdapterImageSlider adapterImageSlider;
    /**
     * Shared by reference with adapterMAction, so it must be filled before the adapter is built
     * and is refilled in place by initMaction rather than replaced.
     */
    private List<Maction> selectAction=new ArrayList<>();

    /**
     * Index of the carousel page in view; onPageSelected updates it and the record button reads it
     * to pick the extras. It starts at 0 to match setCurrentItem(0).
     */
    private int selectPosition=0;
    /**
     * Stays null until startAutoSlider runs; onDestroy checks it before removing callbacks.
     */
    private Runnable runnable = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the auto-slide task runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Chooses what a tap on the promote badge does, 0 or 1. Only the posted runnable in initAction
     * sets it, so it stays 0 when no user is stored or the user type is neither "0" nor "1".
     */
    int PROMOTE_TYPE=0;
    @Override
    public void initAction() {
        // Must run before the adapter is constructed, because the adapter keeps this list and
        // reads its size in getCount.
        initMaction();
        adapterMAction=new AdapterMAction(getActivity(),selectAction);
        // Passing true makes the pager draw pages in reverse order while the zoom-out transform is
        // applied.
        binding.recyclerView.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.recyclerView.setAdapter(adapterMAction);
        // Posting defers the work until the pager has been attached. The badge slides to
        // translationX 0 only after a 5000 ms delay, and the dots are drawn once the mode list is
        // known.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // getUser is read again inside the branch. A null user skips the badge animation
                // entirely, but the dots below are still drawn.
                if(SharedPreferencesUtil.getUser()!=null){
                    if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                        PROMOTE_TYPE=0;
                        binding.promote.animate()
                                .translationX(0)
                                .setStartDelay(5000)
                                .setDuration(300)
                                .setInterpolator(new OvershootInterpolator())
                                .start();
                    }
                    else if(SharedPreferencesUtil.getUser().getUserType().equals("1")){
                        PROMOTE_TYPE=1;
                        // For user type "1" the badge shows a different Lottie asset, and
                        // PROMOTE_TYPE 1 routes its tap to the VIP-alert/VoiceTime branch.
                        binding.lottie.setAnimation("vip_sale.json");
                        binding.promote.animate()
                                .translationX(0)
                                .setStartDelay(5000)
                                .setDuration(300)
                                .setInterpolator(new OvershootInterpolator())
                                .start();
                    }
                }
                addBottomDots(binding.layoutDots,selectAction.size(),0);
            }
        });

        // Keeps up to 4 pages on each side alive. instantiateItem resets the labels from Maction,
        // so a page that was destroyed and rebuilt would lose labels edited through the
        // custom-parameter dialog.
        binding.recyclerView.setOffscreenPageLimit(4);
        binding.recyclerView.setCurrentItem(0);


        // Starts with an empty list; the three slides are supplied through setItems before the
        // pager gets the adapter.
        adapterImageSlider=new AdapterImageSlider(getActivity(),new ArrayList<>());
        adapterImageSlider.setOnItemClickListener(new AdapterImageSlider.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Slideimg obj) {
                // Routing goes by the pager's current item, not by obj: slides 0 and 1 open
                // VipActivity, slide 2 opens HelpInportActivity, and any other index does nothing.
                switch (binding.pager.getCurrentItem()){
                    case 0:
                    case 1:
                        startActivity(VipActivity.class);
                        break;
                    case 2:
                        startActivity(HelpInportActivity.class);
                        break;
                }
            }
        });
        // The order of these three slides must match the page indices used by the click routing
        // above.
        List<Slideimg> list=new ArrayList<>();
        Slideimg img1=new Slideimg();
        img1.setResid(R.mipmap.maintool_slide);
        img1.setId(0);
        list.add(img1);

        Slideimg img2=new Slideimg();
        img2.setResid(R.mipmap.main_banner);
        img1.setId(1);
        list.add(img2);

        Slideimg img3=new Slideimg();
        img3.setResid(R.mipmap.main_banner2);
        img1.setId(2);
        list.add(img3);
        adapterImageSlider.setItems(list);
        binding.pager.setAdapter(adapterImageSlider);
        binding.pager.setCurrentItem(0);
        // Draws the first set of slider dots with slide 0 highlighted; onPageSelected redraws them
        // after each change.
        addBottomDots(binding.slideDots,adapterImageSlider.getCount(),0);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(binding.slideDots,adapterImageSlider.getCount(),position);
            }
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after setItems, so the timer wraps at the real slide count, 3.
        startAutoSlider(adapterImageSlider.getCount());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {

        // The login gate used on every tool button here except record and text-to-speech: with no
        // stored user it shows a top toast, calls Tool.gologin and returns before anything is
        // launched.
        binding.maintoolDiliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(SeparationActivity.class);
            }
        });
        binding.maintoolCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }

                Intent it=new Intent(context,FileSelectActivity.class);
                // Request code 100 launches the file picker. onActivityResult does not check the
                // code; it only requires a non-null data intent carrying a "path" extra.
                startActivityForResult(it,100);
            }
        });

        binding.maintoolTransformat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(AudioTransformatActivity.class);
            }
        });

        binding.maintoolNtransfertext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(RealTimeSpeechActivity.class);
            }
        });
        binding.maintoolCallrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(PhoneRecordActivity.class);
            }
        });
        // Recording needs no login. The extras "type", "des", "channel", "hz" and "bit" depend on
        // selectPosition; a position outside 0–4 starts AudioRecordActivity with no extras.
        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(context,AudioRecordActivity.class);
                switch (selectPosition){
                    case 0:
                        it.putExtra("type","标准录音");
                        it.putExtra("des","单声道最高音质录音,高质量声音效果!");
                        it.putExtra("channel","单声道");
                        it.putExtra("hz","48000HZ");
                        it.putExtra("bit","16BIT");
                        break;
                    case 1:
                        it.putExtra("type","音乐录音");
                        it.putExtra("des","为音乐创作者准备,录下你的idea!");
                        it.putExtra("channel","双声道");
                        it.putExtra("hz","44100HZ");
                        it.putExtra("bit","16BIT");
                        break;
                    case 2:
                        it.putExtra("type","会议录音");
                        it.putExtra("des","上课开会必备!远距离录音。");
                        it.putExtra("channel","单声道");
                        it.putExtra("hz","44100HZ");
                        it.putExtra("bit","16BIT");
                        break;
                    case 3:
                        it.putExtra("type","取证录音");
                        it.putExtra("des","调查取证录音,全方位收听录音。");
                        it.putExtra("channel","双声道");
                        it.putExtra("hz","48000HZ");
                        it.putExtra("bit","16BIT");
                        break;
                    case 4:
                        // The custom mode takes its values from saved preference flags. putExtra
                        // replaces an existing key, so a later true flag overrides an earlier one.
                        // Example: single=true, double=true, forone=true gives channel = the
                        // two-channel label and hz = "44100HZ", and no "bit" extra is added when
                        // neither ebit nor sbit is set.
                        it.putExtra("type","自定录音");
                        it.putExtra("des","您可主动配置您的录音需求。");
                        if(SharedPreferencesUtil.getBoolean("ebit",false)){
                            it.putExtra("bit","8BIT");
                        }

                        if(SharedPreferencesUtil.getBoolean("sbit",false)){
                            it.putExtra("bit","16BIT");
                        }

                        if(SharedPreferencesUtil.getBoolean("single",false)){
                            it.putExtra("channel","单声道");
                        }

                        if(SharedPreferencesUtil.getBoolean("double",false)){
                            it.putExtra("channel","双声道");
                        }
                        if(SharedPreferencesUtil.getBoolean("three",false)){
                            it.putExtra("hz","32000HZ");
                        }

                        if(SharedPreferencesUtil.getBoolean("forone",false)){
                            it.putExtra("hz","44100HZ");
                        }

                        if(SharedPreferencesUtil.getBoolean("foreight",false)){
                            it.putExtra("hz","48000HZ");
                        }

                        break;
                }

                startActivity(it);
            }
        });

        binding.maintoolJz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(AudioDnoiseActivity.class);
            }
        });

        binding.maintoolGetaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(AudioGetActivity.class);
            }
        });

        binding.maintoolTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(RealTimeTranslateActivity.class);
            }
        });
        binding.maintoolTransfertext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPreferencesUtil.getUser()==null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(AudioTransferActivity.class);
            }
        });

        // Text-to-speech opens with no login check, unlike the neighbouring tools.
        binding.maintoolTextspeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              startActivity(AudiohcActivity.class);
            }
        });
        binding.recyclerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This is the only place selectPosition changes, which keeps the record button in
                // step with the visible mode card.
                selectPosition=i;
                addBottomDots(binding.layoutDots,selectAction.size(),i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.promoteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slides the badge 80 dp to the right. A view's property animator keeps its last
                // start delay, so the 5000 ms set in initAction is reset to 0 here to make the
                // close react at once.
                binding.promote.animate()
                        .translationX(Tool.dpToPx(context,80))
                        .setInterpolator(new OvershootInterpolator())
                        .setStartDelay(0)
                        .setDuration(300)
                        .start();
            }
        });
        binding.promote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches require a stored user. In branch 1 the user type is read again at
                // tap time: type "0" shows the VIP alert, and any other type opens
                // VoiceTimeActivity.
                if(PROMOTE_TYPE==0){
                    if(SharedPreferencesUtil.getUser()==null){
                        DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                        Tool.gologin(context);
                        return;
                    }
                    startActivity(new Intent(context, VipActivity.class));
                }
                else if(PROMOTE_TYPE==1){
                    if(SharedPreferencesUtil.getUser()==null){
                        DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                        Tool.gologin(context);
                        return;
                    }

                    if(SharedPreferencesUtil.getUser().getUserType().equals("0")){
                        DialogAlert.show_alert_vip(context);
                    }
                    else{
                        startActivity(new Intent(context, VoiceTimeActivity.class));
                    }
                }
            }
        });
    }
    /**
     * Clears the layout and rebuilds size dots, each 10×3 dp with 10 px side margins, all
     * outlined, then fills the one at current. Example: size 3, current 1 gives outline, filled,
     * outline. With size 0 the layout is left empty. Otherwise current must be below size, or the
     * array index throws.
     */
    private void addBottomDots(LinearLayout layout_dots, int size, int current) {
        ImageView[] dots = new ImageView[size];
        layout_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(Tool.dpToPx(context,10), Tool.dpToPx(context,3)));
            params.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_recent_outline);
            layout_dots.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[current].setImageResource(R.drawable.shape_recent);
        }
    }

    /**
     * Each run moves the pager one slide on, wraps to 0 at sizeImage and re-posts itself 5000 ms
     * later. Example with 3 slides: 0→1→2→0. Manual swipes do not restart the timer, and the loop
     * only ends when onDestroy removes the callback.
     */
    private void startAutoSlider(final int sizeImage) {
        runnable = new Runnable() {
            @Override
            public void run() {
                int pos = binding.pager.getCurrentItem();
                pos = pos + 1;
                if (pos >= sizeImage) pos = 0;
                binding.pager.setCurrentItem(pos);
                handler.postDelayed(runnable, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }
    /**
     * Pager adapter for the recording-mode cards. It inflates one item_record_action view per
     * Maction and returns that view as the page key.
     */
    private class AdapterMAction extends PagerAdapter {

        private Activity act;
        private List<Maction> items;

        private AdapterImageSlider.OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(AdapterImageSlider.OnItemClickListener mItemClickListener) {
            this.onItemClickListener = mItemClickListener;
        }

        /**
         * Keeps the list it is given, so items added to selectAction later are visible through
         * getCount.
         */
        private AdapterMAction(Activity activity, List<Maction> items) {
            this.act = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public Maction getItem(int pos) {
            return items.get(pos);
        }

        /**
         * Replaces the reference, so after this call the adapter no longer shares selectAction.
         */
        public void setItems(List<Maction> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * instantiateItem returns the inflated view itself as the key, so identity comparison is
         * enough. The cast requires the layout root to be a RelativeLayout.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // position comes from the pager and indexes items directly, so it must be within
            // getCount.
            final Maction o = items.get(position);
            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_record_action, container, false);


            ImageView preview = v.findViewById(R.id.preview);
            Tool.imgResrcous(act, o.getRes(), preview);

            TextView title=v.findViewById(R.id.title);
            TextView des=v.findViewById(R.id.des);
            TextView channel=v.findViewById(R.id.channel);
            TextView hz=v.findViewById(R.id.hz);
            TextView bit=v.findViewById(R.id.bit);
            title.setText(o.getTitle());
            des.setText(o.getDes());
            channel.setText(o.getChannel());
            hz.setText(o.getHz());
            bit.setText(o.getBit());

            // Only the card at index 4 reacts to a title tap. It opens the parameter dialog, whose
            // callback rereads the flags and rewrites this card's labels, using the same
            // later-flag-wins order as the record button.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(position==4){
                        DialogAlert.show_setparam(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the on-screen labels change; the Maction object is
                                // untouched, so a re-inflated card shows its original values
                                // again.
                                if(SharedPreferencesUtil.getBoolean("ebit",false)){
                                    bit.setText("8BIT");
                                }
                                if(SharedPreferencesUtil.getBoolean("sbit",false)){
                                    bit.setText("16BIT");
                                }
                                if(SharedPreferencesUtil.getBoolean("single",false)){
                                    channel.setText("单声道");
                                }

                                if(SharedPreferencesUtil.getBoolean("double",false)){
                                    channel.setText("双声道");
                                }

                                if(SharedPreferencesUtil.getBoolean("three",false)){
                                    hz.setText("32000HZ");
                                }

                                if(SharedPreferencesUtil.getBoolean("forone",false)){
                                    hz.setText("44100HZ");
                                }

                                if(SharedPreferencesUtil.getBoolean("foreight",false)){
                                    hz.setText("48000HZ");
                                }
                            }
                        });
                    }
                }
            });

            ((ViewPager) container).addView(v);


            // Returning the view makes it both the page and the key compared in isViewFromObject.
            return v;
        }

        /**
         * Removes the same view that instantiateItem added, cast to RelativeLayout to match the
         * layout root.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);

        }

    }
    public  interface OnItemClickListener {
        void onItemClick(View view, Maction obj);
    }


    /**
     * Static, so it holds no fragment reference; the Activity is kept only to obtain a
     * LayoutInflater.
     */
    private static class AdapterImageSlider extends PagerAdapter {

        private Activity act;
        private List<Slideimg> items;

        /**
         * Resolves to the nested private interface below, which carries a Slideimg.
         */
        private AdapterImageSlider.OnItemClickListener onItemClickListener;
        public void setOnItemClickListener(AdapterImageSlider.OnItemClickListener mItemClickListener) {
            this.onItemClickListener = mItemClickListener;
        }
        /**
         * The list reference is stored as given; setItems later swaps it and notifies the pager.
         */
        private AdapterImageSlider(Activity activity, List<Slideimg> items) {
            this.act = activity;
            this.items = items;
        }
        @Override
        public int getCount() {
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
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * Inflates item_slider_image, loads the slide's drawable through Tool.imgResrcous and
         * returns the view as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final Slideimg o = items.get(position);
            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_slider_image, container, false);


            ImageView image = v.findViewById(R.id.image);
            RelativeLayout lyt_content = v.findViewById(R.id.content);
            Tool.imgResrcous(act, o.getResid(), image);

            // The click is taken on the content layout and forwarded with this page's Slideimg.
            // With no listener set, the tap is ignored.
            lyt_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, o);
                    }
                }
            });

            ((ViewPager) container).addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);

        }
        /**
         * Callback for a slide tap; initAction supplies the implementation that routes by page
         * index.
         */
        private  interface OnItemClickListener {
            void onItemClick(View view, Slideimg obj);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onDestroy() {

        // Removing the pending runnable stops the timer loop, which would otherwise keep
        // re-posting and calling binding.pager after the fragment is gone.
        if (runnable != null) handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so adapterMAction,
     * which holds the same instance, sees the new contents.
     */
    private void initMaction() {
        selectAction.clear();
        selectAction.addAll(Tool.getMaction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, for example when the picker closes without a result, ends here and
        // nothing is opened.
        if (data == null) {
            return;
        }
        // getStringExtra returns null when "path" is missing, and new File(null) then throws, so
        // the picker must always put that extra.
        File f=new File(data.getStringExtra("path"));
        AudioInfo audioInfo = new AudioInfo(f.getAbsolutePath());
        // The editor is given a one-item list whose display name is the file name, such as "a.mp3"
        // for ".../a.mp3".
        audioInfo.setAudioName(f.getName());
        ArrayList<AudioInfo> audioPath = new ArrayList<>();
        audioPath.add(audioInfo);
        HAudioEdit.start(audioPath,getActivity());
    }

    @Override
    public void onAudioExportSuccess(AudioInfo audioInfo) {

    }

    @Override
    public void onAudioExportFailed(int i) {

    }
}
