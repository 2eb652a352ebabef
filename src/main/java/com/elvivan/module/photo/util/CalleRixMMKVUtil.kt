package com.elvivan.module.photo.util

import com.dylanc.mmkv.IlII1liiIi1i11i
import com.dylanc.mmkv.iIlllillil1Iiii_2
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.tencent.mmkv.MMKV

/**
 * AI写真本地缓存工具
 */
object CalleRixMMKVUtil : iIlllillil1Iiii_2("com.elvivan.module.photo") {

    /**
     * Multi-process mode lets every process opening this mmap ID share the same stored values.
     */
    val mmkv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    override fun il1ll1l1ll(): MMKV = mmkv

    /**
     * 当前的AI写真数据
     */
    var currentCalleRixCollectionBean: CalleRixCollectionBean? by IlII1liiIi1i11i(
        { mmkv.decodeParcelable(it, CalleRixCollectionBean::class.java) },
        { mmkv.encode(first, second) }
    )
}
