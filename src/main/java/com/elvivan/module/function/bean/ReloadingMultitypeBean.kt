package com.elvivan.module.function.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.module.common.bean.ReloadingBean
import java.io.Serializable

/**
 * One entry of a template list or preview pager: a template (-4 video, -5 picture) or an ad slot
 * (-2) whose ad is loaded on the device and never passed on with the list.
 */
class ReloadingMultitypeBean(var dataType: Int) : MultiItemEntity, Serializable {
    var reloadingBean: ReloadingBean? = null

    @Transient
    var gmNativeAd: GMNativeAd? = null

    @Transient
    var gmDrawAd: GMDrawAd? = null

    /** A template's entry: data_type 2 is a picture template, any other a video. */
    constructor(reloadingBean: ReloadingBean) : this(if (reloadingBean.data_type == 2) -5 else -4) {
        this.reloadingBean = reloadingBean
    }

    override val itemType: Int
        get() = dataType
}
