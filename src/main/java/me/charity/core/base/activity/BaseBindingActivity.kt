/*
 * Base activity that inflates a view binding from its generic type and can wrap it under a
 * standard title bar. In onCreate it also sets up the status bar, runs ARouter injection, creates
 * an activity result launcher and can register with EventBus. Subclasses control this through
 * hasTitleBar and isEventBusEnabled. The EventBus flag is read again in onDestroy, so it should
 * return the same value for the whole life of the activity. One loading popup is built lazily and
 * reused across calls.
 */
package me.charity.core.base.activity

import app.ext.getDimenFloatFromView
import app.ext.getDimenPixelFromView
import app.ext.resolveColorFromView
import app.ext.setGone
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity listens for view clicks and title bar events itself. onClick does nothing unless a
 * subclass overrides it.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    View.OnClickListener,
    OnTitleBarListener {
    /**
     * Set in onCreate before the content view is set, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    /** mBinding under the name the Kotlin screens use. */
    protected val binding: VB
        get() = mBinding
    /**
     * Stays null when hasTitleBar returns false, and setTitleName then does nothing.
     */
    protected var titleBar: TitleBar? = null
    private var loadingPopup: LoadingPopupView? = null
    protected lateinit var mStartActivityLauncher: StartActivityLauncher

    /** mStartActivityLauncher under the name the Kotlin screens use. */
    protected val startActivityLauncher: StartActivityLauncher
        get() = mStartActivityLauncher

    protected open fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    /**
     * Always lets back press and an outside touch dismiss the popup; use showLoadingPopup with
     * false to prevent that.
     */
    protected fun showLoading(message: String?) {
        showLoadingPopup(message, true)
    }

    /**
     * A tap on the title bar's left icon closes this screen.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    protected fun setTitleName(titleName: String) {
        titleBar?.setTitle(titleName)
    }

    protected open fun isEventBusEnabled(): Boolean = false

    // Keeps text size independent of the system font scale
    override fun attachBaseContext(context: Context) {
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0F
        super.attachBaseContext(context.createConfigurationContext(configuration))
    }

    protected open fun hasTitleBar(): Boolean = true

    override fun onClick(v: View) {}

    private fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    private fun createTitleBar(): TitleBar {
        return TitleBar(this).apply {
            setBackgroundColor(resolveColorFromView(R.color.white))
            setLeftIcon(R.mipmap.ic_black_finish)
            setLeftIconSize(
                getDimenPixelFromView(R.dimen.dp_26), getDimenPixelFromView(R.dimen.dp_26)
            )
            setTitleColor(resolveColorFromView(R.color.c_333333))
            setTitleSize(TypedValue.COMPLEX_UNIT_PX, getDimenFloatFromView(R.dimen.sp_18))
            setTitleStyle(Typeface.BOLD)
            setLineVisible(false)
            setOnTitleBarListener(this@BaseBindingActivity)
        }.also {
            // Kept so that setTitleName and onDestroy can reach the bar.
            titleBar = it
        }
    }

    // Vertical layout with the title bar above the binding root
    private fun createContentView(): View {
        return LinearLayoutCompat(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayoutCompat.VERTICAL

            addView(
                createTitleBar(),
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                getDimenPixelFromView(R.dimen.dp_48)
            )
            // ImmersionBar fits the title bar below the status bar, then asks for dark status bar
            // text so it shows against the white bar.
            ImmersionBar.setTitleBar(this@BaseBindingActivity, titleBar)
            ImmersionBar.with(this@BaseBindingActivity, false).apply {
                statusBarDarkFont(true)
                init()
            }
            addView(
                mBinding.root,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        }
    }

    protected fun setClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    // The popup is built once and reused; the title view is hidden when there is no message
    fun showLoadingPopup(message: String?, cancelableOutside: Boolean) {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this).apply {
                hasShadowBg(false)
                isLightStatusBar(true)
            }.asLoading(null, R.layout.xpopup_custom_center_loading, null)
        }
        loadingPopup?.let {
            it.popupImplView.findViewById<View>(R.id.tv_title)?.setGone(message.isNullOrEmpty())
            it.popupInfo.run {
                // Both dismiss flags are set again on every call, so a reused popup follows the
                // latest cancelableOutside value.
                isDismissOnBackPressed = cancelableOutside
                isDismissOnTouchOutside = cancelableOutside
            }
            it.setTitle(message)
            it.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the default status bar setup first; createContentView styles it again when there
        // is a title bar.
        ImmersionBar.with(this, false).init()
        // Fills this activity's ARouter @Autowired fields from the launching intent before the
        // binding is built.
        ARouter.getInstance().inject(this)
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        mStartActivityLauncher = StartActivityLauncher(this)
        // Resolves the binding class from this class's generic type argument, so each subclass
        // must give VB a concrete binding class.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        // Without a title bar, the binding root is the whole content view.
        super.setContentView(if (hasTitleBar()) createContentView() else mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the title bar's listener so the bar no longer holds a reference to this
        // activity.
        titleBar?.setOnTitleBarListener(null)
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {
    }

    @Subscribe(sticky = true, threadMode =
    ThreadMode.BACKGROUND)
    /**
     * Sticky handlers also receive the last sticky event of this type as soon as the activity
     * registers.
     */
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
    }

    @Subscribe(sticky = true, threadMode =
    ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
    }
}
