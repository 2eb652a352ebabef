package mvp

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import main.MainContract
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The Mine tab's requests: the signed-in user, the tab's banners, the help site's config (help and
 * service, common problems, subscription management), the version check, the share info and the
 * account log-off.
 */
class MinePresenter @Inject constructor() : BasePresenter<MainContract.MainListener>() {

    /** 页面创建：加载banner */
    fun onCreate() {
        RxHttp.get("/index/member/getMineBanner")
            .toObservableResponse<List<BannerBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onBanners(it) }, { view.showError(ErrorHandler.getErrorMessage(it)) })
    }

    /** 页面可见：刷新用户信息 */
    fun onResume() {
        RxHttp.get("/index/member/getUserInfo")
            .toObservableResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onUserInfo(it) }, { view.showError(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * The subscription-management entry: [open] false only refreshes its visibility (quietly, on
     * each visit); true comes from a click, which waits with a loading popup and then opens it.
     */
    fun checkWebsiteConfig(open: Boolean) {
        if (open) view.showProgress("请稍后")
        websiteConfig().subscribe({
            if (open) view.hideLoading()
            view.onWebsiteConfigChecked(open, it)
        }, {
            if (open) {
                view.hideLoading()
                view.showError(ErrorHandler.getErrorMessage(it))
            }
        })
    }

    /** 帮助与服务 */
    fun helpAndService() {
        view.showProgress("请稍后")
        websiteConfig().subscribe({
            view.hideLoading()
            view.onWebsiteConfigReceived(it)
        }, ::onFailed)
    }

    /** 常见问题 */
    fun commonProblem() {
        view.showProgress("请稍后")
        websiteConfig().subscribe({
            view.hideLoading()
            view.onWebsiteConfigUpdated(it)
        }, ::onFailed)
    }

    /** 检测版本 */
    fun detectionVersion() {
        view.showProgress("正在检测新版本")
        RxHttp.get("/index/index/checkVersion")
            .toObservableResponse<AppVersionBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onAppVersion(it)
            }, ::onFailed)
    }

    /** 分享：channel 1 微信好友，2 朋友圈 */
    fun onShareChannel(channel: Int) {
        view.showProgress("请稍后")
        RxHttp.get("/index/member/getShareInfo")
            .add("channel", channel)
            .toObservableResponse<ShareInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onShareInfo(channel, it)
            }, ::onFailed)
    }

    /**
     * 注销账户: once the server has removed the account, the saved user is cleared and the view
     * goes back to login.
     */
    fun logoff() {
        view.showProgress("正在注销")
        RxHttp.postForm("/index/member/logoff")
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                AppSettings.saveUserInfo(null)
                view.onRefresh()
            }, ::onFailed)
    }

    private fun websiteConfig(): Observable<WebsiteConfigBean> =
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.getLifecycleOwner())

    private fun onFailed(error: Throwable) {
        view.hideLoading()
        view.showError(ErrorHandler.getErrorMessage(error))
    }
}
