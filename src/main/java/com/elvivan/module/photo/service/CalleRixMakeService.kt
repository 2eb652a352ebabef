package com.elvivan.module.photo.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import app.data.repository.AppDataRepository
import app.ext.postEvent
import app.httpheader.ErrorHandler
import app.photo.constants.PhotoAlbumUrls
import app.util.ToastUtil
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.room.data.ElviVanRoomModule
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import com.rxjava.rxlife.life
import me.charity.core.bean.EventBusMessageEvent
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Makes an AI photo album: submits the current style (CalleRixMMKVUtil, set by the add-photo page)
 * with the user's uploaded photos to /index/Photoalbum/makePhotoAlbum, asks the same path with the
 * task id every few seconds until the album comes back with its pictures, and keeps it as a record
 * of My photos in Room. Either way it ends by clearing the current style, so a new album may be
 * made, and posting event 10.
 */
class CalleRixMakeService : LifecycleService() {

    private val repositoryLazy = lazy { AppDataRepository(ElviVanRoomModule.getAppDatabase(application)) }
    private val repository by repositoryLazy
    private val handler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val bean = CalleRixMMKVUtil.currentCalleRixCollectionBean
        val imageUrl = intent?.getStringExtra(EXTRA_IMAGE_URL)
        if (bean == null || imageUrl.isNullOrEmpty()) {
            finishMake("写真制作失败，请稍后再试")
            return START_NOT_STICKY
        }
        val request = RxHttp.postForm(PhotoAlbumUrls.makePhotoAlbumUrl)
            .add("id", bean.id)
            .add("image", imageUrl)
        intent.getStringExtra(EXTRA_SECOND_IMAGE_URL)?.let { request.add("image2", it) }
        request.toObservableResponse<String>()
            .life(this)
            .subscribe({ pollAfterDelay(it) }) { finishMake(ErrorHandler.getErrorMessage(it)) }
        return START_NOT_STICKY
    }

    private fun pollAfterDelay(taskId: String) {
        handler.postDelayed({
            RxHttp.postForm(PhotoAlbumUrls.makePhotoAlbumUrl)
                .add("task_id", taskId)
                .toObservableResponse<CalleRixCollectionBean>()
                .life(this)
                .subscribe({
                    // The album has no pictures while it is being made.
                    if (it.list.isNullOrEmpty()) pollAfterDelay(taskId) else saveAlbum(it)
                }) { finishMake(ErrorHandler.getErrorMessage(it)) }
        }, POLL_INTERVAL_MS)
    }

    private fun saveAlbum(album: CalleRixCollectionBean) {
        album.auto_generate_id = 0L
        album.user_id = AppSettings.userId
        repository.insertPhotoCollection(album)
            .life(this)
            .subscribe({ finishMake(null) }) { finishMake("写真保存失败") }
    }

    private fun finishMake(failure: String?) {
        CalleRixMMKVUtil.currentCalleRixCollectionBean = null
        failure?.let { ToastUtil.show(it) }
        postEvent(EventBusMessageEvent(10))
        stopSelf()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Its own database instance (as MakeAIDMService's), closed with the service.
        if (repositoryLazy.isInitialized()) repository.database.close()
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "imageUrl"
        private const val EXTRA_SECOND_IMAGE_URL = "secondImageUrl"
        private const val POLL_INTERVAL_MS = 3000L

        /** Makes the current style's album of the uploaded photo (and the second role's, for two). */
        @JvmStatic
        @JvmOverloads
        fun startService(context: Context, imageUrl: String, secondImageUrl: String? = null) {
            context.startService(
                Intent(context, CalleRixMakeService::class.java)
                    .putExtra(EXTRA_IMAGE_URL, imageUrl)
                    .putExtra(EXTRA_SECOND_IMAGE_URL, secondImageUrl)
            )
        }
    }
}
