/*
 * Exercises the partner recruitment, collection, team, partner-centre and face-video screens under
 * Robolectric. Each test signs a user in and reaches a screen through a mine-tab row or banner, or
 * by an ARouter route. waitForStarted takes started intents from the shadow application, open
 * builds them, and click performs a click and then idles the main looper so the handlers' posted
 * work runs. Results go back by hand: a finished screen's result is read from its shadow and
 * delivered to the caller with receiveResult. Outcomes are checked through toasts, adapter data
 * and the marks the backend records for the user.
 */
package com.elvivan.module.function.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineFragment
import com.bralevex.action.wxapi.WXEntryActivity
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.ApplyPartnerActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.MyTeamActivity
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream
import com.elvivan.module.function.mine.activity.FaceVerificationActivity

/** The partner, collection, team and face-video screens, each reached from the mine tab the way a user gets there. */
class PartnerAndCollectionTest : AppTest() {

    /**
     * The type-1 banner leads to recruitment, whose adapter holds eight entries. Applying is
     * refused while the phone is empty and succeeds once name, phone and content are all set.
     */
    @Test
    fun partnerRecruitment_applyingWithNameAndPhoneSubmitsAndFinishes_anEmptyPhoneIsRefused() {
        signIn("13800001001")
        val mine = openMineTab()
        val banners = mine.mMineBannerAdapter
        waitUntil { banners.data.isNotEmpty() }
        // The banner listener is invoked directly with the index of the first type-1 banner; the
        // view argument is just the fragment's root.
        banners.getOnItemClickListener()!!.onItemClick(banners, mine.requireView(), banners.data.indexOfFirst { it.type == 1 })
        val recruitment = open(waitForStarted()) as PartnerRecruitmentActivity
        assertEquals(8, recruitment.mPartnerRecruitmentAdapter.data.size)

        click(recruitment.findViewById(R.id.contract_us))
        val apply = open(waitForStarted()) as ApplyPartnerActivity
        apply.findViewById<EditText>(R.id.name_edit)!!.setText("张三")
        // With the name set but the phone empty, the screen stays open and only the toast reports
        // the refusal.
        click(apply.findViewById(R.id.contract_us))
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(apply.isFinishing)

        apply.findViewById<EditText>(R.id.phone_edit)!!.setText("13900001001")
        apply.findViewById<EditText>(R.id.content_edit)!!.setText("短视频推广")
        click(apply.findViewById(R.id.contract_us))
        // The submit reaches the backend asynchronously, so finishing is awaited first; the
        // recorded mark joins name, phone and content with single spaces.
        waitUntil { apply.isFinishing }
        assertTrue(backend.state.userByMobile("13800001001").marks.contains("partner apply 张三 13900001001 短视频推广"))
    }

