/*
 * Contact list grouped by the first letter of each name's pinyin, with a letter side bar for
 * jumping. initAction attaches the adapter and title decoration, then starts an asynchronous
 * RequestContact. Its onSucceed fills the shared dateList, sorts it and refreshes the adapter, or
 * shows the empty view when no contacts come back. The side bar listener maps a chosen letter to
 * the first adapter position carrying it.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrinor.hlrecord.adapter.ItemAdapter;
import com.solrinor.hlrecord.adapter.azlist.AZItemEntity;
import com.solrinor.hlrecord.adapter.azlist.AZSideBarView;
import com.solrinor.hlrecord.adapter.azlist.AZTitleDecoration;
import com.solrinor.hlrecord.adapter.azlist.LettersComparator;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.databinding.FragmentCallContactBinding;
import com.solrinor.hlrecord.executor.contact.RequestContact;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallContactFragment extends BaseFragment<FragmentCallContactBinding> {


    private ItemAdapter adapter;
    private List<AZItemEntity<Contact>> dateList = new ArrayList<>();



    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        binding.barList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String targetLetter) {
                int position = adapter.getSortLettersFirstPosition(targetLetter);
                // -1 means no contact is filed under that letter, so the list stays where it is.
                if(position != -1) {
                    if(binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        // An offset of 0 puts that letter's first row at the top; the plain
                        // scrollToPosition fallback only brings it into view.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }else {
                        binding.recyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    @Override
    public void initAction() {
        // The adapter holds dateList itself, so later edits to that list appear after
        // notifyDataSetChanged.
        adapter = new ItemAdapter(dateList, getActivity());
        binding. recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(context)));
        binding.recyclerView.setAdapter(adapter);
        getData();
    }

    public void getData() {
        new RequestContact(){
            @Override
            public void onSucceed(List<Contact> getCallLogs) {

                if(getCallLogs.isEmpty()){
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);
                    // Clears before adding, so a repeated getData replaces the rows instead of
                    // appending them.
                    dateList.clear();
                    dateList.addAll(fillData(getCallLogs));
                    // Sorted before the refresh, so getSortLettersFirstPosition searches the same
                    // order that is displayed.
                    Collections.sort(dateList,new LettersComparator());
                    adapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }


    /**
     * Wraps each contact in an AZItemEntity and tags it with one sort letter, A to Z or "#".
     */
    private List<AZItemEntity<Contact>> fillData(List<Contact> lists) {
        List<AZItemEntity<Contact>> mSortList = new ArrayList<>();

        for (Contact contact : lists) {
            final AZItemEntity<Contact> AZSortModel = new AZItemEntity<>();
            AZSortModel.setValue(contact);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(contact.getName());
            // Takes the first pinyin character; an empty name giving an empty pinyin string is
            // sorted under "#".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Example: a pinyin of "zhangsan" gives "Z"; one starting with "1" gives "1",
                // fails the A-Z test and is filed under "#".
                AZSortModel.setSortLetters(sortString.toUpperCase());
            } else {
                AZSortModel.setSortLetters("#");
            }

            mSortList.add(AZSortModel);
        }
        return mSortList;

    }
}
