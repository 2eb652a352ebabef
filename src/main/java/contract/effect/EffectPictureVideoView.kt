package contract.effect

import app.mvp.MvpView
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean

/**
 * The photo-effect screen: the member check's answer (null when it failed), the picked picture's
 * check, and the effect task from its start to its result.
 */
interface EffectPictureVideoView : MvpView {
    fun onCheckMemberResult(bean: CheckMemberBean?)

    fun onPhotoVerifySuccess(message: String?, imageDesPath: String)

    fun onPhotoVerifyFailed()

    fun onPhotoUploadSuccess(imageDesPath: String)

    fun onMakeStart()

    /** The server refused the effect task, or the picture could not be sent. */
    fun onMakeFailed()

    /** The task's result could not be had. */
    fun onMakeError()

    fun onTaskCreated(taskId: String)

    fun onTaskResult(effectPictureTaskResultBean: EffectPictureTaskResultBean)

    fun onPhotoProcessSuccess(imageUrl: String)

    fun onPhotoStyleSuccess(photoStyleResultBean: PhotoStyleResultBean)
}
