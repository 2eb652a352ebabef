package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setGone
import app.mvp.contract.EquityContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.EquityInfoBean
import com.elvivan.module.function.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.function.mine.adapter.EquityCodeAdapter
import com.elvivan.module.function.widget.dialog.EquityPackagePayXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import presenter.EquityCodeCenterPresenter

/**
 * 权益码中心: the user's equity codes; an unused code opens the package pay popup (WeChat Pay or
 * Alipay). Opened from the mine tab, or by a push or link with the code it brought (whose popup
 * opens at once); paid, it closes with RESULT_OK.
 */
@AndroidEntryPoint
@Route(path = "/function/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityContract.View2, EquityCodeCenterPresenter>(),
    EquityContract.View2 {

    @JvmField
    @Autowired(name = "equityCode")
    var mEquityCode: String? = null

    /** The pay popup's picture a push or link brought; the server's otherwise. */
    @JvmField
    @Autowired(name = "imageUrl")
    var mImageUrl: String? = null

    @Inject
    lateinit var mEquityCodeAdapter: EquityCodeAdapter

    private var popupImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName("权益码中心")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mEquityCodeAdapter
        mEquityCodeAdapter.setOnItemClickListener { _, _, position ->
            val code = mEquityCodeAdapter.getItem(position)
            if (code.status == 0) showPayPopup(code) else showToast("该权益码已使用")
        }
        presenter.loadEquity(mEquityCode)
    }

    override fun showEquity(info: EquityInfoBean) {
        popupImage = if (mImageUrl.isNullOrEmpty()) info.image else mImageUrl
        mEquityCodeAdapter.setList(info.list)
        mBinding.emptyText.setGone(info.list.isNotEmpty())
        info.list.firstOrNull { it.equity_code == mEquityCode && it.status == 0 }?.let { showPayPopup(it) }
        mEquityCode = null
    }

    private fun showPayPopup(code: EquityInfoBean.EquityCode) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(EquityPackagePayXPopup(this).apply {
                setXPopupImage(popupImage)
                setOnStartPayClickListener { pay, payMode ->
                    if (pay) presenter.pay(code, payMode)
                }
            })
            .show()
    }

    /**
     * Paid: the package is the user's; the opener goes on (MainActivity opens the face tab).
     */
    override fun showLoading() {
        showToast("开通成功")
        setResult(RESULT_OK)
        finish()
    }
}
