/*
 * Binds one Acticle to a card row and shows its name and time fields in two text views. setData
 * stores the article, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and copies name and time to the views when either the data bit
 * 0x1 or the invalidate bit 0x2 is set. A null article sets both texts to null. Instances come
 * from the static inflate and bind methods, and bind first checks the root's layout tag.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.BR;
import com.lm.zk.R;

public class ItemLayoutActicleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no view here is located by id. The card and both text views are found through
     * their binding tags only.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.lm.zk.model.Acticle mData;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutActicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 3 covers slot 0 for the card root and slots 1 and 2 for the name and time
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit of its own, apart from the data bit 0x1. A full refresh therefore
                // re-reads the views even if setData was never called.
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

    /**
     * Returns true only for BR.data. The cast in that branch throws ClassCastException if the
     * value is not an Acticle.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.data is the id of the variable "data"; any other id leaves the binding
            // untouched and returns false.
            case BR.data :
                setData((com.lm.zk.model.Acticle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        /**
         * The reference is stored before the flag is raised, so the next pass sees the new
         * article. requestRebind defers the view update, so the text changes only on the next
         * frame or on executePendingBindings.
         */
        public void setData(com.lm.zk.model.Acticle Data) {
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        public com.lm.zk.model.Acticle getData() {
            return mData;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setData that arrives during the pass
        // raises a fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        // The article is read into a local once, so both texts in this pass come from the same
        // object even if setData runs meanwhile.
        com.lm.zk.model.Acticle data = mData;
        java.lang.String dataName = null;
        // The 0x3 mask accepts either bit. Just after construction only 0x2 is set, so 0x2 & 0x3 =
        // 2 and the views are written, with null texts if no article is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.time
                    dataTime = data.time;
                    // read data.name
                    dataName = data.name;
                }
        }
        // The same mask gates the writes, so name and time are always set together, including to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // set android:text dataName
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
                    // set android:text dataTime
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTime);
        }
    }

    public static ItemLayoutActicleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutActicleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLayoutActicleBinding>inflate(inflater, R.layout.item_layout_acticle, root, attachToRoot, bindingComponent);
    }
    public static ItemLayoutActicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutActicleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_layout_acticle, null, false), bindingComponent);
    }
    public static ItemLayoutActicleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutActicleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, such as the packet row root tagged
        // "layout/item_layout_packet_0", throws rather than being bound as an article card.
        if (!"layout/item_layout_acticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutActicleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
