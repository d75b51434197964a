/*
 * Shows the user's call history in a list and a slide-out dial pad for entering and placing a
 * call. The list is filled by the CallGetMine request, both on first setup and on pull-to-refresh,
 * and its rows open a detail screen, copy the number, fill the dial pad, or toggle a selection for
 * bulk deletion through DeleteCallList. The dial pad formats typed digits as 3-4-4 groups, strips
 * the spaces before checking the number, then requires a logged-in user and the CALL_PHONE
 * permission before starting TransitionCallActivity. When that activity returns OK, the pad
 * collapses and the list refreshes. The collapsed state and edit mode are static flags, so the
 * adapter's row listeners and the button handlers all read and change them.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.databinding.FragmentCallPhoneBinding;
import com.solrinor.hlrecord.executor.call.CallGetMine;
import com.solrinor.hlrecord.executor.call.DeleteCallList;
import com.solrinor.hlrecord.ui.activity.CallDetailActivity;
import com.solrinor.hlrecord.ui.activity.TransitionCallActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CallPhoneFragment extends BaseFragment<FragmentCallPhoneBinding> {
    /**
     * Reused for every key-press sound; each press resets it before loading the sound again.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True while the dial pad is slid away and the call button shows the collapsed icon. Being
     * static, it is shared by every instance of this fragment and outlives any one of them.
     */
    public static boolean ISCOLL = false;
    /**
     * True once a row has been long-pressed; every row then shows its selection icon. It is static
     * like ISCOLL, and it is only cleared after a successful delete.
     */
    public static boolean edit_state = false;
    /**
     * Backing list owned by the adapter; it is always cleared and refilled in place rather than
     * replaced, so the adapter keeps its reference.
     */
    private List<CallTask> list = new ArrayList<>();
    public CommonRecyclerAdapter<CallTask> adapter;
    /**
     * Maps adapter position to checked state; positions missing from it count as unchecked.
     */
    public SparseBooleanArray mCheckStates = new SparseBooleanArray();
    @Override
    public void initAction() {
        // The delete button starts hidden and only appears once isselect finds a checked row.
        binding.deletes.hide();
        mediaPlayer =new MediaPlayer();
        // Binds each CallTask row and attaches all its click handlers on every bind, so the
        // closures always capture the current item and position.
        adapter = new CommonRecyclerAdapter<CallTask>(context, R.layout.item_call_record, list) {
            @Override
            public void convert(RecyclerHolder holder, final CallTask item, final int position) {
                // Prefers the display number when it is not empty; otherwise the raw called number
                // is grouped 3-4-4 by delPhoneNumber.
                if (!item.getCalled_display_no().equals("")){
                    holder.setText(R.id.phone, item.getCalled_display_no());
                }else{
                    holder.setText(R.id.phone, delPhoneNumber(item.getCalled()));
                }
                holder.setText(R.id.area, item.getCity());
                // A zero duration marks an unanswered call and hides the duration field; any other
                // value is shown divided by 1000 with an s suffix.
                if (item.getDuration()==0){
                    TextView state = (TextView) holder.getView(R.id.state);
                    state.setText("未接通");
                    state.setTextColor(getResources().getColor(R.color.colorTextOne));
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                }else{
                    TextView state = (TextView) holder.getView(R.id.state);
                    state.setText("已录音");
                    state.setTextColor(getResources().getColor(R.color.green_200));
                    holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                    holder.setText(R.id.duration,item.getDuration()/1000+"s");
                }
                holder.setText(R.id.time, TimeUtil.getTimeAgo(item.getCall_time()));
                holder.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,CallDetailActivity.class);
                        // The whole CallTask is handed to the detail screen as a JSON string under
                        // the key item.
                        intent.putExtra("item",new Gson().toJson(item));
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.phone).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Tool.CopyToClipBoard(context,item.getCalled());
                        Toast.makeText(context,"已复制到粘帖板！",Toast.LENGTH_SHORT).show();
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the dial pad is collapsed, tapping a row first makes it visible and
                        // slides it and the call button back to their resting positions.
                        if (ISCOLL){
                            binding.callPanel.setVisibility(View.VISIBLE);
                            binding.callPanel.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(300).start();
                            binding.call.animate().translationX(0).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
                            binding.call.setImageResource(R.drawable.ic_phone);
                            ISCOLL = false;
                        }
                        binding.number.setText(delPhoneNumber(item.getCalled()));
                    }
                });
                holder.getView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The first long press switches the list into edit mode;
                        // notifyDataSetChanged rebinds every row so all selection icons become
                        // visible.
                        if (!edit_state){
                            edit_state = true;
                            adapter.notifyDataSetChanged();
                        }
                        return false;
                    }
                });

                // The selection icon is visible in edit mode and gone otherwise.
                if (edit_state){
                    holder.getView(R.id.s_icon).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.s_icon).setVisibility(View.GONE);
                }
                ImageView s_icon = (ImageView) holder.getView(R.id.s_icon);
                // Selection is keyed by adapter position, not by call id, so it stays correct only
                // while the list order is unchanged. Deleting rebuilds mCheckStates before
                // reloading data, and a reload clears it.
                if(mCheckStates.get(position, false)){
                    s_icon.setImageResource(R.mipmap.select);
                }else{
                    s_icon.setImageResource(R.mipmap.unselect);
                }
                // Flips this position's checked state and its icon directly, without rebinding,
                // then lets isselect swap the delete and call buttons.
                holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCheckStates.get(position, false)){
                            s_icon.setImageResource(R.mipmap.unselect);
                            mCheckStates.put(position,false);
                        }else{
                            s_icon.setImageResource(R.mipmap.select);
                            mCheckStates.put(position,true);
                        }
                        isselect();
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        //刷新
        binding.refresh.setDragRate(1.5f);
        // Sets the pull-to-refresh header colour; a refresh calls getData, the same request used
        // on first setup.
        binding.refresh.setRefreshHeader(new MaterialHeader(context).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // Collapsing is posted so that it runs after layout, when coll can read the panel's real
        // height and the call button's left position.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                coll();
            }
        });
    }

    /**
     * Shows the delete button and hides the call button if any position up to the list size is
     * checked; with no check, for example after a reload clears mCheckStates, it reverses this.
     */
    public void isselect(){
        boolean mark = true;
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i, false)) {
                binding.deletes.show();
                binding.call.hide();
                mark =false;
            }
        }
        if (mark){
            binding.deletes.hide();
            binding.call.show();
        }
    }

    /**
     * Splits a number as 3, 4 and the rest, for example 13812345678 becomes 138 1234 5678; this
     * expects at least seven characters.
     */
    public String delPhoneNumber(String phone) {
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " +phone.substring(7);
    }

    /**
     * Requests the user's call records; both outcomes end the refresh animation, and only success
     * changes the list.
     */
    private void getData() {
        new CallGetMine(){
            @Override
            public void onSucceed(List<CallTask> lists) {
                // An empty result swaps in the empty view and clears the previous list contents.
                if (lists.isEmpty()){
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    binding.refresh.finishRefresh(1000);
                }else {
                    // A non-empty result replaces the list and clears all selections, since the
                    // old positions no longer refer to the same calls; isselect then restores the
                    // call button.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(lists);
                    mCheckStates.clear();
                    adapter.notifyDataSetChanged();
                    isselect();
                    binding.refresh.finishRefresh(1000);
                }
            }
            @Override
            public void onFails(String message) {
                // Passing false ends the refresh animation as failed, and the current list stays
                // as it is.
                binding.refresh.finishRefresh(false);
            }
        }.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the one used when the call button asks for CALL_PHONE. Only the
        // first grant result is checked, and a denial opens the app's permission settings.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限获取成功
                Toast.makeText(context,"已授权!",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context,"请赋予我们通话权限，否则将无法继续为您服务!",Toast.LENGTH_SHORT).show();
                Tool.toPermissionSetting(context);
            }
        }
    }

    /**
     * Shared by all twelve keypad buttons: it plays the key sound, then appends the button's text.
     */
    private View.OnClickListener numberlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // reset returns the player to idle so a new data source can be set on every press;
                // an IOException is only logged, and the key is still added.
                mediaPlayer.reset();
                AssetFileDescriptor afd = context.getAssets().openFd("du.mp3");
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Button bts = (Button) v;
            // Inserts the grouping spaces while typing. At length 2 the third digit is followed by
            // a space, giving 138 and a space, and at length 7 the eighth is, giving 138 1234 and
            // a space, which matches delPhoneNumber.
            if (binding.number.getText().toString().length()==2){
                binding.number.append(bts.getText() + " ");
            }else if(binding.number.getText().toString().length()==7){
                binding.number.append(bts.getText() + " ");
            }else {
                binding.number.append(bts.getText());
            }
        }
    };

    @Override
    public void initClick() {
        binding.num1.setOnClickListener(numberlistener);
        binding.num2.setOnClickListener(numberlistener);
        binding.num3.setOnClickListener(numberlistener);
        binding.num4.setOnClickListener(numberlistener);
        binding.num5.setOnClickListener(numberlistener);
        binding.num6.setOnClickListener(numberlistener);
        binding.num7.setOnClickListener(numberlistener);
        binding.num8.setOnClickListener(numberlistener);
        binding.num9.setOnClickListener(numberlistener);
        binding.num0.setOnClickListener(numberlistener);
        binding.numx.setOnClickListener(numberlistener);
        binding.numj.setOnClickListener(numberlistener);
        // Backspace that undoes the automatic spacing: at length 9 or 4 the last digit and its
        // trailing space are removed together, for example 138 1234 plus a space becomes 138 123.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.number.getText().toString();
                if (num.length() == 0) {
                    return;
                } else if (num.length() == 9) {
                    binding.number.setText(num.substring(0, num.length() - 2));
                } else if (num.length() == 4) {
                    binding.number.setText(num.substring(0, num.length() - 2));
                } else {
                    binding.number.setText(num.substring(0, num.length() - 1));
                }
            }
        });

        // A long press on backspace clears the whole number.
        binding.delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.number.setText("");
                return false;
            }
        });

        // Toggles between the list and the number display: an empty number hides the display,
        // clears the tint and shows the list, while any text hides the list.
        binding.number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.number.getText().toString().equals("")) {
                    binding.number.setVisibility(View.GONE);
                    binding.v.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.transparent)));
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.number.setVisibility(View.VISIBLE);
                    binding.v.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // When collapsed, the call button only expands the pad; otherwise it validates and places
        // a call.
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ISCOLL) {
                    binding.callPanel.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(300).start();
                    binding.call.animate().translationX(0).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
                    binding.call.setImageResource(R.drawable.ic_phone);
                    ISCOLL = false;
                } else {
                    // Spaces added by the formatter are stripped before validation and before the
                    // number is passed on.
                    String number = binding.number.getText().toString().replaceAll(" ","");
                    if(!Tool.isMobiles(number)){
                        Toast.makeText(context,"请输入正确的手机号!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A null user means not logged in; the dialog's confirm action opens the login
                    // screen and no call is made.
                    if (SharedPreferencesUtil.getUser()==null){
                        DialogAlert.show_alert_confirm(context, "你还没有登录哦,是否去登录!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tool.gologin(context);
                            }
                        });
                        return;
                    }
                    // Without CALL_PHONE this only asks for it, and the user must press call again
                    // after granting; request code 101 routes the answer to
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 101);
                        Toast.makeText(context,"请先授权权限",Toast.LENGTH_SHORT).show();
                    }else {
                        // The call itself runs in TransitionCallActivity; request code 199 is
                        // matched in onActivityResult.
                        Intent intent = new Intent(context, TransitionCallActivity.class);
                        intent.putExtra("target", number);
                        startActivityForResult(intent,199);
                    }
                }
            }
        });
        binding.coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                coll();
            }
        });

        // Gathers the call ids of all checked positions. If none are checked it only shows a hint;
        // otherwise it confirms, then sends one delete request for all of them.
        binding.deletes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> uids = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if(mCheckStates.get(i, false)){
                        uids.add(list.get(i).getCall_id());
                    }
                }
                if (uids.isEmpty()){
                    DialogAlert.showToastTopInfo("请选择后删除！");
                }else {
                    DialogAlert.show_delete(context, "您确定删除这些记录吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DeleteCallList(uids){
                                @Override
                                public void onSucceed(String message) {
                                    DialogAlert.showToastTopSuccess("删除成功!");
                                    // After a delete succeeds, selection is dropped and edit mode
                                    // ends before reloading, so no stale positions remain marked
                                    // in the new list.
                                    mCheckStates = new SparseBooleanArray();
                                    edit_state = false;
                                    adapter.notifyDataSetChanged();
                                    binding.deletes.hide();
                                    binding.call.show();
                                    isselect();
                                    getData();
                                }

                                @Override
                                public void onFails(String message) {
                                    DialogAlert.showToastTopFail("删除失败!");
                                }
                            }.execute();
                        }
                    });
                }

            }
        });
    }

    /**
     * Slides the pad down by its own height and moves the call button right by its left offset
     * less 15dp, then clears the typed number and sets ISCOLL so later taps know to expand.
     */
    public void coll() {
        binding.callPanel.animate().translationY(binding.callPanel.getHeight()).setInterpolator(new AccelerateInterpolator()).setDuration(300).start();
        binding.call.animate().translationX(binding.call.getLeft()-Tool.dpToPx(context,15)).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
        binding.call.setImageResource(R.drawable.ic_phone_coll);
        binding.number.setText("");
        ISCOLL = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 199 collapses the pad and starts a refresh, so a finished
        // call shows up in the list.
        boolean result = (requestCode == 199) & (resultCode == Activity.RESULT_OK);
        if (result) {
            coll();
            binding.refresh.autoRefresh();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Opens the dial pad if it is collapsed and fills it with the target number in 3-4-4 form,
     * ready for the call button.
     */
    public  void swithcall(String target){
        if (ISCOLL) {
            binding.callPanel.setVisibility(View.VISIBLE);
            binding.callPanel.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(300).start();
            binding.call.animate().translationX(0).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
            binding.call.setImageResource(R.drawable.ic_phone);
            ISCOLL = false;
        }
        binding.number.setText(delPhoneNumber(target));
    }
}
