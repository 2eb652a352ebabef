/*
 * Shows a partner recruitment page with a vertical RecyclerView of eight fixed image resources, a
 * button that opens the partner application screen, and banner handling for the presenter.
 * onCreate sets up the immersive title bar, then initView attaches the injected adapter before
 * loadRecruitmentImages hands it the list. When the presenter delivers a banner through
 * showBanner, the bean is turned into a BannerLink and passed to BannerNavigator.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityPartnerRecruitmentBinding
import com.elvivan.module.function.mine.adapter.PartnerRecruitmentAdapter
import app.mvp.contract.BannerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.elvivan.module.function.mine.activity.BannerLink
import com.elvivan.module.function.mine.activity.BannerNavigator
import app.changeface.PartnerRecruitmentPresenter
import app.ext.navigateFromActivityWithAnim

//招募合作商
@AndroidEntryPoint
@Route(path = "/function/mine/PartnerRecruitmentActivity")
class PartnerRecruitmentActivity : Hilt_PartnerRecruitmentActivity<ActivityPartnerRecruitmentBinding, BannerContract.View2, PartnerRecruitmentPresenter>(), BannerContract.View2 {

    @Inject
    lateinit var mPartnerRecruitmentAdapter: PartnerRecruitmentAdapter

    /**
     * Returns the inverse of whatever the base class reports.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun showBanner(bannerBean: BannerBean) {
        // Copies gh_id into userName and path into path, and leaves appId blank for every banner.
        var bannerLink = BannerLink()
        bannerLink.appId = ""
        bannerLink.userName = bannerBean.gh_id
        bannerLink.path = bannerBean.path
        BannerNavigator.navigateFromActivity(this, bannerLink)
    }

    fun initView() {
        // contractUs is the only view given this listener, so onClick does not check which view
        // was tapped.
        setClickListeners(mBinding.contractUs)
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@PartnerRecruitmentActivity)
            recyclerView.adapter = mPartnerRecruitmentAdapter
        }
    }

    fun loadRecruitmentImages() {
        val images = mutableListOf<Int>()
        images.add(R.mipmap.ic_recruitment_new1)
        images.add(R.mipmap.ic_recruitment_new2)
        images.add(R.mipmap.ic_recruitment_new3)
        images.add(R.mipmap.ic_recruitment_new4)
        images.add(R.mipmap.ic_recruitment_new5)
        images.add(R.mipmap.ic_recruitment_new6)
        images.add(R.mipmap.ic_recruitment_new7)
        images.add(R.mipmap.ic_recruitment_new8)
        // Images appear on screen in insertion order, from ic_recruitment_new1 through
        // ic_recruitment_new8.
        mPartnerRecruitmentAdapter.setImages(images = images)
    }

    /**
     * Opens ApplyPartnerActivity with the up-in animation for the new screen while the current
     * screen uses the silent animation.
     */
    @SingleClick
    override fun onClick(v: View) {
        //联系我们
        navigateFromActivityWithAnim("/function/mine/ApplyPartnerActivity", null, R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar is registered with ImmersionBar before init so it is offset for the status
        // bar, and statusBarDarkFont(false) keeps the status bar icons light.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
        loadRecruitmentImages()
    }
}
