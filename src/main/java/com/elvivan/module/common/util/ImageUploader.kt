/*
 * Uploads a local image file as a multipart form to the server's upload path and reports through
 * UploadListener. upload() calls onStart on the caller's thread. A new Thread then builds the
 * request with the user's token header, runs it synchronously on RxHttp's shared OkHttp client,
 * and parses the JSON answer. The single instance is created lazily.
 */
package com.elvivan.module.common.util

import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.RxHttpPlugins

/**
 * Uploads a picture to the app's file host, the server's upload address, and hands back the
 * picture's URL. The listener is called on the upload's own thread.
 */
class ImageUploader private constructor() {

    interface UploadListener {
        fun onStart()
        fun onSuccess(url: String)
        fun onProgress(progress: Long, total: Long)
        fun onFailed(message: String)
    }

    fun upload(path: String, listener: UploadListener) {
        listener.onStart()
        Thread {
            val file = File(path)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
                .build()
            val request = Request.Builder().url(NetworkManager.baseUrl + UPLOAD_PATH)
                .header("token", HttpHeaderStore.userToken).post(body).build()
            try {
                RxHttpPlugins.getOkHttpClient().newCall(request).execute().use { response ->
                    val answer = JsonParser.parseString(response.body!!.string()).asJsonObject
                    if (answer.get("code").asInt == 200) {
                        // Progress is reported only once, as complete, after a successful answer;
                        // no partial progress is ever sent.
                        listener.onProgress(file.length(), file.length())
                        listener.onSuccess(answer.getAsJsonObject("data").get("url").asString)
                    } else {
                        listener.onFailed(answer.get("msg").asString)
                    }
                }
            } catch (e: IOException) {
                listener.onFailed("图片上传失败，请稍后再试")
            } catch (e: RuntimeException) {
                // A missing body (body!!), an answer that is not JSON, or a missing field throws a
                // RuntimeException from Kotlin or Gson. That lands here with the same message as a
                // network failure.
                listener.onFailed("图片上传失败，请稍后再试")
            }
        }.start()
    }

    companion object {
        private const val UPLOAD_PATH = "/index/upload/image"

        @JvmStatic
        val instance: ImageUploader by lazy { ImageUploader() }
    }
}
