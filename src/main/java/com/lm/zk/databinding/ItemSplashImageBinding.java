/*
 * Binds the item_splash_image layout, whose root ImageView has no variables. The constructor maps
 * the root, clears its layout tag and invalidates, and executeBindings then only resets the single
 * dirty bit 0x1. setVariable refuses every id and no field is observed, so once the first bind has
 * run, hasPendingBindings stays false until invalidateAll is called again.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding for item_splash_image; the page is a single image, so the binding holds only the root.
 */
public class ItemSplashImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSplashImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // Clearing the layout tag lets setRootTag attach this binding to the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit and stands for invalidate-all, since the layout has no variable.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No variables: the bind only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSplashImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an item_splash_image root passes the check.
        if (!"layout/item_splash_image_0".equals(view.getTag())) {
            // The message carries the tag actually found, for example another layout's tag or
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSplashImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
