package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * The custom face swap's home (CustomFaceSwapActivity with app.factory.CustomFaceSwapPresenter): the
 * banner, the uploads left, the user's templates, the upload check, importing a video by its link
 * and buying a combo of uploads.
 */
class CustomFaceSwapContract {
    interface View : MvpView {
        fun showTutorialVideo(extractTutorialVideoBean: ExtractTutorialVideoBean)

        fun showUploadNum(customFaceSwapUploadNumBean: CustomFaceSwapUploadNumBean)

        /** showCombo: what checkUploadState was given (true: the combos are wanted, not an upload). */
        fun showUploadState(customFaceSwapUploadStateBean: CustomFaceSwapUploadStateBean, showCombo: Boolean)

        fun showBanners(bannerBeanList: List<BannerBean>)

        fun paySuccess()

        /** The linked video's download starts. */
        fun startExtractVideo()

        fun updateExtractProgress(progress: Int)

        fun extractVideoSuccess(videoPath: String?)

        fun extractVideoFailed()

        fun showComboList(customFaceSwapComboBeanList: List<CustomFaceSwapComboBean>)

        /** A page of the user's templates; null when it could not be loaded. */
        fun showUserTemplates(bean: BasePagingBean<ReloadingBean>?)
    }

    interface Presenter {
        fun loadTutorialVideo()

        fun loadUploadNum()

        fun checkUploadState(isUploaded: Boolean)

        fun loadBanners()

        fun parseVideoLink(videoLink: String)

        fun payGoodsWithWechat(goodsId: Long)

        fun payGoodsWithAlipay(goodsId: Long)

        fun loadComboList()

        fun loadUserTemplates(page: Int)
    }
}
