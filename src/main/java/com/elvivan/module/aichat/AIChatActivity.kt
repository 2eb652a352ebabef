/*
 * The presenter drives this screen through the ChatViewCallback methods: onCreate asks for a
 * conversation, onConfigSaved stores it and requests page 1 of history, templates and suggestions,
 * and onMessagesLoaded enables sending once page 1 arrives. A send sets replying and calls the
 * presenter. onMessageUpdated then adds the question and an empty typing bubble,
 * onConversationStarted and onConversationRenamed set that bubble's text, and every ending
 * callback goes through finishReply. The list is laid out reversed, so position 0 is the newest
 * message at the bottom. Button and template taps go through SingleClickAspect to the companion's
 * body functions.
 */
package com.elvivan.module.aichat

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aichat.presenter.AIChatPresenter
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.chat.callback.ChatCallbacks.ChatViewCallback
import app.ext.navigateFromActivity
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.aichat.adapter.ChatMessageAdapter
import com.elvivan.module.aichat.adapter.ChatTemplateAdapter
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.aichat.databinding.ActivityAiChatBinding
import com.elvivan.module.aichat.widget.ChatLinearLayoutManager
import com.elvivan.module.aichat.widget.dialog.ChatExamplesGuideXPopup
import com.elvivan.module.aichat.widget.dialog.ChatTemplateClassifyXPopup
import com.elvivan.module.aichat.widget.dialog.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The chat with an AI role (chatGPTId, chatName): the conversation is created (or the server's
 * open one reused) when the page opens, its history shows newest at the bottom (Room first, then
 * the server), and a question's reply streams into its bubble as it arrives. Above the input are
 * the question templates and the suggested questions; "new conversation" starts an empty one, a
 * long press on a reply reports it, and the title bar opens the use tutorial.
 */
