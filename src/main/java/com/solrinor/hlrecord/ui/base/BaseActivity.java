/*
 * Base for activities that show a generated ViewBinding. onCreate finds the binding class from the
 * subclass's type argument, inflates it by reflection and sets it as the content view, then builds
 * a reusable progress dialog from DialogShowBinding. The subclass hooks run in a fixed order:
 * onCreateView runs before the binding exists, and initAction and initClick run once binding,
 * actionBar and the dialog are ready. The same dialog backs showProgress, hideProgress and
 * isProgress; it is hidden in onStop and dismissed in onDestroy.
 */
package com.solrinor.hlrecord.ui.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.databinding.DialogShowBinding;
import com.solrinor.hlrecord.util.BarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    // 声明view id 同时在派生类的onCreate里实现
    public abstract void onCreateView(Bundle savedInstanceState);

    public abstract void initAction();

    public abstract void initClick();


    public Activity mActivity;
    public Context context;
    // windowbar
    protected void setImage() {
        // mActivity is set before the onCreateView hook runs, so these bar helpers can be called
        // from that hook onward.
        BarUtils.transparentStatusBar(mActivity);
        BarUtils.transparentNavBar(mActivity);
    }
    protected void setImageBottom() {
        BarUtils.transparentStatusBar(mActivity);
        BarUtils.setNavBarColor(mActivity,getResources().getColor(R.color.colorOne));
    }
    protected void setImageBottomWhite() {
        BarUtils.transparentStatusBar(mActivity);
        BarUtils.setNavBarColor(mActivity,getResources().getColor(android.R.color.white));
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return getWindow().getLayoutInflater();

    }

    public T binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        mActivity = this;

        // Runs before the binding is inflated, so a subclass must not touch binding here; context
        // and mActivity are already set.
        onCreateView(savedInstanceState);

        // 通过泛型参数反射调用 ViewBinding 的 inflate(LayoutInflater)
        @SuppressWarnings("unchecked")
        final Class<T> freeR=((Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        // Takes the first type argument of the direct generic superclass, for example FooBinding
        // for a class declared as extends BaseActivity<FooBinding>. This works only when the
        // runtime class itself names a concrete binding type; otherwise the superclass is not a
        // ParameterizedType and the cast fails.
        try {
            // Invokes the generated static inflate(LayoutInflater) with a null receiver. If the
            // method is missing or throws, the stack trace is printed, binding stays null and no
            // content view is set.
            binding= (T) freeR.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        actionBar=getSupportActionBar();

        // The dialog is built once per onCreate and reused by every showProgress call, which
        // changes only its text and its cancel behaviour.
        pb = new Dialog(this);

        bindingdialog=DialogShowBinding.inflate(LayoutInflater.from(context));
        pb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pb.setContentView(bindingdialog.getRoot());
        // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own background
        // shows.
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ViewGroup.LayoutParams layoutParams = bindingdialog.getRoot().getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bindingdialog.getRoot().setLayoutParams(layoutParams);
        initAction();
        initClick();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public Dialog pb;

    private DialogShowBinding bindingdialog;

    public ActionBar actionBar;


    /**
     * The pager page of this type that the fragment manager restored after re-creation, or null.
     * A pager adapter shows the restored pages, so fields must point at them, not at new ones.
     */
    protected <F extends Fragment> F restoredPage(Class<F> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public boolean isProgress() {
        // Returns false when no dialog exists; otherwise returns whether the dialog is on screen.
        if(pb==null)return false;
        return pb.isShowing();
    }

    /**
     * canner sets whether a touch outside closes the dialog; text replaces the message in the
     * shared dialog layout.
     */
    public void showProgress(String text,boolean canner){
        if(pb==null) pb=new Dialog(this);
        bindingdialog.msg.setText(text);
        pb.setCanceledOnTouchOutside(canner);
        pb.show();
    }
    public void showProgress(boolean canner){
        if(pb==null) pb=new Dialog(this);
        bindingdialog.msg.setText("正在加载...");
        pb.setCanceledOnTouchOutside(canner);
        pb.show();
    }
    /**
     * hide keeps the dialog, so the next showProgress can show it again.
     */
    public void hideProgress(){
        if(pb==null) pb=new Dialog(this);
        pb.hide();
    }

    /**
     * Launches cls with a scene transition; each Pair links a view in this activity to its shared
     * transition name.
     */
    public void startActivity(Class cls, Pair... sharedElements){
        ActivityOptions transitionActivity=ActivityOptions.makeSceneTransitionAnimation(this,sharedElements);
        Intent intent = new Intent(context, cls);
        this.startActivity(intent, transitionActivity.toBundle());
    }
    public void startActivity(Class cls){
        Intent intent = new Intent(context, cls);
        this.startActivity(intent);
    }

    /**
     * All four are requested together whenever write access is missing; request code 1 identifies
     * the answer in onRequestPermissionsResult.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE","android.permission.INTERNET","android.permission.CAMERA"};
    private static int REQUEST_PERMISSION_CODE = 1;
    // 权限
    public static void verifyStoragePermissions(Activity activity) {
        // 检查该权限是否已经获取
        int i = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // 如果没有授予该权限，就去提示用户请求
        if (i != PackageManager.PERMISSION_GRANTED) {
            // The check covers only write access; when that is granted, no request is made for the
            // other three.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides rather than dismisses, so the same dialog can be shown again after the activity
        // returns.
        pb.hide();
    }

    @Override
    protected void onDestroy() {
        if(actionBar!=null)actionBar=null;
        // Dismissed before super.onDestroy so the dialog's window is removed while the activity
        // still owns it.
        if(pb!=null)pb.dismiss();
        super.onDestroy();
    }

}
