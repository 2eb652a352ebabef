package presenter

import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.EquityContract
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.function.bean.EquityInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import pay.OrderPay
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The equity code centre: the user's equity codes, and a code's package bought at the code's price
 * with WeChat Pay (pay mode 1) or Alipay (showLoading once paid).
 */
class EquityCodeCenterPresenter @Inject constructor() : BasePresenter<EquityContract.View2>() {

    /** equityCode: a code a push or link brought, or null. */
    fun loadEquity(equityCode: String?) {
        RxHttp.get("/index/equity/getEquityCodeList")
            .add("equity_code", equityCode ?: "")
            .toObservableResponse<EquityInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showEquity(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    fun pay(code: EquityInfoBean.EquityCode, payMode: Int) {
        val order = RxHttp.postForm(if (payMode == 1) ApiPaths.wxpayPath else ApiPaths.alipayPath)
            .add("goodsId", code.goods_id)
            .add("equity_code_id", code.id)
            .add("type", VIPCenterActivity.EQUITY_CODE_CENTER)
        if (payMode == 1) {
            OrderPay.wechat(view, order) { view.showLoading() }
        } else {
            OrderPay.alipay(view, order) { view.showLoading() }
        }
    }
}
