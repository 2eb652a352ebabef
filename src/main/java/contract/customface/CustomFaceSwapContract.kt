package contract.customface

import app.mvp.MvpView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import java.io.File

/**
 * The custom face swap's face and submit page (CustomFaceSwapPreviewActivity with
 * presenter.VideoMakerFactory): the faces the user adds and the making it submits.
 */
interface CustomFaceSwapContract : MvpView {
    /** A face that passed the server's check (uri: its uploaded address), to be made at once. */
    fun onFaceImageChosen(uri: String?, faceFile: File)

    /** A face that passed the server's check, added to the faces. */
    fun addFaceFromFile(faceFile: File)

    /** The making was submitted: its task and the video it is made of. */
    fun navigateToReloading(changeFaceTaskBean: ChangeFaceTaskBean, reloadingBean: ReloadingBean)
}
