/*
 * Builds four HomeFunc entries at construction by pairing each name with the icon at the same
 * index, then binds each entry to one row layout through the binding's data variable.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home screen function entries (name plus icon).
 */
public class HomeFuncAdapter extends BaseDataBoundAdapter<HomeFunc,ItemLayoutHomeFuncBinding> {
    /**
     * names and icons are parallel arrays. The constructor loop runs over names.length and indexes
     * icons with the same index, so icons must be at least as long as names.
     */
    private String[] names = {"在家兼职","日结兼职","周末兼职","高价兼职"};
    private int[] icons = {R.mipmap.icon_home_zj_01,R.mipmap.icon_home_rj_02,R.mipmap.icon_home_zm_03,R.mipmap.icon_home_gj_04};
    public HomeFuncAdapter(Context context) {

        List<HomeFunc> datas = new ArrayList<>();

        for (int i = 0; i < names.length; i++) {
            // The drawable is loaded from the passed context's resources once, at construction.
            // The third HomeFunc argument is always null here.
            datas.add(new HomeFunc(context.getResources().getDrawable(icons[i]),names[i],null));
        }
        setDatas(datas);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void convert(ItemLayoutHomeFuncBinding binding, HomeFunc item) {
        binding.setData(item);
    }
}
