/*
 * Screen that requests a membership order and routes the user onward once the order arrives. The
 * presenter answers through onOrder. A bean writes its order number, host number and encryption
 * field into the pool's last config, then opens a page chosen by mPageFrom and the pop style. A
 * null bean reports status -1 to the subscribe listener, finishes, and removes that config.
 */
package com.elvivan.module.alritia.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.alritia.bean.AlriTiaOrderBean
import com.elvivan.module.alritia.databinding.ActivityCreateOrderBinding
import app.alritia.AlriTiaOrderCallbacks
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import alritia.presenter.CreateOrderPresenter
import app.solderen.AlriTiaConfigPool

/**
 * 创建会员订单
 */
@AndroidEntryPoint
@Route(path = "/alritia/ACTIVITY_CREATE_ORDER")
class CreateOrderActivity :
    Hilt_CreateOrderActivity<ActivityCreateOrderBinding, AlriTiaOrderCallbacks.OrderListener, CreateOrderPresenter>(),
    AlriTiaOrderCallbacks.OrderListener {

    /**
     * 当前是从哪个界面过来开通会员的
     */
    @JvmField
    @Autowired(name = "pageFrom")
    var mPageFrom: Int = 1

    /**
     * 会员配置。创建订单基本需要的信息
     */
    private val alriTiaConfig by lazy {
        // Resolved on first access and then reused, so onOrder updates the same config object that
        // later screens read from the pool.
        return@lazy AlriTiaConfigPool.instance.getLastConfig()
    }

    /**
     * 是否禁用Back
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posting queues the request on the view's message queue, so it runs after onCreate has
        // returned.
        mBinding.root.post {
            presenter.createOrder(alriTiaConfig.currentPageName)
        }
    }

    override fun onOrder(bean: AlriTiaOrderBean?) {
        bean?.let {
            alriTiaConfig.apply {
                orderNo = bean.order_no
                hostNum = bean.host_number
                encryptionField = bean.encryption_field
            }
            if (mPageFrom == 2) {
                navigateFromActivity("/alritia/MusicZoneActivity", finish = true)
            } else {
                // For example, a pop style of -1 opens the center page, while 0 or any other value
                // opens the pop page.
                val jumpPath =
                    if (alriTiaConfig.alriTiaPopStyle == -1) {
                        "/alritia/AlriTiaCenterActivity"
                    } else {
                        "/alritia/AlriTiaOpenPopActivity"
                    }
                navigateFromActivity(jumpPath, finish = true)
            }
        } ?: let {
            alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(-1)
            finish()
            // Removing it keeps the failed order's config from remaining as the pool's last entry.
            AlriTiaConfigPool.instance.removeLastConfig()
        }
    }
}
