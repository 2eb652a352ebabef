/*
 * Exercises the AI chat screens through the app's real routes, dependency injection and
 * presenters, with the backend serving role lists, tutorials and a streamed reply that quotes the
 * question. Each test signs in a new user. openChat waits until templates, suggestion labels and
 * the history load have made sending possible. send types a question and records every state of
 * the reply bubble until it settles, and stored rows are read back from the presenter's Room
 * database to check what was kept locally.
 */
package com.elvivan.module.aichat

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import backend.BackendServer
import com.elvivan.module.aichat.activity.AICreateActivity
import com.elvivan.module.aichat.activity.UseTutorialActivity
import com.elvivan.module.aichat.widget.dialog.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.activity.AgreementActivity
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.AppSettings
import com.hjq.bar.TitleBar
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The AI chat through the app's routes, DI and presenters against the backend
 * replacement, whose chat streams a stand-in reply built from the question.
 */
class AIChatTest : AppTest() {
    private companion object {
        var nextMobile = 13800001700L
    }

    @Before
    fun signInAUser() {
        signIn((nextMobile++).toString())
        // The first-use guide of examples would cover the page.
        AppSettings.isAIChatExamplesGuideXPopupShow = false
    }

    /**
     * Role 101 is the default, with the name the tests expect in its replies.
     */
    private fun openChat(roleId: Long = 101, name: String = "美食顾问"): AIChatActivity {
        val intent = Intent(app, AIChatActivity::class.java).putExtra("chatGPTId", roleId).putExtra("chatName", name)
        val activity = Robolectric.buildActivity(AIChatActivity::class.java, intent).setup().get()
        // The templates, the suggestions and the history (after which questions go out) have come.
        waitUntil {
            activity.mChatTemplateAdapter.data.isNotEmpty() && activity.findViewById<ViewGroup>(R.id.tips_labels_view)!!.childCount > 0 &&
                activity.findViewById<TextView>(R.id.send_button)!!.isEnabled
        }
        return activity
    }

    /**
     * Newest first: index 0 is the latest message.
     */
    private val AIChatActivity.messages: List<ChatMessageBean> get() = mChatMessageAdapter.data

    /** Types and sends a question (past the click aspect's interval); returns the reply's texts as they showed. */
    private fun AIChatActivity.send(question: String): List<String> {
        val before = messages.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        findViewById<TextView>(R.id.input_edit_text)!!.text = question
        findViewById<TextView>(R.id.send_button)!!.performClick()
        val seen = mutableListOf<String>()
        // Once two new messages (the question and the reply) exist, each try reads the newest and
        // records its content only when it has changed, so seen holds each distinct streamed state
        // in order. The wait ends when the newest is on the reply side (place 2), no longer typing
        // and non-empty.
        waitUntil {
            val newest = messages.takeIf { it.size == before + 2 }?.first()
            newest?.content?.takeIf { it.isNotEmpty() && it != seen.lastOrNull() }?.let { seen += it }
            newest != null && newest.place == 2 && !newest.isTyping && !newest.content.isNullOrEmpty()
        }
        return seen
    }

