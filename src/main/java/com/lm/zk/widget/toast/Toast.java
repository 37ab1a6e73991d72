/*
 * Builds platform toasts that show a message in a custom view, white 18sp text over an image
 * background, centered on screen and offset by 80 dp. Each makeText call rebuilds the shared
 * TextView from the application context, sets the text, then makes a new toast whose default view
 * is replaced by it. The static fields hold only the last view and toast built.
 */
package com.lm.zk.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.utils.DensityUtils;

/**
 * toast统一管理类
 *
 */

public class Toast {

    /**
     * Only LENGTH_SHORT is matched exactly; any other duration, LENGTH_LONG included, becomes a
     * platform long toast.
     */
    public static final int LENGTH_SHORT = 2000;
    public static final int LENGTH_LONG = 5000;

    private static android.widget.Toast mToast;
    private static TextView mMessageTextView;

    private static void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp rounded to pixels; at density 2.0 this gives 20.5, then 20, and the view uses
        // twice that, 40 px, on each side.
        int padding = (int) (10.0f * density + 0.5f);

        mMessageTextView = new TextView(context);
        mMessageTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mMessageTextView.setFocusable(false);
        mMessageTextView.setClickable(false);
        mMessageTextView.setFocusableInTouchMode(false);

        mMessageTextView.setBackgroundResource(R.mipmap.logo_01);
        mMessageTextView.setPadding(padding * 2, padding * 2,
                padding * 2, padding * 2);
        mMessageTextView.setTextColor(Color.WHITE);
        mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    public static android.widget.Toast makeText(Context context, String message, int duration) {
        // The view is built from the application context, so the static field does not reference
        // the caller's activity.
        init(context.getApplicationContext());
        mMessageTextView.setText(message);
        // Empty text, because setView below replaces the default view.
        mToast = android.widget.Toast.makeText(context, "",
                duration == LENGTH_SHORT ? android.widget.Toast.LENGTH_SHORT
                        : android.widget.Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(context, 80));
        mToast.setView(mMessageTextView);
        return mToast;
    }

    public static android.widget.Toast makeText(Context context, int messageId,
                                                int duration) {
        init(context.getApplicationContext());
        // Same steps as the string version, with text taken from a resource id.
        mMessageTextView.setText(messageId);
        mToast = android.widget.Toast.makeText(context, "",
                duration == LENGTH_SHORT ? android.widget.Toast.LENGTH_SHORT
                        : android.widget.Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(context, 80));
        mToast.setView(mMessageTextView);
        return mToast;
    }
}
