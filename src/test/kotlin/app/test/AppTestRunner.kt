package app.test

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, started like a device starts the app: each test is a new process
 * for the app's start-up (what androidx.startup, ARouter, the click aspect and PictureSelector keep in statics is
 * cleared, as in a new process), and the manifest's content providers (the androidx.startup
 * initializers) are installed before the Application is created.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val sandbox = super.getSandbox(method)
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        return sandbox
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        fun field(className: String, name: String) =
            Class.forName(className, true, loader).getDeclaredField(name).apply { isAccessible = true }
        field("androidx.startup.AppInitializer", "sInstance").set(null, null)
        field("com.alibaba.android.arouter.launcher.ARouter", "hasInit").set(null, false)
        field("com.alibaba.android.arouter.launcher._ARouter", "hasInit").set(null, false)
        Class.forName("com.alibaba.android.arouter.core.LogisticsCenter", true, loader).getMethod("suspend").invoke(null)
        // the click aspect's last-click times (Robolectric's clock starts again with each test)
        val clicks = field("app.aspect2.SingleClickAspect", "instance").get(null)
        (clicks.javaClass.getDeclaredField("lastClickTimes").apply { isAccessible = true }.get(clicks) as MutableMap<*, *>).clear()
        // and PictureSelector's, which drops a launch within 0.6 s of its last one as a double click
        field("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime").setLong(null, 0L)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
