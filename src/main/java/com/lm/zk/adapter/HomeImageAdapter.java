/*
 * Supplies a ViewPager with three banner pages: each position inflates a fresh binding, sets its
 * drawable from the matching mipmap and adds the root to the container, and destroyItem removes it
 * again.
 */
package com.lm.zk.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ItemLayoutHomeImageBinding;

/**
 * Pages of the home banner images, one ItemLayoutHomeImageBinding each.
 */
public class HomeImageAdapter extends PagerAdapter {
    /**
     * The page count is this array's length and each position indexes it, giving pages 0 to 2.
     */
    private int[] images = {R.mipmap.img_home_banner01, R.mipmap.img_home_banner02, R.mipmap.img_home_banner03};

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached, because the root is added to the container by hand below.
        ItemLayoutHomeImageBinding binding = ItemLayoutHomeImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setIcon(ContextCompat.getDrawable(container.getContext(), images[position]));
        // Bound at once so the page shows its image as soon as it is added.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root that instantiateItem returned.
        container.removeView((View) object);
    }
}
