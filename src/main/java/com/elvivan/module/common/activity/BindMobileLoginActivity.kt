/*
 * Binds a mobile number by logging the user in, first trying one-key login and otherwise showing
 * an SMS-code form. onCreate runs initView and then initData. initData starts one-key auth when it
 * is supported, and the presenter reports back through onSendCodeStarted, onLoginSuccess and
 * showLoginLayout. View clicks and agreement links go through weaveSingleClick to invokers, and
 * the companion functions forward them to clickBody and agreementBody. Every exit passes through
 * finishWithResult: resultCode becomes RESULT_OK only in onLoginSuccess, so any other close
 * returns 0.
 */
package com.elvivan.module.common.activity

import app.aspect2.weaveSingleClick
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import app.ext.setGone
import app.util.ToastUtil
import app.vip.VipRequester
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityBindMobileLoginBinding
import com.elvivan.module.common.util.OneKeyLoginUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import presenter.BindMobileLoginPresenter

/**
 * 绑定手机号
 */
@AndroidEntryPoint
@Route(path = "/common/BindMobileLoginActivity")
class BindMobileLoginActivity :
    Hilt_BindMobileLoginActivity<ActivityBindMobileLoginBinding, VipRequester.VipEventListener, BindMobileLoginPresenter>(),
    VipRequester.VipEventListener {

    // 是否允许返回
    @JvmField
    @Autowired(name = "mIsCanGoBack")
    var mIsCanGoBack: Boolean = true

    /**
     * Lazily built and tied to the activity lifecycle, it runs for 60,000 ms and ticks every 1,000
     * ms. It is created on the first start call.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000, 1000).apply {
            setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(remaining: Long) {
                    // Integer division truncates the remaining time, so 45,900 ms left shows as
                    // 45s.
                    mBinding.sendSmsCode.text = "重新获取${remaining / 1000}s"
                }

                // This is the only place that re-enables the send button after onSendCodeStarted
                // disables it.
                override fun onFinish() {
                    mBinding.sendSmsCode.text = "重新获取"
                    mBinding.sendSmsCode.isEnabled = true
                }
            })
        }
    }

    //是否同意选中协议
    private var isAgreementChecked = false

    // 结果码
    private var resultCode: Int = 0

    /**
     * The one-key cache is cleared and RESULT_OK is stored before finishWithResult, so the caller
     * sees success only on this path.
     */
    override fun onLoginSuccess() {
        ToastUtil.show("登录成功")
        OneKeyLoginUtil.clearCache(this)
        resultCode = RESULT_OK
        finishWithResult()
    }

    /**
     * The button is disabled before the countdown starts, which blocks repeat sends until onFinish
     * runs.
     */
    override fun onSendCodeStarted() {
        mBinding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    override fun showLoginLayout() {
        mBinding.mobileLoginLayout.setGone(false)
    }

    fun initView() {
        mBinding.run {
            // The close button is hidden when going back is not allowed, matching the check in
            // onBackPressed.
            pageFinish.setGone(!mIsCanGoBack)
            setClickListeners(pageFinish, userAgreement, sendSmsCode, mobileLogin)

            // Builds two clickable links, type 1 and type 2, joined by a separator that has colour
            // but no click action.
            userAgreementContent.run {
                SpanUtils.with(this)
                    .append("《用户协议》")
                    .setClickSpan(
                        this@run.resolveColorFromView(com.elvivan.module.res.R.color.theme_color),
                        false
                    ) {
                        startAgreementActivity(1)
                    }
                    .append("、")
                    .setForegroundColor(
                        this@run.resolveColorFromView(com.elvivan.module.res.R.color.theme_color)
                    )
                    .append("《隐私政策》")
                    .setClickSpan(
                        this@run.resolveColorFromView(com.elvivan.module.res.R.color.theme_color),
                        false
                    ) {
                        startAgreementActivity(2)
                    }
                    .create()
                // A transparent highlight stops a tapped link from leaving a coloured background.
                highlightColor = resolveColorFromView(R.color.transparent)
                // The view starts unselected because isAgreementChecked starts false.
                isSelected = isAgreementChecked
            }
        }
    }

    fun initData() {
        // When one-key login is unsupported, the SMS form is shown at once.
        if (OneKeyLoginUtil.isSupported()) {
            showLoadingPopup("请稍后", false)
            OneKeyLoginUtil.loginAuth(this, object : OneKeyLoginUtil.Callback {
                override fun onResult(code: Int, msg: String?) {
                    this@BindMobileLoginActivity.hideLoading()
                    // Result code 6000 is the only success case, and msg is then passed on as the
                    // login token. Any other code closes the auth page and falls back to the SMS
                    // form.
                    if (code == 6000) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.loginByToken(msg)
                    } else {
                        JVerificationInterface.dismissLoginAuthActivity()
                        mBinding.mobileLoginLayout.setGone(false)
                    }
                }

                // Only event code 2 hides the loading popup. Other events are ignored.
                override fun onEvent(code: Int, msg: String?) {
                    if (code == 2) {
                        this@BindMobileLoginActivity.hideLoading()
                    }
                }
            })
        } else {
            mBinding.mobileLoginLayout.setGone(false)
        }
    }

    /**
     * resultCode is still 0 unless onLoginSuccess ran first.
     */
    private fun finishWithResult() {
        setResult(resultCode)
        finish()
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) = weaveSingleClick(
        this, "startAgreementActivity", arrayOf(Int::class.javaPrimitiveType!!), arrayOf(type)
    ) { BindMobileTextInvoker(it) }

    /**
     * Static forwarders that let the woven click code reach the private bodies of this activity.
     */
    companion object {
        /** The agreement link's own body, which the aspect runs through [BindMobileTextInvoker]. */
        @JvmStatic
        fun openUserAgreement(activity: BindMobileLoginActivity, type: Int, joinPoint: org.aspectj.lang.JoinPoint) = activity.agreementBody(type)

        /** The click's own body, which the aspect runs through [BindMobileViewClickInvoker]. */
        @JvmStatic
        fun handleViewClick(activity: BindMobileLoginActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)
    }

    private fun agreementBody(type: Int) {
        navigateFromActivity("/common/UserAgreementActivity", bundleOf("type" to type))
    }

    /**
     * The raw field text is sent without trimming.
     */
    private fun requestLogin() {
        presenter.login(
            mBinding.mobileInput.text.toString(),
            mBinding.smsCodeInput.text.toString()
        )
    }

    /**
     * The popup opens 200 ms after the click. Its start-login button calls requestLogin directly
     * and does not set isAgreementChecked, so a later click shows the popup again.
     */
    private fun showAgreementPopupDelayed() {
        mBinding.mobileLogin.postDelayed({
            XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(LoginUserAgreementXPopup(this).apply {
                    setOnStartLoginClickListener {
                        requestLogin()
                    }
                })
                .show()
        }, 200)
    }

    /**
     * The exit animation is set after super.finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_anim_silent, R.anim.activity_anim_down_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only on first launch.
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    /**
     * Returns the inverse of the base class's value.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    /**
     * When going back is not allowed, the back press is ignored. super is never called, so
     * finishWithResult alone sets the result.
     */
    override fun onBackPressed() {
        if (mIsCanGoBack) {
            finishWithResult()
        }
    }

    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { BindMobileViewClickInvoker(it) }

    private fun clickBody(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finishWithResult()
            }

            R.id.user_agreement -> {
                // Each tap toggles the flag, and the view's selected state follows it.
                isAgreementChecked = !isAgreementChecked
                mBinding.userAgreement.isSelected = isAgreementChecked
            }

            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The countdown does not start here. It waits for the presenter to call
                // onSendCodeStarted.
                presenter.sendCode(mBinding.mobileInput.text.toString())
            }

            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Checks run in order: mobile number, then code, then agreement. Only the first
                // failure is shown.
                if (mBinding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                if (mBinding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入验证码")
                    return
                }
                if (isAgreementChecked) {
                    requestLogin()
                } else {
                    showAgreementPopupDelayed()
                }
            }
        }
    }
}
