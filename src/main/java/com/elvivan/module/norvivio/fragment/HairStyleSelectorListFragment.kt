/*
 * Shows one tab's grid of hair styles inside a parent selector fragment and gates paid styles
 * behind a membership check. A tap on an unchecked item either hands a free style straight to the
 * parent or stores it in selectedHairStyle and asks the presenter for member status.
 * onMemberCheckResult then loads the material at once, plays a rewarded video, or routes through
 * login or subscription screens, and their success paths end in presenter.loadHairMaterial.
 * onHairStyleListError treats a non-empty message as the material path and passes the stored style
 * to the parent. Paged loads go through the base class's handlePagingResult, after which page one
 * gets an "original" entry prepended and every item is normalized.
 */
package com.elvivan.module.norvivio.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.RewardAdUtil
import com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.norvivio.contract.HairStyleListContract
import dagger.hilt.android.AndroidEntryPoint
import app.httpheader.HttpHeaderStore
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.HairStyleListPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/norvivio/HairStyleSelectorFragment")
class HairStyleSelectorListFragment :
    Hilt_HairStyleSelectorListFragment<FragmentHairStyleSelectorListBinding, HairStyleListContract.HairStyleListView,
            HairStyleListPresenter, HairStyleBean>(), HairStyleListContract.HairStyleListView {

    /**
     * Filled by ARouter under the key "hairStyleBean"; only its userPictureDesPath is read, and it
     * is copied onto every list item after each page load.
     */
    @JvmField
    @Autowired(name = "hairStyleBean")
    var mHairStyleBean: HairStyleBean? = null

    /**
     * Tab id sent with every page request; stays 0 if the route supplies none.
     */
    @JvmField
    @Autowired(name = "tabId")
    var mTabId: Long = 0

    /**
     * Injected by Hilt and also handed out through getHairStyleSelectorAdapter, so the parent can
     * reach this tab's items.
     */
    @Inject
    lateinit var mHairStyleSelectorAdapter: HairStyleSelectorAdapter

    // 当前选择的发型
    private var selectedHairStyle: HairStyleBean? = null
    
    // 当前选择的位置
    private var selectedPosition: Int = 0
    
    // 父Fragment引用
    private var parentFragment: HairStyleSelectorFragment? = null
    
    // 是否已验证广告
    private var rewardVerified: Boolean = false

    /**
     * 延迟加载rewardAdManager，因为它需要lifecycle
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.userToken)
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {
                }

                // The ad plays as soon as it is cached, so requestAd in loadRewardAd is the only
                // way a video gets shown.
                override fun onRewardVideoCached() {
                    // 广告缓存成功
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * 广告就绪后设置监听并展示激励视频
     */
    private fun showRewardAd() {
        // If no ad exists or it is not ready, this returns without showing anything or a message.
        rewardAdManager.rewardAd?.let {
            if (it.isReady) {
                rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtil.show("视频加载失败，请稍后重试！")
                    }

                    override fun onRewardClick() {}
                    // The result is kept until the ad closes, because the close callback decides
                    // success.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    // 关闭，按完整观看判断成功或失败
                    override fun onRewardedAdClosed() {
                        // The flag is cleared only on success, so a verified flag never carries
                        // over into a later attempt.
                        if (rewardVerified) {
                            rewardVerified = false
                            RewardAdUtil.onRewardVerified(this@HairStyleSelectorListFragment)
                            // 获取发型素材
                            presenter.loadHairMaterial(selectedHairStyle?.material_image)
                        } else {
                            ToastUtil.show("亲~完整观看视频才能制作哦！")
                        }
                    }

                    override fun onSkippedVideo() {}
                    override fun onVideoComplete() {}
                    override fun onVideoError() {
                        hideLoading()
                        ToastUtil.show("视频加载失败，请稍后重试！")
                    }
                })
                rewardAdManager.rewardAd!!.showRewardAd(requireActivity())
            }
        }
    }

    /**
     * Must run with this fragment hosted as a child of HairStyleSelectorFragment, since the parent
     * lookup uses a plain cast that throws otherwise.
     */
    override fun initData() {
        super.initData()
        // 获取父fragment引用
        parentFragment = getParentFragment() as HairStyleSelectorFragment
        mBinding.recyclerView.apply {
            // Four items per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mHairStyleSelectorAdapter
            addItemDecoration(
                GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10)
            )
        }

        // 为adapter设置点击事件
        mHairStyleSelectorAdapter.setOnItemClickListener { adapter, view, position ->
            // 检查是否已经选择了相同的发型
            if (mHairStyleSelectorAdapter.getItem(position).isChecked) return@setOnItemClickListener
            // Type 1 (which includes the prepended original-style entry) is applied with no
            // membership check; every other type must pass checkMember with the "hair_paint" key
            // first.
            if (mHairStyleSelectorAdapter.getItem(position).hairStyleType == 1) {
                parentFragment?.applyHairStyleToTabs(mHairStyleSelectorAdapter.getItem(position))
            } else {
                selectedHairStyle = mHairStyleSelectorAdapter.getItem(position)
                selectedPosition = position
                // 检查会员状态
                presenter.checkMember("hair_paint")
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loads only when the adapter is empty, so returning to the tab does not refetch or
        // duplicate items.
        if (mHairStyleSelectorAdapter.data.isEmpty()) {
            page = 1
            presenter.getHairStyleList(mTabId, 1)
        }
    }

    fun getHairStyleSelectorAdapter(): HairStyleSelectorAdapter = mHairStyleSelectorAdapter

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<HairStyleBean, *> {
        return mHairStyleSelectorAdapter
    }

    /**
     * Called by the paging base class for refresh and load-more with the page to fetch.
     */
    override fun loadData(page: Int) {
        presenter.getHairStyleList(mTabId, page)
    }

    /**
     * For example, a first page of 20 items becomes 21 with the original entry at index 0 and id
     * -1, and later pages are appended after it.
     */
    override fun onHairStylesPageLoaded(bean: BasePagingBean<HairStyleBean>?) {
        handlePagingResult(bean)
        // 如果是第一页，在列表最前面插入"原发型"
        if (page == 1) {
            mHairStyleSelectorAdapter.addData(
                0, HairStyleBean(
                    -1, // 使用特殊ID标识原发型
                    "原发型",
                    resId = com.elvivan.module.norvivio.R.mipmap.ic_original_hair_style, // 原发型的资源ID
                    hairStyleType = 1
                )
            )
        }
        // Walks the whole list, not just the new page, so items from earlier pages are rewritten
        // again on each load.
        val size = mHairStyleSelectorAdapter.data.size
        for (i in 0 until size) {
            val item = mHairStyleSelectorAdapter.data[i]
            item.userPictureDesPath = mHairStyleBean?.userPictureDesPath
            // Server items of type 0 become type 2, so on tap they go through the member check
            // rather than the free branch.
            if (item.hairStyleType == 0) {
                item.hairStyleType = 2
            }
        }
        // Re-marks the parent's current style by id after each load, so the checked state survives
        // refresh and paging.
        parentFragment?.getHairStyleBean()?.let { hair ->
            mHairStyleSelectorAdapter.setCheckedById(hair.id)
        }
    }

    /**
     * Paid members load at once, trial members watch a rewarded video, and everyone else is sent
     * to login or to the purchase options.
     */
    override fun onMemberCheckResult(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isNormalVIP) {
            presenter.loadHairMaterial(selectedHairStyle?.material_image)
        } else if (checkMemberBean.isExperienceMember) {
            loadRewardAd()
        } else {
            // 游客需先绑定手机号登录
            if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
                // The login result is handled in onLoginResult, which may still lead to
                // showEditOptions.
                mLauncher.launch(
                    BindMobileLoginActivity::class.java, bundleOf()
                ) { resultCode: Int, data: Intent? ->
                    onLoginResult(
                        resultCode, data
                    )
                }
            } else {
                showEditOptions()
            }
        }
    }

    private fun loadRewardAd() {
        // The dialog cannot be dismissed by the user; it is closed by the ad load and show
        // callbacks.
        showDialog("正在加载", false)
        rewardAdManager.requestAd(requireActivity(), AppSettings.groMoreRewardSpace)
    }

    private fun showEditOptions() {
        // Without the subscription popup available, the user goes straight to the VIP center;
        // otherwise the popup is shown first.
        if (!AppSettings.isAlriTiaAvailable()) {
            mLauncher.launch(
                VIPCenterActivity::class.java,
                bundleOf("orderFrom" to "hair_paint")
            ) { resultCode: Int, data: Intent? ->
                onVipResult(
                    resultCode,
                    data
                )
            }
        } else {
            // 打开会员订阅弹窗
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(9)
                .withPageName("换发型编辑页")
                .withUseFunction("换发型编辑")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(status: Int) {
                        when (status) {
                            // Status 0 marks the user as a member locally before loading; -2 falls
                            // back to the VIP center; any other status is ignored.
                            0 -> {
                                AppSettings.isAlriTia = 1
                                AppSettings.isMember = true
                                presenter.loadHairMaterial(selectedHairStyle?.material_image)
                            }

                            -2 -> {
                                mLauncher.launch(
                                    VIPCenterActivity::class.java,
                                    bundleOf("orderFrom" to "hair_paint")
                                ) { resultCode: Int, data: Intent? ->
                                    onVipResult(
                                        resultCode,
                                        data
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * A cancelled or failed purchase leaves the stored selection in place and does nothing else.
     */
    private fun onVipResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // 会员开通成功，获取发型素材
            presenter.loadHairMaterial(selectedHairStyle?.material_image)
        }
    }

    private fun onLoginResult(resultCode: Int, data: Intent?) {
        // Only a successful login continues; member flags are read again after login to choose the
        // next step.
        if (resultCode == Activity.RESULT_OK) {
            // 登录成功，非会员时弹出开通选项，否则获取发型素材
            if (!AppSettings.isMember && AppSettings.isAlriTia == 0) {
                showEditOptions()
            } else {
                presenter.loadHairMaterial(selectedHairStyle?.material_image)
            }
        }
    }

    override fun onHairStyleListError(message: String?) {
        // A null or empty message means the material could not be fetched; any other message is
        // taken as the local material path.
        if (message == null || message.isEmpty()) {
            ToastUtil.show("发型素材获取失败，请稍后再试")
            return
        }
        selectedHairStyle?.hairMaterialDesPath = message
        // Relies on selectedHairStyle having been set by the item tap before the member check. The
        // style goes to the tabs first and is then reported as selected.
        parentFragment?.applyHairStyleToTabs(selectedHairStyle!!)
        parentFragment?.onHairStyleSelected(selectedHairStyle!!)
    }
}
