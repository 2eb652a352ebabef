/*
 * Feeds BannerAttrs an attribute set holding only an interval and an indicator radius, and checks
 * what lands in a fresh BannerConfig.
 */
package banner.attrs

import android.graphics.Color
import com.zhpan.bannerview.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerAttrsTest {

    @Test
    fun theAttributesGoToTheConfig_withDefaultsForTheAbsentOnes_andTheIndicatorSizedFromItsRadius() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bvp_interval, "5000")
            .addAttribute(R.attr.bvp_indicator_radius, "25px")
            .build()
        val config = BannerConfig()
        BannerAttrs(config).parseAttributes(context, attrs)

        assertEquals(5000, config.interval)
        // The absent attributes leave the values asserted here: autoPlay and canLoop on, both
        // reveal widths at -1000, and the two slider colours.
        assertTrue(config.autoPlay && config.canLoop)
        assertEquals(-1000, config.leftRevealWidth)
        assertEquals(-1000, config.rightRevealWidth)
        assertEquals(Color.parseColor("#8C6C6D72"), config.normalSliderColor)
        assertEquals(Color.parseColor("#8C18171C"), config.checkedSliderColor)
        // The single 25px radius gives a checked radius of 25, an indicator gap of 25 and an
        // indicator height of 12. None of these has its own attribute in the set.
        assertEquals(25, config.checkedSliderRadius)
        assertEquals(25, config.indicatorGap)
        assertEquals(12, config.indicatorHeight)

        // without attributes nothing is read: the config keeps what it has
        BannerAttrs(config).parseAttributes(context, null)
        assertEquals(5000, config.interval)
    }
}
