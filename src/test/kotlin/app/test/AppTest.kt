package app.test

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import app.init.SdkInitializer
import backend.BackendServer
import backend.SmsGateway
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A test of the app's jobs: the backend replacement runs for the test class, and the app's domain
 * setting points at it the app's own way before each test.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: BackendServer

        /** WeChat's signing certificate, the one the served WeChat SDK checks the WeChat app by. */
        private const val WECHAT_CERTIFICATE =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    protected val app: Application
        get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtBackend() {
        forgetEarlierActivities()
        AppSettings.innerTestUrl = backend.baseUrl()
        SdkInitializer.initServerUrl(app)
    }

    /**
     * blankj's app-status tracking (the hot splash's foreground/background) keeps the activities
     * and listeners of earlier tests in statics; a new process starts with none.
     */
    private fun forgetEarlierActivities() {
        val tracking = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        fun field(name: String) = tracking.getDeclaredField(name).apply { isAccessible = true }
        val instance = field("INSTANCE").get(null)
        (field("mActivityList").get(instance) as MutableList<*>).clear()
        (field("mStatusListeners").get(instance) as MutableList<*>).clear()
        mapOf("mForegroundCount" to 0, "mConfigCount" to 0, "mIsBackground" to false).forEach { (name, value) ->
            field(name).set(instance, value)
        }
    }

    /** The last SMS code the backend sent to this number. */
    protected fun smsCode(mobile: String): String = Regex("\\d{6}").find(SmsGateway.lastMessage(mobile)!!)!!.value

    /** Signs a user in on the backend by SMS code and saves the user the app's way. */
    protected fun signIn(mobile: String): UserInfoBean {
        post("/index/login/get_captcha_v2", "mobile" to mobile)
        val data = post("/index/login/login", "mobile" to mobile, "code" to smsCode(mobile)).getAsJsonObject("data")
        return Gson().fromJson(data, UserInfoBean::class.java).also { AppSettings.saveUserInfo(it) }
    }

    protected fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).post(form).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    /** A WeChat app as the WeChat SDK finds it: WeChat's certificate and its pay entry. */
    protected fun installWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERTIFICATE))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry")
                }
            }
        })
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, while RxJava's io threads answer. */
    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    protected fun <T : Any> waitUntilNotNull(value: () -> T?): T {
        var result: T? = null
        waitUntil {
            result = value()
            result != null
        }
        return result!!
    }
}
