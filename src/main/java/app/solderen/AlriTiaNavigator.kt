/*
 * Launches the order or subscription pages by filling a config bean through chained with-calls and
 * then navigating by route. Each navigator creates its own bean and pushes it into the shared pool
 * when it is built, so every setter writes into that pooled instance. The activity and fragment
 * are held through soft references, and a launch is silently skipped if the activity has already
 * been cleared.
 */
package app.solderen

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ext.navigateFromActivity
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import java.lang.ref.SoftReference

class AlriTiaNavigator(activity: Activity, fragment: Fragment?) {
    private var config: AlriTiaConfigBean = AlriTiaConfigBean()

    /**
     * Must stay below the config declaration, since initializers and init blocks run top to
     * bottom.
     */
    init {
        AlriTiaConfigPool.instance.addConfig(config)
    }

    private var activityRef: SoftReference<Activity?>? = SoftReference(activity)

    private var fragmentRef: SoftReference<Fragment?>? = SoftReference(fragment)

    /**
     * requireActivity throws if the fragment is not yet attached to an activity.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment)

    constructor(activity: Activity) : this(activity, null)


    fun withLoginType(loginType: Int): AlriTiaNavigator {
        config.userLoginType = loginType
        return this
    }

    fun withPageName(pageName: String): AlriTiaNavigator {
        config.currentPageName = pageName
        return this
    }

    fun withUserMobile(userMobile: String): AlriTiaNavigator {
        config.userMobile = userMobile
        return this
    }


    fun withAppName(appName: String): AlriTiaNavigator {
        config.appName = appName
        return this
    }


    fun withPopStyle(popStyle: Int): AlriTiaNavigator {
        config.alriTiaPopStyle = popStyle
        return this
    }

    fun withUseFunction(useFunction: String): AlriTiaNavigator {
        config.useFunction = useFunction
        return this
    }


    /**
     * Opens the same route as openSubscribe, differing only in passing pageFrom 2 instead of 1 and
     * leaving the listener untouched.
     */
    fun openCreateOrder() {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        } else {
            getActivity()?.apply {
                navigateFromActivity(
                    "/alritia/ACTIVITY_CREATE_ORDER",
                    bundleOf("pageFrom" to 2)
                )
            }
        }
    }

    private fun getActivity(): Activity? {
        return activityRef?.get()
    }


    /**
     * 打开退订页面
     */
    fun openUnsubscribe() {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        } else {
            getActivity()?.apply {
                navigateFromActivity("/alritia/AlriTiaUnsubscribeActivity")
            }
        }
    }

    /**
     * 打开领取页面
     * 参数 alriTiaSubscribeStatusListener 领取结果回调
     */
    fun openSubscribe(alriTiaSubscribeStatusListener: AlriTiaSubscribeStatusListener? = null) {
        if (activityRef == null) {
            throw NullPointerException("Activity cannot be null")
        } else {
            // The listener is stored on the pooled config before navigating, and a null argument
            // clears any previous one.
            config.alriTiaSubscribeStatusListener = alriTiaSubscribeStatusListener
            getActivity()?.apply {
                navigateFromActivity(
                    "/alritia/ACTIVITY_CREATE_ORDER",
                    bundleOf("pageFrom" to 1)
                )
            }
        }
    }
}
