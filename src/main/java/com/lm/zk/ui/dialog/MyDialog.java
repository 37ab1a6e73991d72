/*
 * An AlertDialog subclass that adds no behaviour of its own, only the default and themed
 * constructors.
 */
package com.lm.zk.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class MyDialog extends AlertDialog {


    protected MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
