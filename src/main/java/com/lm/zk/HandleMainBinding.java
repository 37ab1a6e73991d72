/*
 * Binds the activity_handle_main layout for typed view access only. The constructor locates the
 * root LinearLayout and five id'd children (a CollapsingToolbarLayout, a location TextView, two
 * ImageViews and a FrameLayout) and exposes the children as public fields. No variables are
 * declared, so setVariable rejects every id and executeBindings only clears the dirty flags. Every
 * inflate and bind path ends in bind's tag check before the constructor runs.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HandleMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put maps a view id to its slot in the array mapBindings fills. Slot 0 is the root,
        // so these run 1 to 5, matching the array size 6 passed in the constructor.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.locationResult, 2);
        sViewsWithIds.put(R.id.startLocation, 3);
        sViewsWithIds.put(R.id.clock, 4);
        sViewsWithIds.put(R.id.main_fragment, 5);
    }
    @NonNull
    public final ImageView clock;
    @NonNull
    public final TextView locationResult;
    @NonNull
    public final android.widget.FrameLayout mainFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView startLocation;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; afterward only 0x1 is assigned.
     */
    private long mDirtyFlags = -1L;

    public HandleMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clock = (ImageView) bindings[4];
        this.locationResult = (TextView) bindings[2];
        this.mainFragment = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/activity_handle_main_0" tag that bind verified; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.startLocation = (ImageView) bindings[3];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock shared with hasPendingBindings makes that method report false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it under root when attachToRoot is true,
        // and returns the binding for it.
        return (HandleMainBinding)DataBindingUtil.<HandleMainBinding>inflate(inflater, R.layout.activity_handle_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_handle_main, null, false), bindingComponent);
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandleMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first so a view with no tag fails the check instead of throwing
        // NullPointerException; any other tag throws RuntimeException quoting it.
        if (!"layout/activity_handle_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandleMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
