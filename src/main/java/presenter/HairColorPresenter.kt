package presenter

import app.api.constants.ApiPaths
import app.mvp.BasePresenter
import app.norvivio.contract.HairStyleSelectContract
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import hairstyle.downloadHairMaterial
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The editor's colours page: the colours of the chosen style and a colour's hair material.
 */
class HairColorPresenter @Inject constructor() : BasePresenter<HairStyleSelectContract.HairStyleSelectView>(),
    HairStyleSelectContract.HairStyleSelectPresenter {

    /** The colours of the style of this id (none when they could not be had). */
    override fun loadHairColors(categoryId: Long) {
        RxHttp.get(ApiPaths.hairdoColorListPath)
            .add("id", categoryId)
            .toObservableResponseList(HairStyleBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHairStylesShown(it.toMutableList()) }, { view.onHairStylesShown(mutableListOf()) })
    }

    /** Downloads the colour's material; the view gets its file, or null, with the colour's position. */
    override fun applyHairColor(style: HairStyleBean, position: Int) {
        view.showDialog("正在获取发色素材", false)
        downloadHairMaterial(style.material_image, view.getLifecycleOwner()) {
            view.hideLoading()
            view.onHairStyleSelected(it, style, position)
        }
    }
}
