/*
 * Downloads a list of image URLs into a frames folder under the base directory, saving each one
 * under its list index plus ".png", and reports the folder path to a DownloadCallback.
 * downloadImages sets totalCount and the callback, clears the folder, then runs all downloads
 * merged under the context's lifecycle. The private helpers instead count each finished download
 * in successCount and failCount and call the callback once their sum reaches totalCount. They
 * therefore rely on downloadImages having set frameDir, totalCount and callback first.
 */
package image.download

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.DownloadObservable
import rxhttp.wrapper.param.RxHttp
import java.io.File

class ImageSetDownloader(private var context:Context) {


    /**
     * This is null until downloadImages runs, and the callbacks read it with !!, so they throw if
     * they run before that.
     */
    private var frameDir:String?=null
    private var totalCount:Int=0
    private var successCount:Int=0
    private var failCount:Int=0

    interface DownloadCallback {
        fun onSuccess(pngPath:String)
        fun onFailed(pngPath: String)
    }


    /**
     * Each downloadImages call replaces this, and it is only ever given the folder path, never a
     * single file.
     */
    var callback: DownloadCallback? = null
    private val resultPaths = mutableListOf<String>() // 存储结果路径的列表

    //下载多张图片
    fun downloadImages(imagePaths: List<String>, callback: DownloadCallback?) {
        totalCount = imagePaths.size
        this.callback = callback
        frameDir = FaceFileUtils.getBaseDir() + "frames/"
        prepareDirectory(frameDir!!)

        val downloadTasks = mutableListOf<DownloadObservable>()
        imagePaths.forEachIndexed { index, path ->

            val localFileName = "$index.png"
            // frameDir already ends with "/", so the URL at index 2 is saved as frames/2.png.
            val localPath = frameDir+  localFileName
            FileUtils.delete(localPath)
            val task = RxHttp.get(path).toDownloadObservable(localPath)
            downloadTasks.add(task)

        }

        val observable= Observable.merge(downloadTasks)
        // Fails with a cast error unless context is a LifecycleOwner. The downloads end with its
        // lifecycle. onSuccess fires only after every merged download completes. The first error
        // ends the merge and reports onFailed.
        observable.life(context as LifecycleOwner)
            .subscribe({ }, { callback?.onFailed(frameDir!!) }, { callback?.onSuccess(frameDir!!) })

    }


    /**
     * For a missing path this returns mkdir's result, and for an existing plain file or an
     * unlistable folder it returns true. For a folder it returns true only if every direct child
     * was deleted, so a non-empty subfolder makes it false.
     */
    fun prepareDirectory(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        } else {
            val file = File(path)
            return if (!file.exists()) {
                file.mkdir()
            } else if (file.isDirectory && file.listFiles() != null) {
                // 删除所有子文件和文件夹
                val files = file.listFiles()
                var allDeleted = true
                for (child in files) {
                    // `and` does not short-circuit, so deletion still runs on every remaining
                    // child after one fails.
                    allDeleted = allDeleted and child.delete()
                }
                allDeleted
            } else {
                true
            }
        }
    }



    private fun downloadImage(url: String, index: Int) {
        val localPath = frameDir+  "$index.png"

        if (FileUtils.isFileExists(localPath)) {
            FileUtils.delete(localPath)
        }

        // retry() with no count resubscribes after every error, so errors never reach this
        // subscriber.
        var downloadObservable = RxHttp.get(url).toDownloadObservable(localPath).retry()
        downloadObservable.life(context as LifecycleOwner)
            .subscribe(object : Consumer<String> {
                @Synchronized
                override fun accept(t: String) {
                    successCount++
                    resultPaths[index] = t // 按索引存储路径
                    val isComplete = successCount + failCount == totalCount

                    // 详细日志
                    LogUtils.d("图片集合下载中：图片总数：" + resultPaths.size + "  当前：" + successCount + "   " + failCount +
                            "  $isComplete"
                    )

                    if (isComplete) {
                        LogUtils.d("图片集合：111111")
                        callback?.onSuccess( frameDir!!)
                    }
                }
            })

    }

    /**
     * On error this recurses with retryCount minus one, and at zero the URL counts as failed. With
     * retryCount 3, a URL that always fails is tried three times and then counted once in
     * failCount.
     */
    private fun downloadWithRetry(url: String, index:Int, retryCount: Int) {
        if (retryCount == 0) {
            failCount++
            if (successCount + failCount == totalCount) {
                callback?.onFailed(frameDir!!)
            }
            return
        }

        // This path is in the image directory under a name taken from the URL, not in frameDir.
        val localPath = FaceFileUtils.getImageDir() + FaceFileUtils.getFileName(url)
        if (FileUtils.isFileExists(localPath)) {
            FileUtils.delete(localPath)
        }

        val downloadObservable = RxHttp.get(url).toDownloadObservable(localPath)

        downloadObservable.life(context as LifecycleOwner)
            .subscribe(
                {
                    successCount++
                    resultPaths[index] = it
                    if (successCount + failCount == totalCount) {
                        callback?.onSuccess( frameDir!!)
                    }
                },
                {
                    downloadWithRetry(url, index, retryCount - 1)
                }
            )
    }

}
