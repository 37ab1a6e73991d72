package com.lm.zk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距: the same space between the columns and between the rows of a grid, none on its outer
 * edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mColumns;

    /**
     * @param space      gap between two entries in px
     * @param lastColumn index of the last column of a row, i.e. columns - 1 (3 on a 4-column grid)
     */
    public SpaceItemDecoration(int space, int lastColumn) {
        mSpace = space;
        mColumns = Math.max(1, lastColumn + 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % mColumns;
        // Each gap is shared by its two neighbours, so every column loses the same width.
        outRect.left = column * mSpace / mColumns;
        outRect.right = mSpace - (column + 1) * mSpace / mColumns;
        outRect.top = position >= mColumns ? mSpace : 0;
        outRect.bottom = 0;
    }
}
