package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;

/**
 * Binding for dialog_update; the update text, the download progress and the update button.
 */
public class DialogUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button has an id but no expression, so it follows the two bound views in slot 3.
        sViewsWithIds.put(R.id.update_btn, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button updateBtn;
    @NonNull
    public final TextView updateContent;
    @NonNull
    public final ProgressBar updateProgress;
    @Nullable
    private String mContent;
    private int mDownloadProgress;
    private long mDirtyFlags = -1L;

    public DialogUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, the text (binding_1), the progress bar (binding_2) and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateBtn = (Button) bindings[3];
        this.updateContent = (TextView) bindings[1];
        this.updateContent.setTag(null);
        this.updateProgress = (ProgressBar) bindings[2];
        this.updateProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the "null" flag; it is inside both masks, 0x5 and 0x6, so both views rebind.
            mDirtyFlags = 0x4L;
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
            case BR.content :
                setContent((String) variable);
                break;
            case BR.downloadProgress :
                setDownloadProgress((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    /**
     * The progress bar shows the value at the next rebind, out of its max of 100.
     */
    public void setDownloadProgress(int DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadProgress);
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
        java.lang.String content = mContent;
        int downloadProgress = mDownloadProgress;

        // Each view has its own mask, so a progress update leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // set android:text content
            TextViewBindingAdapter.setText(this.updateContent, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // set android:progress downloadProgress
            this.updateProgress.setProgress(downloadProgress);
        }
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }
    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the dialog_update root carries this tag.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): downloadProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
