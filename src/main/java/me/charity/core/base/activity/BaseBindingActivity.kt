package me.charity.core.base.activity

import Ii11iIl1ll1l.iIll1I1li1Ii
import Il1IliiI11.il1ll1l1ll_2
import ext.getDimenFloatFromView
import ext.getDimenPixelFromView
import ext.resolveColorFromView
import ext.setGone
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.IlIiI1iIIliii1I_2
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import lIlIi1ilii1II1Il.iIlllillil1Iiii_2
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * Base activity that inflates VB, can place it under a title bar, and keeps one reusable loading
 * popup.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    View.OnClickListener,
    iIlllillil1Iiii_2 {
    /**
     * This is assigned in onCreate before setContentView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB
    /**
     * This stays null when hasTitleBar() returns false, so every use goes through a safe call.
     */
    protected var titleBar: TitleBar? = null
    private var loadingPopup: LoadingPopupView? = null
    protected lateinit var mStartActivityLauncher: StartActivityLauncher

    protected fun dismissLoading() {
        loadingPopup?.iII1i11iI11Ii11()
    }

    protected fun showLoading(message: String?) {
        // The popup is always cancelable outside here; call showLoadingPopup directly to pass
        // false.
        showLoadingPopup(message, true)
    }

    override fun Il1iII1i1iIl(bar: TitleBar?) {
        finish()
    }

    override fun ii1l1li1l1IIIli(bar: TitleBar?) {}

    override fun il1lIi11iIi11(bar: TitleBar?) {}

    protected fun setTitleName(titleName: String) {
        titleBar?.IIlI111I1lI1l1i(titleName)
    }

    protected open fun isEventBusEnabled(): Boolean = false

    // Keeps text size independent of the system font scale
    override fun attachBaseContext(context: Context) {
        val configuration = context.resources.configuration
        // With fontScale at 1.0, an sp dimension such as sp_18 converts exactly like 18dp.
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
            I1I1IIII11liil1(R.mipmap.ic_black_finish)
            iIillll1liI1l11(
                getDimenPixelFromView(R.dimen.dp_26), getDimenPixelFromView(R.dimen.dp_26)
            )
            iiIIlii1Ii(resolveColorFromView(R.color.c_333333))
            I1l1ii1ii111(0, getDimenFloatFromView(R.dimen.sp_18))
            liiII1l1llIli(1)
            lIIIlli1liillI(false)
            // onDestroy passes null to this same setter to drop the reference to the activity.
            li1il11I1lIII1(this@BaseBindingActivity)
        }.also {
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
            // createTitleBar has already run as the addView argument above, so titleBar is
            // non-null here.
            ImmersionBar.ilIiIiiIllIil(this@BaseBindingActivity, titleBar)
            ImmersionBar.iI1iIIiIilili1(this@BaseBindingActivity, false).apply{
                i1i1I1IliliIl1i(true)
                iiilll1I1il11()
            }
            // mBinding must already be inflated; onCreate assigns it before this method is called.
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
            loadingPopup = iIll1I1li1Ii.iIll1I1li1Ii_2(this).apply {
                i1il1Iil11II(false)
                iI1lllIiIlIiil(true)
            }.lIIIlli1liillI(null, R.layout.xpopup_custom_center_loading, null)
        }
        loadingPopup?.let {
            it.getPopupImplView().findViewById<View>(R.id.tv_title).setGone(message.isNullOrEmpty())
            // Both flags are reset on every call because the popup instance is shared across
            // calls.
            it.Ii1liIliiii1I.run {
                this.il1ll1l1ll = cancelableOutside
                this.iIll1I1li1Ii = cancelableOutside
            }
            it.iiI1Ii1I1IllIi(message)
            it.lIlllIi1Il1il1lI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.iI1iIIiIilili1(this, false).apply{
            iiilll1I1il11()
            iiilll1I1il11()
        }
        il1ll1l1ll_2.I1liI1IIliili1l().Ii1l111IliliI1(this)
        if (isEventBusEnabled()) {
            ii1l1II1l1Il.iIlllillil1Iiii_2.ilIil111iiil1().iIIilIIII1il(this)
        }
        mStartActivityLauncher = StartActivityLauncher(this)
        // This must run before the next line, which reads mBinding.root directly or through
        // createContentView.
        mBinding = IlIiI1iIIliii1I_2.iIlllillil1Iiii(this, layoutInflater)
        super.setContentView(if (hasTitleBar()) createContentView() else mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the activity that was passed in createTitleBar.
        titleBar?.li1il11I1lIII1(null)
        // This checks the same flag as onCreate, so an override must return a constant value or
        // the two calls fall out of step.
        if (isEventBusEnabled()) {
            ii1l1II1l1Il.iIlllillil1Iiii_2.ilIil111iiil1().I1Ii1ilIlIi(this)
        }
    }

    /**
     * With ThreadMode.BACKGROUND, overrides run off the main thread and must not touch views.
     */
    @ii1l1II1l1Il.IIIilI11l11ilIi_2(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {
    }

    @ii1l1II1l1Il.IIIilI11l11ilIi_2(sticky = true, threadMode =
    ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {
    }

    @ii1l1II1l1Il.IIIilI11l11ilIi_2(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
    }

    @ii1l1II1l1Il.IIIilI11l11ilIi_2(sticky = true, threadMode =
    ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
    }
}
