package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog that holds the screen while a download runs, with its progress (0-100). */
class LoadingDialog(context: Context) : Dialog(context) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        setContentView(progressBar)
        setCancelable(false)
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }
}
