/*
 * Shows up to eleven separated audio tracks from one folder, each in its own preview slot with an
 * instrument label. initAction first wraps the eleven layout slots into viewlist. It then reads
 * the instrument tags, file names and folder path from the launching Intent and fills one slot per
 * file name, pairing names and tags by index. onDestroy stops the player of every slot, whether
 * shown or not, and the close button just finishes the activity.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.databinding.ActivitySeparationEPreviewBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.widget.ApreviewSeparation;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SeparationEPreViewActivity extends BaseActivity<ActivitySeparationEPreviewBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        // Close only finishes the activity; stopping the players is left to onDestroy.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Folder holding the separated files; each track's path is this value plus "/" plus its file
     * name.
     */
    private String decompressPath;
    /**
     * Eleven slot holders filled by initViewList in layout order; index i displays namelist entry
     * i.
     */
    private List<ViewPreview> viewlist            = new ArrayList<>();
    /**
     * Both lists are replaced in initAction by the Gson-parsed Intent extras, so these empty
     * starting lists are discarded.
     */
    private List<String>      instruments         = new ArrayList<>();
    private List<String>      namelist            = new ArrayList<>();
    private String            uid;

    @Override
    public void initAction() {
        // Must run before the loop below, which looks up viewlist by position.
        initViewList();
        uid            = getIntent().getStringExtra("uid");
        // The TypeToken makes Gson build a List<String>; instruments needs at least as many
        // entries as namelist, because the loop reads instruments.get(i) for every name.
        instruments    = new Gson().fromJson(getIntent().getStringExtra("instrument"), new TypeToken<List<String>>() {}.getType());
        namelist       = new Gson().fromJson(getIntent().getStringExtra("namelist"), new TypeToken<List<String>>() {}.getType());
        decompressPath = getIntent().getStringExtra("decompressPath");
        // Below API 31 the scroller gets the library's bounce decorator; from API 31 on, the
        // platform's own overscroll effect is left in place.
        if (Build.VERSION.SDK_INT < 31) OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // namelist may hold at most eleven names, since viewlist has eleven entries. Example:
        // decompressPath "/data/out" and name "drums.mp3" give "/data/out/drums.mp3", and tag
        // "drums" labels that slot 鼓. Slots past namelist.size() keep the visibility set by the
        // layout.
        for (int i = 0; i < namelist.size(); i++) {
            String path = decompressPath + "/" + namelist.get(i);
            ViewPreview viewPreview = viewlist.get(i);
            viewPreview.getPanel().setVisibility(View.VISIBLE);
            // setName is called on whatever setPath returns, passing the bare file name alongside
            // the full path.
            viewPreview.getPreview().setPath(path).setName(namelist.get(i));
            viewPreview.getItem().setText(instrument(instruments.get(i)));
        }
    }

    /**
     * Maps a separation tag to its Chinese label by exact, case-sensitive match. Any other tag
     * returns an empty string, which leaves the slot's label blank. A null tag throws
     * NullPointerException, because a switch on a String calls its hashCode.
     */
    private String instrument(String tag) {
        String instrument = "";
        switch (tag) {
            case "vocals":
                instrument = "人声";
                break;
            case "accomp":
                instrument = "伴奏";
                break;
            case "leadbackacc":
                instrument = "带伴唱伴奏";
                break;
            case "leadvocals":
                instrument = "主唱人声";
                break;
            case "string":
                instrument = "弦音乐";
                break;
            case "piano":
                instrument = "钢琴";
                break;
            case "eguitar":
                instrument = "电吉他";
                break;
            case "brassstring":
                instrument = "管弦乐";
                break;
            case "drums":
                instrument = "鼓";
                break;
            case "aguitar":
                instrument = "木吉他";
                break;
            case "bass":
                instrument = "贝斯";
                break;
        }
        return instrument;
    }

    /**
     * Builds one holder per layout slot from the panel, preview and item views with the same
     * suffix. Slot 0 uses the unsuffixed views, and slot k uses suffix k+1, so slot 10 gets
     * panel11, preview11 and item11.
     */
    private void initViewList() {
        ViewPreview viewPreview0 = new ViewPreview();
        viewPreview0.setPanel(binding.panel);
        viewPreview0.setPreview(binding.preview);
        viewPreview0.setItem(binding.item);
        ViewPreview viewPreview1 = new ViewPreview();
        viewPreview1.setPanel(binding.panel2);
        viewPreview1.setPreview(binding.preview2);
        viewPreview1.setItem(binding.item2);
        ViewPreview viewPreview2 = new ViewPreview();
        viewPreview2.setPanel(binding.panel3);
        viewPreview2.setPreview(binding.preview3);
        viewPreview2.setItem(binding.item3);
        ViewPreview viewPreview3 = new ViewPreview();
        viewPreview3.setPanel(binding.panel4);
        viewPreview3.setPreview(binding.preview4);
        viewPreview3.setItem(binding.item4);
        ViewPreview viewPreview4 = new ViewPreview();
        viewPreview4.setPanel(binding.panel5);
        viewPreview4.setPreview(binding.preview5);
        viewPreview4.setItem(binding.item5);
        ViewPreview viewPreview5 = new ViewPreview();
        viewPreview5.setPanel(binding.panel6);
        viewPreview5.setPreview(binding.preview6);
        viewPreview5.setItem(binding.item6);
        ViewPreview viewPreview6 = new ViewPreview();
        viewPreview6.setPanel(binding.panel7);
        viewPreview6.setPreview(binding.preview7);
        viewPreview6.setItem(binding.item7);
        ViewPreview viewPreview7 = new ViewPreview();
        viewPreview7.setPanel(binding.panel8);
        viewPreview7.setPreview(binding.preview8);
        viewPreview7.setItem(binding.item8);
        ViewPreview viewPreview8 = new ViewPreview();
        viewPreview8.setPanel(binding.panel9);
        viewPreview8.setPreview(binding.preview9);
        viewPreview8.setItem(binding.item9);
        ViewPreview viewPreview9 = new ViewPreview();
        viewPreview9.setPanel(binding.panel10);
        viewPreview9.setPreview(binding.preview10);
        viewPreview9.setItem(binding.item10);
        ViewPreview viewPreview10 = new ViewPreview();
        viewPreview10.setPanel(binding.panel11);
        viewPreview10.setPreview(binding.preview11);
        viewPreview10.setItem(binding.item11);
        // The add order sets the index used in initAction, so reordering these lines changes which
        // slot each track lands in.
        viewlist.add(viewPreview0);
        viewlist.add(viewPreview1);
        viewlist.add(viewPreview2);
        viewlist.add(viewPreview3);
        viewlist.add(viewPreview4);
        viewlist.add(viewPreview5);
        viewlist.add(viewPreview6);
        viewlist.add(viewPreview7);
        viewlist.add(viewPreview8);
        viewlist.add(viewPreview9);
        viewlist.add(viewPreview10);
    }

    @Override
    protected void onDestroy() {
        // Stops all eleven previews, including slots left hidden because namelist had fewer names.
        super.onDestroy();
        binding.preview.stopPlayer();
        binding.preview2.stopPlayer();
        binding.preview3.stopPlayer();
        binding.preview4.stopPlayer();
        binding.preview5.stopPlayer();
        binding.preview6.stopPlayer();
        binding.preview7.stopPlayer();
        binding.preview8.stopPlayer();
        binding.preview9.stopPlayer();
        binding.preview10.stopPlayer();
        binding.preview11.stopPlayer();
    }

    /**
     * Groups the three views of one slot: the panel made visible, the label showing the
     * instrument, and the preview given the track's path and name.
     */
    public class ViewPreview {
        private LinearLayout panel;
        private TextView     item;
        private ApreviewSeparation    preview;

        public LinearLayout getPanel() {
            return panel;
        }

        public void setPanel(LinearLayout panel) {
            this.panel = panel;
        }

        public TextView getItem() {
            return item;
        }

        public void setItem(TextView item) {
            this.item = item;
        }

        public ApreviewSeparation getPreview() {
            return preview;
        }

        public void setPreview(ApreviewSeparation preview) {
            this.preview = preview;
        }
    }


}
