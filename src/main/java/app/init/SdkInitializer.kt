/*
 * Runs app startup setup. It registers a foreground/background listener that decides when to show
 * the hot-start splash, sets the server base URL and channel, gives the WebView data directory a
 * per-process suffix, escapes the User-Agent, and writes device identifiers into HttpHeaderStore.
 * The countdown timer and the listener share the hotSplashPending flag: the timer sets it when the
 * background time runs out, and the next foreground event consumes it. initSdks sets the WebView
 * suffix before running the SDK initializers. It only computes the User-Agent and device IDs in
 * the main process.
 */
package app.init

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.startup.AppInitializer

import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager

import channel.ChannelConfig

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.bralevex.action.app.BuglyInitializer
import com.bralevex.action.app.FacePPSegmentInitializer
import com.bralevex.action.app.GroMoreInitializer
import com.bralevex.action.app.JPushInitializer
import com.bralevex.action.app.NvsStreamingInitializer
import com.bralevex.action.app.TXVideoPlayerInitializer
import com.bralevex.action.app.UMengInitializer
import com.bralevex.action.app.UnicornInitializer
import com.bralevex.action.entrance.activity.HotSplashActivity
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.entrance.activity.SplashActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter

/**
 * 统一SDK初始化入口。
 */

object SdkInitializer {
    /**
     * Only the timer's onFinish sets this, and only onForeground clears it, so it carries the
     * "background long enough" signal across the switch.
     */
    private var hotSplashPending = false

    /** 应用在后台停留时间超过热启广告展示间隔 */
    private val countDownTimer: CountDownTimer by lazy {
        // Because of lazy, hotSplashADShowTime is read once, on first use. A value of 5 gives a
        // 5000 ms countdown with 1000 ms ticks, and later changes to the setting have no effect.
        CountDownTimer(null, AppSettings.hotSplashADShowTime * 1000L, 1000L)
            .apply {
                setListener(object : CountDownTimer.CountDownListener {
                    override fun onFinish() {
                        // Only a countdown that runs to the end sets the flag. A timer stopped
                        // early leaves the flag as it was.
                        hotSplashPending = true
                    }
                })
            }
    }

    /**
     * 注册前后台切换监听 - 用于热启动(应用在后台一段时间后再次回到前台)广告显示
     */
    fun registerLifecycleCallbacks() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                JPushInterface.setBadgeNumber(Utils.getApp(), 0) //角标数值清零
                // Stopping here means that coming back before the interval ends cancels the
                // countdown, so no hot splash is shown for that trip to the background.
                countDownTimer.stop() //始终停止计时

