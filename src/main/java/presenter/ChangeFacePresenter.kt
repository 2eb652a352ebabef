package presenter

import app.mvp.BasePresenter
import app.mvp.contract.ThreeStringContract
import app.httpheader.ErrorHandler
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The partner application (ApplyPartnerActivity): name and phone are required, then the three
 * fields go to the server; showStatus once it has taken them.
 */
class ChangeFacePresenter @Inject constructor() : BasePresenter<ThreeStringContract.View2>() {

    fun submitApply(name: String, phone: String, content: String) {
        if (name.isEmpty() || phone.isEmpty()) {
            view.showToast(if (name.isEmpty()) "请输入您的姓名" else "请输入您的手机号")
            return
        }
        view.showDialog("提交中", false)
        RxHttp.postForm("/index/partner/apply")
            .add("name", name)
            .add("phone", phone)
            .add("content", content)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showStatus()
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
