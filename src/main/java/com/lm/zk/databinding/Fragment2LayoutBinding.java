/*
 * Holds direct references to the views of the fragment2_layout screen: a carousel, a point layout,
 * two recycler views, two dividers and a collapsing toolbar. All of these are located once in the
 * constructor by walking the inflated view tree. The layout declares no variables, so setVariable
 * refuses every id and executeBindings only clears the dirty flags. Instances come from the static
 * inflate and bind methods, which all end in DataBindingUtil or in bind and its tag check.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.ui.CarouselViewPager;

public class Fragment2LayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * these ids take slots 1 to 7, and the size 8 passed to mapBindings must exceed the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.mCarouselView, 2);
        sViewsWithIds.put(R.id.pointLayout, 3);
        sViewsWithIds.put(R.id.func_rv, 4);
        sViewsWithIds.put(R.id.dividing, 5);
        sViewsWithIds.put(R.id.dividing1, 6);
        sViewsWithIds.put(R.id.home_rv, 7);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final View dividing;
    public final View dividing1;
    public final RecyclerView funcRv;
    public final RecyclerView homeRv;
    public final CarouselViewPager mCarouselView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final LinearLayout pointLayout;
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;

    public Fragment2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dividing = (View) bindings[5];
        this.dividing1 = (View) bindings[6];
        this.funcRv = (RecyclerView) bindings[4];
        this.homeRv = (RecyclerView) bindings[7];
        this.mCarouselView = (CarouselViewPager) bindings[2];
        // The root is slot 0 of the array, whatever its id.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.pointLayout = (LinearLayout) bindings[3];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass. With no variables, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false and nothing is stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so any bit raised while a pass runs marks
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Fragment2LayoutBinding>inflate(inflater, R.layout.fragment2_layout, root, attachToRoot, bindingComponent);
    }
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment2LayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag is checked as well.
        return bind(inflater.inflate(R.layout.fragment2_layout, null, false), bindingComponent);
    }
    public static Fragment2LayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment2LayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A root from another layout, for example
        // one tagged "layout/item_layout_acticle_0", fails the check and throws with its actual
        // tag in the message.
        if (!"layout/fragment2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment2LayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
