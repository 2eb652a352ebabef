package presenter

import app.mvp.BasePresenter
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import contract.EffectPictureMakeSuccessContract
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The made picture of a photo effect, downloaded among the app's downloads for saving to the album.
 */
class EffectPictureMakeSuccessPresenter @Inject constructor() : BasePresenter<EffectPictureMakeSuccessContract.IView>() {

    fun downloadPhoto(imageUrl: String) {
        val path = File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(imageUrl)).absolutePath
        RxHttp.get(imageUrl)
            .toDownloadObservable(path)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onPhotoDownloaded(it) }, { view.onPhotoDownloaded(null) })
    }
}
