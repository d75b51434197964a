package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.widget.Apreview;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Preview of a job's result file (extras "uid" of the job, "path" of the local file) with export to my
 * files limited to logged-in members. Their layouts share the view ids used here (close, scroller,
 * preview, export). A screen supplies its export executor (export answering through exported and
 * exportFailed).
 * <p>
 * T stays this class's only type argument: BaseActivity inflates the binding named by the screen's
 * direct superclass, here ExportPreviewActivity&lt;TheScreensBinding&gt;.
 */
public abstract class ExportPreviewActivity<T extends ViewBinding> extends BaseActivity<T> {

    /** Asks for the export of the job uid. */
    protected abstract void export(String uid);

    String uid;
    private Dialog loading;
    private Apreview preview;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.export).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    DialogAlert.show_alert_vip(context);
                    return;
                }
                DialogAlert.show_loading(context, "导出中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        loading = dialog;
                        export(uid);
                    }
                });
            }
        });
    }

    /** The export succeeded: the record list is refreshed and the export dialog is shown. */
    protected void exported() {
        loading.dismiss();
        EventBus.getDefault().post(RecordEvent.getInstance(true));
        DialogAlert.show_export(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void exportFailed(String msg) {
        loading.dismiss();
        DialogAlert.showToastTopFail("导出失败:" + msg);
    }

    @Override
    public void initAction() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll((ScrollView) findViewById(R.id.scroller));
        }
        uid = getIntent().getStringExtra("uid");
        preview = findViewById(R.id.preview);
        preview.setPath(getIntent().getStringExtra("path"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        preview.stopPlayer();
    }
}
