/*
 * Connects the item_layout_home_image root ImageView to a Drawable variable: setIcon, or
 * setVariable with BR.icon, stores the drawable, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings later copies it onto the view. The dirty bits are the shared state, and every
 * read or write of them is guarded by synchronized(this). The constructor's invalidateAll sets bit
 * 0x2, so the first bind applies mIcon even while it is still null.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lm.zk.BR;
import com.lm.zk.R;

/**
 * Binding for item_layout_home_image; one pager page, an image whose drawable is the icon variable.
 */
public class ItemLayoutHomeImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;
    @Nullable
    private Drawable mIcon;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutHomeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bound view is the root itself, so slot 0 is the only slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings pushes mIcon onto the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; a pending 0x1 is still covered, because executeBindings
            // tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, icon (0x1) or invalidate-all (0x2), means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only the icon id is accepted, and any other id returns false. A value that is not a
            // Drawable throws ClassCastException at the cast.
            case BR.icon :
                setIcon((Drawable) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setIcon(@Nullable Drawable Icon) {
        // Setting the same drawable again still marks it dirty and triggers a rebind; values are
        // not compared.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        // Only asks for a bind; the image itself changes in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs meanwhile either
        // lands in this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;

        // 0x3 covers both bits. After the constructor the flags are 0x2; after setIcon they are
        // 0x1; either case applies the drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            // set android:src icon
            ImageViewBindingAdapter.setImageDrawable(this.mboundView0, icon);
        }
    }
    @NonNull
    public static ItemLayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast relies on it being this one.
        return (ItemLayoutHomeImageBinding)DataBindingUtil.<ItemLayoutHomeImageBinding>inflate(inflater, R.layout.item_layout_home_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLayoutHomeImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an item_layout_home_image root carries this tag.
        if (!"layout/item_layout_home_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor replaces the layout tag on the root with this binding.
        return new ItemLayoutHomeImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): null
    flag mapping end*/
}
