/*
 * Covers four model rules: parameter lookup and copying in CompoundFxInfo, how CategoryContent
 * joins its two item lists, FilterParam's built-in flag, and what PlaybackState.reset sets.
 */
package app.fx

import app.format.PlaybackState
import app.model2.AppSettings
import app.model2.CategoryContent
import app.model2.FilterParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the beauty demo's models (effects and their parameters, categories, playback). */
@RunWith(RobolectricTestRunner::class)
class BeautyModelsTest {

    @Test
    fun anEffectsParameter_isFoundByItsFirstKey_andACopyHoldsParametersOfItsOwn() {
        val first = FxParam("level")
        // addParam(null) adds nothing, as the copy below ends with exactly two entries. Of the two
        // "level" parameters, findParam returns the first one added, and an empty key finds none.
        val effect = CompoundFxInfo.create().addParam(first).addParam(null).addParam(FxParam("level"))
        assertSame(first, effect.findParam("level"))
        assertNull(effect.findParam(""))

        // copyFrom drops the copy's own "old" parameter and takes new objects equal to the
        // source's two, not the same instances.
        val copy = CompoundFxInfo.create().addParam(FxParam("old")).copyFrom(effect) as CompoundFxInfo
        assertEquals(listOf("level", "level"), copy.paramList.map { it.key })
        assertNotSame(first, copy.findParam("level"))

        copy.copyFrom(FxInfo()) // a plain effect carries no parameters: the list stays
        assertEquals(2, copy.paramList.size)
    }

    @Test
    fun aCategorysItems_areTheBaseItemsThenTheExtraOnes_andNoneWithoutBaseItems() {
        val base = AppSettings()
        val extra = AppSettings()
        // With only extra items set, allItems is null. Once baseItems is set, allItems is the base
        // items followed by the extra ones, and baseItems itself is left unchanged.
        val content = CategoryContent().apply { extraItems = listOf(extra) }
        assertNull(content.allItems)

        content.baseItems = listOf(base)
        assertEquals(listOf(base, extra), content.allItems)
        assertEquals(listOf(base), content.baseItems)
    }

    @Test
    fun flagsAndResets() {
        // setBuiltIn counts any positive value as built in: -1 and 0 give false, 1 and 3 give
        // true.
        assertEquals(listOf(false, false, true, true), listOf(-1, 0, 1, 3).map { FilterParam().apply { setBuiltIn(it) }.isBuiltIn })

        // reset overwrites what was set: startTime, endTime and updatedAt become -1, createdAt
        // goes from 9 to 0, status becomes "None" and scale 1.
        val state = PlaybackState().apply { startTime = 5; createdAt = 9; reset() }
        assertEquals(listOf(-1L, -1L, -1L, 0L), listOf(state.startTime, state.endTime, state.updatedAt, state.createdAt))
        assertEquals("None" to 1f, state.status to state.scale)
    }
}
