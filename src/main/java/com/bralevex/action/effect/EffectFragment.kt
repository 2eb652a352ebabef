/*
 * Hosts the effect tab: it sets the title bar, background and status bar, and shows a single
 * routed child page in a ViewPager2. Each time the tab becomes visible it names the tracked page
 * and refreshes the main screen. When both ad settings flags are on, it requests an interstitial
 * ad and shows it as soon as it loads. The ad runs through loadInterstitialAd, then the manager's
 * load callback, then showInterstitial.
 */
package com.bralevex.action.effect

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bralevex.action.databinding.FragmentEffectBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/app/effect/EffectFragment")
class EffectFragment : Hilt_EffectFragment<FragmentEffectBinding>() {

	/**
	 * Moves topBar below the status bar and applies the skin's background color for this screen.
	 */
	override fun initData() {
		com.gyf.immersionbar.ImmersionBar.setTitleBar(
			this,
			mBinding.topBar
		)
		// 刷新背景色
		mBinding.root.setBackgroundColor(
			resolveColorFromFragment(
				com.elvivan.module.skin.R.color.c_effect_fragment_bg
			)
		)
	}

	override fun onVisible() {
		MainActivityTrack.setPageName("effect_main")

		// Runs on every visibility change, so light status bar icons are applied again whenever
		// the user returns to this tab.
		com.gyf.immersionbar.ImmersionBar.with(this, false).apply {
			statusBarDarkFont(false)
			init()
		}

		// The main screen's reloading progress bar shows on this tab (onEffectPageShown is not a member
		// of MainActivity; updateReloadingProgress is its refresh of that bar).
		(requireActivity() as MainActivity).updateReloadingProgress()

		// 满足条件时加载插屏广告，加载完成后展示
		if (AppSettings.isSaveFaceVideoSuccessInsertADShow) {
			// loadInterstitialAd clears hotSplashFlag, so at most one request is made until other
			// code sets the flag true again.
			if (AppSettings.hotSplashFlag) {
				loadInterstitialAd()
			}
		}

	}

	// 插屏广告管理
	private val adManager by lazy {
		// Created lazily on the first ad request and tied to the fragment lifecycle. A successful
		// load shows the ad at once, and load failures or cache events are ignored.
		GMInterstitialFullADManager(lifecycle).apply {
			setLoadCallback(object : GMInterstitialFullAdLoadCallback {
				override fun onInterstitialFullAdLoad() {
					showInterstitial()
				}

				override fun onInterstitialFullLoadFail(adError: AdError) {

				}

				override fun onInterstitialFullCached() {

				}
			})
		}

	}

	private fun loadInterstitialAd() {

		// The flag is cleared before the request, so visibility changes that happen while the ad
		// loads do not start a second request.
		AppSettings.hotSplashFlag = false

		adManager.requestAd(
			requireActivity(),
			AppSettings.groMoreInterstitialFullSpace
		)
	}

	private fun showInterstitial() {
		// If the ad is missing or not ready, nothing is shown and the flag stays false.
		if (adManager.ad != null) {
			if (adManager.ad!!.isReady) {
				// The listener is attached before showAd, but every callback is empty.
				adManager.ad!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
					override fun onInterstitialFullShow() {
						// 插屏展示
					}

					override fun onInterstitialFullShowFail(adError: AdError) {
						// 插屏展示失败
					}

					override fun onInterstitialFullClick() {
						// 插屏广告点击
					}

					override fun onInterstitialFullClosed() {
						// 插屏广告关闭
					}

					override fun onSkippedVideo() {
						// 插屏广告视频跳过
					}

					override fun onVideoComplete() {
						// 插屏广告视频播放完毕
					}

					override fun onVideoError() {
						// 插屏广告视频播放出错
					}

					override fun onRewardVerify(rewardItem: RewardItem) {
						// 插屏有视频播发回调激励下发
					}

					override fun onAdLeftApplication() {

					}

					override fun onAdOpened() {

					}
				})
				// 展示插屏广告
				adManager.ad!!.showAd(requireActivity())
			}
		}
	}

	/**
	 * Builds the pager only once, on first visibility.
	 */
	override fun onFirstVisible() {

		val fragments = mutableListOf<Fragment>()
		fragments.add(navigateToFragment("/function/reloading/effect/EffectAvatarFragment"))

		mBinding.viewPager.apply {
			// Swiping is disabled, so pages change only through code.
			isUserInputEnabled = false
			val innerPagerState2Adapter = InnerPagerState2Adapter(this@EffectFragment)
			innerPagerState2Adapter.setFragments(fragments)
			adapter = innerPagerState2Adapter
			// Equals the page count, here one, so every page is kept alive.
			offscreenPageLimit = fragments.size
		}

	}
}
