/*
 * Shows a tabbed list of local audio files for five source folders, each with its own JSON-cached
 * list stored under a preferences key. Picking a tab first fills the list from that cached JSON,
 * then starts a SearchTask that rescans the source off the main thread, rewrites the cache and
 * replaces the list when it finishes. Two lists are shared: tempData holds the full set for the
 * current tab, and list holds what the adapter shows, which searchResetData filters from tempData
 * by name. A FileBackEvent on the EventBus reruns the scan for the selected tab.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.databinding.FragmentMfloderLocalBinding;
import com.solrinor.hlrecord.event.FileBackEvent;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.activity.AudioPlayerActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.AudioSearcher;
import com.solrinor.hlrecord.util.Audiomanager;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.common.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//本地文件
public class Mfloder_localFragment extends BaseFragment<FragmentMfloderLocalBinding> {
    /**
     * The adapter renders this exact instance, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<Audio> list=new ArrayList<>();
    private CommonRecyclerAdapter<Audio> adapter;
   /**
    * Holds the most recent scan; it is replaced rather than reused because an AsyncTask can be
    * executed only once.
    */
   public  SearchTask task;
    /**
     * Tab index 0 to 4, matching the cases in getSelctView and SearchTask; being static, it keeps
     * its value when the fragment is recreated within the same process.
     */
    private static int SELECT_FLOADER=0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so onGetMessage is only delivered while
        // this view exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initClick() {
        // All five tabs share one listener, which tells them apart by view id.
        binding.floderAll.setOnClickListener(selectFloderlistener);
        binding.floderThis.setOnClickListener(selectFloderlistener);
        binding.floderBackground.setOnClickListener(selectFloderlistener);
        binding.floderWx.setOnClickListener(selectFloderlistener);
        binding.floderQq.setOnClickListener(selectFloderlistener);
        binding.search.addTextChangedListener(watcher);

        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.search.setText("");
                binding.clearText.setVisibility(View.GONE);
                Tool.hideSoftKeyboard(getActivity());
                // Passing "" restores the full tempData list into the adapter.
                searchResetData("");//清空所有搜索结果
            }
        });
    }

    @Override
    public void initAction() {
        initScrollerBar();
        // Over-scroll bounce is added only below Android S, here and for the recycler view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.selectScroller);
        }
        //列表
        adapter=new CommonRecyclerAdapter<Audio>(context,R.layout.item_local_file,list) {
            @Override
            public void convert(final RecyclerHolder holder, final Audio item, int position) {
                final File file = new File(item.getUrl());
                // When the title is empty, the file name taken from the URL path is shown instead.
                if( StringUtils.isEmpty(item.getTitle())){
                    holder.setText(R.id.name,file.getName());
                }else{
                    holder.setText(R.id.name,item.getTitle());
                }
                holder.setText(R.id.duration, item.getDuration()/1000+"s");
                holder.setText(R.id.size,FileUtil.FormetFileSize(item.getSize()));
                // Shows the text after the last dot, e.g. "rec/a.m4a" gives "m4a"; with no dot,
                // lastIndexOf returns -1 and the whole URL is shown.
                holder.setText(R.id.suffix,item.getUrl().substring(item.getUrl().lastIndexOf(".") + 1));
                holder.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAlert.show_floder_more(getActivity(),item);
                    }
                });

                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds and starts the item only when it is not already playing, so tapping
                        // the current track opens the player without restarting it.
                        if (!AudioPlayer.get().isPlayingthis(item)){
                            AudioPlayer.get().addAndPlay(item);
                        }
                        startActivity(AudioPlayerActivity.class);
                    }
                });

            }


        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setItemViewCacheSize(50);
        binding.recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Runs after layout; this first task is created but not executed, so the initial screen
        // shows only the cached "floder_scard" list, while the click listener and onGetMessage
        // still get a non-null task to cancel.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                task=new SearchTask();
                loadLocal("floder_scard");
            }
        });

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        }
    }


    //加载本地
    public void loadLocal(String key){

        // A missing or empty value means nothing has been cached for this key yet, so both lists
        // are only cleared.
        if ( SharedPreferencesUtil.getString(key,"").equals("")){

            list.clear();
            tempData.clear();
            adapter.notifyDataSetChanged();
        }else{
            list.clear();
            tempData.clear();
            // The JSON is parsed once for each list, so list and tempData hold separate Audio
            // objects.
            list.addAll(new Gson().fromJson(SharedPreferencesUtil.getString(key,""), new TypeToken<List<Audio>>() {}.getType()));
            tempData.addAll(new Gson().fromJson(SharedPreferencesUtil.getString(key,""), new TypeToken<List<Audio>>() {}.getType()));
            adapter.notifyDataSetChanged();}


    }
    /**
     * Resets the search, cancels any running scan, records the tab index and cache key, moves the
     * indicator, shows the cached list at once and then starts a fresh scan.
     */
    public View.OnClickListener selectFloderlistener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String  floder="";
            binding.search.setText("");
            binding.clearText.setVisibility(View.GONE);
            Tool.hideSoftKeyboard(getActivity());
            // Cancelling means the old scan's onPostExecute is not called, so a slow scan of the
            // previous tab cannot overwrite this tab's list.
            task.cancel(true);
            // If the id matches no case, floder stays "" so loadLocal clears the list, and
            // SELECT_FLOADER keeps its previous value.
            switch (v.getId()){
                case R.id.floder_all:
                    SELECT_FLOADER=0;
                    floder="floder_scard";
                   ;break;
                case R.id.floder_this:
                    SELECT_FLOADER=1;
                    floder="floder_us";
                 ;break;
                case R.id.floder_background:
                    SELECT_FLOADER=2;
                    floder="floder_background";
                    break;
                case R.id.floder_wx:
                    SELECT_FLOADER=3;
                    floder="floder_wx";
                   ;break;
                case R.id.floder_qq:
                    SELECT_FLOADER=4;
                    floder="floder_qq";
                    break;

            }
            selectFloder(v);

           loadLocal(floder);//本地获取
           task=new SearchTask();
           // The integer is boxed into the Object varargs that doInBackground casts back.
           task.execute(SELECT_FLOADER );//从存储获取并更新本地

        }
    };


    /**
     * Sizes the indicator to the first tab; getMeasuredWidth returns 0 if the tab has not yet been
     * measured.
     */
    private void initScrollerBar() {
        int width = binding.floderAll.getMeasuredWidth();
        setScrollerWidth(width);
    }


    /**
     * Matches the indicator width to the tapped tab and slides it over 200 ms to the tab's left
     * edge within its parent.
     */
    private void selectFloder(View v) {
        int width = v.getMeasuredWidth();
        setScrollerWidth(width);

        int left = v.getLeft();
        binding.scroller.animate().translationX(left).setDuration(200).start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The context check skips calls made before the fragment is attached; on becoming visible,
        // the indicator is moved back to the stored tab.
        if (isVisibleToUser && context != null) {
            initScrollerBar();

            selectFloder(getSelctView(SELECT_FLOADER));
        }
    }

    /**
     * Maps SELECT_FLOADER back to its tab view; any value outside 0 to 4 gives null.
     */
    public View getSelctView(int selectfloder) {

        switch (selectfloder) {
            case 0:
                return binding.floderAll;

            case 1:
                return binding.floderThis;

            case 2:
                return binding.floderBackground;

            case 3:
                return binding.floderWx;

            case 4:
                return binding.floderQq;

        }

        return null;
    }
    /**
     * The argument is used as the new width in pixels.
     */
    public void setScrollerWidth(int dy) {
        ViewGroup. LayoutParams param1 =  binding.scroller.getLayoutParams();

        // 更改控件的宽
        param1.width = dy;

        // 设置控件的参数
        binding.scroller.setLayoutParams(param1);
    }

    /**
     * Unfiltered results for the current tab and the source for searchResetData; refilled by
     * loadLocal and onPostExecute.
     */
    public List<Audio> tempData=new ArrayList<>();
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            Log.i("beforeTextChanged", s.toString());

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            String cs=s.toString();
            // The clear button is visible only while the box has text.
            binding.clearText.setVisibility(cs.equals("")? View.GONE:View.VISIBLE);
            // Every edit refilters, including the setText("") calls in the listeners, which
            // therefore also restore the full list.
            searchResetData(cs);

        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };
    //搜索相应变换
    public void searchResetData(String msg){
        // Rebuilds list from tempData: an empty msg copies everything, otherwise it keeps items
        // whose name contains msg case-sensitively, e.g. "rec" matches "record1" but not "Rec1".
        list.clear();

        if (msg.equals("")){
            list.addAll(tempData);
        }else{
            for (int i=0;i<tempData.size();i++){
                if ( tempData.get(i).getName().contains(msg)){
                    list.add(tempData.get(i));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }



    //扫描本地
    public class SearchTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Runs on a worker thread with the tab index: cases 0 to 2 take AudioSearcher's lists, and
         * cases 3 and 4 scan fixed folders under external storage with Audiomanager. Each case
         * saves the result as JSON under the key loadLocal reads, so the next switch to that tab
         * shows it immediately. A null source is stored and returned as an empty list; an index
         * outside 0 to 4 returns an empty list without caching anything.
         */
        @Override
        protected List<Audio> doInBackground(Object... integers) {
            int selectfloder= (int) integers[0];
            List<Audio> temp = new ArrayList<>();

            switch (selectfloder){
                case 0:
                    List<Audio> all=AudioSearcher.get().getList();
                    temp.addAll(all==null?new ArrayList<Audio>():all);//赋值临时数据
                    SharedPreferencesUtil.putString("floder_scard",new Gson().toJson(temp));
                   ;break;
                case 1:
                    List<Audio> list=AudioSearcher.get().getUslist();

                    temp.addAll((list==null)?new ArrayList<Audio>():list);//赋值临时数据
                    SharedPreferencesUtil.putString("floder_us",new Gson().toJson(temp));

                    ;break;
                case 2:
                    List<Audio> backgroundlist=AudioSearcher.get().getBackgroundlist();
                    temp.addAll((backgroundlist==null)?new ArrayList<Audio>():backgroundlist);//赋值临时数据
                    SharedPreferencesUtil.putString("floder_background",new Gson().toJson(temp));
                    break;
                case 3:
                    Audiomanager audiomanager3=new Audiomanager();
                    List<Audio> wechat=audiomanager3.getPlayList(Environment.getExternalStorageDirectory() + "/Download/WeiXin/");

                    temp.addAll((wechat==null)?new ArrayList<Audio>():wechat);//赋值临时数据
                    SharedPreferencesUtil.putString("floder_wx",new Gson().toJson(temp));

                   ;break;
                case 4:
                    Audiomanager audiomanager =new Audiomanager();
                    List<Audio> qqlist=audiomanager.getPlayList(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");

                    temp.addAll((qqlist==null)?new ArrayList<Audio>():qqlist);//赋值临时数据

                    SharedPreferencesUtil.putString("floder_qq",new Gson().toJson(temp));
                    break;

            }



            return temp;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Runs on the main thread and puts the same scan result into both lists, so the
            // adapter shows the full result whatever text is in the search box.
            List<Audio> temp =(List<Audio>)o;
            list.clear();
            tempData.clear();
            list.addAll(temp);
            tempData.addAll(temp);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Delivered on the main thread; it cancels the running scan and rescans the selected tab, but
     * only once a task exists, which is after the post in initAction has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(FileBackEvent event){
        if (task!=null){
            task.cancel(true);//取消以前的任务
            task=new SearchTask();
            task.execute(SELECT_FLOADER);
        }

    }
}
