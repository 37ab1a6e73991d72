/*
 * Binds one RedPacket to a row whose three text views show its title, date and description, next
 * to an image view with no binding. setData raises data bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings clears both bits and, when either was set, reads
 * the three values through the getters and writes them. Because every such pass writes the plain
 * description into comment, text set on comment from outside lasts only until the next pass with a
 * dirty bit.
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

public class ItemLayoutPacketBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only image_packet is found by id, in slot 4. The text views and the root are found through
     * binding tags in slots 0 to 3, which is why mapBindings is given a size of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_packet, 4);
    }
    // views
    public final android.widget.TextView comment;
    /**
     * Unlike the other views, this image view's tag is not cleared in the constructor, because it
     * is located by its id rather than by a binding tag.
     */
    public final android.widget.ImageView imagePacket;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView read;
    public final android.widget.TextView textView;
    // variables
    private com.lm.zk.model.RedPacket mData;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.comment = (android.widget.TextView) bindings[3];
        this.comment.setTag(null);
        this.imagePacket = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.read = (android.widget.TextView) bindings[2];
        this.read.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, so the next pass rewrites all three texts from
                // whatever packet is stored, or with null if none is.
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
     * BR.data with a value that is not a RedPacket throws ClassCastException in the cast. Any
     * other id returns false and leaves the stored packet unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.data is the id of "data"; it is shared with the article binding, so the same
            // id sets data on either row type.
            case BR.data :
                setData((com.lm.zk.model.RedPacket) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        /**
         * Storing the reference, raising 0x1 and requesting a rebind happen in that order, so the
         * pass that follows reads the new packet. Views change only when that pass runs or when
         * executePendingBindings forces it.
         */
        public void setData(com.lm.zk.model.RedPacket Data) {
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        public com.lm.zk.model.RedPacket getData() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three locals start as null, so a null packet clears title, date and description
        // alike.
        java.lang.String dataTitle = null;
        com.lm.zk.model.RedPacket data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Values are read through getters here, while the article binding reads its fields
                // directly.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // Each pass that sees either bit writes all three views, so comment loses any styled text
        // set after the previous pass.
        if ((dirtyFlags & 0x3L) != 0) {
                    // set android:text dataDesc
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, dataDesc);
                    // set android:text dataDate
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.read, dataDate);
                    // set android:text dataTitle
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTitle);
        }
    }

    public static ItemLayoutPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLayoutPacketBinding>inflate(inflater, R.layout.item_layout_packet, root, attachToRoot, bindingComponent);
    }
    public static ItemLayoutPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check before the constructor
        // runs.
        return bind(inflater.inflate(R.layout.item_layout_packet, null, false), bindingComponent);
    }
    public static ItemLayoutPacketBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLayoutPacketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_layout_packet passes. Any other view throws a
        // RuntimeException that names its actual tag.
        if (!"layout/item_layout_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
