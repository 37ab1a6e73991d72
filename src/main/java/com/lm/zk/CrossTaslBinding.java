/*
 * Binds the activity_crosstalk layout for typed view access only. The constructor locates the root
 * LinearLayout and five id'd children (four EditTexts and a Button) and exposes the children as
 * public fields. No variables are declared, so setVariable rejects every id and executeBindings
 * only clears the dirty flags. Callers get an instance through inflate or bind, and every path
 * ends in bind's tag check before the constructor runs.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CrossTaslBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put maps a view id to its slot in the array mapBindings fills. Slot 0 is the root,
        // so these run 1 to 5, and the size 6 passed in the constructor must stay one above the
        // highest slot.
        sViewsWithIds.put(R.id.tel, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.numSum, 4);
        sViewsWithIds.put(R.id.action_submit, 5);
    }
    @NonNull
    public final Button actionSubmit;
    @NonNull
    public final EditText content;
    @NonNull
    public final EditText editText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText numSum;
    @NonNull
    public final EditText tel;
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending until the first
     * executeBindings; afterward only bit 0x1 is ever assigned.
     */
    private long mDirtyFlags = -1L;

    public CrossTaslBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionSubmit = (Button) bindings[5];
        this.content = (EditText) bindings[2];
        this.editText = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/activity_crosstalk_0" tag that bind verified; setRootTag then
        // attaches this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.numSum = (EditText) bindings[4];
        this.tel = (EditText) bindings[1];
        setRootTag(root);
        // invalidateAll marks the binding dirty and schedules a rebind, so executeBindings runs
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough because 0x1 is the only flag this layout
            // has.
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
        // Reads and zeroes the flags under the same lock hasPendingBindings uses, so that method
        // reports false once this has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CrossTaslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrossTaslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CrossTaslBinding)DataBindingUtil.<CrossTaslBinding>inflate(inflater, R.layout.activity_crosstalk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrossTaslBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrossTaslBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_crosstalk, null, false), bindingComponent);
    }
    @NonNull
    public static CrossTaslBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrossTaslBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first so a view with no tag fails the check instead of throwing
        // NullPointerException; any other tag throws RuntimeException quoting it.
        if (!"layout/activity_crosstalk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrossTaslBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
