/*
 * Tests binding a mobile by SMS code. A tourist account for one device is made on the backend and
 * saved into AppSettings the way a login is saved, then BindMobileLoginActivity is built and
 * filled in through the bind extension. A successful bind is checked on both sides: the same
 * backend record and the same AppSettings user. A refused bind is checked by its toast and by
 * unchanged state.
 */
package com.elvivan.module.common.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.test.AppTest
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Binding a mobile to a tourist's account, by SMS code, against the backend replacement.
 */
class BindMobileLoginTest : AppTest() {

    /** A tourist of this device, signed in on the backend and saved the app's way. */
    private fun signInTourist() = backend.state.signInTourist("device-1").also {
        // Parses the backend's user view into UserInfoBean, so that AppSettings holds the tourist
        // as the signed-in user.
        AppSettings.saveUserInfo(Gson().fromJson(it.view(), UserInfoBean::class.java))
    }

    private fun openBindMobile(): BindMobileLoginActivity {
        val intent = Intent(app, BindMobileLoginActivity::class.java).putExtra("mIsCanGoBack", false)
        // idle runs the startup work the screen posts, so the form is ready to be filled in.
        return Robolectric.buildActivity(BindMobileLoginActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun BindMobileLoginActivity.bind(mobile: String) {
        findViewById<TextView>(R.id.mobile_input)!!.text = mobile
        findViewById<View>(R.id.send_sms_code)!!.performClick()
        // Waiting for the send button to go disabled gives the code request time to reach the
        // backend before smsCode reads the code for this mobile.
        waitUntil { !findViewById<View>(R.id.send_sms_code)!!.isEnabled }
        findViewById<TextView>(R.id.sms_code_input)!!.text = smsCode(mobile)
        findViewById<View>(R.id.user_agreement)!!.performClick()
        findViewById<View>(R.id.mobile_login)!!.performClick()
    }

    @Test
    fun aTourist_bindsAMobileByItsSmsCode() {
        val tourist = signInTourist()
        val activity = openBindMobile()
        // No one-key login here: the SMS form shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mobile_login_layout)!!.visibility)
        assertTrue(AppSettings.isTourist)

        activity.bind("13700000001")

        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The tourist's own record gains the mobile and stops being a tourist, so no new account
        // is made.
        assertEquals("13700000001", tourist.mobile)
        assertEquals(0, tourist.info.get("is_tourist").asInt)
        // The same account, now bound.
        assertFalse(AppSettings.isTourist)
        assertEquals("13700000001", AppSettings.userMobile)
        assertEquals(tourist.id, AppSettings.userId)
    }

    @Test
    fun aMobileOfAnotherAccount_isNotBound() {
        // Another account takes this mobile first; the tourist sign-in then replaces it in
        // AppSettings.
        signIn("13700000002")
        val tourist = signInTourist()
        val activity = openBindMobile()

        activity.bind("13700000002")

        // The refusal shows only as this toast. The screen stays open and neither side changes.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该手机号已绑定其他账号" }
        assertFalse(activity.isFinishing)
        assertEquals("", tourist.mobile)
        assertTrue(AppSettings.isTourist)
    }
}
