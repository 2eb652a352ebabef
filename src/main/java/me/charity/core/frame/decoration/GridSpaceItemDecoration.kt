/*
 * Gives each item left and right offsets from its column, so every column loses the same width and
 * each inner gap adds up to spacing. The column and span count come from the item's layout params;
 * a full-span staggered item, or any other layout manager, counts as column 0 of 1.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal spacing between the columns and rows of a grid or staggered grid. With includeEdge the
 * same spacing also runs along the outer edges; without it only between items.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    @DimenRes spacingRes: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var spanCount = 1
        var column = 0
        when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (!lp.isFullSpan) {
                spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                column = lp.spanIndex
            }
            is GridLayoutManager.LayoutParams -> {
                spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                column = lp.spanIndex
            }
        }
        val firstRow = position < spanCount
        if (includeEdge) {
            // With spacing 30 over 3 columns, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so each inner gap adds to 30 and each column gives up 40.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) spacing else 0
            outRect.bottom = spacing
        } else {
            // With spacing 30 over 3 columns, the columns get 0/20, 10/10 and 20/0, so inner gaps
            // still add to 30 and the outer edges get nothing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) 0 else spacing
            outRect.bottom = 0
        }
    }
}
