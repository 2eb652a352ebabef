/*
 * Configures the shared OkHttp client and RxHttp's global settings for the app. init builds a
 * client with 15-second connect, read and write timeouts, a cookie jar stored under the app cache
 * directory, and a direct connection with no proxy, then hands it to RxHttpPlugins along with a
 * Gson converter. An assembly hook then adds auth, app and device headers to each outgoing
 * request, reading HttpHeaderStore on every call, so values changed there after init still reach
 * later requests.
 */
package app.httpheader

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.cookie.CookieStore

object NetworkManager {
    @JvmField
    @DefaultDomain
    var baseUrl = ""

    fun init(context: Application) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS) //设置超时
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cookieJar(
                CookieStore(
                    File(context.cacheDir, "OkhttpCookie")
                )
            )
            .proxy(Proxy.NO_PROXY)


        val client = builder.build()
        RxHttpPlugins.init(client)
            .setDebug(false, true, 2)
            .setConverter(GsonConverter.create(Gson()))
            .setOnParamAssembly { param ->
                if (param.method.isGet) {

                } else if (param.method.isPost) {

                }

                // The hook runs once per request, so these values are fetched fresh each time
                // rather than captured when init runs.
                param.addHeader("token", HttpHeaderStore.userToken)
                param.addHeader("User-Agent", HttpHeaderStore.userAgent)
                param.addHeader("channel", HttpHeaderStore.packageChannel)
                param.addHeader("platform", "Android")
                param.addHeader("versioncode", AppUtils.getAppVersionCode().toString())
                // Brand and model are joined with an underscore, giving a value shaped like
                // "BRAND_MODEL".
                param.addHeader("brandmodel", "${Build.BRAND}_${Build.MODEL}")
                param.addHeader("bundleid", AppUtils.getAppPackageName())
                // This is a fixed string and is not derived from the actual build variant.
                param.addHeader("buildtype", "release")
                param.addHeader("os", "android")
                param.addHeader("imei", HttpHeaderStore.mobileIMEI)
                param.addHeader("oaid", HttpHeaderStore.mobileOAID)
                param.addHeader("mac", HttpHeaderStore.macAddress)
                param.addHeader("androidid", HttpHeaderStore.androidID)
                param.addHeader("deviceno", HttpHeaderStore.deviceNO)
                param.addHeader("ringmembertype", HttpHeaderStore.memberCommercializeType.toString())
            }
    }
}
