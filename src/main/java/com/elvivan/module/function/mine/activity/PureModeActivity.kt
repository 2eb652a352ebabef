/*
 * Lets the user toggle push notifications and no-ad mode, both stored in AppSettings. initView
 * reads each switch's selected state from AppSettings, and every toggle re-syncs it, so the view
 * keeps no separate copy of the value.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityPureModeBinding
import me.charity.core.base.activity.BaseBindingActivity
import app.util.ToastUtil

//纯净模式
@Route(path = "/function/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {

    fun initView() {
        mBinding.apply {
            setClickListeners(noticePush, adSwitch)
            noticePush.isSelected = AppSettings.isPushOn
            adSwitch.isSelected = AppSettings.isNoADMode
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.notice_push -> {
                // The stored setting is flipped first and the view then mirrors it, which keeps
                // the two in step.
                AppSettings.isPushOn = !AppSettings.isPushOn
                mBinding.noticePush.isSelected = AppSettings.isPushOn
            }
            R.id.ad_switch -> {
                AppSettings.isNoADMode = !AppSettings.isNoADMode
                mBinding.adSwitch.isSelected = AppSettings.isNoADMode
                // The restart toast appears only when no-ad mode is switched on, not when it is
                // switched off.
                if (AppSettings.isNoADMode) {
                    //提示重新启动APP生效
                    ToastUtil.showToast("关闭广告功能将在重新启动APP后生效")
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is skipped
        // when either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName("纯净模式")
        initView()
    }
}