@AndroidEntryPoint
@Route(path = "/chatgpt/ChatActivity")
class AIChatActivity :
    Hilt_AIChatActivity<ActivityAiChatBinding, ChatViewCallback, AIChatPresenter>(),
    ChatViewCallback {

    /**
     * Filled from the launch intent by the ARouter injector and keeps 0 when the extra is absent.
     * It reaches the presenter through toInt(), which keeps only the low 32 bits, so 4294967297
     * becomes 1.
     */
    @Autowired(name = "chatGPTId")
    @JvmField
    var chatGPTId = 0L

    @Autowired(name = "chatName")
    @JvmField
    var chatName: String? = null

    @Inject
    lateinit var mChatMessageAdapter: ChatMessageAdapter

    @Inject
    lateinit var mChatTemplateAdapter: ChatTemplateAdapter

    /**
     * Null until the presenter delivers a config; while it is null, sending and history paging
     * return early.
     */
    private var conversationConfig: ConversationConfigBean? = null

    /**
     * Its scrolling is switched off while a reply streams and back on in finishReply.
     */
    private lateinit var chatLayoutManager: ChatLinearLayoutManager

    /** True from a question's sending until its reply has ended; no other question goes out meanwhile. */
    private var replying = false

    /** The role's reply bubble while it streams in. */
    private var replyMessage: ChatMessageBean? = null

    /**
     * A 1-based page of stored history. Paging increments it before the request, so
     * onMessagesLoaded can tell a first page (replace) from a later one (append).
     */
    private var page = 1
    /**
     * True only when the last page came back full: 30 items keep paging on, while 12 or null end
     * it. A history of exactly 30 costs one more request.
     */
    private var hasMorePages = false
    /**
     * Set before each history request and cleared when it lands, so scrolling cannot stack
     * requests.
     */
    private var loadingPage = false

    /** The avatar of the user's side: the presenter puts it on the user's messages (place 1). */
    override val currentModel: String?
        get() = AppSettings.userAvatar

    /** The avatar of the role's side: the presenter puts it on the role's messages. */
    override val currentConversationId: String?
        get() = conversationConfig?.avatar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and recordings unless either recording
        // setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName(chatName.orEmpty())
        titleBar?.setRightTitle(getString(R.string.aichat_use_tutorial))
        // The views are set up before the conversation request, so its callbacks find the adapters
        // and layout manager in place.
        initView()
        presenter.createConversation(chatGPTId.toInt())
    }

    private fun initView() {
        // Reversed: position 0 sits at the bottom, so inserting at 0 shows a message as the
        // newest, and later history pages appended at the end appear above it.
        chatLayoutManager = ChatLinearLayoutManager(this).apply { reverseLayout = true }
        mBinding.messageRecyclerView.layoutManager = chatLayoutManager
        mBinding.messageRecyclerView.adapter = mChatMessageAdapter
        mChatMessageAdapter.setOnItemLongClickListener { _, _, position ->
            val message = mChatMessageAdapter.getItem(position)
            // Only the role's finished messages can be reported: the user's own (place 1) and a
            // streaming bubble are skipped. The press is consumed either way.
            if (message.place != 1 && !message.isTyping) showReport(message)
            true
        }
        // Older pages load when the list is scrolled to its top (the oldest message shown).
        mBinding.messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val number = conversationConfig?.conversation_number ?: return
                // In a reversed list, being unable to scroll up means the oldest loaded message is
                // on screen.
                if (hasMorePages && !loadingPage && !recyclerView.canScrollVertically(-1)) {
                    loadingPage = true
                    page++
                    presenter.requestLocalMessageRecordList(number, page)
                }
            }
        })
        mBinding.templateRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.templateRecyclerView.adapter = mChatTemplateAdapter
        mChatTemplateAdapter.setOnItemClickListener { _, _, position ->
            onTemplateClick(mChatTemplateAdapter.getItem(position))
        }
        // A suggestion's text goes out as a question through the same checks as typed text.
        mBinding.tipsLabelsView.setOnLabelClickListener { _, data, _ -> sendText(data.toString()) }
        setClickListeners(mBinding.newConversationButton, mBinding.sendButton)
        // Questions go out once the conversation's history is shown (it would replace them).
        mBinding.sendButton.isEnabled = false
    }

    override fun onRightClick(titleBar: TitleBar?) {
        navigateFromActivity("/chatgpt/UseTutorialActivity")
    }

    @SingleClick
    override fun onClick(v: View) {
        // The state array is activity, view, join point: AIChatViewClickInvoker casts by position.
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
        // The annotation is looked up by reflection once and cached in the companion for every
        // instance.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = AIChatActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
            clickAnnotation = annotation
        }
        // The array's order (activity, view, join point) matches onClickBody's parameters.
        SingleClickAspect.aspectOf().aroundSingleClick(
            AIChatViewClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation as SingleClick
        )
    }

    @SingleClick
    fun onTemplateClick(templateBean: ChatTemplateBean) {
        // Same pattern as onClick, ending in onTemplateClickBody with the template as the second
        // element.
        val joinPoint = Factory.makeJP(templateStaticPart, this, this, templateBean)
        var annotation = templateAnnotation
        if (annotation == null) {
            annotation = AIChatActivity::class.java.getDeclaredMethod("onTemplateClick", ChatTemplateBean::class.java)
                .getAnnotation(SingleClick::class.java)
            templateAnnotation = annotation
        }
        SingleClickAspect.aspectOf().aroundSingleClick(
            AIChatTemplateClickInvoker(arrayOf(this, templateBean, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation as SingleClick
        )
    }

    /** Sends a question typed, suggested or picked from the examples; a blank one is not sent. */
    private fun sendText(text: String?) {
        // Null or whitespace-only text becomes empty and is refused with a toast, even before a
        // conversation exists.
        val content = text?.trim().orEmpty()
        if (content.isEmpty()) {
            ToastUtil.show("请输入您的问题")
            return
        }
        // Without a conversation, or before page 1 of history has enabled the send button, the
        // text is dropped silently.
        val number = conversationConfig?.conversation_number?.takeIf { mBinding.sendButton.isEnabled } ?: return
        if (replying) {
            ToastUtil.show("请等待当前回答完成")
            return
        }
        // Set before calling the presenter, so a second send is refused until finishReply clears
        // it.
        replying = true
        // The input is cleared even when the text came from a suggestion or an example.
        mBinding.inputEditText.setText("")
        presenter.sendMessage(number, content, null)
    }

    private fun sendTyped() = sendText(mBinding.inputEditText.text?.toString())

    private fun sendTemplate(templateBean: ChatTemplateBean) {
        // Same guards as sendText but no blank check, since the template carries the question.
        val number = conversationConfig?.conversation_number?.takeIf { mBinding.sendButton.isEnabled } ?: return
        if (replying) {
            ToastUtil.show("请等待当前回答完成")
            return
        }
        replying = true
        presenter.sendMessage(number, null, templateBean)
    }

    private fun showTemplate(templateBean: ChatTemplateBean) {
        val popup = ChatTemplateClassifyXPopup(this).apply {
            setChatTemplateData(templateBean)
            setOnSendMessageClickListener { sendTemplate(it) }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun showReport(message: ChatMessageBean) {
        val popup = MessageXPopup(this).apply {
            setMessage("举报", "确定举报这条回答吗？", "取消", "举报")
            setOnMessageClickListener { submit ->
                if (submit) {
                    // Reporting waits for confirmation, and the toast shows as soon as
                    // reportContent returns.
                    presenter.reportContent(message)
                    ToastUtil.show("举报成功")
                }
            }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun showExamplesGuide(examples: List<ChatMessageBean>?) {
        // Shown at most once: the flag is cleared before the popup opens, and only when there are
        // examples to show.
        if (examples.isNullOrEmpty() || !AppSettings.isAIChatExamplesGuideXPopupShow) return
        AppSettings.isAIChatExamplesGuideXPopupShow = false
        val popup = ChatExamplesGuideXPopup(this).apply {
            dismissOnPressed = true
            setExamplesGuideList(examples)
            setOnExamplesGuideItemClickListener { sendText(it.content) }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun addMessage(message: ChatMessageBean) {
        mChatMessageAdapter.addData(0, message)
        // Position 0 is the bottom, so each new message is scrolled into view.
        onScrollToBottom()
    }

    /** The reply has ended (or will not come): its bubble stays and is stored, or goes if empty. */
    private fun finishReply() {
        replying = false
        // The flags reset even when no bubble is pending, so error or clear callbacks without a
        // streaming reply still unlock sending.
        chatLayoutManager.scrollEnabled = true
        val reply = replyMessage ?: return
        // Cleared first, so a second ending callback for the same reply only resets the flags.
        replyMessage = null
        reply.isTyping = false
        // The bubble may have left the list (onConfigLoaded empties it); an index of -1 skips the
        // view update.
        val index = mChatMessageAdapter.data.indexOf(reply)
        // An empty reply is removed rather than kept, and only text reaches onMessageSent.
        if (reply.content.isNullOrEmpty()) {
            if (index >= 0) mChatMessageAdapter.removeAt(index)
        } else {
            if (index >= 0) mChatMessageAdapter.notifyItemChanged(index)
            presenter.onMessageSent(reply)
        }
    }

    private fun showReplyText(text: String) {
        // The whole text is replaced, not appended, so the bubble shows only the latest string.
        val reply = replyMessage ?: return
        reply.content = text
        val index = mChatMessageAdapter.data.indexOf(reply)
        if (index >= 0) mChatMessageAdapter.notifyItemChanged(index)
    }

    override fun onConfigSaved(config: ConversationConfigBean?) {
        hideLoading()
        // Without a config the screen cannot work, so it closes after a toast.
        if (config == null) {
            ToastUtil.show("会话创建失败，请稍后再试")
            finish()
            return
        }
        conversationConfig = config
        page = 1
        loadingPage = true
        presenter.requestLocalMessageRecordList(config.conversation_number, 1)
        presenter.requestTemplateList(config.conversation_number)
        presenter.requestTipList()
        showExamplesGuide(config.examples)
    }

    /**
     * A restarted conversation: the list empties and templates reload, but no history is requested
     * and the send button keeps its state.
     */
    override fun onConfigLoaded(config: ConversationConfigBean) {
        conversationConfig = config
        page = 1
        hasMorePages = false
        mChatMessageAdapter.setList(null)
        presenter.requestTemplateList(config.conversation_number)
    }

    override fun onMessagesLoaded(list: List<ChatMessageBean>?) {
        loadingPage = false
        hasMorePages = list?.size == PAGE_SIZE
        // Page 1 replaces the list (null clears it) and enables sending. A later page is appended
        // at the end, which the reversed layout shows above.
        if (page == 1) {
            mChatMessageAdapter.setList(list)
            mBinding.sendButton.isEnabled = true
        } else if (!list.isNullOrEmpty()) {
            mChatMessageAdapter.addData(list)
        }
    }

    override fun onTemplatesLoaded(templates: List<ChatTemplateBean>) {
        mChatTemplateAdapter.setList(templates)
    }

    override fun onSuggestionsLoaded(list: List<String>) {
        mBinding.tipsLabelsView.setLabels(list)
    }

    override fun onMessageUpdated(message: ChatMessageBean, isTyping: Boolean) {
        // A notice from the role's side (too long, not stored) ends the wait for a reply.
        if (message.place != 1) finishReply()
        addMessage(message)
        if (isTyping) {
            // The sent question: its reply streams into this bubble.
            val reply = ChatMessageBean(
                0, AppSettings.userId, message.conversation_number, "", 1, 2,
                TimeUtils.getNowMills(), 1, true, currentConversationId
            )
            // Held so that showReplyText and finishReply can find it by identity in the adapter.
            replyMessage = reply
            chatLayoutManager.scrollEnabled = false
            addMessage(reply)
        }
    }

    override fun onMessageAdded(message: ChatMessageBean) {
        addMessage(message)
    }

    override fun onConversationStarted(conversationId: String) = showReplyText(conversationId)

    override fun onConversationRenamed(title: String) = showReplyText(title)

    /** false: the reply ended normally; true: it failed or was cut off. Either way it ends here. */
    override fun onLoadingChanged(loading: Boolean) = finishReply()

    override fun onErrorShown(message: String?) {
        // The reply ends before the toast and the VIP reminder, whose image comes from the config
        // and is null if there is none.
        finishReply()
        ToastUtil.show(message)
        val popup = ChatVIPOpenRemindXPopup(this).apply {
            setVIPRemindImage(conversationConfig?.vip_remind_image)
            setOnStartVIPCenterClickListener {
                navigateFromActivity("/common/VIPCenterActivity", bundleOf("orderFrom" to "ai_chat"))
            }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun onInputCleared() {
        finishReply()
        mBinding.inputEditText.setText("")
    }

    override fun onConversationExpired() = finishReply()

    override fun onScrollToBottom() {
        mBinding.messageRecyclerView.scrollToPosition(0)
    }

    companion object {
        /** A page of history, as the presenter reads it from Room. */
        private const val PAGE_SIZE = 30

        /**
         * Static, so the cached annotations and join-point parts are shared by every instance.
         */
        @JvmField
        var clickAnnotation: Annotation? = null

        @JvmField
        var templateAnnotation: Annotation? = null

        @JvmField
        var clickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var templateStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion loads, building the static parts that the two click methods
         * pass to Factory.makeJP.
         */
        init {
            val factory = Factory("AIChatActivity.kt", AIChatActivity::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.aichat.AIChatActivity", "android.view.View", "v", "", "void"),
                0
            )
            templateStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onTemplateClick", "com.elvivan.module.aichat.AIChatActivity",
                    "com.elvivan.module.aichat.bean.ChatTemplateBean", "templateBean", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onClickBody(activity: AIChatActivity, view: View, joinPoint: JoinPoint) {
            when (view.id) {
                R.id.send_button -> activity.sendTyped()
                R.id.new_conversation_button -> activity.presenter.reloadConversation(activity.chatGPTId.toInt())
            }
        }

        @JvmStatic
        fun onTemplateClickBody(activity: AIChatActivity, templateBean: ChatTemplateBean, joinPoint: JoinPoint) {
            activity.showTemplate(templateBean)
        }
    }
}
