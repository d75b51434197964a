package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.databinding.ActivityFileSelectBinding;
import com.solrinor.hlrecord.executor.IExecutors;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.AudioSearcher;
import com.solrinor.hlrecord.util.Audiomanager;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a local audio file and returns its path to the caller: a tapped row finishes with RESULT_OK
 * and the "path" extra, as does a file chosen through open (the system's picker, copied into the
 * cache); close finishes with nothing. The folders and the search are the local files
 * tab's (Mfloder_localFragment): a folder's cached list (same preference keys) shows first, then a
 * fresh scan replaces and caches it.
 */
public class FileSelectActivity extends BaseActivity<ActivityFileSelectBinding> {
    private static final String[] FOLDER_KEYS = {"floder_scard", "floder_us", "floder_background", "floder_wx", "floder_qq"};
    private final List<Audio> list = new ArrayList<>();
    private final List<Audio> folderFiles = new ArrayList<>();
    private CommonRecyclerAdapter<Audio> adapter;
    private int selectedFolder;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<Audio>(context, R.layout.item_local_file, list) {
            @Override
            public void convert(RecyclerHolder holder, Audio item, int position) {
                holder.setText(R.id.name, TextUtils.isEmpty(item.getTitle()) ? new File(item.getUrl()).getName() : item.getTitle());
                holder.setText(R.id.duration, item.getDuration() / 1000 + "s");
                holder.setText(R.id.size, FileUtil.FormetFileSize(item.getSize()));
                holder.setText(R.id.suffix, item.getUrl().substring(item.getUrl().lastIndexOf(".") + 1));
                holder.getView(R.id.more).setVisibility(View.GONE);
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("path", item.getUrl());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        selectFloder(0);
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("audio/*");
                startActivityForResult(intent, 100);
            }
        });
        View[] folderTabs = {binding.floderAll, binding.floderThis, binding.floderBackground, binding.floderWx, binding.floderQq};
        for (int i = 0; i < folderTabs.length; i++) {
            final int folder = i;
            folderTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFloder(folder);
                }
            });
        }
        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.search.setText("");
            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.clearText.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Intent intent = new Intent();
        try {
            intent.putExtra("path", FileUtil.copyToCache(context, data.getData()).getAbsolutePath());
        } catch (Exception e) {
            DialogAlert.showToastTopFail("无法读取该音频!");
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void selectFloder(int folder) {
        selectedFolder = folder;
        binding.search.setText("");
        show(SharedPreferencesUtil.getString(FOLDER_KEYS[folder], ""));
        IExecutors.asyncExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Audio> found = scan(folder);
                String json = new Gson().toJson(found == null ? new ArrayList<Audio>() : found);
                SharedPreferencesUtil.putString(FOLDER_KEYS[folder], json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A scan of a folder left meanwhile is only cached.
                        if (selectedFolder == folder) {
                            show(json);
                        }
                    }
                });
            }
        });
    }

    private static List<Audio> scan(int folder) {
        switch (folder) {
            case 0:
                return AudioSearcher.get().getList();
            case 1:
                return AudioSearcher.get().getUslist();
            case 2:
                return AudioSearcher.get().getBackgroundlist();
            case 3:
                return new Audiomanager().getPlayList(Environment.getExternalStorageDirectory() + "/Download/WeiXin/");
            default:
                return new Audiomanager().getPlayList(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
        }
    }

    private void show(String json) {
        folderFiles.clear();
        if (!json.equals("")) {
            folderFiles.addAll(new Gson().<List<Audio>>fromJson(json, new TypeToken<List<Audio>>() {
            }.getType()));
        }
        search(binding.search.getText().toString());
    }

    /**
     * As the local files tab: a case-sensitive substring of the file name; empty shows all.
     */
    private void search(String msg) {
        list.clear();
        for (Audio audio : folderFiles) {
            if (audio.getName().contains(msg)) {
                list.add(audio);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
