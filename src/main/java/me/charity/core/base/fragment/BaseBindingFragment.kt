/*
 * Base fragment that inflates its ViewBinding from the generic type, then in onViewCreated runs
 * ARouter injection, creates an activity launcher, optionally registers with EventBus and finally
 * calls initData. onResume and onPause become visibility hooks: onFirstVisible runs once per
 * instance on the first resume while not hidden, onVisible runs on each such resume, and
 * onInvisible runs on every pause. One loading popup is built lazily and reused by showLoading,
 * showLoadingDialog and dismissLoading.
 */
package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ext.setGone
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用内的Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared only in onDestroy; mBinding throws a NullPointerException
     * whenever this is null.
     */
    var binding: VB? = null
    var launcher: StartActivityLauncher? = null

    /** 非空的 ViewBinding */
    val mBinding: VB
        get() = binding!!

    /** 非空的 launcher */
    val mLauncher: StartActivityLauncher
        get() = launcher!!

    /** 页面数据是否加载完毕 */
    private var dataLoaded = false

    var loadingView: LoadingPopupView? = null

    /** 是否在该Fragment启用EventBus */
    open fun useEventBus() = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launcher = StartActivityLauncher(this)
        ARouter.getInstance().inject(this)
        // The view can be recreated on the same instance without onDestroy running, so this check
        // stops a second registration of the same subscriber.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs last so subclasses can already use injected fields, mLauncher and EventBus
        // subscriptions here.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        launcher = null
        // Mirrors the registration condition in onViewCreated.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }


    override fun onResume() {
        super.onResume()
        //判断页面数据是否加载，如果没加载，就调用 onFirstVisible 方法去加载数据
        if (!dataLoaded && !isHidden) {
            onFirstVisible()
            //页面数据加载完毕
            dataLoaded = true
        }
        if (!isHidden) {
            onVisible()
        }
    }


    /**
     * 页面第一次对用户可见
     * 基类中不写代码，交给子类重写
     */
    open fun onFirstVisible() {
    }

    /**
     * 页面对用户可见
     * 基类中不写代码，交给子类重写
     */
    open fun onVisible() {
    }

    /**
     * 页面对用户不可见
     * 基类中不写代码，交给子类重写
     */
    open fun onInvisible() {
    }

    /**
     * 数据填充
     */
    open fun initData() {
    }


    /**
     * 访问 View 设置点击事件
     */
    protected fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) {
        // Every view gets the same listener; an empty vararg leaves everything unchanged.
        for (view: View in views) {
            view.setOnClickListener(listener)
        }
    }

    override fun onClick(v: View) {
    }

    /** EventBus 后台线程消息接收 */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {}

    /** EventBus 主线程消息接收 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {}

    /** EventBus 后台线程粘性消息接收 */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {}

    /** EventBus 主线程粘性消息接收 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {}


    /**
     * Passing this routes the clicks to onClick, which subclasses override.
     */
    protected fun setOnClickListenersForViews(vararg views: View) {
        setOnClickListeners(this, *views)
    }



    fun showLoading(msg: String?) {
        showLoadingDialog(msg, cancelable = true)
    }

    fun showLoadingDialog(msg: String?, cancelable: Boolean) {
        // requireActivity throws if the fragment is not attached when the popup is first built.
        if (loadingView == null) {
            loadingView = XPopup.Builder(requireActivity()).apply {
                hasShadowBg(false)
                isLightStatusBar(true)
            }.asLoading(null, R.layout.xpopup_custom_center_loading, null)
        }
        loadingView?.apply {
            //显示取消当前页面加载
            // The title view is hidden when msg is null or empty.
            this.popupImplView.findViewById<View>(R.id.tv_title)?.setGone(msg.isNullOrEmpty())
            // Set again on every call because the popup is reused, so one caller's cancelable
            // choice does not carry over to the next; it governs both back press and outside
            // touch.
            this.popupInfo.isDismissOnBackPressed = cancelable
            this.popupInfo.isDismissOnTouchOutside = cancelable
            this.setTitle(msg)
            this.show()
        }
    }


    /**
     * 关闭加载动画
     */
    fun dismissLoading() {
        // Does nothing if no popup has been built yet.
        loadingView?.dismiss()
    }
}
