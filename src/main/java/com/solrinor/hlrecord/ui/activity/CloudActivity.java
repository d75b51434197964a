package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.OSSFile;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.databinding.ActivityCloudBinding;
import com.solrinor.hlrecord.executor.cloud.CloudFileList;
import com.solrinor.hlrecord.executor.cloud.PostCreateFloder;
import com.solrinor.hlrecord.executor.cloud.PostDeleteFile;
import com.solrinor.hlrecord.executor.cloud.PostDeleteFloder;
import com.solrinor.hlrecord.executor.cloud.PostFile;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's cloud drive: the folders and files of one folder (null = the root), with folder
 * creation, upload of a picked file, the row menu (download, open, delete), a name filter and the
 * used/total space of the stored user.
 */
public class CloudActivity extends BaseActivity<ActivityCloudBinding> {

    private CommonRecyclerAdapter<OSSFile> adapter;
    /** Everything in the folder, and the part of it the search shows. */
    private List<OSSFile> all = new ArrayList<>();
    private List<OSSFile> list = new ArrayList<>();
    /** The folder shown, as a path from the root; null is the root. */
    private String floder;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<OSSFile>(context, R.layout.item_cloud_file, list) {
            @Override
            public void convert(RecyclerHolder holder, OSSFile ossFile, int position) {
                holder.setText(R.id.name, ossFile.getName());
                holder.setText(R.id.time, TimeUtil.getTimeAgo(ossFile.getTime()));
                ImageView cloud = holder.getView(R.id.cloud);
                // A folder has no URL; a file shows whether it has been downloaded already.
                if (ossFile.getUrl() == null) {
                    holder.setText(R.id.size, "");
                    holder.setText(R.id.suffix, "文件夹");
                    cloud.setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.size, FileUtil.FormetFileSize(ossFile.getSize()));
                    holder.setText(R.id.suffix, ossFile.getName().contains(".") ? ossFile.getName().substring(ossFile.getName().lastIndexOf(".") + 1) : "");
                    cloud.setVisibility(View.VISIBLE);
                    cloud.setImageResource(FileUtil.getCached(ossFile.getUrl()).equals("") ? R.drawable.ic_cloud_download : R.drawable.ic_cloud_download_ok);
                }
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ossFile.getUrl() == null) {
                            floder = ossFile.getPath();
                            binding.search.setText("");
                            getData();
                        }
                    }
                });
                holder.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAlert.show_cloud_more(CloudActivity.this, ossFile, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete(ossFile);
                            }
                        });
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        showAdd(false);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        User user = SharedPreferencesUtil.getUser();
        initUser(user);
        if (user != null) {
            syncUser();
        }
        getData();
    }

    @Override
    public void initClick() {
        // Inside a folder close goes up one level; at the root it leaves.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floder == null) {
                    finish();
                    return;
                }
                floder = floder.contains("/") ? floder.substring(0, floder.lastIndexOf("/")) : null;
                binding.search.setText("");
                getData();
            }
        });
        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.search.setText("");
            }
        });
        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdd(binding.lytMake.getVisibility() != View.VISIBLE);
            }
        });
        binding.backDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdd(false);
            }
        });
        binding.fabMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdd(false);
                // The dialog checks the name and hands it over in the view's tag.
                DialogAlert.show_cloud_create_floder(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = (String) v.getTag();
                        new PostCreateFloder(floder == null ? name : floder + "/" + name) {
                            @Override
                            public void onSucceed(String data) {
                                DialogAlert.showToastTopSuccess("创建成功!");
                                getData();
                            }

                            @Override
                            public void onFails(String message) {
                                DialogAlert.showToastTopFail("创建失败!" + message);
                            }
                        }.execute();
                    }
                });
            }
        });
        binding.fabUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdd(false);
                startActivityForResult(new Intent(context, FileSelectActivity.class), 100);
            }
        });
        binding.kr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSpace(false);
            }
        });
    }

    private void showAdd(boolean show) {
        binding.lytMake.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.lytUpload.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.backDrop.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initUser(User u) {
        if (u == null) return;
        binding.size.setText(FileUtil.FormetFileSize(u.getUseSpace()) + "/" + FileUtil.FormetFileSize(u.getSpaceLimit()));
        binding.progressSave.setMax(100);
        binding.progressSave.setProgress((int) (((float) u.getUseSpace() / u.getSpaceLimit()) * 100));
        binding.vipstate.setImageResource(u.getUserType().equals("1") ? R.mipmap.mine_vip : R.mipmap.mine_novip);
    }

    /** The server counts the space, so the bar is refreshed from it after every change. */
    private void syncUser() {
        new SyncUser(SharedPreferencesUtil.getUser().getUsername(), SharedPreferencesUtil.getString("token", "")) {
            @Override
            public void onSucceed(Response data) {
                initUser(SharedPreferencesUtil.getUser());
            }
        }.execute();
    }

    /** More space: a normal user is offered VIP, a VIP the cloud space plans. */
    private void goSpace(boolean tip) {
        User user = SharedPreferencesUtil.getUser();
        if (user == null) {
            DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
            Tool.gologin(context);
            return;
        }
        if (user.getUserType().equals("0")) {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra("showTipSpace", tip);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, CloudSpaceActivity.class);
            intent.putExtra("showTip", tip);
            startActivity(intent);
        }
    }

    private void getData() {
        binding.title.setText(floder == null ? "我的云盘" : floder.substring(floder.lastIndexOf("/") + 1));
        new CloudFileList(floder) {
            @Override
            public void onSucceed(List<OSSFile> data) {
                all.clear();
                all.addAll(data);
                filter();
            }

            @Override
            public void onFails(String message) {
                DialogAlert.showToastTopFail(message);
            }
        }.execute();
    }

    private void filter() {
        String key = binding.search.getText().toString();
        list.clear();
        for (OSSFile f : all) {
            if (f.getName().contains(key)) {
                list.add(f);
            }
        }
        adapter.notifyDataSetChanged();
        binding.emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void delete(OSSFile ossFile) {
        if (ossFile.getUrl() == null) {
            new PostDeleteFloder(ossFile.getPath()) {
                @Override
                public void onSucceed(String data) {
                    deleted();
                }

                @Override
                public void onFails(String message) {
                    DialogAlert.showToastTopFail("删除失败!" + message);
                }
            }.execute();
        } else {
            new PostDeleteFile(ossFile.getPath()) {
                @Override
                public void onSucceed(String data) {
                    deleted();
                }

                @Override
                public void onFails(String message) {
                    DialogAlert.showToastTopFail("删除失败!" + message);
                }
            }.execute();
        }
    }

    private void deleted() {
        DialogAlert.showToastTopSuccess("删除成功!");
        getData();
        syncUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || data == null) {
            return;
        }
        File file = new File(data.getStringExtra("path"));
        DialogAlert.show_loading(context, "上传中...", new DialogAlert.onDownLoadLoading() {
            @Override
            public void load(Dialog waitdialog) {
                new PostFile(floder == null ? "" : floder, file.getName(), file) {
                    @Override
                    public void onSucceed(String message) {
                        waitdialog.dismiss();
                        DialogAlert.showToastTopSuccess("上传成功!");
                        getData();
                        syncUser();
                    }

                    @Override
                    public void onFails(String reason) {
                        waitdialog.dismiss();
                        // The server refuses what does not fit in the user's space.
                        if ("size fail".equals(reason)) {
                            goSpace(true);
                        } else {
                            DialogAlert.showToastTopFail("上传失败!" + reason);
                        }
                    }
                }.execute();
            }
        });
    }
}
