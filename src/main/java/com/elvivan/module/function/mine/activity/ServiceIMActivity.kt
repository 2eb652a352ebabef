/*
 * Opens an online customer service chat by embedding the Unicorn SDK's message fragment. onCreate
 * secures the window and enables keyboard handling. startServiceChat then builds a ConsultSource
 * whose group id comes from the routed serviceGroup extra, asks Unicorn for the fragment and
 * places it in fragment_container_view. If no fragment is returned, the user is told and the
 * activity closes.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import me.charity.core.base.activity.BaseBindingActivity
import app.util.ToastUtil

//联系客服
@Route(path = "/function/mine/ServiceIMActivity")
class ServiceIMActivity : BaseBindingActivity<ActivityServiceImBinding>() {

    private var messageFragment: ServiceMessageFragment? = null

    @JvmField
    @Autowired(name = "serviceGroup")
    var mServiceGroup: String? = null

    /**
     * A null or empty serviceGroup falls back to a fixed group id. Otherwise the string must parse
     * as a Long, or toLong throws NumberFormatException.
     */
    fun startServiceChat() {
        // 请求聊天界面时的来源页信息
        val source = ConsultSource(null, "联系客服", null)
        // 设置分组ID
        source.groupTmpId =
            if (mServiceGroup.isNullOrEmpty()) 483193481L
            else mServiceGroup!!.toLong()
        messageFragment = Unicorn.newServiceFragment(
            "在线客服",
            source,
            null
        )
        // With no fragment there is nothing to show, so the screen closes right after the toast.
        if (messageFragment == null) {
            ToastUtil.showToast("暂时无法联系客服")
            finish()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        try {
            transaction.replace(R.id.fragment_container_view, messageFragment!!)
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
            // Any exception from replace or commit is only printed, which leaves the container
            // empty.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            // keyboardEnable lets the layout adjust when the soft keyboard opens over the chat
            // input.
            keyboardEnable(true)
        }.init()
        setTitleName("在线客服")
        startServiceChat()
    }
}
