package contract

import app.mvp.MvpView
import java.io.IOException

class DiversionAdContract {
    /** A download the diversion page asked for (a share video or an APK), with its progress. */
    interface View : MvpView {
        fun onDownloadStart()

        fun onDownloadProgress(progress: Int)

        @Throws(IOException::class)
        fun onDownloadFinished(fileDesPath: String)

        fun onDownloadError()
    }
}
