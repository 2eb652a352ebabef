/*
 * Persists three subscription-related URL strings in a named MMKV store, exposed as static-style
 * properties.
 */
package app.solderen

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object AlriTiaUrlStore : MMKVOwner("com.elvivan.module.alritia"){
    @JvmStatic
    var alriTiaSubscribeUrl by mmkvString()
    @JvmStatic
    var alriTiaUnsubscribeUrl by mmkvString()
    @JvmStatic
    var alriTiaMusicZoneUrl by mmkvString()

    /**
     * Opened in multi-process mode so other processes of the app share these values.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)
}
