package presentation

import app.analytics.ApiPaths
import app.mvp.BasePresenter
import app.mvp.contract.MemberUpgradeContract
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import pay.OrderPay
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The member-upgrade page: the upgrade offered (its price), its purchase with WeChat Pay or Alipay
 * (showLoading once paid), and what the server offers when the user leaves (a coupon or a remind).
 */
class MemberUpgradePresenter @Inject constructor() : BasePresenter<MemberUpgradeContract.View2>() {

    fun loadData() {
        RxHttp.get("/index/Memberupgradenew/getUpgradeDetails")
            .toObservableResponse<MemberUpgradeDetailsBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showDetails(it) }, { view.showDetails(null) })
    }

    fun purchaseWithWechat(id: Long) {
        OrderPay.wechat(view, RxHttp.postForm(ApiPaths.wxpayUpgradePath).add("id", id)) { view.showLoading() }
    }

    fun purchaseWithAlipay(id: Long) {
        OrderPay.alipay(view, RxHttp.postForm(ApiPaths.alipayUpgradePath).add("id", id)) { view.showLoading() }
    }

    fun onCancelCoupon() {
        RxHttp.get("/index/Memberupgradenew/getUpgradeRetain")
            .toObservableResponse<MemberUpgradeRetainBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showRetain(it) }, { view.showRetain(null) })
    }
}
