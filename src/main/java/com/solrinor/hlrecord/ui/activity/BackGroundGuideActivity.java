/*
 * Lets the user pick one main audio file and up to four background tracks, and lists the
 * backgrounds with a small player on each row. When confirmed, it builds a list of AudioInfo with
 * the main audio first and the backgrounds after it in the order picked. It then passes that list
 * to HAudioEdit.start and closes. The pickers return paths through onActivityResult, where request
 * code 100 means the main audio and 101 means a background track.
 */
package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.databinding.ActivityBackGroundGuideBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.BarUtils;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.widget.Apreview;
import com.huawei.hms.audioeditor.common.utils.StringUtils;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackGroundGuideActivity extends BaseActivity<ActivityBackGroundGuideBinding> {


    /**
     * Path of the main audio, or null when none is picked or after it is removed.
     */
    private String audio;
    private List<String> list = new ArrayList<>();
    private CommonRecyclerAdapter<String> adapter;
    /**
     * Preview widgets bound by the adapter, kept so onDestroy can stop their players. It is
     * cleared before each data change because convert adds each bound view again.
     */
    private List<Apreview> apreviewList = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.selectAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FileSelectActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        binding.selectBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked before the picker opens, so a fifth background can't be
                // requested.
                if (list.size() == 4) {
                    DialogAlert.showToastTopFail("您最多只能选择4个背景音!");
                    return;
                }
                Intent intent = new Intent(context, BackgroundSelectActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(audio)) {
                    DialogAlert.showToastTopFail("请选择音频!");
                    return;
                }
                if (list.isEmpty()) {
                    DialogAlert.showToastTopFail("请选择背景音!");
                    return;
                }
                ArrayList<AudioInfo> audioInfoList = new ArrayList<>();
                AudioInfo mainAudio = new AudioInfo(audio);
                mainAudio.setAudioName(new File(audio).getName());
                audioInfoList.add(mainAudio);
                for (String path : list) {
                    AudioInfo audioInfo = new AudioInfo(path);
                    audioInfo.setAudioName(new File(path).getName());
                    audioInfoList.add(audioInfo);
                }
                HAudioEdit.start(audioInfoList, BackGroundGuideActivity.this);
                finish();
            }
        });
        binding.delAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audio = null;
                binding.selectAudio.setVisibility(View.VISIBLE);
                binding.audio.setVisibility(View.GONE);
                binding.preview.stopPlayer();
            }
        });
    }

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<String>(BackGroundGuideActivity.this, R.layout.item_back_audio, list) {
            @Override
            public void convert(RecyclerHolder holder, String item, int position) {
                Apreview preview = (Apreview) holder.getView(R.id.preview);
                apreviewList.add(preview);
                preview.setPath(item);
                holder.setText(R.id.audio_name, new File(item).getName());
                holder.getView(R.id.del_audio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal is by path value, not position, and relies on the duplicate
                        // check in onActivityResult to keep the paths unique.
                        list.remove(item);
                        preview.stopPlayer();
                        apreviewList.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled picker returns no data, so the method returns early and
        // super.onActivityResult is skipped too.
        if (data == null) return;
        String path = data.getStringExtra("path");
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            audio = path;
            binding.selectAudio.setVisibility(View.GONE);
            binding.audio.setVisibility(View.VISIBLE);
            binding.preview.setPath(audio);
            binding.audioName.setText(new File(audio).getName());
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A background path that is already listed is ignored, which keeps list free of
            // duplicates.
            if (list.contains(path)) return;
            list.add(path);
            apreviewList.clear();
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops each player that is still tracked, so audio does not go on playing after the
        // screen closes.
        for (Apreview apreview : apreviewList) {
            apreview.stopPlayer();
        }
    }
}
