package presenter

import app.api.constants.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.norvivio.contract.HairStyleListContract
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import hairstyle.downloadHairMaterial
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A category's styles in the editor: its pages, whether the user may use a style (the member check
 * of the function) and the chosen style's hair material.
 */
class HairStyleListPresenter @Inject constructor() : BasePresenter<HairStyleListContract.HairStyleListView>() {

    /** A page (from 1) of the category's styles; null when it could not be had. */
    fun getHairStyleList(categoryId: Long, page: Int) {
        RxHttp.get(ApiPaths.hairdoListPath)
            .add("cid", categoryId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<BasePagingBean<HairStyleBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHairStylesPageLoaded(it) }, { view.onHairStylesPageLoaded(null) })
    }

    /** Whether the user is a VIP or a trial member, for the function named type. */
    fun checkMember(type: String) {
        view.showDialog("请稍后", false)
        RxHttp.postForm(ApiPaths.checkMemberPath)
            .add("type", type)
            .toObservableResponse<CheckMemberBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onMemberCheckResult(it)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** Downloads the style's material; the view gets its file (onHairStyleListError's text), or null. */
    fun loadHairMaterial(material: Any?) {
        view.showDialog("正在获取发型素材", false)
        downloadHairMaterial(material, view.getLifecycleOwner()) {
            view.hideLoading()
            view.onHairStyleListError(it)
        }
    }
}
