package presenter

import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplatePreviewPageBean
import io.reactivex.rxjava3.core.Observable
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The templates a list page or a preview window holds. */
internal const val TEMPLATE_PAGE_SIZE = 10

/**
 * Ad rows (made by adRow) go into the rows when show is on: the first at the configured first
 * position, then one every configured interval, never at the end.
 */
internal fun <T> MutableList<T>.insertAdRows(show: Boolean, adRow: () -> T): MutableList<T> {
    if (show) {
        var at = AppSettings.listFirstADShowPosition
        while (at < size) {
            add(at, adRow())
            at += AppSettings.listADShowPosition
        }
    }
    return this
}

/** A page of a template list as grid rows (-1), with native-ad rows (-2) where the list shows ads. */
internal fun BasePagingBean<VideoTemplateBean>.toAdPage(): BasePagingBean<VideoTemplateADBean> =
    BasePagingBean<VideoTemplateADBean>().also { page ->
        page.data = data.orEmpty().map { VideoTemplateADBean(it) }.toMutableList()
            .insertAdRows(AppSettings.isFaceTemplateListADShow) { VideoTemplateADBean(-2) }
        page.nothing = nothing
    }

/**
 * A preview window of the templates request selects: state 1 the ones around the template id, 2 the
 * ones before it, 3 those after it.
 */
internal fun RxHttp.previewWindow(id: Long, state: Int, hotWeigh: Long, weigh: Long): Observable<VideoTemplatePreviewPageBean> =
    add("id", id).add("state", state).add("hot_weigh", hotWeigh).add("weigh", weigh).add("limit", TEMPLATE_PAGE_SIZE)
        .toObservableResponse<VideoTemplatePreviewPageBean>()

/** The window as pager rows (-1), with draw-ad rows (-2) where the preview shows ads. */
internal fun VideoTemplatePreviewPageBean.rows(): MutableList<VideoTemplateADBean> =
    data.orEmpty().map { VideoTemplateADBean(it) }.toMutableList()
        .insertAdRows(AppSettings.isImmersiveADShow) { VideoTemplateADBean(-2) }

/** Where the template sits among the rows; the first row when it is not there. */
internal fun List<VideoTemplateADBean>.positionOf(id: Long): Int =
    indexOfFirst { it.videoTemplateBean?.id == id }.coerceAtLeast(0)
