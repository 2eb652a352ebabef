/*
 * Shows an opening popup for the most recent pooled config, asking the presenter to load it once
 * the root view runs its posted task. A null bean or missing image goes straight to the center
 * page. Otherwise a popup that cannot be dismissed shows the image. Its click callback either
 * opens the center page or reports -1000, finishes and removes the config from the pool.
 */
package com.elvivan.module.alritia.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaOpenBinding
import com.elvivan.module.alritia.dialog.AlriTiaOpenXPopup
import app.alritia.AlriTiaPageCallbacks
import app.ext.navigateFromActivity
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import alritia.presenter.AlriTiaOpenPopPresenter
import app.solderen.AlriTiaConfigPool

@AndroidEntryPoint
@Route(path = "/alritia/AlriTiaOpenPopActivity")
class AlriTiaOpenPopActivity : Hilt_AlriTiaOpenPopActivity<ActivityAlriTiaOpenBinding, AlriTiaPageCallbacks.PageListener, AlriTiaOpenPopPresenter>(),
    AlriTiaPageCallbacks.PageListener{

    /**
     * Read once and shared by the popup callback and onCreate. It is removed from the pool only on
     * the decline path.
     */
    private val configBean by lazy { AlriTiaConfigPool.instance.getLastConfig() }
    private val popup by lazy {
        AlriTiaOpenXPopup(this).apply {
            // When isOpen is false the listener gets -1000 before finish, and the pooled config is
            // removed afterwards.
            setOnAlriTiaClickListener { isOpen ->
                if (isOpen) {
                    this@AlriTiaOpenPopActivity.navigateFromActivity("/alritia/AlriTiaCenterActivity", finish = true)
                } else {
                    configBean.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(-1000)
                    finish()
                    AlriTiaConfigPool.instance.removeLastConfig()
                }
            }
        }
    }

    override fun onPopBean(popBean: AlriTiaOpenPopBean?) {
        // An empty image URL is treated like a missing bean, so the popup is never shown without
        // an image.
        if (popBean == null || popBean.image_url.isNullOrEmpty()) {
            navigateFromActivity("/alritia/AlriTiaCenterActivity", finish = true)
        } else {
            showPopup(popBean.image_url!!)
        }
    }

    private fun showPopup(imgUrl: String) {
        popup.setAlriTiaOpenImage(imgUrl)
        // Outside touches and the back key are both disabled, so only the popup's own click
        // callback can close it.
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Returns the opposite of the base class default.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    /**
     * The back key is swallowed, so leaving goes through the popup choice.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is posted to the root view's queue, so it runs after onCreate has returned.
        mBinding.root.post { presenter.loadOpenPop(configBean.alriTiaPopStyle) }
    }
}
