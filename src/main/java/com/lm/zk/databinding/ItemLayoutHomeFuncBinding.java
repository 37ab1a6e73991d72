package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.model.HomeFunc;

/**
 * Binding for item_layout_home_func; one home function entry, its icon above its name.
 */
public class ItemLayoutHomeFuncBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private HomeFunc mData;
    private long mDirtyFlags = -1L;

    public ItemLayoutHomeFuncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 is the icon (binding_1) and slot 2 the name (binding_2); no view is mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the "null" flag; it falls within the 0x3 mask, so both views are rebound.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                setData((HomeFunc) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HomeFunc Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataIcon = null;
        com.lm.zk.model.HomeFunc data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry clears the icon and the name.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.icon;
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // set android:src dataIcon
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataIcon);
            // set android:text dataName
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    @NonNull
    public static ItemLayoutHomeFuncBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected before the casts can fail.
        if (!"layout/item_layout_home_func_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutHomeFuncBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
