package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zk.R;
import com.lm.zk.utils.DensityUtils;

/**
 * RecyclerView分割线: a band of one colour between the rows of a vertical list, optionally also
 * before the first row and after the last one.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mInset;
    private final int mHeight;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    /**
     * 默认: a 1dp light grey line between the rows only.
     */
    public RecycleViewItemDivider(Context context) {
        this(context, DensityUtils.dp2px(context, 1), false, false);
    }

    /**
     * Light grey lines of the given height (px), full width.
     */
    public RecycleViewItemDivider(Context context, int height, boolean showFirst, boolean showLast) {
        this(ContextCompat.getColor(context, R.color.color_shallow), 0, height, showFirst, showLast);
    }

    /**
     * @param inset     space left free at both ends of the line, in px
     * @param height    thickness of the divider in px
     * @param showFirst also draw one above the first row
     * @param showLast  also draw one below the last row
     */
    public RecycleViewItemDivider(int color, int inset, int height, boolean showFirst, boolean showLast) {
        mPaint.setColor(color);
        mInset = inset;
        mHeight = height;
        mShowFirst = showFirst;
        mShowLast = showLast;
    }

    private boolean before(int position) {
        return position == 0 && mShowFirst;
    }

    private boolean after(int position, int count) {
        return position < count - 1 || mShowLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, before(position) ? mHeight : 0, 0, after(position, state.getItemCount()) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The lines span the list between its paddings, in the space left by getItemOffsets.
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight() - mInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int top = child.getTop() + Math.round(child.getTranslationY());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            if (before(position)) {
                c.drawRect(left, top - mHeight, right, top, mPaint);
            }
            if (after(position, state.getItemCount())) {
                c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
            }
        }
    }
}
