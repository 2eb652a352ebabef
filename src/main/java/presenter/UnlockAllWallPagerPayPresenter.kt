package presenter

import app.callshow.ExtraServicePay
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.rxjava.rxlife.life
import contract.UnlockAllWallPagerPayContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Unlocking all live wallpapers: the service's price, and buying it.
 */
class UnlockAllWallPagerPayPresenter @Inject constructor() : BasePresenter<UnlockAllWallPagerPayContract.View>() {

    /** The page closes without the service (null) when the request fails. */
    fun loadServiceInfo() {
        RxHttp.get("/index/Wallpaper/unlockServiceInfo")
            .toObservableResponse<UnlockExtraServiceBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.bindServiceBean(it) }, { view.bindServiceBean(null) })
    }

    fun wechatPay() {
        ExtraServicePay.payWithWechat(view, "unlock_wallpaper", 0L) { view.onPermissionsPrepared() }
    }

    fun aliPay() {
        ExtraServicePay.payWithAlipay(view, "unlock_wallpaper", 0L) { view.onPermissionsPrepared() }
    }
}
