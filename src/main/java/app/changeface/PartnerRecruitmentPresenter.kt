package app.changeface

import app.mvp.BasePresenter
import app.mvp.contract.BannerContract
import javax.inject.Inject

/**
 * The partner recruitment screen's presenter: the screen makes no request of it (its showBanner,
 * the WeChat mini-program, is never asked for).
 */
class PartnerRecruitmentPresenter @Inject constructor() : BasePresenter<BannerContract.View2>()
