/*
 * Binds the activity_details layout to a RedPacket "info" variable, copying its title, date, desc,
 * popNum, address, company, intro and tel strings into nine TextViews. setInfo, or setVariable
 * with BR.info, stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the flags, reads every getter once, and writes the results to the text
 * views. Bit 0x2 is the invalidateAll bit, and one mask tests both bits, so a new info and a full
 * invalidate run the same update. Five more id'd views are exposed as public fields for direct
 * use.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.model.RedPacket;

public class DetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views take slots 10 to 14 because slots 0 to 9 go to the root and the nine bound
        // TextViews, which mapBindings finds by their binding tags. The constructor's array size
        // 15 covers slots 0 through 14.
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.back1, 11);
        sViewsWithIds.put(R.id.dividing1, 12);
        sViewsWithIds.put(R.id.dividing2, 13);
        sViewsWithIds.put(R.id.tel, 14);
    }
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView back1;
    @NonNull
    public final View dividing1;
    @NonNull
    public final View dividing2;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The TextView in field mboundViewN comes from slot N of the bindings array, so these private
     * fields must stay aligned with the slot numbers.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ImageView tel;
    /**
     * When this is null, executeBindings leaves every string null and each bound TextView receives
     * null text.
     */
    @Nullable
    private RedPacket mInfo;
    /**
     * Bit 0x1 marks a changed info and bit 0x2 a full invalidate. The starting value -1L has both
     * set, so the first executeBindings always writes the text views.
     */
    private long mDirtyFlags = -1L;

    public DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[10];
        this.back1 = (ImageView) bindings[11];
        this.dividing1 = (View) bindings[12];
        this.dividing2 = (View) bindings[13];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find the view once it is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tel = (ImageView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 with 0x2. executeBindings tests both bits with the 0x3
            // mask, so info is still re-read.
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
            // Any id other than BR.info returns false and leaves mInfo unchanged.
            case BR.info :
                setInfo((RedPacket) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable RedPacket Info) {
        // Setting the same object again still marks bit 0x1, so on the next pass the text views
        // are rewritten from its current getter values.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public RedPacket getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setInfo arriving during this pass
            // sets a fresh bit that stays pending after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoIntro = null;
        java.lang.String infoAddress = null;
        java.lang.String infoTel = null;
        java.lang.String infoDesc = null;
        java.lang.String infoDate = null;
        java.lang.String infoPopNum = null;
        java.lang.String infoCompany = null;
        // One read of mInfo feeds all eight getters, so a setInfo during the pass cannot mix
        // fields from two objects.
        com.lm.zk.model.RedPacket info = mInfo;
        java.lang.String infoTitle = null;

        // Example: after setInfo alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the getters
        // run. After invalidateAll it is 0x2, which gives the same result. A snapshot of 0 skips
        // both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.intro
                    infoIntro = info.getIntro();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.tel
                    infoTel = info.getTel();
                    // read info.desc
                    infoDesc = info.getDesc();
                    // read info.date
                    infoDate = info.getDate();
                    // read info.popNum
                    infoPopNum = info.getPopNum();
                    // read info.company
                    infoCompany = info.getCompany();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // The same mask guards the writes, so a pass with neither bit set leaves all nine text
        // views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, infoDate);
            TextViewBindingAdapter.setText(this.mboundView3, infoDesc);
            TextViewBindingAdapter.setText(this.mboundView4, infoDate);
            TextViewBindingAdapter.setText(this.mboundView5, infoPopNum);
            TextViewBindingAdapter.setText(this.mboundView6, infoAddress);
            TextViewBindingAdapter.setText(this.mboundView7, infoCompany);
            TextViewBindingAdapter.setText(this.mboundView8, infoIntro);
            TextViewBindingAdapter.setText(this.mboundView9, infoTel);
        }
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailsBinding)DataBindingUtil.<DetailsBinding>inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    @NonNull
    public static DetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first so an untagged view fails the check without a
        // NullPointerException; any other tag throws RuntimeException quoting it.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
