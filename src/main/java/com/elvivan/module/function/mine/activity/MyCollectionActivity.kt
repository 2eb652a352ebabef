/*
 * Shows the collection screen: a header image, a back control and a ViewPager of four routed list
 * fragments tied to a sliding tab strip. onCreate may mark the window secure, sets up the
 * immersive title bar, then calls initView, which builds the fragment list, then the adapter, then
 * the tabs. The back control and the system back both finish the activity.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import app.ext.loadImage
import app.ext.navigateActivityToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 我的收藏
 */
@AndroidEntryPoint
@Route(path = "/function/mine/MyCollectionActivity")
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    override fun canRecord(): Boolean {
        // Reports the opposite of whatever the base class returns.
        return !super.canRecord()
    }

    private fun initView() {
        mBinding.collectionImage.loadImage(R.mipmap.ic_my_collection_bg)
        setClickListeners(mBinding.pageFinish)
        val fragments = ArrayList<Fragment>()
        fragments.add(navigateActivityToFragment("/function/mine/CollectionVideoFaceListFragment"))
        fragments.add(navigateActivityToFragment("/function/mine/CollectionPictureFaceListFragment"))
        fragments.add(navigateActivityToFragment("/function/mine/CollectionEffectAvatarListFragment"))
        fragments.add(navigateActivityToFragment("/template/CollectionVideoTemplateListFragment"))
        val adapter = InnerPagerState2Adapter(this).also { it.setFragments(fragments) }
        mBinding.viewPager.apply {
            this.adapter = adapter
            // The limit equals the page count, here 4, so every page is kept alive offscreen and
            // switching tabs does not recreate fragments.
            offscreenPageLimit = adapter.itemCount
        }
        // Titles are matched to pages by position, so this list must keep the same order and
        // length as the fragments added above.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("视频换脸", "图片换脸", "特效头像", "视频模板"))
    }

    override fun onBackPressed() {
        finish()
    }

    @SingleClick
    override fun onClick(v: View) {
        // The only view registered through setClickListeners is the finish button, so any click
        // here closes the screen.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is made secure only when both recording settings are off; if either is on,
        // the flag is not added.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    companion object {
        /** The woven click's own body, which [MyCollectionClickInvoker] runs (the clicks run as written). */
        fun onClickBody(activity: MyCollectionActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
    }
}
