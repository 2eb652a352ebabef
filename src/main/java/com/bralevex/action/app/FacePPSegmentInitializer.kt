/*
 * App Startup initializer that sets up the Face++ body segmentation singleton with the context; it
 * waits on no other initializer.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.megvii.facepp.multi.sdk.BodySegmentApi

/**
 * Face++ 人像分割初始化，授权失败时视频特效不做分割
 */
class FacePPSegmentInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        BodySegmentApi.getInstance().init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
