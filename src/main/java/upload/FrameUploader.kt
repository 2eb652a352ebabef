package upload

import android.os.Handler
import android.os.Looper
import com.elvivan.module.common.util.ImageUploader

/**
 * Uploads a clip's frames one after another to the app's file host. The list handed on keeps one
 * entry per frame, in order: the frame's address, or "" where its upload failed. The listener is
 * called on the main thread; setListener(null) drops it.
 */
class FrameUploader {

    interface UploadListener {
        /** After each frame (index), with the counts so far and the list as it stands. */
        fun onProgress(index: Int, successCount: Int, failCount: Int, list: List<String>)

        fun onSuccess(list: List<String>)

        fun onFailure(list: List<String>)
    }

    private val main = Handler(Looper.getMainLooper())
    private var listener: UploadListener? = null

    fun setListener(listener: UploadListener?) {
        this.listener = listener
    }

    fun upload(frames: List<String>, listener: UploadListener) {
        this.listener = listener
        uploadFrom(0, frames, ArrayList(), 0, 0)
    }

    private fun uploadFrom(index: Int, frames: List<String>, urls: MutableList<String>, ok: Int, failed: Int) {
        if (index == frames.size) {
            main.post { if (failed == 0) listener?.onSuccess(urls) else listener?.onFailure(urls) }
            return
        }
        ImageUploader.instance.upload(frames[index], object : ImageUploader.UploadListener {
            override fun onStart() {}

            override fun onProgress(progress: Long, total: Long) {}

            override fun onSuccess(url: String) = next(url, ok + 1, failed)

            override fun onFailed(message: String) = next("", ok, failed + 1)

            private fun next(url: String, ok: Int, failed: Int) {
                urls.add(url)
                val list = ArrayList(urls)
                main.post { listener?.onProgress(index, ok, failed, list) }
                uploadFrom(index + 1, frames, urls, ok, failed)
            }
        })
    }
}
