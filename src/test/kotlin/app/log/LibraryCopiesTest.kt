/*
 * Checks one rule each for TaggedLogger, PriorityMapping, NoProxySelector, IndicatorUtils and
 * DiagnosticsEntityCreator.
 */
package app.log

import android.os.Parcel
import android.util.Log
import app.diagnostics.DiagnosticsEntityCreator
import app.network.NoProxySelector
import app.priority.PriorityMapping
import com.google.android.datatransport.Priority
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.zhpan.indicator.option.IndicatorOptions
import indicator.util.IndicatorUtils
import java.net.Proxy
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The rules of the library copies that nothing in the app uses yet. */
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {

    @Test
    fun theTaggedLogger_prefixesItsTagsAfterFormatting_andGatesFromItsTagsLevel() {
        // "Cam" is loggable from WARN up, so INFO is refused and ERROR is allowed.
        ShadowLog.setLoggable("Cam", Log.WARN)
        val logger = TaggedLogger("Cam", "a", "b")

        // Formatting comes first, so "%d%%" with 5 gives "5%", and then the tags are prefixed as
        // "[a,b] ". With no tags and no arguments the message comes back unchanged, even with a
        // lone %.
        assertEquals("[a,b] 5%", logger.formatMessage("%d%%", 5))
        assertEquals("100%", TaggedLogger("Cam").formatMessage("100%"))
        assertFalse(logger.isLoggable(Log.INFO))
        assertTrue(logger.isLoggable(Log.ERROR))
    }

    @Test
    fun priorities_mapToTheirNumbersBothWays_andAnUnknownNumberIsRefused() {
        // 2 maps to HIGHEST and VERY_LOW maps to 1. 3 is not a known number, so it throws.
        assertEquals(Priority.HIGHEST, PriorityMapping.fromValue(2))
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW))
        assertThrows(IllegalArgumentException::class.java) { PriorityMapping.fromValue(3) }
    }

    @Test
    fun theNoProxySelector_connectsEveryUriDirectly_andRefusesNone() {
        // Any URI gets the single direct-connection entry, while a null URI throws
        // IllegalArgumentException.
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.select(URI("http://127.0.0.1/")))
        assertThrows(IllegalArgumentException::class.java) { NoProxySelector.select(null) }
    }

    @Test
    fun anIndicatorItemsCentre_isHalfTheDiameterPlusAWidthAndGapPerIndex() {
        val options = IndicatorOptions().apply { setItemWidths(8f, 8f); setItemGap(4f) }
        // With items 8 wide, a gap of 4 and 8 as the second argument, item 2's centre is 8 / 2 + 2
        // x (8 + 4) = 4 + 24 = 28.
        assertEquals(28f, IndicatorUtils.getItemCenterX(options, 8f, 2), 0f)
    }

    @Test
    fun aDiagnosticsEntity_readsBackFromTheParcelItWasWrittenTo() {
        val parcel = Parcel.obtain()
        FavaDiagnosticsEntity("upload", 7).writeToParcel(parcel, 0)
        // The parcel is rewound to 0 so that the creator reads from where writing started.
        parcel.setDataPosition(0)

        val read = DiagnosticsEntityCreator().createFromParcel(parcel) as FavaDiagnosticsEntity
        // The name and number that were written come back in the same two fields.
        assertEquals("upload" to 7, read.zab to read.zac)
    }
}
