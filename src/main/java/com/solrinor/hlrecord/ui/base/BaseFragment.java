/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding named by the subclass's
 * type argument through the generated inflate(LayoutInflater, ViewGroup, boolean), builds the
 * shared progress dialog and returns the binding root as the fragment's view. Unlike in the
 * activity, the subclass's onCreateView hook runs after binding exists, followed by initAction and
 * initClick. Launch helpers start activities with or without shared-element transitions.
 */
package com.solrinor.hlrecord.ui.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.databinding.DialogShowBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    // 声明view id 同时在派生类的onCreate里实现
    public abstract void onCreateView(Bundle savedInstanceState);

    public abstract void initAction();

    public abstract void initClick();

    public Context context;
    public Activity mActivity;
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过泛型参数反射调用 ViewBinding 的 inflate(LayoutInflater, ViewGroup, boolean)
        @SuppressWarnings("unchecked")
        final Class<T> freeR=((Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        try {
            // attachToParent is false because the fragment manager adds the returned view to
            // container itself. If reflection fails, the trace is printed and binding stays null.
            binding=(T) freeR.getDeclaredMethod("inflate",LayoutInflater.class,ViewGroup.class,boolean.class).invoke(null,getLayoutInflater(),container,false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        onCreateView(savedInstanceState);

        // context and mActivity are read only after the subclass's onCreateView hook, so that hook
        // cannot use them yet.
        context = getContext();
        mActivity=getActivity();

        // Each time the view is created, a new dialog replaces pb; both showProgress forms reuse
        // it.
        pb = new Dialog(context);

        bindingdialog=DialogShowBinding.inflate(LayoutInflater.from(context));
        pb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pb.setContentView(bindingdialog.getRoot());
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initAction();
        initClick();

        return binding.getRoot();
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    public Dialog pb;

    private DialogShowBinding bindingdialog;

    public void showProgress(String text,boolean canner){
        if(pb==null) pb=new Dialog(context);
        bindingdialog.msg.setText(text);
        pb.setCanceledOnTouchOutside(canner);
        pb.show();
    }
    public void showProgress(boolean canner){
        if(pb==null) pb=new Dialog(context);
        bindingdialog.msg.setText("正在加载...");
        pb.setCanceledOnTouchOutside(canner);
        pb.show();
    }
    public void hideProgress(){
        if(pb==null) pb=new Dialog(context);
        pb.hide();
    }

    public void startActivity(Class cls){
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * The transition is built from the host activity, so the views in each Pair must belong to
     * that activity's window.
     */
    public void startActivityTransition(Class cls, Pair... sharedElements){
        ActivityOptions transitionActivity=ActivityOptions.makeSceneTransitionAnimation(getActivity(),sharedElements);
        Intent intent = new Intent(context, cls);
        startActivity(intent, transitionActivity.toBundle());
    }
    /**
     * Same as startActivityTransition, but keeps the caller's Intent, so extras and flags already
     * set on it are passed on.
     */
    public void startActivityTransitionWithIntent(Intent intent, Pair... sharedElements){
        ActivityOptions transitionActivity=ActivityOptions.makeSceneTransitionAnimation(getActivity(),sharedElements);
        startActivity(intent, transitionActivity.toBundle());
    }

}
