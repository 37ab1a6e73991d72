package com.lm.zk.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.List;

/**
 * 轮播图适配器: a very large page count over a few images, page n showing image n % size, so the
 * carousel can keep moving forward.
 */
public class CarouselPagerAdapter extends PagerAdapter {
    private final List<ImageView> mImages;

    public CarouselPagerAdapter(List<ImageView> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages == null || mImages.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = mImages.get(position % mImages.size());
        // The same ImageView serves many positions, so it is taken from its old page first.
        ViewParent parent = iv.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(iv);
        }
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Nothing to remove: the view may already show another position, and instantiateItem
        // moves it when it is needed again.
    }
}
