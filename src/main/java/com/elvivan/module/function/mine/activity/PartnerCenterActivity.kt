/*
 * Shows a partner dashboard with the user's profile, invite code, rebate balance, team counts and
 * profit figures, and starts withdrawals. onCreate secures the window, sets up the title bar and
 * registers clicks, then refreshData asks the view model for user info and for profit and person
 * data for the selected periods. The overridden view methods showUserInfo, showProfit, showTeam
 * and showPage write the results into the binding. Two separate period selectors, each holding 1
 * to 4, change only in onClick and are then sent to the view model with their tabs' selected
 * state. showPage with status 0 opens a dialog that leads to WeChat authorization, and its result
 * goes back to the view model.
 */
package com.elvivan.module.function.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean
import com.elvivan.module.function.databinding.ActivityPartnerCenterBinding
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import app.aspect2.SingleClick
import auth.AuthConfig
import auth.AuthPlatform
import callback.AuthCallback
import viewmodel.PartnerViewModel
import app.ext.getDimenPixelFromContext
import app.ext.loadImage
import app.ext.navigateFromActivity
import app.mvp.contract.PartnerContract
import wechat.WechatAuthHelper
import me.charity.core.R as CoreR

@AndroidEntryPoint
@Route(path = "/function/mine/PartnerCenterActivity")
class PartnerCenterActivity :
    Hilt_PartnerCenterActivity<ActivityPartnerCenterBinding, PartnerContract.View2, PartnerViewModel>(),
    PartnerContract.View2 {
    /**
     * Set only by showUserInfo, so it stays null until user info arrives and tapping the code does
     * nothing before then.
     */
    private var inviteCode: String? = null

    /**
     * 1=今日业绩,2=昨日业绩,3=7日业绩,4=30日业绩
     */
    private var personPeriod = 1
    /**
     * Uses the same 1 to 4 codes as personPeriod but is kept separate, so the profit and person
     * tab rows select independently. Both start at 1, so the first load uses code 1.
     */
    private var profitPeriod = 1

    /**
     * Passed to the WeChat auth request. On success the returned data string, which may be null,
     * goes to the view model, and on failure a toast is shown.
     */
    private val authCallback = object : AuthCallback {
        override fun onSuccess(data: String?) {
            viewModel.authorizeWechat(data)
        }

        override fun onFailed(errorCode: Int, msg: String?) {
            showToast("授权失败，请稍后再试")
        }

        override fun onCancel() {

        }
    }

    /**
     * Status 0 asks the user to bind WeChat first. Any other status reloads user info, so the
     * shown rebate balance updates, and toasts that the request was received.
     */
    override fun showPage(status: Int) {
        if (status == 0) {
            showBindWechatDialog()
        } else {
            viewModel.refreshUserInfo()
            ToastUtil.showToast("我们已收到你的提现申请，工作日T+1到账，节假日及周末顺延")
        }
    }

    override fun hasTitleBar(): Boolean {
        // Returns the opposite of the base class's answer. This screen uses the titleBar from its
        // own binding, which onCreate configures.
        return !super.hasTitleBar()
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfoBean: UserInfoBean) {
        mBinding.userAvatar.loadImage(userInfoBean.avatar)
        mBinding.userName.text = userInfoBean.username
        inviteCode = userInfoBean.invite_code
        // With no code the view keeps its layout text. Otherwise the first span is sized from the
        // dp_13 dimension and the second is underlined. A tap anywhere on the view copies the
        // code.
        if (!inviteCode.isNullOrEmpty()) {
            SpanUtils.with(mBinding.userEquityCode)
                .append("权益码：$inviteCode")
                .setFontSize(getDimenPixelFromContext(CoreR.dimen.dp_13))
                .append("复制").setUnderline().create()
        }
        mBinding.rebateMoney.text = userInfoBean.rebate_money
        // Only an is_expired value of 3 hides the renew button and shows the end date. Every other
        // value shows the renew button instead.
        if (userInfoBean.is_expired == 3) {
            mBinding.renewVip.visibility = View.GONE
            mBinding.expireDate.visibility = View.VISIBLE
            mBinding.expireDate.text = "会员有效期：${userInfoBean.end_date}"
        } else {
            mBinding.renewVip.visibility = View.VISIBLE
            mBinding.expireDate.visibility = View.GONE
        }
    }

    private fun showBindWechatDialog() {
        // The popup is destroyed on dismiss, so each call builds a new one. Only a true click
        // result starts WeChat binding.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(this).apply {
                setContent(
                    "提示",
                    "提现需要先绑定微信，是否现在去绑定？",
                    "取消",
                    "去绑定"
                )
                setFocusButton(false)
                setOnMessageClickListener { click ->
                    if (click) bindWechat()
                }
            }).show()
    }

    private fun bindWechat() {
        val uiConfig = AuthConfig()
        uiConfig.setExtra("")
        WechatAuthHelper.requestAuth(AuthPlatform.WECHAT, this, uiConfig, authCallback)
    }

    override fun showTeam(partnerTeamBean: PartnerTeamBean) {
        with(mBinding) {
            totalUser.text = partnerTeamBean.total_user
            mySub.text = partnerTeamBean.my_sub
            mySubSub.text = partnerTeamBean.my_sub_sub
        }
    }

    /**
     * Registers 13 views with this activity as listener, and onClick tells them apart by id.
     */
    private fun initView() {
        with(mBinding) {
            setClickListeners(
                todayProfit, yesterdayProfit, sevenDaysProfit, thirtyDaysProfit,
                todayPerson, yesterdayPerson, sevenDaysPerson, thirtyDaysPerson,
                startWithdrawal, userEquityCode, renewVip, myProfitTitle, myTeamTitle
            )
        }
    }

    /**
     * Sends the same withdrawal call as the start_withdrawal button.
     */
    override fun continueWithdrawal() {
        viewModel.startWithdrawal()
    }

    /**
     * Loads user info, then profit and then person data. Each update call both marks its tabs and
     * loads data for the current period.
     */
    private fun refreshData() {
        viewModel.refreshUserInfo()
        updateProfitTabs()
        updatePersonTabs()
    }

    /**
     * Exactly one of the four tabs is selected for any code from 1 to 4. For example, personPeriod
     * 3 selects sevenDaysPerson and calls loadPerson(3).
     */
    private fun updatePersonTabs() {
        with(mBinding) {
            todayPerson.isSelected = personPeriod == 1
            yesterdayPerson.isSelected = personPeriod == 2
            sevenDaysPerson.isSelected = personPeriod == 3
            thirtyDaysPerson.isSelected = personPeriod == 4
        }
        viewModel.loadPerson(personPeriod)
    }

    override fun showProfit(partnerProfitBean: PartnerProfitBean) {
        with(mBinding) {
            totalRebate.text = partnerProfitBean.total_rebate
            myRebate.text = partnerProfitBean.my_rebate
            teamRebate.text = partnerProfitBean.team_rebate
        }
    }

    private fun updateProfitTabs() {
        with(mBinding) {
            todayProfit.isSelected = profitPeriod == 1
            yesterdayProfit.isSelected = profitPeriod == 2
            sevenDaysProfit.isSelected = profitPeriod == 3
            thirtyDaysProfit.isSelected = profitPeriod == 4
        }
        viewModel.loadProfit(profitPeriod)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.renew_vip -> navigateFromActivity(
                "/common/VIPCenterActivity",
                bundleOf("orderFrom" to "mine")
            )

            R.id.user_equity_code -> {
                // A null or empty code copies nothing and shows no toast.
                if (!StringUtils.isEmpty(inviteCode)) {
                    ClipboardUtils.copyText(inviteCode)
                    ToastUtil.showToast("已复制到剪切板")
                }
            }

            R.id.today_profit -> {
                profitPeriod = 1
                updateProfitTabs()
            }

            R.id.yesterday_profit -> {
                profitPeriod = 2
                updateProfitTabs()
            }

            R.id.seven_days_profit -> {
                profitPeriod = 3
                updateProfitTabs()
            }

            R.id.thirty_days_profit -> {
                profitPeriod = 4
                updateProfitTabs()
            }

            R.id.today_person -> {
                personPeriod = 1
                updatePersonTabs()
            }

            R.id.yesterday_person -> {
                personPeriod = 2
                updatePersonTabs()
            }

            R.id.seven_days_person -> {
                personPeriod = 3
                updatePersonTabs()
            }

            R.id.thirty_days_person -> {
                personPeriod = 4
                updatePersonTabs()
            }

            R.id.start_withdrawal -> viewModel.startWithdrawal()
            // Both titles open the same team screen.
            R.id.my_profit_title, R.id.my_team_title -> navigateFromActivity(
                "/function/mine/MyTeamActivity"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's contents out of screenshots and screen recordings. It is
        // set only when both recording settings are off.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the title bar for the status bar, and this activity receives its title bar events.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
        // Runs after initView, so tab clicks are wired before the first loads go out.
        refreshData()
    }

    /**
     * handleClick runs the given activity's onClick with the given view, so the same id dispatch
     * applies.
     */
    companion object {
        /** The woven click's own body, which [PartnerCenterClickInvoker] runs (the clicks run as written). */
        fun handleClick(activity: PartnerCenterActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
    }
}