                if (hotSplashPending) {
                    // The flag is cleared before navigating, so one background period opens at
                    // most one hot splash.
                    hotSplashPending = false
                    activity.navigateFromActivity("/app/entrance/HotSplashActivity")
                }
            }

            override fun onBackground(activity: Activity) {
                // Backgrounding from the splash, hot splash or login screens never starts the
                // timer, so these screens cannot trigger a hot splash.
                val needStartTimer = AppSettings.isHotSplashADShow &&
                        activity !is SplashActivity &&
                        activity !is HotSplashActivity &&
                        activity !is LoginActivity
                if (needStartTimer) {
                    countDownTimer.apply {
                        // Calling stop before start restarts the countdown from its full length,
                        // instead of continuing a leftover countdown.
                        stop()
                        start()
                    }
                }
            }
        })
    }

    /**
     * 获取进程名称
     */
    @Suppress("DEPRECATION")
    fun getProcessName(application: Application): String? {
        (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.apply {
            forEach {
                // The current process is found by matching its PID. If no entry matches, the
                // method returns null.
                if (it.pid == android.os.Process.myPid())
                    return it.processName
            }
        }
        return null
    }

    /**
     * 单独初始化推直播与分割相关的SDK
     */
    fun initSegmentSdks(application: Application) {
        // Only these two components are started here, separately from the set that initSdks runs.
        AppInitializer.getInstance(application).run {
            initializeComponent(NvsStreamingInitializer::class.java)
            initializeComponent(FacePPSegmentInitializer::class.java)
        }
    }

    /**
     * 配置BaseUrl，本地保存的接口地址为空时使用默认地址
     */
    fun initServerUrl(application: Application) {
        // Non-main processes skip both the base URL assignment and the channel setup.
        if (ProcessUtils.isMainProcess()) {
            AppSettings.innerTestUrl.let {
                // An empty saved test URL falls back to the built-in default address.
                NetworkManager.baseUrl = it.ifEmpty { "https://server.example/index.php" }
            }
            initChannel(application = application) //初始化应用渠道
        }
    }

    private fun initChannel(application: Application) { //初始化应用渠道
        val umengChannelName: String? = try {
            // Only NameNotFoundException is caught. A missing UMENG_CHANNEL key yields null.
            application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("UMENG_CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        ChannelConfig.setup(application)
        // A null channel, whether from a missing key or a failed lookup, is stored as "default".
        HttpHeaderStore.packageChannel = umengChannelName ?: "default"
    }

    /**
     * 非主包名进程设置WebView数据目录后缀，避免多进程共用WebView数据目录。
     */
    fun setWebViewDataSuffix(application: Application) {
        getProcessName(application).let {
            // setDataDirectorySuffix needs API 28. The process whose name equals the package name
            // keeps the default directory, and every other process gets its own name as the
            // suffix.
            if (Build.VERSION.SDK_INT >= 28
                && AppUtils.getAppPackageName() != it
            )
                WebView.setDataDirectorySuffix(it!!)
        }
    }

    /**
     * 处理User-Agent header，非可见ASCII字符转义后保存
     */
    fun saveSanitizedUserAgent(application: Application) {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            // If WebView cannot supply a default agent, the JVM's http.agent property is used
            // instead.
            System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        userAgent.forEach { char ->
            sb.append(
                when (char.code > 0x1F && char.code < 0x7F) {
                    true -> char
                    else -> String.format("\\u%04x", char.code)
                }
            )
        }
        //初始化Ua
        HttpHeaderStore.userAgent = sb.toString()
    }

    /**
     * DeviceId init
     */
    @SuppressLint("MissingPermission")
    fun initDeviceIds(application: Application) {
        // register is called before the first getOAID call below.
        DeviceIdentifier.register(application)
        val moible_oaid = DeviceIdentifier.getOAID(application)
        // Empty values and any value containing twelve consecutive zeros are rejected, so
        // mobileOAID keeps its previous value in those cases.
        if (moible_oaid.isNotEmpty() && !moible_oaid.contains("000000000000"))
            HttpHeaderStore.mobileOAID = moible_oaid
        //再次获取
        if (HttpHeaderStore.mobileOAID.isEmpty()) {
            // 获取OpenAnonymousID
            DeviceID.getOAID(application, object : IGetter {
                override fun onOAIDGetError(error: Exception) = Unit

                override fun onOAIDGetComplete(result: String) {
                    result.run {
                        if (length > 0 && !contains("000000000000"))
                            HttpHeaderStore.mobileOAID = this
                    }
                }
            })
        }
        //android Id
        if (HttpHeaderStore.androidID.isEmpty()) {
            val androidId: String = DeviceIdentifier.getAndroidID(application)
            HttpHeaderStore.androidID = androidId
        }
        //设备IMEI
        if (HttpHeaderStore.mobileIMEI.isEmpty()) {
            val telephoneIMEI: String = DeviceIdentifier.getIMEI(application)
            HttpHeaderStore.mobileIMEI = telephoneIMEI
        }
        //设备mac
        if (HttpHeaderStore.macAddress.isEmpty()) {
            val macAddress: String = DeviceUtils.getMacAddress()
            HttpHeaderStore.macAddress = macAddress
        }
    }

    /**
     * 初始化：通过AppInitializer手动初始化各SDK的Initializer
     *
     * @param application Application
     */
    fun initSdks(application: Application) {
        // Android requires the data directory suffix to be set before a process first uses
        // WebView, so this call comes before any SDK initializer runs.
        setWebViewDataSuffix(application) //设置WebView数据后缀
        AppInitializer.getInstance(application).run {
            initializeComponent(JPushInitializer::class.java)
            initializeComponent(BuglyInitializer::class.java)
            initializeComponent(UMengInitializer::class.java)
            initializeComponent(TXVideoPlayerInitializer::class.java)
            initializeComponent(GroMoreInitializer::class.java)
            initializeComponent(UnicornInitializer::class.java)
        }
        // The User-Agent and device IDs are stored only when running in the main process.
        if (ProcessUtils.isMainProcess()) {
            saveSanitizedUserAgent(application)
            initDeviceIds(application) //DeviceId init
        }
    }
}
