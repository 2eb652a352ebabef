package app.test

import android.app.Application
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
