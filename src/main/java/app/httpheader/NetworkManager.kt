package app.httpheader

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import converter.JsonConverter
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.cookie.CookieStore
import serialization.JsonProvider

object NetworkManager {
    /**
     * RxHttp uses this as the default domain for requests given only a path.
     */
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
                    File(context.externalCacheDir, "OkhttpCookie")
                )
            )
            .proxy(Proxy.NO_PROXY)


        val client = builder.build()
        // This installs the client and converter for all RxHttp calls, so it must run before any
        // request is built.
        RxHttpPlugins.init(client)
            .setDebug(false, true, 2)
            .setConverter(JsonConverter.create(JsonProvider.get()))
            .setOnParamAssembly { param ->
                if (param.method.isGet) {

                } else if (param.method.isPost) {

                }

                // This runs on every request as it is assembled, so headers reflect the user and
                // device state at send time, such as a token saved after login.
                param.addHeader("token", getUserToken2())
                param.addHeader("User-Agent", getUserAgent2())
                param.addHeader("channel", getPackageChannel2())
                param.addHeader("platform", "Android")
                param.addHeader("versioncode", AppUtils.getAppVersionCode().toString())
                param.addHeader("brandmodel", "${Build.BRAND}_${Build.MODEL}")
                param.addHeader("bundleid", AppUtils.getAppPackageName())
                param.addHeader("buildtype", "release")
                param.addHeader("os", "android")
                param.addHeader("imei", getMobileIMEI2())
                param.addHeader("oaid", getMobileOaid())
                param.addHeader("mac", getMacAddress2())
                param.addHeader("androidid", getAndroidId())
                param.addHeader("deviceno", getDeviceNo())
                param.addHeader("ringmembertype", getMemberCommercializeType2().toString())
            }
    }
}
