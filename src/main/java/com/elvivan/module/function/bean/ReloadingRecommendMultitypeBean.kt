/*
 * Wraps one recommend-list entry for a multi-type adapter. Each secondary constructor stores its
 * bean and picks the dataType that itemType returns, so the adapter's view type follows the bean
 * passed in. The primary constructor sets only dataType and leaves all three beans null.
 */
package com.elvivan.module.function.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.module.common.bean.ReloadingBean
import java.io.Serializable

/**
 * One entry of a recommend list: a template (-4 video, -5 picture), a special (-3), a diversion
 * card (-6) or an ad slot (-2).
 */
class ReloadingRecommendMultitypeBean(var dataType: Int) : MultiItemEntity, Serializable {
    var reloadingBean: ReloadingBean? = null
    var reloadingSpecialBean: ReloadingSpecialBean? = null
    var reloadingDiversionBean: ReloadingDiversionBean? = null

    /**
     * Transient, so the loaded native ad is dropped whenever the entry is serialized.
     */
    @Transient
    var gmNativeAd: GMNativeAd? = null

    /**
     * data_type 2 gives -5; 1, 0 or any other value gives -4.
     */
    constructor(reloadingBean: ReloadingBean) : this(if (reloadingBean.data_type == 2) -5 else -4) {
        this.reloadingBean = reloadingBean
    }

    constructor(reloadingSpecialBean: ReloadingSpecialBean) : this(-3) {
        this.reloadingSpecialBean = reloadingSpecialBean
    }

    constructor(reloadingDiversionBean: ReloadingDiversionBean) : this(-6) {
        this.reloadingDiversionBean = reloadingDiversionBean
    }

    override val itemType: Int
        get() = dataType
}
