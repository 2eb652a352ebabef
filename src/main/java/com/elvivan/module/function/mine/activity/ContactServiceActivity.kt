/*
 * Shows the contact-service screen. On creation it fills the hotline text from the routed website
 * config and makes the online-service view clickable; a click on it navigates to the service chat
 * route.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import app.ext.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.databinding.ActivityContactServiceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 联系客服: the service hotline of the website config (host_number) and the online chat.
 */
@AndroidEntryPoint
@Route(path = "/function/mine/ContactServiceActivity")
class ContactServiceActivity : Hilt_ContactServiceActivity<ActivityContactServiceBinding>() {
    @JvmField
    @Autowired(name = "bean")
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("联系客服")
        // A missing config or host_number puts empty text into the formatted hotline string
        // instead of failing.
        mBinding.serviceHotline.text = getString(R.string.mine_service_hotline, mWebsiteConfigBean?.host_number ?: "")
        setClickListeners(mBinding.onlineService)
    }

    override fun onClick(v: View) {
        // Only online_service is registered in onCreate, so this id check ignores any other view
        // passed in.
        if (v.id == R.id.online_service) {
            navigateFromActivity("/function/mine/ServiceIMActivity")
        }
    }
}
