package com.solrinor.hlrecord.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.databinding.ActivityPhoneRecordBinding;
import com.solrinor.hlrecord.executor.contact.AddContactList;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.ui.fragment.CallContactFragment;
import com.solrinor.hlrecord.ui.fragment.CallPhoneFragment;
import com.solrinor.hlrecord.ui.fragment.CallRecordFragment;
import com.solrinor.hlrecord.util.DialogAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Call recording hub: dial pad, contacts and recorded calls.
 */
public class PhoneRecordActivity extends BaseActivity<ActivityPhoneRecordBinding> {

    /**
     * Request codes: the add-contact screen, a contact's detail screen, the READ_CONTACTS request of
     * the phone-book import. 101 (CALL_PHONE) belongs to CallPhoneFragment.
     */
    public static final int REQUEST_ADD = 200;
    public static final int REQUEST_DETAIL = 201;
    private static final int REQUEST_CONTACTS = 102;

    private CallPhoneFragment phoneFragment;
    private CallContactFragment contactFragment;
    private CallRecordFragment recordFragment;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        phoneFragment = restoredPage(CallPhoneFragment.class);
        contactFragment = restoredPage(CallContactFragment.class);
        recordFragment = restoredPage(CallRecordFragment.class);
        if (phoneFragment == null) {
            phoneFragment = new CallPhoneFragment();
        }
        if (contactFragment == null) {
            contactFragment = new CallContactFragment();
        }
        if (recordFragment == null) {
            recordFragment = new CallRecordFragment();
        }
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Page indexes used by the tabs: dial pad 0, contacts 1, recordings 2.
        adapter.addFragment(phoneFragment);
        adapter.addFragment(contactFragment);
        adapter.addFragment(recordFragment);
        binding.viewpager.setAdapter(adapter);
        // All pages are created at once: CallRecordFragment refreshes in setUserVisibleHint, which
        // needs its view.
        binding.viewpager.setOffscreenPageLimit(2);
        CallRecordFragment.edit_state = false;
        setCurrentItem(0);

        if (!SharedPreferencesUtil.getBoolean("isrequestcontact", false)) {
            DialogAlert.show_contact_request(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    importContacts();
                }
            });
        }
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View[] tabs = {binding.navCliCall, binding.navCliList, binding.navCliRecord};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewpager.setCurrentItem(page, false);
                    setCurrentItem(page);
                }
            });
        }
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ContactAddActivity.class), REQUEST_ADD);
            }
        });
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PhoneBillActivity.class);
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEdit(!CallRecordFragment.edit_state);
            }
        });
        binding.selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFragment.mCheckStates = new SparseBooleanArray();
                for (int i = 0; i < recordFragment.list.size(); i++) {
                    recordFragment.mCheckStates.put(i, binding.selectall.isChecked());
                }
                recordFragment.adapter.notifyDataSetChanged();
                recordFragment.isselect();
            }
        });
    }

    /**
     * Edit mode of the recordings tab: selection icons on the rows and the select-all box; leaving it
     * clears the selection.
     */
    private void setEdit(boolean edit) {
        CallRecordFragment.edit_state = edit;
        binding.edit.setText(edit ? "完成" : "编辑");
        binding.allpanel.setVisibility(edit ? View.VISIBLE : View.INVISIBLE);
        if (!edit) {
            binding.selectall.setChecked(false);
            recordFragment.mCheckStates = new SparseBooleanArray();
            recordFragment.isselect();
        }
        recordFragment.adapter.notifyDataSetChanged();
    }

    private void setCurrentItem(int page) {
        TextView[] texts = {binding.tvCall, binding.tvList, binding.tvRecord};
        ImageView[] icons = {binding.navCall, binding.navList, binding.navRecord};
        String[] titles = {"通话录音", "联系人", "录音记录"};
        for (int i = 0; i < texts.length; i++) {
            int color = getResources().getColor(i == page ? R.color.colorTextOne : R.color.colorTextTwo);
            texts[i].setTextColor(color);
            icons[i].setColorFilter(color);
        }
        binding.title.setText(titles[page]);
        binding.pay.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        binding.add.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        binding.edit.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        if (page != 2 && CallRecordFragment.edit_state) {
            setEdit(false);
        }
        binding.allpanel.setVisibility(page == 2 && CallRecordFragment.edit_state ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Uploads the phone book (name and number of every phone entry) to the user's contacts, asking
     * for READ_CONTACTS first.
     */
    private void importContacts() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
            return;
        }
        List<Contact> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setName(cursor.getString(0));
                // Spaces and dashes of the phone book's formatting are dropped.
                contact.setPhone(cursor.getString(1).replaceAll("[\\s-]", ""));
                list.add(contact);
            }
            cursor.close();
        }
        if (list.isEmpty()) {
            DialogAlert.showToastTopInfo("通讯录中没有联系人");
            return;
        }
        new AddContactList(list) {
            @Override
            public void onSucceed(Response data) {
                // AddContactList answers on its own thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogAlert.showToastTopSuccess("已导入" + list.size() + "位联系人");
                        contactFragment.getData();
                    }
                });
            }

            @Override
            public void onFails(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogAlert.showToastTopFail("导入失败:" + message);
                    }
                });
            }
        }.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                importContacts();
            }
        } else {
            // CallPhoneFragment asks for CALL_PHONE through this activity, so its answer comes here.
            phoneFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_DETAIL && data != null && data.getStringExtra("phone") != null) {
            // "call" on a contact: the dial pad with the contact's number.
            binding.viewpager.setCurrentItem(0, false);
            setCurrentItem(0);
            phoneFragment.swithcall(data.getStringExtra("phone"));
        } else if (requestCode == REQUEST_ADD || requestCode == REQUEST_DETAIL) {
            contactFragment.getData();
        }
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
