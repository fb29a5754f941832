package com.talrodor.anquandaogang.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns (all sizes in px): edge on the left and right of the
 * grid, columnSpace between columns (the columns keep equal widths), rowSpace above every row
 * but the first, and firstRowTop above the first row.
 */
public class RvGvDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int rowSpace;
    private final int columnSpace;
    private final int spanCount;
    private final int firstRowTop;

    public RvGvDecoration(int edge, int rowSpace, int columnSpace, int spanCount, int firstRowTop) {
        this.edge = edge;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
        this.spanCount = spanCount;
        this.firstRowTop = firstRowTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so that the columns stay equal.
        int perItem = (2 * edge + (spanCount - 1) * columnSpace) / spanCount;
        outRect.left = edge + column * (columnSpace - perItem);
        outRect.right = perItem - outRect.left;
        outRect.top = position < spanCount ? firstRowTop : rowSpace;
    }
}
