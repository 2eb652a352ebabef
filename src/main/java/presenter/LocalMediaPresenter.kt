package presenter

import app.mvp.BasePresenter
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataResultListener
import com.luck.picture.lib.loader.LocalMediaPageLoader
import contract.LocalMediaContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

/**
 * The device's pictures and videos for the material pick, a page at a time, newest first, through
 * PictureSelector's media loader; materialType is PictureSelector's SelectMimeType (0 all, 1
 * pictures, 2 videos).
 */
class LocalMediaPresenter @Inject constructor() : BasePresenter<LocalMediaContract.View2>() {

    fun loadLocalMedia(materialType: Int, page: Int) {
        val config = SelectorConfig().apply {
            chooseMode = materialType
            pageSize = PAGE_SIZE
            isPageStrategy = true
        }
        LocalMediaPageLoader(view.getViewContext(), config)
            .loadPageMediaData(ALL_ALBUMS, page, PAGE_SIZE, object : OnQueryDataResultListener<LocalMedia>() {
                override fun onComplete(result: ArrayList<LocalMedia>, isHasMore: Boolean) {
                    view.showLocalMediaPage(BasePagingBean<LocalMedia>().apply {
                        data = result
                        nothing = !isHasMore
                    })
                }
            })
    }

    companion object {
        private const val PAGE_SIZE = 60

        /** The bucket id of the album of all media. */
        private const val ALL_ALBUMS = -1L
    }
}
