/*
 * Shows an image pager from a data-bound layout, setting its adapter and keeping auto-scrolling
 * stopped before the view is returned.
 */
package com.lm.zk.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.Fragment3LayoutBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.HomeImageAdapter;

public class Framment5 extends Fragment {
    public Fragment3LayoutBinding fragment3LayoutBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a public field so other code can reach homeAutoVp after the view
        // is created.
        fragment3LayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment3_layout, null
                , false);
        fragment3LayoutBinding.homeAutoVp.setAdapter(new HomeImageAdapter());
        // Keeps up to three pages on each side of the current one alive off screen.
        fragment3LayoutBinding.homeAutoVp.setOffscreenPageLimit(3);
        fragment3LayoutBinding.homeAutoVp.stopAutoScroll();
        return fragment3LayoutBinding.getRoot();
    }

}
