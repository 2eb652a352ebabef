/*
 * Loads the banner list in one request bound to the view's lifecycle, and passes it to the view.
 */
package app.photo.presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.rxjava.rxlife.life
import contract.BannerContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class BannerPresenter @Inject constructor() : BasePresenter<BannerContract.View>(), BannerContract.Presenter {

    override fun loadBanners() {
        RxHttp.get("/index/Photoalbum/index")
            .toObservableResponseList(CalleRixBannerBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showBanners(it)
            }) {
                // Errors are not passed on as a null list; they become a toast with the message
                // produced by ErrorHandler.
                view.showToast(ErrorHandler.getErrorMessage(it))
            }
    }
}
