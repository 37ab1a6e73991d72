package com.lm.zk.ui;

import android.view.MotionEvent;

import com.lm.zk.base.BaseActivity;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.ScreenUtils;

/**
 * Screen that closes when the user swipes right from its left edge.
 */
public class SwipeBackActivity extends BaseActivity {
    /** Width of the left edge a swipe has to start in. */
    private static final float EDGE_DP = 20;
    private float mDownX, mDownY;
    private boolean mFromEdge;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFromEdge = ev.getX() <= DensityUtils.dp2px(this, EDGE_DP);
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mFromEdge) {
            mFromEdge = false;
            float dx = ev.getX() - mDownX;
            // Only a mostly horizontal move over a third of the width counts; the views get a
            // cancel instead of the up, so the row under the finger is not clicked as well.
            if (dx > Math.abs(ev.getY() - mDownY) && dx > ScreenUtils.getScreenWidth(this) / 3f) {
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(ev);
                finish();
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mFromEdge = false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