    /**
     * Two templates are collected over HTTP before the screen opens, so the list must show them in
     * that order. Uncollecting in the preview yields RESULT_OK, and delivering it reloads the list
     * down to 102.
     */
    @Test
    fun myCollection_listsTheCollectedTemplates_andUncollectingInThePreviewRemovesOne() {
        val user = signIn("13800001002")
        listOf("101", "102").forEach { collect(user.token!!, it) }
        val collection = openStarted(openMineTab().requireView().findViewById(com.elvivan.module.skin.R.id.user_collection)) as MyCollectionActivity
        // The tab fragment is matched by simple class name because its class is not referenced
        // here; its view may exist only after a frame, hence nextFrame inside the poll.
        val tab = waitUntilNotNull { nextFrame(); collection.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CollectionVideoFaceListFragment" }?.view }
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as MyCollectionFaceAdapter
        waitUntil { adapter.data.map { it.customBusinessId } == listOf(101L, 102L) }

        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        val intent = waitForStarted()
        assertEquals(ReloadingPreviewActivity::class.java.name, intent.component?.className)
        assertEquals(3, intent.getIntExtra("pageFrom", 0))
        val preview = Robolectric.buildActivity(ReloadingPreviewActivity::class.java, intent).setup().get()
        // ViewPager2's first child is its internal RecyclerView, through which a page's view
        // holder is found by position.
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
        val page = waitUntilNotNull { nextFrame(); pager.findViewHolderForAdapterPosition(0)?.itemView }
        // A page before arrives: the rows move down, and the tap still uncollects the page's own template.
        (pager.adapter as ReloadingPreviewAdapter).run { addData(mutableListOf(getItem2(1)), true) }
        // Three frames let the inserted page lay out and the positions shift before the earlier
        // page's view is tapped.
        repeat(3) { nextFrame() }
        click(page.findViewById(R.id.video_collection))
        // The preview reports the uncollect by setting RESULT_OK on itself; the wait checks the
        // result code, not whether the screen finished.
        waitUntil { shadowOf(preview).resultCode == Activity.RESULT_OK }

        // Nothing delivers the preview's result to the collection screen on its own here, so it is
        // handed over explicitly; the screen answers by reloading its list.
        shadowOf(collection).receiveResult(intent, Activity.RESULT_OK, null)
        waitUntil { adapter.data.map { it.customBusinessId } == listOf(102L) }
    }

    /**
     * The team screen's all-members list (mTeamType 0) first holds five entries. Choosing the
     * seven-day filter narrows the same fragment's list to three members, in the order asserted.
     */
    @Test
    fun myTeam_theTimeFilterListsWhoJoinedInThePeriod() {
        signIn("13800001003")
        ARouter.getInstance().build("/function/mine/MyTeamActivity").navigation(app)
        val team = open(waitForStarted()) as MyTeamActivity
        val all = waitUntilNotNull { nextFrame(); team.supportFragmentManager.fragments.filterIsInstance<MyTeamListFragment>().firstOrNull { it.mTeamType == 0 } }
        waitUntil { nextFrame(); all.mMyTeamListAdapter.data.size == 5 }

        click(team.findViewById(R.id.time_select))
        // The filter option sits in a popup on the window, so it is found from the decor view
        // rather than from the activity's content.
        click(team.window.decorView.findViewById(R.id.nealy_7_days_select))
        // The same fragment instance is polled, so the filter must reload its adapter in place.
        waitUntil { nextFrame(); all.mMyTeamListAdapter.data.map { it.username } == listOf("小明", "小红", "小刚") }
    }

    /**
     * The total shows 29.70 at first and 39.60 once seven-day profit is chosen, while the team
     * rebate stays 0.00. Withdrawing opens a bind dialog whose submit fails because WeChat is not
     * installed.
     */
    @Test
    fun partnerCentre_showsTheServersProfitForAPeriod_andAWithdrawalWithoutWeChatIsRefused() {
        signIn("13800001004")
        ARouter.getInstance().build("/function/mine/PartnerCenterActivity").navigation(app)
        val centre = open(waitForStarted())
        val total = centre.findViewById<TextView>(R.id.total_rebate)!!
        // Figures arrive asynchronously from the backend, so the formatted text is awaited.
        waitUntil { total.text.toString() == "29.70" }
        click(centre.findViewById(R.id.seven_days_profit))
        waitUntil { total.text.toString() == "39.60" }
        assertEquals("0.00", centre.findViewById<TextView>(R.id.team_rebate)!!.text.toString())

        // Withdrawing first asks to bind WeChat, whose authorisation fails without WeChat here.
        click(centre.findViewById(R.id.start_withdrawal))
        // The dialog's submit button appears only after the click and lives in the decor view, so
        // it is polled for there.
        click(waitUntilNotNull { centre.window.decorView.findViewById<View>(com.elvivan.module.common.R.id.submit_button) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "授权失败，请稍后再试" }
    }

    /**
     * With WeChat installed, the authorisation request is sent to the WeChat package. The test
     * plays WeChat's answer by calling WXEntryActivity.onResp with errCode 0, after which both the
     * bind and the withdrawal reach the backend.
     */
    @Test
    fun partnerCentre_weChatsAuthorisationCode_bindsWeChat_andTheWithdrawalGoesOn() {
        signIn("13800001006")
        // Unlike the previous test, which leaves WeChat out and gets the failure toast.
        installWeChat()
        ARouter.getInstance().build("/function/mine/PartnerCenterActivity").navigation(app)
        val centre = open(waitForStarted())
        click(centre.findViewById(R.id.start_withdrawal))
        click(waitUntilNotNull { centre.window.decorView.findViewById<View>(com.elvivan.module.common.R.id.submit_button) })

        // The app asks the WeChat app, and WeChat answers the app with the user's code.
        assertEquals("com.tencent.mm", waitForStarted().component?.packageName)
        // A fresh WXEntryActivity receives the response, so the answer has to reach the waiting
        // centre from outside the activity that asked.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wechat-code" })

        waitUntil { ShadowToast.getTextOfLatestToast() == "我们已收到你的提现申请，工作日T+1到账，节假日及周末顺延" }
        // Both marks are required: the WeChat bind and the withdrawal it lets go on.
        assertTrue(backend.state.userByMobile("13800001006").marks.containsAll(listOf("partner wechat", "partner withdrawn")))
    }

    /**
     * In settings, the upload dialog needs a URL and a ticked agreement before it starts the face
     * screen. That screen's result carries an imageUrl, which settings sends together with the
     * URL.
     */
    @Test
    fun faceVideo_fromSettings_returnsTheCheckedFacesUrl_whichSettingsSends() {
        signIn("13800001005")
        val settings = openStarted(openMineTab().requireView().findViewById(com.elvivan.module.skin.R.id.set_up))
        click(settings.findViewById(R.id.upload_video))
        val decor = settings.window.decorView
        decor.findViewById<EditText>(R.id.video_url)!!.setText("https://v.example/face.mp4")
        click(decor.findViewById(R.id.submit))
        assertEquals("请确认并勾选授权协议", ShadowToast.getTextOfLatestToast())
        click(decor.findViewById(R.id.agree))
        click(decor.findViewById(R.id.submit))
        val intent = waitForStarted()
        val face = Robolectric.buildActivity(FaceVerificationActivity::class.java, intent).setup().get()

        // CameraX runs up to the capture here; from the picture file on, the screen's own check.
        val picture = File(app.cacheDir, "face_video.jpg")
        // A single-colour 400×400 JPEG stands as the captured picture for the view model's check.
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        FileOutputStream(picture).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // uploadFace is called directly with the file path, skipping the camera preview and
        // capture.
        face.viewModel.uploadFace(picture.absolutePath)
        waitUntil { face.isFinishing }
        val result = shadowOf(face).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(face).resultCode)
        // The face screen's result intent goes to settings, which sends it with the earlier URL;
        // the expected mark joins the URL and the returned imageUrl.
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, result)
        val sent = "face video https://v.example/face.mp4 ${result.getStringExtra("imageUrl")}"
        waitUntil { backend.state.userByMobile("13800001005").marks.contains(sent) }
    }

    // --- helpers ---

    private fun collect(token: String, id: String) {
        // ctype and type are both 1 for the collect call these tests make; the token header ties
        // the collection to the signed-in user.
        val form = FormBody.Builder().add("id", id).add("ctype", "1").add("type", "1").build()
        // execute is synchronous, so the collection exists before any screen opens; close releases
        // the response.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/index/memberupgrade/addCollection").header("token", token).post(form).build()).execute().close()
    }

    /**
     * 20 ms of looper time passes one frame, so layout and work posted for the next frame run.
     */
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun openMineTab(): MineFragment {
        // Reuses MineScreensTest's host, which supplies the Hilt component the mine fragment
        // needs.
        val host = Robolectric.buildActivity(MineScreensTest.HostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        // Typed as MineFragment so tests can reach mMineBannerAdapter.
        return mine as MineFragment
    }

    private fun openStarted(view: View?): Activity {
        click(view)
        return open(waitForStarted())
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun click(view: View?) {
        view!!.performClick()
        // Idling after every click lets the handler's posted work and any started loads run before
        // the next step.
        idle()
    }

    /**
     * Consumes one started intent per call, so each call must follow exactly one start.
     */
    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }
}
