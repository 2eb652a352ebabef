/*
 * Singleton that keeps the current AI photo collection bean as a Parcelable in a multi-process
 * MMKV store named by the owner's ID.
 */
package com.elvivan.module.photo.util

import com.dylanc.mmkv.MMKVProperty
import com.dylanc.mmkv.MMKVOwner
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.tencent.mmkv.MMKV

/**
 * AI写真本地缓存工具
 */
object CalleRixMMKVUtil : MMKVOwner("com.elvivan.module.photo") {

    val mmkv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * Makes the owner use this multi-process instance for its delegated properties.
     */
    override val kv: MMKV get() = mmkv

    /**
     * 当前的AI写真数据
     */
    var currentCalleRixCollectionBean: CalleRixCollectionBean? by MMKVProperty(
        { mmkv.decodeParcelable(it, CalleRixCollectionBean::class.java) },
        { mmkv.encode(first, second) }
    )
}
