package com.lm.zk.utils;

import android.content.Context;

/**
 * Unit conversion helpers.
 */
public class DensityUtils {

    /**
     * Converts dp to pixels, rounded to the nearest pixel: 10dp at density 2.0 gives 20px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
