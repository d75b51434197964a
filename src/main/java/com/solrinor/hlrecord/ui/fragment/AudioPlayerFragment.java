/*
 * An empty page: BaseFragment inflates and shows FragmentAudioPlayerBinding, and all three setup
 * hooks do nothing.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.os.Bundle;

import com.solrinor.hlrecord.databinding.FragmentAudioPlayerBinding;
import com.solrinor.hlrecord.ui.base.BaseFragment;

public class AudioPlayerFragment extends BaseFragment<FragmentAudioPlayerBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void initAction() {
    }

    @Override
    public void initClick() {

    }

}
