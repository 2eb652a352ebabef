/*
 * Converts dp to pixels by system density and places indicator items by index from a maximum
 * diameter.
 */
package indicator.util

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object IndicatorUtils {
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest, e.g. 10 dp at density 2.75 gives 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getItemCenterX(
        indicatorOptions: IndicatorOptions,
        maxDiameter: Float,
        index: Int,
    ) = maxDiameter / 2 + (indicatorOptions.itemWidth + indicatorOptions.itemGap) * index

    fun getRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }
}
