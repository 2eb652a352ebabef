/*
 * Serves as a deep-link entry activity with no UI: onCreate reads the launching intent, forwards
 * to the main entrance route and finishes at once. Query parameters are packed into a
 * SchemeInfoBean together with the full URI string, after four /common/ route paths are rewritten
 * to their /function/ counterparts. An intent without data opens the main route with no bundle.
 */
package com.elvivan.module.function.push

import app.ext.navigateFromActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.elvivan.module.function.bean.SchemeInfoBean

class SchemeProcessActivity : Activity() {

    fun handleSchemeIntent(intent: Intent?) {
        if (intent?.data != null) {
            val uriData = intent.data!!
            // getQueryParameter returns null for a missing key, so any of these fields may be
            // null.
            val pushChannel = uriData.getQueryParameter("pushChannel")
            val pushType = uriData.getQueryParameter("pushType")
            var routePath = uriData.getQueryParameter("routePath")
            val pushValue = uriData.getQueryParameter("pushValue")
            val pushExtraParam = uriData.getQueryParameter("pushExtraParam")
            val pushExtraParam1 = uriData.getQueryParameter("pushExtraParam1")
            val imageUrl = uriData.getQueryParameter("imageUrl")
            val goodsId = uriData.getQueryParameter("goodsId")
            if (!routePath.isNullOrEmpty()) {
                // Only these four exact paths are remapped. For example,
                // /common/home/EffectPictureVideoActivity becomes
                // /function/home/EffectPictureVideoActivity, and any other path passes through
                // unchanged.
                when (routePath) {
                    "/common/reloading/ReloadingSpecialDetailsActivity" -> {
                        routePath = "/function/reloading/ReloadingSpecialDetailsActivity"
                    }
                    "/common/home/EffectPictureVideoActivity" -> {
                        routePath = "/function/home/EffectPictureVideoActivity"
                    }
                    "/common/reloading/extra/CallShowActivity" -> {
                        routePath = "/function/reloading/extra/CallShowActivity"
                    }
                    "/common/mine/EquityCodeCenterActivity" -> {
                        routePath = "/function/mine/EquityCodeCenterActivity"
                    }
                    else -> {}
                }
            }
            navigateFromActivity("/app/entrance/MainActivity", bundleOf("schemeInfoBean" to SchemeInfoBean(intent.data.toString(), pushChannel, pushType, routePath, pushValue, pushExtraParam, pushExtraParam1, imageUrl, goodsId)))
        } else {
            navigateFromActivity("/app/entrance/MainActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleSchemeIntent(intent)
        // Finishing right after navigating means this activity never stays open behind the main
        // screen.
        finish()
    }
}
