/*
 * Wraps a list entry that holds either a video template or a draw or native ad. itemType returns
 * dataType, and the template constructor sets -1. The ad objects are transient, so Java
 * serialization skips them and they come back null.
 */
package com.elvivan.module.template.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class VideoTemplateADBean : MultiItemEntity, Serializable {
    @Transient
    var gmDrawAd: GMDrawAd? = null

    @Transient
    var gmNativeAd: GMNativeAd? = null

    constructor()
    constructor(dataSources: Int) {
        dataType = dataSources
    }

    constructor(videoTemplateBean: VideoTemplateBean) {
        this.videoTemplateBean = videoTemplateBean
        dataType = -1
    }

    override val itemType: Int
        get() = dataType
    var dataType = -1
    var videoTemplateBean: VideoTemplateBean? = null
}
