/*
 * Shows a RewardVideoProgressXPopup through XPopup on a Robolectric FragmentActivity. Its listener
 * logs each callback and raises the popup's progress on every watch request. The test then taps
 * the popup's button four times and checks the logged order and the button's text.
 */
package com.elvivan.module.function.widget.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.test.AppTest
import com.elvivan.module.function.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class RewardVideoProgressXPopupTest : AppTest() {

    /** Each tap below three watched videos asks for one more; the reward is claimed only at three. */
    @Test
    fun theRewardIsClaimedOnlyOnceThreeVideosAreWatched() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val popup = RewardVideoProgressXPopup(activity)
        popup.setOnRewardVideoProgressListener(object : RewardVideoProgressXPopup.RewardListener {
            override fun onWatchVideo() {
                events += "watch"
                // Raising progress here is what advances the popup; after the third tap it stands
                // at 3.
                popup.progress++
            }

            override fun onRewardClaim() {
                events += "claim"
            }
        })
        XPopup.Builder(activity).asCustom(popup).show()
        idle()
        val button = popup.findViewById<TextView>(R.id.reward_button)!!
        repeat(3) { button.performClick() }
        assertEquals(listOf("watch", "watch", "watch"), events)
        assertEquals("立即获得奖励", button.text.toString())
        // The fourth tap, made at progress 3, must reach onRewardClaim instead of onWatchVideo.
        button.performClick()
        idle()
        assertEquals(listOf("watch", "watch", "watch", "claim"), events)
    }
}
