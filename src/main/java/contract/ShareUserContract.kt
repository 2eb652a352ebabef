package contract

import app.mvp.MvpView
import com.elvivan.module.function.bean.ShareUserBean
import java.io.IOException

class ShareUserContract {
    /** The share-user page's info, and the download of the share video with its progress. */
    interface View : MvpView {
        fun onShareUserInfo(shareUserBean: ShareUserBean)

        fun onVideoDownloadStart()

        fun onVideoDownloadProgress(progress: Int)

        @Throws(IOException::class)
        fun onVideoDownloadSuccess(videoDesPath: String)

        fun onVideoDownloadFailed()
    }
}
