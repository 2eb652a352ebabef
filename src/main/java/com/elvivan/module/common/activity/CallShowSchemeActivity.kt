/*
 * Finishes itself straight away in onCreate, first routing to the splash screen when that is
 * needed; hasTitleBar inverts the base class's answer.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.databinding.ActivityCallShowSchemeBinding
import com.elvivan.module.common.util.AppSettings
import app.ext.navigateFromActivity
import me.charity.core.base.activity.BaseBindingActivity

class CallShowSchemeActivity : BaseBindingActivity<ActivityCallShowSchemeBinding>() {

    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A list size of one or less means no other activity is open, so there is nothing to
        // return to.
        if (!AppSettings.isAcceptAgreement || ActivityUtils.getActivityList().size <= 1) {
            navigateFromActivity("/app/entrance/SplashActivity")
        }
        finish()
    }

}
