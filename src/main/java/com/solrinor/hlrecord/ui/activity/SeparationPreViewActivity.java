/*
 * Previews up to eleven separated tracks and lets a logged-in user whose type is not "0" export
 * the separation. initAction builds the eleven slot holders, reads uid, instrument tags, file
 * names and the folder path from the Intent, and fills one slot per name by index. The export
 * button checks the stored user, shows a loading dialog and runs ExportSeparation for uid. On
 * success it posts a RecordEvent on EventBus and shows an export dialog whose button finishes the
 * activity; on failure it shows the error text. onDestroy stops every slot's player.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivitySeparationPreviewBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportSeparation;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.widget.Apreview;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

//分离预览
public class SeparationPreViewActivity extends BaseActivity<ActivitySeparationPreviewBinding> {
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        // Close finishes the activity directly; the players are stopped in onDestroy.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listener reads the uid field when clicked, not when registered, so it uses whatever
        // initAction has stored by then.
        binding.export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored user, a login toast is shown, the login screen is opened and
                // nothing is exported.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // User type "0" gets the VIP alert instead of an export; any other type string
                // goes on to the export.
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    DialogAlert.show_alert_vip(context);
                    return;
                }
                // The loading dialog is passed into load, and each export callback dismisses it
                // before showing its own result.
                DialogAlert.show_loading(context, "导出中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        // The export runs for the uid taken from the Intent; its outcome arrives
                        // through onSucceed or onFails.
                        new ExportSeparation(uid) {
                            @Override
                            public void onSucceed(MainRecord mainRecord) {
                                dialog.dismiss();
                                // RecordEvent with true goes to EventBus subscribers before the
                                // export dialog appears.
                                EventBus.getDefault().post(RecordEvent.getInstance(true));
                                DialogAlert.show_export(context, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only this dialog button finishes the activity, so the
                                        // preview stays open until the user taps it.
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFails(String result) {
                                dialog.dismiss();
                                // The failure text is appended to a fixed prefix; the activity
                                // stays open, so export can be tapped again.
                                DialogAlert.showToastTopFail("导出失败:" + result);
                            }
                        }.execute();
                    }
                });
            }
        });
    }

    /**
     * Folder of the separated files; each slot's path joins this value, "/" and the file name.
     */
    private String            decompressPath;
    /**
     * Eleven holders in layout order, filled by initViewList; position i shows namelist entry i.
     */
    private List<ViewPreview> viewlist            = new ArrayList<>();
    /**
     * Overwritten in initAction by the parsed Intent extras.
     */
    private List<String>      instruments         = new ArrayList<>();
    private List<String>      namelist            = new ArrayList<>();
    /**
     * Identifier passed to ExportSeparation; getStringExtra gives null if the Intent lacks "uid".
     */
    private String            uid;

    @Override
    public void initAction() {
        // Has to come first, because the loop below indexes viewlist.
        initViewList();
        uid            = getIntent().getStringExtra("uid");
        // Gson parses each JSON string into a List<String>; instruments must be at least as long
        // as namelist, since each name reads the tag at the same index.
        instruments    = new Gson().fromJson(getIntent().getStringExtra("instrument"), new TypeToken<List<String>>() {}.getType());
        namelist       = new Gson().fromJson(getIntent().getStringExtra("namelist"), new TypeToken<List<String>>() {}.getType());
        decompressPath = getIntent().getStringExtra("decompressPath");
        // The bounce decorator is added only below API 31; newer releases keep the platform's
        // built-in overscroll effect.
        if (Build.VERSION.SDK_INT < 31) OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // At most eleven names fit, because viewlist.get(i) throws for i of 11 or more. Slots
        // beyond namelist.size() keep their layout visibility.
        for (int i = 0; i < namelist.size(); i++) {
            ViewPreview viewPreview = viewlist.get(i);
            viewPreview.getPanel().setVisibility(View.VISIBLE);
            // The preview gets only the joined path; for example, "/data/out" and "vocals.mp3"
            // become "/data/out/vocals.mp3".
            viewPreview.getPreview().setPath(decompressPath + "/" + namelist.get(i));
            viewPreview.getItem().setText(instrument(instruments.get(i)));
        }
    }

    /**
     * Returns the Chinese label for an exactly matching tag, such as "vocals" giving 人声; unmatched
     * tags give an empty label, and a null tag throws from the String switch.
     */
    private String instrument(String tag){
        String instrument = "";
        switch (tag){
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
     * Wraps each same-suffixed panel, preview and item trio into one holder: the unsuffixed views
     * form slot 0, and suffix k+1 forms slot k up to preview11 for slot 10.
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
        // The order of these adds fixes each slot's index; changing it reassigns which track
        // appears where.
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
        // Every one of the eleven previews is stopped, whether or not initAction made its panel
        // visible.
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
     * Bundles one slot's panel, instrument label and Apreview player so initAction can fill a slot
     * through a single list index.
     */
    public class ViewPreview {
        private LinearLayout panel;
        private TextView     item;
        private Apreview     preview;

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

        public Apreview getPreview() {
            return preview;
        }

        public void setPreview(Apreview preview) {
            this.preview = preview;
        }
    }


}
