/*
 * loadData decodes the encoded answer into ReloadingRecommendBean items and maps each one through
 * toMultitype into one of three entry kinds. loadPreviewList reuses the shared decoding of
 * ReloadingLists. Both requests hide the loading in both outcomes. A failed page reaches the view
 * as null, while a failed preview only shows the error.
 */
package presenter

import app.contract2.RecommendMultitypeContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The recommend tab of a face page: templates, specials and diversion cards mixed, paged; and the
 * preview window around a tapped template.
 */
class ReloadingRecommendListPresenter @Inject constructor() : BasePresenter<RecommendMultitypeContract.View2>() {

    fun loadData(tabType: Int, page: Int) {
        RxHttp.postForm("/index/face/recommendList")
            .add("type", tabType)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The data field is decoded and then parsed as a JSON list. A null parse result
                // becomes an empty list, so the page still carries the answer's nothing flag.
                val items = GsonUtils.fromJson<List<ReloadingRecommendBean>>(
                    DiversionUrlUtils.decode(it.data), object : TypeToken<List<ReloadingRecommendBean>>() {}.type
                ) ?: emptyList()
                view.showRecommendList(BasePagingBean<ReloadingRecommendMultitypeBean>().apply {
                    data = items.map { item -> item.toMultitype() }
                    nothing = it.nothing
                })
            }, {
                view.hideLoading()
                // A failed page is null. An empty successful page still has a list and the nothing
                // flag.
                view.showRecommendList(null)
            })
    }

    fun loadPreviewList(tabType: Int, customBusinessId: Long) {
        view.showProgress("请稍后")
        // tab_id is fixed at -1, which the preview presenter's makeByTab documents as the
        // recommended templates of the type.
        RxHttp.postForm("/index/face/previewPage")
            .add("type", tabType)
            .add("tab_id", -1)
            .add("id", customBusinessId)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }
                // With window ids 3, 8, 11 and tapped id 8, the view opens at index 1.
                view.showMultitypeList(list.positionOf(customBusinessId), list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** recommenditemtype 1 is a template, 2 a special, any other a diversion card. */
    private fun ReloadingRecommendBean.toMultitype(): ReloadingRecommendMultitypeBean = when (recommenditemtype) {
        // The item's id fills both id and customBusinessId, so positionOf can find this template.
        // Fields not passed keep ReloadingBean's defaults.
        1 -> ReloadingRecommendMultitypeBean(ReloadingBean(
            id = id, customBusinessId = id, title = title, author = author, avatar = avatar, image = image,
            w_file = w_file, cover = cover, video = video, duration = duration, width = width, height = height,
            is_free = is_free
        ))
        // A recommenditemtype of 0, 3 or any other value besides 1 and 2 falls to the diversion
        // card.
        2 -> ReloadingRecommendMultitypeBean(ReloadingSpecialBean(
            id = id, name = name, image = image, image_text = image_text,
            container_banner_image_text = container_banner_image_text,
            details_banner_image_text = details_banner_image_text, width = width, height = height
        ))
        else -> ReloadingRecommendMultitypeBean(ReloadingDiversionBean(
            id = id, name = name, image = image, image_text = image_text, width = width, height = height,
            diversion_adv_id = diversion_adv_id, diversion_adv_url = diversion_adv_url
        ))
    }
}