    /**
     * Reads the first page of 30 rows for the conversation on the io scheduler and blocks for the
     * result.
     */
    private fun AIChatActivity.storedMessages(number: String): List<ChatMessageBean> =
        presenter.mElviVanRoom.database.chatMessageDao().getMessagePage(number, 1, 30).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun aRoleCard_opensTheChatWithTheRoleAndItsName() {
        val roles = Robolectric.buildActivity(AICreateActivity::class.java, Intent(app, AICreateActivity::class.java).putExtra("sceneId", 1L)).setup().get()
        waitUntil { roles.mAICreateClassifyAdapter.data.isNotEmpty() }
        // Scene 1: two categories, each a header and its two roles.
        assertEquals(6, roles.mAICreateClassifyAdapter.data.size)
        val recycler = roles.findViewById<RecyclerView>(R.id.recycler_view)!!
        idle()
        // Position 2 is the second role of the first category (0 is its header), which is role
        // 102.
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AIChatActivity::class.java.name, intent.component!!.className)
        assertEquals(102L, intent.getLongExtra("chatGPTId", 0))
        val chat = Robolectric.buildActivity(AIChatActivity::class.java, intent).setup().get()
        // The title bar is the first child of the layout's root and shows the role's name.
        val content = chat.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals("旅行规划师", (content.getChildAt(0) as TitleBar).title.toString())
        waitUntil { chat.mChatTemplateAdapter.data.isNotEmpty() }
    }

    @Test
    fun aTutorialRow_opensTheTutorialPageOfItsId() {
        val tutorial = Robolectric.buildActivity(UseTutorialActivity::class.java).setup().get()
        // Three tutorial rows; position 1 opens the agreement page as type 6 for id "2".
        waitUntil { tutorial.mUseTutorialAdapter.data.size == 3 }
        idle()
        tutorial.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getIntExtra("type", 0))
        assertEquals("2", intent.getStringExtra("businessId"))
        val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        val url = shadowOf(page.findViewById<android.webkit.WebView>(com.elvivan.module.common.R.id.web_view)).lastLoadedUrl
        // The page loads the backend's tutorial address with the id as its last query parameter.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/chatnovicetutorial?") && url.endsWith("&id=2"))
    }

    @Test
    fun sendingAQuestion_showsTheReplyAsItStreams_andStoresBothInRoom() {
        val chat = openChat()

        val seen = chat.send("今天吃什么？")

        val reply = seen.last()
        assertTrue(reply, reply.startsWith("【美食顾问】") && reply.contains("今天吃什么？"))
        // Each state of the bubble continues the one before it.
        seen.zipWithNext().forEach { (earlier, later) -> assertTrue(later, later.startsWith(earlier)) }
        // The question and its reply appear newest first.
        assertEquals(listOf(reply, "今天吃什么？"), chat.messages.map { it.content })
        val number = chat.messages.last().conversation_number!!
        // Both rows are stored newest first; the wait ends when the second row, the question,
        // reaches status 1.
        waitUntil { chat.storedMessages(number).let { it.size == 2 && it[1].status == 1 } }
        assertEquals(listOf(2 to reply, 1 to "今天吃什么？"), chat.storedMessages(number).map { it.place to it.content })
    }

    @Test
    fun reopeningTheConversation_showsItsHistory_fromRoomAndElseFromTheServer() {
        // The controller is kept so the first screen can be destroyed before the chat is reopened.
        val controller = Robolectric.buildActivity(AIChatActivity::class.java,
            Intent(app, AIChatActivity::class.java).putExtra("chatGPTId", 201L).putExtra("chatName", "写作助手")).setup()
        waitUntil { controller.get().findViewById<TextView>(R.id.send_button)!!.isEnabled }
        val reply = controller.get().send("写一句问候").last()
        val number = controller.get().messages.last().conversation_number!!
        waitUntil { controller.get().storedMessages(number).size == 2 }
        controller.pause().stop().destroy()

        // The second open reads the two rows from Room and shows them under the same conversation
        // number.
        val again = openChat(201, "写作助手")
        waitUntil { again.messages.size == 2 }
        assertEquals(listOf(reply, "写一句问候"), again.messages.map { it.content })
        assertEquals(number, again.messages.last().conversation_number)

        // Without the local rows, the server's copy of the conversation is shown (and stored again).
        again.presenter.mElviVanRoom.database.chatMessageDao().deleteMessagesByConversation(number)
            .subscribeOn(Schedulers.io()).blockingGet()
        // With the local rows gone, the third open fetches the conversation from the server and
        // stores both rows again.
        val third = openChat(201, "写作助手")
        waitUntil { third.messages.size == 2 }
        assertEquals(listOf(reply, "写一句问候"), third.messages.map { it.content })
        assertEquals(2, third.storedMessages(number).size)
    }

    @Test
    fun anEmptyQuestion_isNotSent() {
        val chat = openChat()
        // Two seconds pass first, so the tap isn't swallowed by the click interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Spaces alone count as empty: the tap shows a toast and adds no message.
        chat.findViewById<TextView>(R.id.input_edit_text)!!.text = "   "

        chat.findViewById<TextView>(R.id.send_button)!!.performClick()
        idle()

        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.messages.isEmpty())
    }

    @Test
    fun aQuestionPastTheFreeOnes_showsTheServersQuotaMessage() {
        val chat = openChat()
        val content = BackendServer.data("chat_content.json").asJsonObject
        // Uses up the number of free questions given in the backend's chat_content.json; the next
        // question gets the quota reply.
        repeat(content.get("free_times").asInt) { chat.send("第${it + 1}个问题") }

        chat.send("再问一个")

        assertEquals(content.get("quota_message").asString, ShadowToast.getTextOfLatestToast())
        // The quota text takes the reply's place above the question, and the VIP popup is added to
        // the decor view.
        assertEquals(listOf("体验次数用尽，请开通会员后重新发送问题", "再问一个"), chat.messages.take(2).map { it.content })
        val decor = chat.window.decorView as ViewGroup
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is ChatVIPOpenRemindXPopup })
    }
}
