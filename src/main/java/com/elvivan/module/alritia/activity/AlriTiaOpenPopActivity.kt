package com.elvivan.module.alritia.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaOpenBinding
import com.elvivan.module.alritia.dialog.AlriTiaOpenXPopup
import app.alritia.AlriTiaPageCallbacks
import dagger.hilt.android.AndroidEntryPoint
import ext.navigateActivityToFragment
import alritia.presenter.AlriTiaOpenPopPresenter
import app.solderen.AlriTiaConfigPool

@AndroidEntryPoint
@Route(path = "/alritia/AlriTiaOpenPopActivity")
class AlriTiaOpenPopActivity : BaseVMActivity<ActivityAlriTiaOpenBinding, AlriTiaPageCallbacks.OpenPop, AlriTiaOpenPopPresenter>(),
    AlriTiaPageCallbacks.OpenPop{

    /**
     * Read from the pool on first use, not at construction.
     */
    private val configBean by lazy { AlriTiaConfigPool.instance.lastConfig }
    private val popup by lazy {
        AlriTiaOpenXPopup(this).apply {
            setOnAlriTiaClickListener { isOpen ->
                if (isOpen) {
                    this@AlriTiaOpenPopActivity.navigateActivityToFragment("/alritia/AlriTiaCenterActivity", isFinish = true)
                } else {
                    // The listener is read before removeLastConfig runs.
                    configBean.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(-1000)
                    finish()
                    AlriTiaConfigPool.instance.removeLastConfig()
                }
            }
        }
    }

    override fun onPopBeanLoaded(popBean: AlriTiaOpenPopBean?) {
        // A missing or empty image skips the popup and opens the center page directly.
        if (popBean == null || popBean.image_url.isNullOrEmpty()) {
            navigateActivityToFragment("/alritia/AlriTiaCenterActivity", isFinish = true)
        } else {
            showPopup(popBean.image_url!!)
        }
    }

    private fun showPopup(imgUrl: String) {
        popup.setAlriTiaOpenImage(imgUrl)
        Ii11iIl1ll1l.iIll1I1li1Ii.iIll1I1li1Ii_2(this).lIlllIi1Il1il1lI(false)
            .Iiil1iliII(false)
            .I1iiIlIlIIl1l(popup)
            .lIlllIi1Il1il1lI()
    }

    override fun shouldBlockExit(): Boolean = !super.shouldBlockExit()

    /**
     * Back is ignored, so the popup's buttons are the only way to leave.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted, so the load starts after onCreate has returned.
        binding.root.post { presenter.loadOpenPop(configBean.alriTiaPopStyle) }
    }
}
