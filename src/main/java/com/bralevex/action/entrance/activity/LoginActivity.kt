/*
 * Runs the sign-in screen. It first tries a one-key login through OneKeyLoginUtil and falls back
 * to a phone-number and SMS-code form if that is not possible. The presenter drives the screen
 * through the ILoginContract.View callbacks: showLoading and onLoginFailed switch between the form
 * and a Lottie loading animation, onSmsCodeSent starts the resend countdown, and onLoginSuccess
 * leaves for the main screen. A muted, looping background video follows the activity lifecycle. A
 * local agreement flag decides whether a phone login is sent right away or only after the
 * agreement popup.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.AnalyticsEvents
import app.ext.getDimenFloatFromContext
import app.ext.navigateFromActivity
import app.ext.resolveColorFromContext
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.ActivityLoginBinding
import com.elvivan.module.common.util.LoginPageUtil
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.OneKeyLoginUtil
import com.elvivan.module.common.util.RawFileUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn
import contract.ILoginContract
import dagger.hilt.android.AndroidEntryPoint
import presenter.LoginPresenter

@Route(path = "/app/entrance/LoginActivity")
@AndroidEntryPoint
class LoginActivity :
    Hilt_LoginActivity<ActivityLoginBinding, ILoginContract.View, LoginPresenter>(),
    ILoginContract.View {

    private var lastBackPressTime = 0L
    /**
     * Starts unchecked each time the screen is created and is changed only by the agreement
     * toggle; mobile login reads it before sending a request.
     */
    private var agreementChecked = false

    /**
     * Created lazily on the first successful SMS send and bound to the activity lifecycle. It
     * counts down 60 seconds in 1-second ticks.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, (60 * 1000).toLong(), 1000L).apply {
            setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisRemaining: Long) {
                    // Integer division drops the remainder, so 45300 ms remaining shows as 45s.
                    mBinding.sendSmsCode.text = "重新获取${millisRemaining / 1000}s"
                }

                override fun onFinish() {
                    // Re-enables the button that onSmsCodeSent disabled, so a new code can be
                    // requested.
                    mBinding.sendSmsCode.apply {
                        text = "重新获取"
                        isEnabled = true
                    }
                }
            })
        }
    }

    override fun onLoginSuccess() {
        // Closes the one-key authorization page if it is still open, then opens the main screen
        // and finishes this one.
        JVerificationInterface.dismissLoginAuthActivity()
        navigateFromActivity("/app/entrance/MainActivity", finish = true)
    }

    override fun onLoginFailed() {
        // Reverses showLoading: the form comes back and the animation stops, so the user can retry
        // by hand.
        setFormVisible(true)
        setLoading(false)
    }

    override fun onSmsCodeSent() {
        // The button stays disabled until the countdown's onFinish runs.
        mBinding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    override fun showLoading() {
        // Hides the form and shows the animation; onLoginFailed, or a failed one-key step, undoes
        // this.
        setFormVisible(false)
        setLoading(true)
    }

    private fun setFormVisible(isVisible: Boolean) {
        mBinding.loginContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setLoading(isLoading: Boolean) {
        val loadingView = mBinding.loadingView
        if (isLoading) {
            // Guard stops the animation from restarting when loading is already visible, for
            // example when the presenter calls showLoading while the startup loading is still
            // running.
            if (loadingView.visibility != View.VISIBLE) {
                loadingView.apply {
                    visibility = View.VISIBLE
                    setAnimation(com.elvivan.module.function.R.raw.login_loading)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        } else {
            // Hiding always cancels the animation so the infinite repeat does not keep running off
            // screen.
            loadingView.apply {
                visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        // Leaves this activity as the only one in the stack, so a back press here cannot return to
        // an earlier screen.
        ActivityUtils.finishAllActivitiesExceptNewest()
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "login")
        )
        initView()
    }

    override fun onResume() {
        super.onResume()
        mBinding.backgroundVideo.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.backgroundVideo.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }

        val now = System.currentTimeMillis()
        // Two back presses within 2000 ms send the app home. A press at 10000 only stores the time
        // and shows a toast; a press at 11500 is 1500 ms later and goes home. A later press just
        // resets the window.
        if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now
            Toaster.show("再按一次退出应用")
        } else {
            ActivityUtils.startHomeActivity()
        }

        // Consuming every back press means super never finishes the activity on back.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player set up in initView and removes the keyboard listener registered there.
        mBinding.backgroundVideo.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * 处理一键登录
     */
    private fun startOneKeyAuth() {
        OneKeyLoginUtil.loginAuth(this, object : OneKeyLoginUtil.Callback {
            override fun onResult(code: Int, token: String?) {
                when (code) {
                    // 6000 表示授权成功
                    6000 -> {
                        // The authorization page is dismissed on both branches. Only the success
                        // code passes the token on to the presenter.
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.oneKeyLogin(token)
                    }
                    else -> {
                        JVerificationInterface.dismissLoginAuthActivity()
                        // Any other result code brings back the manual form, and the loading that
                        // initView started is cleared.
                        setLoading(false)
                        setFormVisible(true)
                    }
                }
            }

            override fun onEvent(code: Int, message: String?) {}
        })
    }

    fun initView() {
        // Clears any earlier customer-service login and the stored user info each time this screen
        // is created.
        Unicorn.logout()
        AppSettings.saveUserInfo(null)
        LoginPageUtil.setup(this)
        // 设置Vodplayer
        mBinding.backgroundVideo.apply {
            setTXVodPlayer(VodPlayerListener(this@LoginActivity))
            setLoop(true)
            setMute(true)
            setThumb(com.elvivan.module.res.R.mipmap.ic_splash)
            play(
                RawFileUtil.getPath(com.elvivan.module.res.R.raw.one_key_login, "one_key_login.mp4"),
                false
            )
        }

        // A keyboard height above zero swaps the form for the keyboard panel and moves the
        // container up. A height of zero restores the form and the original position.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                mBinding.apply {
                    loginForm.visibility = View.GONE
                    keyboardPanel.visibility = View.VISIBLE
                    // The container moves up by the keyboard height minus dp_35. For example, an
                    // 800 px keyboard with dp_35 at 100 px gives -700.
                    loginContainer.translationY =
                        -(height - this@LoginActivity.getDimenFloatFromContext(me.charity.core.R.dimen.dp_35))
                }
            } else {
                mBinding.apply {
                    loginForm.visibility = View.VISIBLE
                    keyboardPanel.visibility = View.GONE
                    loginContainer.translationY = 0f
                }
            }
        }

        setClickListeners(
            mBinding.sendSmsCode,
            mBinding.mobileLogin,
            mBinding.userAgreement
        )
        // The form stays hidden behind the loading animation until preLogin reports whether
        // one-key login can be used.
        setFormVisible(false)
        setLoading(true)
        setupAgreementText()
        OneKeyLoginUtil.preLogin(this, object : OneKeyLoginUtil.Callback {
            override fun onResult(code: Int, content: String?) {
                // 7000 表示可以使用一键登录
                if (code == 7000) {
                    startOneKeyAuth()
                } else {
                    setFormVisible(true)
                    setLoading(false)
                }
            }
        })
    }

    private fun setupAgreementText() {
        // Builds two clickable links in the theme colour, joined by a white separator. Each link
        // opens the agreement screen with type 1 or type 2.
        SpanUtils.with(mBinding.agreementText)
            .append("《用户协议》")
            .setClickSpan(
                resolveColorFromContext(com.elvivan.module.res.R.color.theme_color),
                false
            ) { startAgreementActivity(1) }
            .append("、")
            .setForegroundColor(resolveColorFromContext(com.elvivan.module.function.R.color.white))
            .append("《隐私政策》")
            .setClickSpan(
                resolveColorFromContext(com.elvivan.module.res.R.color.theme_color),
                false
            ) { startAgreementActivity(2) }
            .create()
        // A transparent highlight removes the colour block that a tapped link would otherwise
        // leave.
        mBinding.agreementText.highlightColor =
            resolveColorFromContext(com.elvivan.module.function.R.color.transparent)

        // The checkbox look follows the flag, so the first render matches the unchecked state.
        mBinding.userAgreement.isSelected = agreementChecked
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            com.bralevex.action.R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                mBinding.userAgreement.isSelected = agreementChecked
            }
            com.bralevex.action.R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // Passes the raw input on unchanged; this screen does no check before requesting
                // the code.
                presenter.sendSmsCode(mBinding.phoneInput.text.toString())
            }
            com.bralevex.action.R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                val phone = mBinding.phoneInput.text
                // Checks run in order: phone number, then code, then agreement. The first one that
                // fails shows a toast and stops.
                if (phone.isNullOrEmpty()) {
                    Toaster.show("请输入手机号")
                    return
                }
                val code = mBinding.codeInput.text
                if (code.isNullOrEmpty()) {
                    Toaster.show("请输入验证码")
                    return
                }
                if (agreementChecked) {
                    processMobileLogin()
                } else {
                    // Without agreement, the popup opens 200 ms later on the main thread, after
                    // the keyboard hide request above.
                    Handler(Looper.getMainLooper()).postDelayed({ showAgreementPopup() }, 200)
                }
            }
        }
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) {
        // Opens the shared agreement screen; the type extra tells it which text to show.
        navigateFromActivity(
            "/common/UserAgreementActivity",
            bundleOf("type" to type)
        )
    }

    @SingleClick
    private fun processMobileLogin() {
        // Sends the current text of both fields; onClick has already checked that neither is
        // empty.
        presenter.mobileLogin(
            phone = mBinding.phoneInput.text.toString(),
            code = mBinding.codeInput.text.toString()
        )
    }

    private fun showAgreementPopup() {
        // The popup is destroyed when dismissed. Its start-login action calls processMobileLogin
        // directly, without changing agreementChecked.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(LoginUserAgreementXPopup(this).apply {
                setOnStartLoginClickListener {
                    processMobileLogin()
                }
            })
            .show()
    }
}
