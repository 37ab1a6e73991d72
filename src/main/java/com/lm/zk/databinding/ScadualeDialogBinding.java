/*
 * Binds the scaduale_dialog layout. It finds the root FrameLayout plus the ImageView and
 * LinearLayout with the action_download and download_layout ids, and exposes the two children as
 * public fields. executeBindings updates no view, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag. The static inflate and bind
 * methods are the entry points, and bind rejects a view whose root tag does not name this layout.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lm.zk.R;

public class ScadualeDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_download, 1);
        sViewsWithIds.put(R.id.download_layout, 2);
    }

    public final ImageView actionDownload;
    public final LinearLayout downloadLayout;
    private final FrameLayout mboundView0;
    private String mDialog;
    private long mDirtyFlags = -1L;

    public ScadualeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views into an array whose slots follow sViewsWithIds: 1 for action_download,
        // 2 for download_layout and 0 for the root, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionDownload = (ImageView) bindings[1];
        this.downloadLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding sets, and any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the "dialog" variable
        if (1 == variableId) {
            setDialog((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable String Dialog) {
        // Only stores the value; it sets no dirty flag and requests no rebind, so no view changes.
        this.mDialog = Dialog;
    }

    @Nullable
    public String getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; nothing reads them afterwards because no
            // view here depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout is inflated with its parent and, when
        // attachToRoot is true, attached to it.
        return (ScadualeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.scaduale_dialog,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are not applied, then binds
        // the result directly.
        return bind(inflater.inflate(R.layout.scaduale_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ScadualeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/scaduale_dialog_0; any other tag, null
        // included, fails here with a RuntimeException.
        if (!"layout/scaduale_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScadualeDialogBinding(bindingComponent, view);
    }

}
