/*
 * A dialog fragment whose single button opens a bundled HTML page in WebViewActivity and then
 * closes the dialog. The static show method creates the fragment and attaches it through the given
 * FragmentManager under the tag from initTag.
 */
package com.lm.zk.ui.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ScadualeDialogBinding;
import com.lm.zk.model.RedPacket;
import com.lm.zk.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ScaduleDialog extends BaseDialogFragment<Boolean> {

    private ScadualeDialogBinding mBinding;
    private List<ArrayList<RedPacket>> mTotalDatas = new ArrayList<ArrayList<RedPacket>>();


    /**
     * This returns the shown instance so the caller can keep a handle to it, for example to
     * dismiss it later.
     */
    public static ScaduleDialog show(FragmentManager fragmentManager) {
        ScaduleDialog scaduleDialog = new ScaduleDialog();
        scaduleDialog.show(fragmentManager, initTag());
        return scaduleDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle

            savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.scaduale_dialog, container, false);
        mBinding.actionDownload.setOnClickListener(view -> read());
        return mBinding.getRoot();
    }


    private void read() {

        // This opens the page from the app's assets folder and then dismisses the dialog in the
        // same click.
        WebViewActivity.startActivty(getActivity(), "文章详情", "file:///android_asset/d4.html");
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
