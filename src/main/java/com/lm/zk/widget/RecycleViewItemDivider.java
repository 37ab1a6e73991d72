package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zk.R;

/**
 * RecyclerView分割线: a band of one colour between the rows, optionally also before the first row
 * and after the last one.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Horizontal lines between the rows of a vertical list.
     */
    public static final int HORIZONTAL = 0;
    /**
     * Vertical lines between the columns of a horizontal list.
     */
    public static final int VERTICAL = 1;

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mHeight;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    /**
     * 默认: a 1dp light grey line between the rows only.
     */
    public RecycleViewItemDivider(Context context) {
        this(context, Math.max(1, (int) (context.getResources().getDisplayMetrics().density + 0.5f)), false, false);
    }

    /**
     * Light grey horizontal lines of the given height (px).
     *
     * @param showFirst also draw one above the first row
     * @param showLast  also draw one below the last row
     */
    public RecycleViewItemDivider(Context context, int height, boolean showFirst, boolean showLast) {
        this(ContextCompat.getColor(context, R.color.color_shallow), HORIZONTAL, height, showFirst, showLast);
    }

    /**
     * @param orientation HORIZONTAL (0) for the rows of a vertical list, VERTICAL (1) for the
     *                    columns of a horizontal one
     * @param height      thickness of the divider in px
     */
    public RecycleViewItemDivider(int color, int orientation, int height, boolean showFirst, boolean showLast) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mOrientation = orientation;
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
        int start = before(position) ? mHeight : 0;
        int end = after(position, state.getItemCount()) ? mHeight : 0;
        if (mOrientation == HORIZONTAL) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL) {
                // The line spans the list between its paddings, in the space left by getItemOffsets.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                if (before(position)) {
                    c.drawRect(left, top - mHeight, right, top, mPaint);
                }
                if (after(position, count)) {
                    c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                if (before(position)) {
                    c.drawRect(left - mHeight, top, left, bottom, mPaint);
                }
                if (after(position, count)) {
                    c.drawRect(right, top, right + mHeight, bottom, mPaint);
                }
            }
        }
    }
}
