/*
 * Shows a team screen with three tabs backed by the same routed list fragment, each created with a
 * different teamType argument (0, 1, 2). Clicking the timeSelect view opens a popup anchored to
 * it. The time chosen there is stored in selectedTime and passed to all three fragments through
 * setPage, so every tab shows the same period. The popup is built once and reused, and its show
 * and dismiss callbacks toggle the selected state of the selector views. onCreate may mark the
 * window secure, sets the title, then wires the tabs and the click listener in initView.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import app.ext.navigateActivityToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.databinding.ActivityMyTeamBinding
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import com.elvivan.module.function.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 我的团队
 */
@AndroidEntryPoint
@Route(path = "/function/mine/MyTeamActivity")
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {

    /**
     * Created on the first open and kept for later opens, so its listener is attached only once.
     */
    private var timeSelectPopup: MyTeamTimeSelectXPopup? = null
    /**
     * Last time picked in the popup; starts at 0 and is handed back to the popup before each show,
     * so it reopens on the current choice.
     */
    private var selectedTime = 0

    /**
     * Lazy, so each fragment is routed and cast once; the same instances are given to the adapter
     * and receive setPage from the popup listener.
     */
    private val allTeamFragment by lazy {
        navigateActivityToFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 0)) as MyTeamListFragment
    }
    private val directTeamFragment by lazy {
        navigateActivityToFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 1)) as MyTeamListFragment
    }
    private val indirectTeamFragment by lazy {
        navigateActivityToFragment("/function/mine/MyTeamListFragment", bundleOf("teamType" to 2)) as MyTeamListFragment
    }

    private fun showTimeSelectPopup() {
        if (timeSelectPopup == null) {
            timeSelectPopup = MyTeamTimeSelectXPopup(this).also {
                it.setOnTimeSelectListener { time ->
                    selectedTime = time
                    // All three lists get the new time, not only the visible one, since every page
                    // is kept offscreen.
                    allTeamFragment.setPage(time)
                    directTeamFragment.setPage(time)
                    indirectTeamFragment.setPage(time)
                }
            }
        }
        // Set on every open, including reuse, so the popup shows the time stored here.
        timeSelectPopup!!.setSelectedTime(selectedTime)
        XPopup.Builder(this)
            .atView(mBinding.timeSelect)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    // Both selector views stay highlighted while the popup is showing and are
                    // cleared on dismiss.
                    mBinding.timeSelectView.isSelected = true
                    mBinding.timeSelect.isSelected = true
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    mBinding.timeSelectView.isSelected = false
                    mBinding.timeSelect.isSelected = false
                }
            })
            .asCustom(timeSelectPopup)
            .show()
    }

    private fun initView() {
        setClickListeners(mBinding.timeSelect)
        val fragments = ArrayList<Fragment>()
        fragments.add(allTeamFragment)
        fragments.add(directTeamFragment)
        fragments.add(indirectTeamFragment)
        val adapter = InnerPagerState2Adapter(this).also { it.setFragments(fragments) }
        mBinding.viewPager.apply {
            this.adapter = adapter
            // The limit equals the page count (3), so no list is dropped, and each keeps the time
            // passed to it by setPage.
            offscreenPageLimit = adapter.itemCount
        }
        // Titles map by position to the teamType 0, 1 and 2 fragments.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("全部团队", "直接团队", "间接团队"))
    }

    @SingleClick
    override fun onClick(v: View) {
        showTimeSelectPopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The secure flag is added only when both recording settings are off.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName("我的团队")
        initView()
    }
}
