package mvp

import alipay.AliPay
import alipay.AliPayInfo
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import app.analytics.ApiPaths
import app.contract.HomePopupContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import callback.PayCallback
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import pay.PayHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo

/**
 * The main screen's presenter. At start the user's info and the member-upgrade float load; then the
 * popups the server asks for come one after another: the new-user offer for a package picked on the
 * guide, or the VIP packages, then the member upgrade, then the recall equity. It also checks the
 * version, loads the launcher shortcuts, receives a notification's equity, and pays the new-user
 * offer and the member upgrade (WeChat Pay or Alipay).
 */
class MainViewModel @Inject constructor() : BasePresenter<HomePopupContract.HomeView>() {

    /** A launcher shortcut as the server sends it; url is a deep link into the app. */
    private data class Shortcut(val id: String, val short_label: String, val long_label: String, val url: String)

    fun onInitCheck() {
        loadUserInfo()
    }

    fun onInitDone() {
        loadMemberUpgradeFloat()
    }

    /**
     * On every resume and after a received equity or a payment: the membership may have changed.
     */
    fun onNewUserReceivedDone() {
        loadUserInfo()
    }

    /**
     * The new-user offer for the package picked on the guide page.
     */
    fun onPendingVip() {
        RxHttp.get("/index/Memberconfig/newUserEnjoyPopup")
            .add("goods_id", AppSettings.guideVIPPackageBean?.id ?: 0L)
            .toObservableResponse<NewUserEnjoyXPopupBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showNewUserEnjoyPopup(it) }, {})
    }

    /**
     * The VIP packages popup, when the server's config turns it on; otherwise, or when they fail to
     * load, the view goes on as if the popup had closed.
     */
    fun onFaceListInsert() {
        if (!AppSettings.isVIPOpenGuideXPopupShow) {
            view.showVipCenter(null)
            return
        }
        RxHttp.get("/index/goods/getSVipPackageAndPeriodNew")
            .toObservableResponse<VipCenterBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showVipCenter(it) }, { view.showVipCenter(null) })
    }

    /**
     * The popup before is done: the member upgrade comes next.
     */
    fun onPopupClosed() {
        RxHttp.get("/index/Memberupgradenew/homePopup")
            .toObservableResponse<HomeMemberUpgradePopupBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showMemberUpgradePopup(it) }, { view.showMemberUpgradePopup(null) })
    }

    /**
     * No member upgrade offered: the recall equity comes next (an empty image when there is none).
     */
    fun onMemberUpgradeEmpty() {
        RxHttp.get("/index/member/recallPopup")
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showRecallDialog(it) }, {})
    }

    /**
     * The float's reward: an upgrade offer, shown in the upgrade popup; the float then shows what is
     * left.
     */
    fun onMemberUpgradeFloat() {
        RxHttp.postForm("/index/Memberupgradenew/receiveFloat")
            .toObservableResponse<HomeMemberUpgradePopupBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                if (it.coupon != null) {
                    view.showMemberUpgradeDialog(it)
                }
                loadMemberUpgradeFloat()
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * The upgrade paid with WeChat Pay (pay type 1).
     */
    fun onMemberUpgradeSuccess(id: Long) {
        payWithWechat(RxHttp.postForm(ApiPaths.wxpayUpgradePath).add("id", id))
    }

    /**
     * The upgrade paid with Alipay (any other pay type).
     */
    fun onMemberUpgradeFail(id: Long) {
        RxHttp.postForm(ApiPaths.alipayUpgradePath)
            .add("id", id)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                if (it.alipay.isNullOrEmpty()) {
                    view.showToast("订单信息异常，请稍后再试")
                } else {
                    PayHelper.pay(AliPay(), view.getViewContext() as Activity, AliPayInfo(it.alipay), paidCallback)
                }
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * The new-user offer's package paid.
     */
    fun onStartPay(id: Long) {
        payWithWechat(RxHttp.postForm(ApiPaths.wxpayPath).add("goodsId", id).add("type", "new_user_enjoy"))
    }

    private fun payWithWechat(order: RxHttp) {
        order.toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                val bean = it.wxpay
                if (bean == null) {
                    view.showToast("订单信息异常，请稍后再试")
                    return@subscribe
                }
                val info = WechatPayInfo().apply {
                    appId = bean.appid
                    partnerId = bean.partnerid
                    prepayId = bean.prepayid
                    packageValue = bean.wxPackage
                    nonceStr = bean.noncestr
                    timeStamp = bean.timestamp
                    sign = bean.sign
                }
                PayHelper.pay(WechatPay, view.getViewContext() as Activity, info, paidCallback)
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * Paid: the view moves on and reads the user's membership from the server again.
     */
    private val paidCallback = object : PayCallback {
        override fun onSuccess() {
            view.showPlaceholder()
        }

        override fun onFailed(code: Int, message: String?) {
            view.showToast(message ?: "支付失败")
        }
    }

    /**
     * Receives the equity a notification carries (types 1 and 2), then follows its link.
     */
    fun onEquityType(bean: NotifyPopDetailsBean) {
        RxHttp.postForm("/index/message/receiveEquity")
            .add("equity_type", bean.equity_type)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showNotifyPopup(bean) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * Records the deep link the app was opened with.
     */
    fun setSchemeUrl(schemeUrl: String) {
        RxHttp.postForm("/index/index/schemeRecord")
            .add("scheme_url", schemeUrl)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({}, {})
    }

    fun checkAppVersion() {
        RxHttp.get("/index/index/checkVersion")
            .toObservableResponse<AppVersionBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showAppVersion(it) }, {})
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun loadShortcuts() {
        RxHttp.get("/index/index/shortcuts")
            .toObservableResponse<List<Shortcut>>()
            .life(view.getLifecycleOwner())
            .subscribe({ list ->
                val context = view.getViewContext()
                view.showShortcuts(list.map {
                    ShortcutInfo.Builder(context, it.id)
                        .setShortLabel(it.short_label)
                        .setLongLabel(it.long_label)
                        .setIcon(Icon.createWithResource(context, com.elvivan.module.res.R.mipmap.ic_launcher))
                        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                        .build()
                }.toMutableList())
            }, {})
    }

    private fun loadUserInfo() {
        RxHttp.get("/index/member/getUserInfo")
            .toObservableResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showUserInfo(it) }, {})
    }

    private fun loadMemberUpgradeFloat() {
        RxHttp.get("/index/Memberupgradenew/homeFloat")
            .toObservableResponse<HomeMemberUpgradeFloatBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showMemberUpgradeFloat(it) }, { view.showMemberUpgradeFloat(null) })
    }
}
