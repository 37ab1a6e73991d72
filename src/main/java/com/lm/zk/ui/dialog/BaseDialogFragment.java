package com.lm.zk.ui.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialog fragments; T is the kind of result a subclass deals in.
 */
public class BaseDialogFragment<T> extends DialogFragment {

    /**
     * The tag dialogs are shown under. It is the same for every call, so a shown dialog can be
     * found again with FragmentManager.findFragmentByTag.
     */
    public static String initTag() {
        return BaseDialogFragment.class.getSimpleName();
    }
}
