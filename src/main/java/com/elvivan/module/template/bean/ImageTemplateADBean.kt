/*
 * Wraps a list entry that holds either an image template or a native ad. itemType returns
 * dataType, which a multi-type adapter can use to pick the row, and the template constructor sets
 * it to -1.
 */
package com.elvivan.module.template.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageTemplateADBean : MultiItemEntity{
    @Transient
    var gmNativeAd: GMNativeAd? = null
    constructor()
    constructor(dataSources: Int) {
        dataType = dataSources
    }

    constructor(imageTemplateBean: ImageTemplateBean) {
        this.imageTemplateBean = imageTemplateBean
        dataType = -1
    }

    override val itemType: Int
        get() = dataType
    var dataType = -1
    var imageTemplateBean: ImageTemplateBean? = null
}
