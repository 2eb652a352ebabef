/*
 * Adds a gap after every item of a linear list except the last, an optional start gap before the
 * first item and an optional end gap after the last, along the orientation's axis. setSpace, or
 * any of its three aliases, sets the colour and sizes. Until then every size is 0 and the paint is
 * transparent, so the decoration changes nothing. onDraw paints only the gaps between items, in
 * that colour.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list: space between items, painted with a colour (a divider unless the
 * colour is transparent), and optional space before the first item and after the last.
 * orientation is RecyclerView.VERTICAL (1, the default) or RecyclerView.HORIZONTAL (0).
 */
class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private var space = 0
    private var startSpace = 0
    private var endSpace = 0

    /**
     * The dimensions are resource ids; 0 for startRes or endRes leaves no space at that end.
     */
    fun setSpace(
        @ColorRes colorRes: Int,
        @DimenRes spaceRes: Int,
        @DimenRes startRes: Int = 0,
        @DimenRes endRes: Int = 0
    ) {
        paint.color = ContextCompat.getColor(context, colorRes)
        space = pixels(spaceRes)
        startSpace = pixels(startRes)
        endSpace = pixels(endRes)
    }

    /** setSpace under the names the call-show management screens call. */
    fun setItemColor(@ColorRes colorRes: Int, @DimenRes spaceRes: Int, @DimenRes startRes: Int = 0, @DimenRes endRes: Int = 0) =
        setSpace(colorRes, spaceRes, startRes, endRes)

    fun setSpaces(@ColorRes colorRes: Int, @DimenRes spaceRes: Int, @DimenRes startRes: Int = 0, @DimenRes endRes: Int = 0) =
        setSpace(colorRes, spaceRes, startRes, endRes)

    fun setParam(@ColorRes colorRes: Int, @DimenRes spaceRes: Int, @DimenRes startRes: Int = 0, @DimenRes endRes: Int = 0) =
        setSpace(colorRes, spaceRes, startRes, endRes)

    /**
     * Resource id 0 is never a valid id, so it means no space here instead of being looked up,
     * which would throw.
     */
    private fun pixels(@DimenRes res: Int): Int =
        if (res == 0) 0 else context.resources.getDimensionPixelSize(res)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With startSpace 8, space 4 and endSpace 12 over three items, the before/after offsets
        // are 8/4, 0/4 and 0/12; a single item gets both 8 and 12.
        val before = if (position == 0) startSpace else 0
        val after = if (position == state.itemCount - 1) endSpace else space
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is painted while the colour is fully transparent or there is no gap between
        // items.
        if (paint.alpha == 0 || space == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The last item's trailing gap is endSpace rather than space, so it gets no divider;
            // only the gaps between items are painted.
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // The divider fills the gap just past the child's right edge (its bottom edge when
                // vertical), across the list minus its padding.
                val left = child.right.toFloat()
                canvas.drawRect(left, parent.paddingTop.toFloat(), left + space,
                    (parent.height - parent.paddingBottom).toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                canvas.drawRect(parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + space, paint)
            }
        }
    }
}
