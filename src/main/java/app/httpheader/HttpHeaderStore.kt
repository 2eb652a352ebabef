/*
 * Keeps header values in one MMKV store, each property reading and writing its own key and
 * returning its default when unset.
 */
package app.httpheader

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object HttpHeaderStore : MMKVOwner("RxHttpHeader") {

    /**
     * Opened in multi-process mode so other processes opening this store ID share the same values.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * JvmStatic lets Java callers use these accessors statically.
     */
    @JvmStatic
    var userToken by mmkvString("")
    @JvmStatic
    var macAddress by mmkvString("")
    @JvmStatic
    var androidID by mmkvString("")
    @JvmStatic
    var mobileOAID by mmkvString("")
    @JvmStatic
    var mobileIMEI by mmkvString("")
    @JvmStatic
    var packageChannel by mmkvString("default")
    @JvmStatic
    var deviceNO by mmkvString("")
    @JvmStatic
    var userAgent by mmkvString("")
    @JvmStatic
    var memberCommercializeType by mmkvInt(1)

}
