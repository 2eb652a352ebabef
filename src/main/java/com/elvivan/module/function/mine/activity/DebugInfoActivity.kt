/*
 * Shows a debug screen that lists app, user, network, push and ad settings as one text block.
 * Tapping the text copies all of it to the clipboard. The title bar's right button opens an input
 * dialog filled in with the current base URL. Confirming the dialog saves the entered value to
 * AppSettings.innerTestUrl and relaunches the app after 500 ms from a main-looper handler.
 */
package com.elvivan.module.function.mine.activity

import app.util.ToastUtil
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ext.resolveColorFromView
import app.ext.resolveStringFromContext
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityDebugInfoBinding
import dialog.input.InputDialog
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Registered with ARouter under this path, so the screen is opened by route rather than by class
 * reference.
 */
@Route(path = "/function/mine/DebugInfoActivity")
class DebugInfoActivity : BaseBindingActivity<ActivityDebugInfoBinding>() {

    /**
     * Runs when the right title button is tapped. The dialog starts from NetworkManager.baseUrl,
     * so editing begins with the domain in use, and confirming passes the entered text to
     * saveDomainAndRelaunch.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        InputDialog(this)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setInput("域名", "", NetworkManager.baseUrl, "域名") { saveDomainAndRelaunch(it) }
            .show()
    }


    /**
     * Only debugInfo is registered through setClickListeners, so every click that reaches here
     * copies the whole info text.
     */
    override fun onClick(v: View) {
        ClipboardUtils.copyText(mBinding.debugInfo.text)
        ToastUtil.showToast("已复制到剪切板")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("调试信息")
        // If titleBar is null, the right-hand change-domain button is never set up, and
        // onRightClick cannot be reached from it.
        titleBar?.run {
            setRightTitle("修改域名")
            setRightTitleColor(resolveColorFromView(R.color.c_333333))
        }
        // Built once in onCreate, so values that change later are not shown until the screen is
        // recreated. Each ad-slot line shows the stored id and whether it differs from the literal
        // compared here; a stored value equal to that literal prints false.
        mBinding.debugInfo.text =
            "应用名称：${resolveStringFromContext(com.elvivan.module.res.R.string.build_app_name)}" +
                    "\n\n应用包名：${AppUtils.getAppPackageName()}" +
                    "\n\n应用版本：${AppUtils.getAppVersionName()}" +
                    "\n\n当前安装包渠道：${HttpHeaderStore.packageChannel}" +
                    "\n\n当前用户id：${AppSettings.userId}" +
                    "\n\n当前用户token：${HttpHeaderStore.userToken}" +
                    "\n\n当前用户手机：${AppSettings.userMobile}" +
                    "\n\n游客账号绑定模式：${AppSettings.touristLoginMethod}（1：付费强绑定，2：付费非强绑定，3：启动强登录）" +
                    "\n\n服务端下发设备标识：${HttpHeaderStore.deviceNO}" +
                    "\n\n推送设备标识：${JPushInterface.getRegistrationID(this)}" +
                    "\n\nUser_Agent：${HttpHeaderStore.userAgent}" +
                    "\n\n接口域名：${NetworkManager.baseUrl}" +
                    "\n\n极光appKey：${MetaDataUtils.getMetaDataInApp("JPUSH_APPKEY")}" +
                    "\n\n穿山甲/GroMore appId：YOUR_GROMORE_APP_ID" +
                    "\n\n开屏/是否云配：${AppSettings.groMoreSplashSpace}/${AppSettings.groMoreSplashSpace != "102439884"}" +
                    "\n\n插全屏/是否云配：${AppSettings.groMoreInterstitialFullSpace}/${AppSettings.groMoreInterstitialFullSpace != "102439698"}" +
                    "\n\n横屏信息流/是否云配：${AppSettings.groMoreHorizontalFeedSpace}/${AppSettings.groMoreHorizontalFeedSpace != "102440082"}" +
                    "\n\n竖屏信息流/是否云配：${AppSettings.groMoreVerticalFeedSpace}/${AppSettings.groMoreVerticalFeedSpace != "102440527"}" +
                    "\n\ndraw信息流/是否云配：${AppSettings.groMoreDrawSpace}/${AppSettings.groMoreDrawSpace != "102439699"}" +
                    "\n\n激励视频/是否云配：${AppSettings.groMoreRewardSpace}/${AppSettings.groMoreRewardSpace != "102439885"}" +
                    "\n\n彩铃商业化开关是否打开：${if (AppSettings.isAlriTiaEnable) "是" else "否"}" +
                    "\n\n当前用户是否符合彩铃会员订购资格：${if (AppSettings.isUserCanJoinAlriTia) "是" else "否"}"
        // Sends taps on the info text to onClick.
        setClickListeners(mBinding.debugInfo)
    }

    companion object {
        // Stores the entered domain and restarts the app after a short delay so it takes effect
        private fun saveDomainAndRelaunch(domain: String?) {
            // A null input is stored as an empty string, so this setting never receives null.
            AppSettings.innerTestUrl = domain ?: ""
            // The relaunch runs on the main thread 500 ms later, after this call returns and the
            // dialog callback has finished.
            Handler(Looper.getMainLooper()).postDelayed({ relaunchApp() }, 500L)
        }

        private fun relaunchApp() {
            // Passing true makes the utility kill the current process as it restarts the app.
            AppUtils.relaunchApp(true)
        }
    }
}
