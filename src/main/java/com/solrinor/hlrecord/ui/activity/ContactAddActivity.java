package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.databinding.ActivityContactAddBinding;
import com.solrinor.hlrecord.executor.contact.AddContact;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

/**
 * Adds a contact (name and mobile number) to the user's contacts; RESULT_OK once it is saved.
 */
public class ContactAddActivity extends BaseActivity<ActivityContactAddBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.title.setText("新建联系人");
        binding.first.setText("");
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The round panel shows the first character of the name, as the contact list does.
        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                binding.first.setText(name.isEmpty() ? "" : name.substring(0, 1));
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.name.getText().toString().trim();
                String number = binding.number.getText().toString().replaceAll(" ", "");
                if (name.isEmpty()) {
                    DialogAlert.showToastTopInfo("请输入联系人姓名!");
                    return;
                }
                if (!Tool.isMobiles(number)) {
                    DialogAlert.showToastTopInfo("请输入正确的手机号!");
                    return;
                }
                new AddContact(name, number) {
                    @Override
                    public void onSucceed(Contact data) {
                        DialogAlert.showToastTopSuccess("添加成功!");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFails(String message) {
                        DialogAlert.showToastTopFail("添加失败:" + message);
                    }
                }.execute();
            }
        });
    }
}
