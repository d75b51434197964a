/*
 * Shows the player's music list in a draggable RecyclerView and slides an indicator view onto the
 * row of the audio that is playing. initAction copies AudioPlayer's list into a local list, wires
 * the adapter's click, drag-start and move callbacks, attaches an ItemTouchHelper and registers a
 * player listener that reloads the list on each change. The indicator's offset comes from the
 * RecyclerView's measured height split evenly among the entries, so it needs a finished layout.
 */
package com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinor.hlrecord.adapter.AdapterListDrag;
import com.solrinor.hlrecord.adapter.helper.DragItemTouchHelper;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.databinding.FragmentPlaylistBinding;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.service.OnPlayerEventListener;
import com.solrinor.hlrecord.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述： 播放列表的Fragment
 **/
public class PlaylistFragment extends BaseFragment<FragmentPlaylistBinding> {

    /**
     * Local copy backing the adapter; it is cleared and refilled from AudioPlayer on each onChange
     * so the rows match the player's list.
     */
    private List<Audio> list =new ArrayList<Audio>();

    private OnPlayerEventListener listener;
    private int positions;

    private float mLastX;
    private float mLastY;
    private AdapterListDrag mAdapter;

    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void initAction() {


        list.addAll(AudioPlayer.get().getMusicList());

        mAdapter = new AdapterListDrag(context,list);
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setAutoMeasureEnabled(true);

        binding.recyclerView.setLayoutManager(mManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);


        binding.recyclerView.setAdapter(mAdapter);

        // With no audio there is no row to point at, so the indicator is hidden instead of
        // animated.
        if(AudioPlayer.get().getMusicList().isEmpty()){
            binding.indicator.setVisibility(View.GONE);
        }else{

            // Delayed 300 ms so the views have been measured; before layout their measured heights
            // are zero and the computed offset would be zero too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveIndicator();
                }
            }, 300);
        }

        mAdapter.setOnItemClickListener(new AdapterListDrag.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Audio audio,int position) {

                // The clicked audio goes to the player, and the indicator is then moved to the
                // player's play position.
                AudioPlayer.get().addAndPlay(audio);
                moveIndicator();
                positions = position;

            }
        });
        mAdapter.setDragListener(new AdapterListDrag.OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
                 // Drags start from the adapter's callback, so mItemTouchHelper must be assigned
                 // first; it is created below, before any touch can arrive.
                 mItemTouchHelper.startDrag(viewHolder);

            }
        });
        mAdapter.setMoveListener(new AdapterListDrag.OnMoveListener() {
            @Override
            public void OnMove(int fromPosition,int toPosition) {
                // The indicator tracks the playing audio while rows are reordered: it follows to
                // toPosition when the moving row holds it, or goes to fromPosition when the row
                // being passed holds it.
                binding.indicator.setVisibility(View.VISIBLE);
                if(AudioPlayer.get().isPlayingthis(list.get(fromPosition))){
                    moveIndicatorposition(toPosition);
                }else if(AudioPlayer.get().isPlayingthis(list.get(toPosition))){
                    moveIndicatorposition(fromPosition);
                }

            }
        });


        DragItemTouchHelper dragItemTouchHelper = new DragItemTouchHelper(mAdapter);
         mItemTouchHelper  = new ItemTouchHelper(dragItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);


        listener = new OnPlayerEventListener() {
            @Override
            public void prepareComplete() {

            }

            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPause() {

            }
            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onChange(Audio music) {
                // The list is rebuilt from the player's list rather than patched, then every row
                // is redrawn and the indicator repositioned.
                list.clear();
                list.addAll(AudioPlayer.get().getMusicList());
                mAdapter.notifyDataSetChanged();
                moveIndicator();
            }


            @Override
            public void onPublish(int progress) {

            }

            @Override
            public void OnListUpdate() {

            }
        };
        AudioPlayer.get().addOnPlayEventListener(listener);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {

    }

    /**
     * Offset = playPosition × itemHeight + itemHeight/2 − indicatorHeight/2, which centres the
     * indicator on the playing row. Example: a 600 px list of 6 entries gives itemHeight 100;
     * position 2 with a 40 px indicator gives 200 + 50 − 20 = 230.
     */
    public void moveIndicator() {
        if (AudioPlayer.get().getMusicList().isEmpty()) {
            return;
        }
        final int height = binding.recyclerView.getMeasuredHeight();
        final float itemHeight = height / AudioPlayer.get().getMusicList().size();
        binding.indicator.animate().translationY(
                AudioPlayer.get().getPlayPosition()*itemHeight+itemHeight/2 - binding.indicator.getMeasuredHeight() / 2
               ).setDuration(100);

    }

    /**
     * Same centring formula as moveIndicator, for a caller-supplied row index instead of the
     * player's play position.
     */
    public void moveIndicatorposition(int positions) {
        if (AudioPlayer.get().getMusicList().isEmpty()) {
            return;
        }
        final int height = binding.recyclerView.getMeasuredHeight();
        final float itemHeight = height / AudioPlayer.get().getMusicList().size();
        binding.indicator.animate().translationY(
                positions*itemHeight+itemHeight/2 - binding.indicator.getMeasuredHeight() / 2
        ).setDuration(100);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null until the view exists, so the indicator moves only once the view is
        // bound.
        if (isVisibleToUser && binding != null) {
            moveIndicator();
        }
    }


    @Override
    public void onDestroy() {
        // Removes the listener added in initAction so the player stops calling into this fragment.
        AudioPlayer.get().removeOnPlayEventListener(listener);
        super.onDestroy();
    }
}
