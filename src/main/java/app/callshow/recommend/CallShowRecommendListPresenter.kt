/*
 * Loads recommendation lists for the call-show screens with form POSTs, decodes each response's
 * encoded data string into beans with Gson, and hands the result to the bound view.
 * loadRecommendByCategory passes its list to showList, which wraps the items, inserts ad
 * placeholder entries and picks the item to focus. loadRecommendPageByIndex maps each item to one
 * of three bean kinds by its item type, applies the same placeholder rule and returns a paging
 * bean. Both requests are tied to the view's lifecycle owner. Both read the shared AppSettings
 * first position and interval but check different on/off flags.
 */
package app.callshow.recommend

import app.feature.contract.RecommendContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class CallShowRecommendListPresenter @Inject constructor() : BasePresenter<RecommendContract.View2>(), RecommendContract.Presenter2 {

    /**
     * Requests up to 30 items around the given id, with cid fixed at -1 and state 1; the same id
     * is then passed to showList so the view can open on the matching item.
     */
    override fun loadRecommendByCategory(type: Int, id: Long) {
        view.showToast("请稍后")
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type",type)
            .add( "cid",-1)
            .add("state",1)
            .add( "id",id)
            .add("limit",30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ it: EncodeDataBean ->
                view.hideLoading()
                // The data field is an encoded string, so it is decoded first and then parsed as a
                // JSON array of ReloadingBean.
                val data = GsonUtils.fromJson<List<ReloadingBean>>(DiversionUrlUtils.decode(it.data), object : TypeToken<List<ReloadingBean>>() {}.type)
                showList(id,data,it.hasprepage,it.hasnextpage)
            }, { it:Throwable ->
                view.hideLoading()
                // Errors are shown as a toast with the mapped message.
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * Fetches one numbered page of up to 30 mixed recommendations. The view receives null both
     * when the request fails and when the decoded list is null or empty, so it cannot tell these
     * cases apart.
     */
    override fun loadRecommendPageByIndex(type: Int, page: Int) {
        RxHttp.postForm("/index/callshow/videoRecommendListNew")
                .add("type",type)
                .add("page",page)
                .add("limit",30)
                .toObservableResponse<EncodeDataBean>()
                .life(view.getLifecycleOwner())
                .subscribe({ it: EncodeDataBean ->
                    val data = GsonUtils.fromJson<List<ReloadingRecommendBean>>(DiversionUrlUtils.decode(it.data), object : TypeToken<List<ReloadingRecommendBean>>() {}.type)
                    if(data==null || data.isEmpty()){
                        view.showRecommendPaging(null)
                        return@subscribe
                    }
                    // Type 1 becomes a plain item and type 2 a special item; any other value,
                    // including unknown ones, becomes a diversion item.
                    var result : MutableList<ReloadingRecommendMultitypeBean> = data.map { item ->
                        when(item.recommenditemtype){
                            1->ReloadingRecommendMultitypeBean(toReloadingBean(item))
                            2->ReloadingRecommendMultitypeBean(toSpecialBean(item))
                            else -> {
                                ReloadingRecommendMultitypeBean(toDiversionBean(item))
                            }
                        }
                    }.toMutableList()
                    //按配置的首个位置和间隔插入广告占位项(-2)
                    if (AppSettings.isFaceTemplateListADShow && result.isNotEmpty() && AppSettings.listFirstADShowPosition < result.size - 1) {
                        // Placeholders are added only when the first position is below the last
                        // index, so the first insertion always lands inside the list.
                        result.add(AppSettings.listFirstADShowPosition, ReloadingRecommendMultitypeBean(-2))

                        // The interval is counted from the previous placeholder's index, so it
                        // includes the placeholder itself. Example: 10 items, first position 2,
                        // interval 3: inserting at 2 gives 11 items and nextPage 5; the loop
                        // inserts at 5 (next 8) and at 8 (next 11), then stops after index 10,
                        // leaving placeholders at 2, 5 and 8 with two items between each.
                        var nextPage = AppSettings.listFirstADShowPosition + AppSettings.listADShowPosition

                        // The loop bound is fixed at the size after the first insertion, so later
                        // insertions do not extend the scan and no placeholder is added at or past
                        // that index.
                        val originLength = result.size
                        for (i2 in AppSettings.listFirstADShowPosition until originLength) {
                            if (i2 == nextPage) {
                                result.add(i2, ReloadingRecommendMultitypeBean(-2))
                                nextPage = i2 + AppSettings.listADShowPosition
                            }
                        }

                    }
                    val data2:BasePagingBean<ReloadingRecommendMultitypeBean> = BasePagingBean();
                    data2.data = result
                    // The paging bean carries the items with any placeholders, plus the server's
                    // nothing flag.
                    data2.nothing=it.nothing
                    view.showRecommendPaging(data2)
                }, { it: Throwable ->
                    view.showRecommendPaging(null)
                })
    }

    /**
     * Wraps each item, adds placeholders when immersive ads are enabled, then tells the view which
     * index to open. customBusinessId is the id sent to the server, not a list position.
     */
    private fun showList(customBusinessId:Long,data: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val list:MutableList<ReloadingMultitypeBean> = data.map { item ->
            ReloadingMultitypeBean(item)
        }.toMutableList()
        //按配置的首个位置和间隔插入广告占位项(-2)
        if (AppSettings.isImmersiveADShow && list.isNotEmpty()) {
            if (AppSettings.listFirstADShowPosition < list.size - 1) {
                list.add(AppSettings.listFirstADShowPosition, ReloadingMultitypeBean(-2))

                // Same placement rule as the paging path. Example: 5 items, first position 0,
                // interval 4: inserting at 0 gives 6 items and nextPage2 4; the loop inserts at 4,
                // then ends after index 5, so placeholders sit at 0 and 4.
                var nextPage2 = AppSettings.listFirstADShowPosition + AppSettings.listADShowPosition
                val originLength = list.size
                for (i2 in AppSettings.listFirstADShowPosition until originLength) {
                    if (i2 == nextPage2) {
                        list.add(i2, ReloadingMultitypeBean(-2))
                        nextPage2 = AppSettings.listADShowPosition + i2
                    }
                }
            }
        }
        // The search runs after insertion, so the index counts placeholders; entries whose
        // reloadingBean is null never match.
        var index = list.indexOfFirst { it.reloadingBean?.customBusinessId==customBusinessId }
        if(index==-1){//如果没有相同数据,默认定位到第一条
            index=0
        }
        view.showRecommendItems(index, list, hasPrePage, hasNextPage)
    }

    /**
     * Copies the display fields of a type-1 recommendation into a new ReloadingBean; any field not
     * set here keeps ReloadingBean's default.
     */
    private fun toReloadingBean(reloadingRecommendBean: ReloadingRecommendBean):ReloadingBean{
        return ReloadingBean().apply {
            this.id = reloadingRecommendBean.id
            this.title = reloadingRecommendBean.title
            this.author = reloadingRecommendBean.author
            this.avatar = reloadingRecommendBean.avatar
            this.image = reloadingRecommendBean.image
            this.w_file = reloadingRecommendBean.w_file
            this.cover = reloadingRecommendBean.cover
            this.video = reloadingRecommendBean.video
            this.duration = reloadingRecommendBean.duration
            this.width = reloadingRecommendBean.width
            this.height = reloadingRecommendBean.height
            this.is_free = reloadingRecommendBean.is_free
        }
    }

    /**
     * Builds the diversion item used for every type other than 1 or 2; it carries the diversion ad
     * id and URL.
     */
    private fun toDiversionBean(reloadingRecommendBean: ReloadingRecommendBean):ReloadingDiversionBean{
        return ReloadingDiversionBean(
                reloadingRecommendBean.id,
                name = reloadingRecommendBean.name,
                image = reloadingRecommendBean.image,
                image_text = reloadingRecommendBean.image_text,
                width = reloadingRecommendBean.width,
                height = reloadingRecommendBean.height,
                diversion_adv_id = reloadingRecommendBean.diversion_adv_id,
                diversion_adv_url = reloadingRecommendBean.diversion_adv_url,
        )
    }

    /**
     * Builds the type-2 item, which also carries the container and details banner texts.
     */
    private fun toSpecialBean(reloadingRecommendBean: ReloadingRecommendBean):ReloadingSpecialBean{
        return ReloadingSpecialBean(
                id = reloadingRecommendBean.id,
                name = reloadingRecommendBean.name,
                image = reloadingRecommendBean.image,
                image_text = reloadingRecommendBean.image_text,
                container_banner_image_text = reloadingRecommendBean.container_banner_image_text,
                details_banner_image_text = reloadingRecommendBean.details_banner_image_text,
                width = reloadingRecommendBean.width,
                height = reloadingRecommendBean.height,
        )
    }

}
