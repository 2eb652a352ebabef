/*
 * Shows a tutorial list screen with a header image above a list whose rows open the agreement page
 * for the tapped tutorial. onCreate may secure the window, fits the title bar, then calls
 * initView. initView wires the adapter, divider and pull-to-refresh and asks the presenter for the
 * first load. The presenter answers through onTutorialsLoaded, which hands the list to the adapter
 * together with the refresh layout.
 */
package com.elvivan.module.aichat.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.aichat.presenter.UseTutorialPresenter
import app.chat.callback.TutorialCallbacks
import app.ext.ImageLoader
import app.ext.navigateFromAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.adapter.UseTutorialAdapter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.elvivan.module.aichat.databinding.ActivityUseTutorialBinding
import com.elvivan.module.common.util.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 *<br>#=> com.elvivan.module.aichat.activity
 *<br>detailed describe: 使用教程
 */
@AndroidEntryPoint
@Route(path = "/chatgpt/UseTutorialActivity")
class UseTutorialActivity :
    Hilt_UseTutorialActivity<ActivityUseTutorialBinding, TutorialCallbacks.TutorialListCallback, UseTutorialPresenter>(),
    TutorialCallbacks.TutorialListCallback {

    /**
     * Hilt injects this during super.onCreate, so it is set before initView reads it.
     */
    @Inject
    lateinit var mUseTutorialAdapter: UseTutorialAdapter


    fun initView() {
        mBinding.titleBar.setOnTitleBarListener(this)
        ImageLoader.load(mBinding.useTutorialImage, R.mipmap.ic_use_tutorial)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A tap on a row opens "/common/UserAgreementActivity" with type 6 and the row's id as a
        // string, so an item with id 12 sends businessId "12".
        mUseTutorialAdapter.setOnItemClickListener { _, _, position ->
            mUseTutorialAdapter.navigateFromAdapter(
                "/common/UserAgreementActivity",
                bundleOf(
                    "type" to 6,
                    "businessId" to mUseTutorialAdapter.getItem(position).id.toString()
                )
            )
        }
        mBinding.recyclerView.adapter = mUseTutorialAdapter
        // Draws a divider between rows using the c_eeeeee color and the dp_0_5 size.
        mBinding.recyclerView.addItemDecoration(
            SpacesItemDecoration(this).apply {
                setSpace(
                    R.color.c_eeeeee,
                    me.charity.core.R.dimen.dp_0_5
                )
            }
        )
        // Pull-to-refresh reuses the initial load call, so both results come back through
        // onTutorialsLoaded.
        mBinding.smartRefreshLayout.setRefreshAction {
            presenter.loadData()
        }
        presenter.loadData()
    }

    override fun isSwipeBackDisabled(): Boolean {
        // Inverts the base answer, so swipe-back is on here exactly when the base would turn it
        // off.
        return !super.isSwipeBackDisabled()
    }

    override fun onTutorialsLoaded(list: List<UseTutorialBean>?) {
        // The list may be null and is passed on unchanged.
        setDataToAdapter(mBinding.smartRefreshLayout, mUseTutorialAdapter, list)
    }

    /**
     * The page brings its own title bar (the layout's titleBar, under the status bar), so the base
     * adds none.
     */
    override fun hasTitleBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // Capture stays allowed if either setting is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        initView()
    }

}
