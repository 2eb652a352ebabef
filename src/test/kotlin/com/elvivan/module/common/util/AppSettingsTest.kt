/*
 * Tests AppSettings' persistence as plain JUnit tests under AppTestRunner. The values are written
 * through AppSettings and read back by reopening the same MMKV IDs in multi-process mode, as the
 * next start of the app would, so each check shows what reached storage. The defaults passed to
 * decode are the opposite of the expected values, so a key that was never written fails the check.
 */
package com.elvivan.module.common.util

import app.httpheader.HttpHeaderStore
import app.test.AppTestRunner
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppSettingsTest {

    /** A new store over the same file, as the next start of the app opens it. */
    private fun reopened(id: String) = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)

    @Test
    fun aSignedInUserReadsBackAfterARestartOfTheStore() {
        // The token goes to HttpHeaderStore's store, not AppSettings' own, as the check below
        // reads it.
        AppSettings.saveUserInfo(UserInfoBean(id = 7L, token = "token-7", mobile = "13800000007", isMember = 1, is_tourist = 0))
        AppSettings.guideFunctionBean = HomeFunctionBean(id = 3L, title = "换脸", route_path = "/function/x")

        val store = reopened(AppSettings.mmapID)
        assertTrue(store.decodeBool("isLogin", false))
        assertEquals(7L, store.decodeLong("userId", 0L))
        assertTrue(store.decodeBool("isMember", false))
        assertFalse(store.decodeBool("isTourist", true))
        assertEquals("13800000007", store.decodeString("userMobile", null))
        assertEquals("token-7", reopened(HttpHeaderStore.mmapID).decodeString("userToken", null))
        assertEquals("换脸", store.decodeParcelable("guideFunctionBean", HomeFunctionBean::class.java)?.title)

        // Saving null signs out: isLogin becomes false and isTourist becomes true.
        AppSettings.saveUserInfo(null)
        assertFalse(reopened(AppSettings.mmapID).decodeBool("isLogin", true))
        assertTrue(reopened(AppSettings.mmapID).decodeBool("isTourist", false))
    }

    @Test
    fun remoteConfigKeepsTheServersAdSpacesAndFillsOnlyTheMissingOnes() {
        // Only the splash space is given. The reward space falls back to its placeholder ID, and a
        // duration of 0 still gives a 15 s hot-splash time.
        AppSettings.applyRemoteConfig(
            ConfigBean(ad_config = ConfigBean.AdConfig(advert = 1, gro_more_splash_space = "9001", duration = 0))
        )
        assertEquals("9001", AppSettings.groMoreSplashSpace)
        assertEquals("GROMORE_REWARD_SPACE_ID", AppSettings.groMoreRewardSpace)
        assertEquals(15, AppSettings.hotSplashADShowTime)
        // advert 1 turns the default ad display on.
        assertTrue(AppSettings.isDefaultADShow)
    }
}
