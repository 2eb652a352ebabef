/*
 * Drives an AI chat screen: each outgoing message is stored in a local repository and sent to the
 * server as a server-sent-event stream, and the stream's coded JSON events become view updates
 * plus stored status or error messages. sendMessage inserts the message, checks its length and
 * calls sendChatRequest, whose listener hands every event, failure or close to the main thread for
 * processReceiveMessageEvent or processReceiveMessageAbort. The streamed answer builds up in the
 * single streamBuffer field, which all requests share, and a sent message whose status has left -1
 * has already had its outcome recorded. History is read from local pages first and falls back to
 * the server, whose messages are stored and then read back locally; the other methods make
 * lifecycle-bound HTTP calls for templates, tips, reports and conversation setup.
 */
package app.aichat.presenter

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.aspect2.RunOnUiThread
import app.chat.callback.ChatCallbacks.ChatPresenterCallback
import app.chat.callback.ChatCallbacks.ChatViewCallback
import app.data.repository.AppDataRepository
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import app.mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.base.mvp.BaseBean
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * desc：AIChat消息 Presenter
 */
class AIChatPresenter @Inject constructor() : BasePresenter<ChatViewCallback>(), ChatPresenterCallback {

    /**
     * 对话流内容
     */
    private var streamBuffer: StringBuffer? = null

    /**
     * Field-injected after construction, so it must be set before any method that reads or writes
     * messages is called.
     */
    @Inject
    lateinit var mElviVanRoom: AppDataRepository


    /**
     * Handles one stream event for sendMessage, whose status is -1 until the first outcome; every
     * branch checks that status first, so the message is updated and any error bubble is added at
     * most once per request.
     */
    @RunOnUiThread
    private fun processReceiveMessageEvent(
        jsonMessage: String,
        sendMessage: ChatMessageBean
    ) {
        try {
            // Malformed JSON throws and lands in the catch below; Gson returns null for empty
            // input, which takes the else branch at the end.
            val baseBean = GsonUtils.fromJson(jsonMessage, BaseBean::class.java)
            if (baseBean != null) {
                when (baseBean.code) {
                    //开始接收
                    2 -> {
                        LogUtils.e("开始接收")
                        // Switching the status away from -1 here means later events and the close
                        // callback no longer touch the stored message.
                        if (sendMessage.status == -1) {
                            sendMessage.status = 1
                            saveMessage(sendMessage)
                        }
                        //对话内容
                        if (streamBuffer == null) {
                            // The buffer is only ever created by a code 2 event, so this marks the
                            // start of an answer.
                            streamBuffer = StringBuffer()
                        }
                        streamBuffer?.append(baseBean.data as String)
                        // The view gets the whole text received so far, not just this chunk.
                        view.onConversationStarted(streamBuffer.toString())
                    }

                    //中间
                    1 -> {
                        LogUtils.e("接收中")
                        //对话内容
                        if (streamBuffer != null) {
                            // A middle chunk that arrives while no buffer exists is dropped, so
                            // chunks are only kept once code 2 has started the answer.
                            streamBuffer!!.append(baseBean.data as String)
                            view.onConversationRenamed(streamBuffer.toString())
                        }
                    }

                    //结束
                    0 -> {
                        LogUtils.e("接收完成", jsonMessage)
                        // The status is usually 1 already because code 2 set it; this only covers
                        // a stream that ends without any start event.
                        if (sendMessage.status == -1) {
                            sendMessage.status = 1
                            saveMessage(sendMessage)
                        }
                        // Clearing the buffer keeps the close callback that follows from flagging
                        // a failure: after a normal end, status is 1 and streamBuffer is null, so
                        // processReceiveMessageAbort does nothing.
                        streamBuffer = null
                        view.onLoadingChanged(false)
                    }


                    //发送内容不合法
                    -4 -> {
                        LogUtils.e("检测到敏感词")
                        if (sendMessage.status == -1) {
                            sendMessage.status = 0
                            saveMessage(sendMessage)
                            // The error bubble is added only on the first outcome for this
                            // message, and with code -4 it shows the sensitive-word text from
                            // saveErrorMessage.
                            saveErrorMessage(-4, sendMessage.conversation_number)
                        }
                        streamBuffer = null
                        view.onLoadingChanged(true)
                    }


                    //token失效
                    -9 -> {
                        LogUtils.e("token失效")
                        if (sendMessage.status == -1) {
                            sendMessage.status = 0
                            saveMessage(sendMessage)
                            //添加一条新的消息，类型为错误
                            saveErrorMessage(-9, sendMessage.conversation_number)
                        }
                        // Unlike -4, -3 and the fallback branches, this branch does not clear
                        // streamBuffer.
                        view.onInputCleared()
                    }

                    //会话失效
                    -2 -> {
                        LogUtils.e("会话失效")
                        if (sendMessage.status == -1) {
                            sendMessage.status = 0
                            saveMessage(sendMessage)
                            //添加一条新的消息，类型为错误
                            saveErrorMessage(-2, sendMessage.conversation_number)
                        }
                        view.onConversationExpired()
                    }

                    //体验次数用尽
                    -1 -> {
                        LogUtils.e("体验次数用尽")
                        if (sendMessage.status == -1) {
                            sendMessage.status = 0
                            saveMessage(sendMessage)
                            //添加一条新的消息，类型为错误
                            saveErrorMessage(-1, sendMessage.conversation_number)
                        }
                        // The server's own text for this code is shown to the user, while the
                        // stored bubble uses the fixed -1 text from saveErrorMessage.
                        view.onErrorShown(baseBean.data as String)
                    }

                    //大模型服务异常
                    -3 -> {
                        LogUtils.e("服务端异常")
                        if (sendMessage.status == -1) {
                            sendMessage.status = 0
                            saveMessage(sendMessage)
                            //添加一条新的消息，类型为错误
                            saveErrorMessage(-3, sendMessage.conversation_number)
                        }
                        streamBuffer = null
                        view.onLoadingChanged(true)
                    }

                    else -> {
                        LogUtils.e("未知异常", jsonMessage)
                        if (sendMessage.status == -1) {
                            // Unlike the other failure codes, this marks the sent message with
                            // status 1.
                            sendMessage.status = 1
                            saveMessage(sendMessage)
                            //添加一条新的消息，类型为错误
                            if (streamBuffer == null) {
                                // The error bubble is added only if no partial answer has arrived
                                // yet; once text has streamed in, it is kept without an error
                                // after it.
                                saveErrorMessage(-1001, sendMessage.conversation_number)
                            }
                        }
                        streamBuffer = null
                        view.onLoadingChanged(true)
                    }
                }
            } else {
                // Reached when Gson returned null, which happens for empty event data.
                LogUtils.e("json解析为空")
                if (sendMessage.status == -1) {
                    sendMessage.status = 0
                    saveMessage(sendMessage)
                    //添加一条新的消息，类型为错误
                    if (streamBuffer == null) {
                        saveErrorMessage(-1000, sendMessage.conversation_number)
                    }
                }
                streamBuffer = null
                view.onLoadingChanged(true)
            }
        } catch (e: Exception) {
            // Also catches a failed data cast, such as a non-string data field in code 2, 1 or -1,
            // so such events are handled like unreadable JSON, with code -1000.
            LogUtils.e("接收捕获到异常", e.toString(), jsonMessage)
            if (sendMessage.status == -1) {
                sendMessage.status = 0
                saveMessage(sendMessage)
                //添加一条新的消息，类型为错误
                if (streamBuffer == null) {
                    saveErrorMessage(-1000, sendMessage.conversation_number)
                }
            }
            streamBuffer = null
            view.onLoadingChanged(true)
        }
    }

    /**
     * 处理接收消息断开链接
     */
    @RunOnUiThread
    private fun processReceiveMessageAbort(sendMessage: ChatMessageBean) {
        // Runs on both failure and normal close. Example: the connection drops after two chunks,
        // so the status is already 1, no error bubble is added, and since the buffer still holds
        // text the view's loading state is changed.
        if (sendMessage.status == -1) {
            sendMessage.status = 0
            saveMessage(sendMessage)
            //添加一条新的消息，类型为错误
            if (streamBuffer == null) {
                saveErrorMessage(-1000, sendMessage.conversation_number)
            }
        }
        // A null buffer means the answer already ended, or never started, and an earlier branch
        // has already updated the view.
        if (streamBuffer != null) {
            view.onLoadingChanged(true)
        }
        streamBuffer = null
    }


    override fun onMessageSent(chatMessageBean: ChatMessageBean) {
        //发送消息 插入数据
        mElviVanRoom.insertChatMessage(chatMessageBean)
            .doOnSuccess {
                // The repository's returned value is written into the bean as its id, so a later
                // updateChatMessage on the same object can find its row.
                chatMessageBean.id = it
            }.subscribe()
    }


    /**
     * 发送AI聊天消息
     */
    private fun sendChatRequest(chatMessageBean: ChatMessageBean, templateBean: ChatTemplateBean?) {
        // OkHttp calls these methods on its own threads; each one posts its work to the main
        // thread so that streamBuffer and the view are only used there.
        val eventSourceListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                // 当连接被创建时被调用.
                LogUtils.e("AI通道打开")
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                // 当获取到一个新的事件时被调用.
                // (No aspect is woven here: the listener hands each event to the main thread, in order.)
                ThreadUtils.runOnUiThread { processReceiveMessageEvent(data, chatMessageBean) }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                LogUtils.e("AI通道失败")
                // A failure with partial text keeps that text and flags the view; a failure before
                // any text was received stores an error bubble with code -1000.
                ThreadUtils.runOnUiThread { processReceiveMessageAbort(chatMessageBean) }
            }

            override fun onClosed(eventSource: EventSource) {
                LogUtils.e("AI通道关闭")
                ThreadUtils.runOnUiThread { processReceiveMessageAbort(chatMessageBean) }
            }
        }
        // Both the content and the template text are URL-encoded, so spaces, ampersands and
        // non-ASCII characters cannot break the query string; the template_id and template_content
        // parameters are added only when a template is given.
        var wsUrl = if (templateBean == null) {
            NetworkManager.baseUrl +
                    "/index/chatgpt/send?conversation_number=${chatMessageBean.conversation_number}" +
                    "&content=" + Uri.encode(chatMessageBean.content)
        } else {
            NetworkManager.baseUrl +
                    "/index/chatgpt/send?conversation_number=${chatMessageBean.conversation_number}" +
                    "&content=" + Uri.encode(chatMessageBean.content) +
                    "&template_id=${templateBean.id}&template_content=" + Uri.encode(templateBean.serverTemplateAttrString)
        }
        LogUtils.e(wsUrl)
        val factory: EventSource.Factory =
            EventSources.createFactory(
                RxHttpPlugins.getOkHttpClient()
            )
        // header() sets Accept to JSON and addHeader() then adds a second Accept value for the
        // event stream; the token header carries the stored user token.
        val request = Request.Builder()
            .url(wsUrl)
            .header("Accept", "application/json; q=0.5")
            .addHeader("Accept", "text/event-stream")
            .addHeader("token", HttpHeaderStore.userToken)
            .build()
        // The returned EventSource is cancelled when the screen's lifecycle is destroyed.
        val eventSource = factory.newEventSource(request, eventSourceListener)
        // LifecycleRegistry only accepts observers on the main thread, which is why this
        // registration is posted there.
        ThreadUtils.runOnUiThread {
            view.getLifecycleOwner().lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) eventSource.cancel()
            })
        }
    }


    /**
     * Builds the outgoing message from the template's message text when a template is given,
     * otherwise from the typed content, with status -1 so that the stream handlers can record its
     * outcome.
     */
    override fun sendMessage(conversationNumber: String, originContent: String?, templateBean: ChatTemplateBean?) {
        //发送消息
        val sendBean = ChatMessageBean(
            0,
            AppSettings.userId,
            conversationNumber,
            if (templateBean == null) originContent else templateBean.messageTemplateAttrString,
            1,
            1,
            TimeUtils.getNowMills(),
            -1,
            false,
            view.currentModel
        )
        mElviVanRoom.insertChatMessage(sendBean)
            .doOnSuccess {
                sendBean.id = it
                // The view shows the user's message once it has its database id and before any
                // network call starts.
                view.onMessageUpdated(sendBean, true)
                //校验内容是否合法
                val sendContent = sendBean.content
                if (sendContent.isNullOrEmpty().not()) {
                    // An 801-character question gets the error bubble and is never sent, while an
                    // 800-character one is sent; null or empty content skips this check and is
                    // still sent.
                    if (sendContent!!.length > 800) {
                        val errorBean = ChatMessageBean(
                            0,
                            AppSettings.userId,
                            sendBean.conversation_number,
                            "你的问题不能超过800个字符，请重新发送问题",
                            1,
                            2,
                            TimeUtils.getNowMills(),
                            1,
                            false,
                            view.currentConversationId
                        )
                        // This error bubble is passed only to the view and is not stored, unlike
                        // the bubbles made by saveErrorMessage.
                        view.onMessageUpdated(errorBean, false)
                        // Returning here leaves the stored message untouched and never opens a
                        // stream for it.
                        return@doOnSuccess
                    }
                }
                //发起请求
                sendChatRequest(sendBean, templateBean)
            }.doOnError {
                // If the insert fails, nothing is sent and the user only sees this bubble, which
                // the view is not told to store.
                val errorBean = ChatMessageBean(
                    0,
                    AppSettings.userId,
                    sendBean.conversation_number,
                    "你的问题消失在异次元中，请重新发送问题",
                    1,
                    2,
                    TimeUtils.getNowMills(),
                    1,
                    false,
                    view.currentConversationId
                )
                view.onMessageUpdated(errorBean, false)
            }.subscribe()
    }


    /**
     * The result is bound to the view's lifecycle and delivered on the main thread; on failure it
     * is only logged, so the view gets no callback.
     */
    override fun requestTemplateList(conversationNumber: String) {
        //发起请求
        val templateListObservable = RxHttp.get("/index/chatgpt/template")
            .add("conversation_number", conversationNumber)
            .toObservableResponseList(ChatTemplateBean::class.java)


        templateListObservable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.onTemplatesLoaded(it)
            }, {
                LogUtils.e(it.toString())
            })
    }

    /**
     * As with templates, a failed request is only logged.
     */
    override fun requestTipList() {
        //自动获取建议问题
        val tipListObservable = RxHttp.get("/index/chatgpt/tips")
            .toObservableResponseList(String::class.java)

        tipListObservable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.onSuggestionsLoaded(it)
            }, {
                LogUtils.e(it.toString())
            })
    }

    override fun reportContent(chatMessageBean: ChatMessageBean) {
        // Sends the message's content, conversation and place as form fields; the server's reply
        // is ignored and only errors are logged.
        val reportCall = RxHttp.postForm(
            "/index/chatgpt/reportContent"
        )
            .add("content", chatMessageBean.content)
            .add("conversation_number", chatMessageBean.conversation_number)
            .add("place", chatMessageBean.place)
            .toObservableResponse<String>()


        reportCall.life(view.getLifecycleOwner())
            .subscribe({}, {
                LogUtils.e(it.toString())
            })
    }

    override fun createConversation(chatGPTId: Int) {
        view.showDialog("请稍后", false)
        //发起请求
        val configObservable = RxHttp.postForm("/index/chatgpt/create")
            .add("category_id", chatGPTId)
            .toObservableResponse<ConversationConfigBean>()

        configObservable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // On success the view gets the config but hideLoading is not called here; on
                // failure the loader is hidden and the view gets null.
                view.onConfigSaved(it)
            }, {
                view.hideLoading()
                view.onConfigSaved(null)
            })
    }

    /**
     * Unlike createConversation, the loader is hidden on both outcomes, and a failure shows a
     * message instead of passing null to the view.
     */
    override fun reloadConversation(chatGPTId: Int) {
        view.showDialog("请稍后", false)
        //发起请求
        val relodObservable = RxHttp.postForm("/index/chatgpt/reload")
            .add("category_id", chatGPTId)
            .toObservableResponse<ConversationConfigBean>()


        relodObservable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onConfigLoaded(it)
            }, {
                view.hideLoading()
                view.showProgress("清空聊天记录失败，请稍后再试")
            })
    }

    /**
     * Reads pages of 30 from the local store. Page 1 falls back to the server when it is empty or
     * cannot be read; other pages never do.
     */
    override fun requestLocalMessageRecordList(conversationNumber: String, page: Int) {
        mElviVanRoom.loadChatMessages(
            conversationNumber, page, 30
        ).doOnSuccess { messageList ->
            //尝试从本地拉取消息
            if (messageList.isEmpty() && page == 1) {
                //第一页并且数据库也为空 就请求云端
                requestServerRecordList(conversationNumber)
            } else {
                // Example: an empty page 2 reaches this branch and the view gets an empty list,
                // while a failed page 2 gives the view null.
                view.hideLoading()
                messageList.forEach {
                    //历史记录需要拼接头像
                    it.chatAvatar = if (it.place == 1) view.currentModel else view.currentConversationId
                }
                view.onMessagesLoaded(messageList.toList())
            }
        }.doOnError {
            if (page == 1) {
                //第一页读取失败 就请求云端
                requestServerRecordList(conversationNumber)
            } else {
                view.hideLoading()
                view.onMessagesLoaded(null)
            }
        }.subscribe()
    }


    /**
     * 请求历史消息
     */
    private fun requestServerRecordList(conversationNumber: String) {
        // Server history is never shown directly: it is stored first and then read back through
        // the local path, which sets avatars.
        val serverMessageObservable = RxHttp.get("/index/chatgpt/message")
            .add("conversation_number", conversationNumber)
            .toObservableResponseList(ChatMessageBean::class.java)
        serverMessageObservable.lifeOnMain(view.getLifecycleOwner())
            .subscribe({ messageList ->
                if (messageList.isEmpty()) {
                    view.hideLoading()
                    view.onMessagesLoaded(null)
                } else {
                    messageList.forEach {
                        // Each server message is stamped with the local user id, the current time
                        // and status 1, so that it passes the status -1 checks and matches later
                        // local queries.
                        it.userId = AppSettings.userId
                        it.createtime = TimeUtils.getNowMills()
                        it.status = 1
                    }
                    // Once the insert succeeds, the view is filled by requestLocalRecordList,
                    // which returns only the first 30 stored messages.
                    saveMessageList(conversationNumber, messageList)
                }
            }, {
                view.hideLoading()
                view.onMessagesLoaded(null)
            })
    }

    private fun requestLocalRecordList(conversationNumber: String) {
        // Always loads page 1, because it only runs right after the server history has been
        // stored.
        mElviVanRoom.loadChatMessages(conversationNumber, 1, 30)
            .doOnSuccess {
                it.forEach {
                    //历史记录需要拼接头像
                    it.chatAvatar = if (it.place == 1) view.currentModel else view.currentConversationId
                }
                view.hideLoading()
                view.onMessagesLoaded(it.toList())
            }
            .doOnError {
                view.hideLoading()
                view.onMessagesLoaded(null)
            }.subscribe()
    }


    /**
     * 保持聊天记录
     */
    private fun saveMessageList(conversationNumber: String, messageList: List<ChatMessageBean>) {
        // If the insert fails, the view gets null as though no history exists.
        mElviVanRoom.insertChatMessages(messageList)
            .doOnSuccess {
                //拉一遍加个头像
                requestLocalRecordList(conversationNumber)
            }
            .doOnError {
                view.hideLoading()
                view.onMessagesLoaded(null)
            }.subscribe()
    }


    /**
     * The update is subscribed without waiting for it, so the stream handlers carry on at once.
     */
    fun saveMessage(sendMessage: ChatMessageBean) {
        mElviVanRoom.updateChatMessage(sendMessage).subscribe()
    }


    /**
     * 添加服务端异常回答
     */
    fun saveErrorMessage(errorCode: Int, conversationNumber: String?) {
        //添加一条新的消息，类型为错误
        val temp = when (errorCode) {
            -1001 -> "未知异常，请重新发送问题"
            -9 -> "登录状态失效，请登录后重新发送问题"
            -4 -> "检测到敏感词，请确认后重新发送问题"
            -3 -> "服务异常，请重新发送问题"
            -2 -> "会话失效，请重新发起会话"
            -1 -> "体验次数用尽，请开通会员后重新发送问题"
            else -> "你的问题消失在异次元中，请重新发送问题"
        }
        // Code -1000 and any other code not listed above get the fallback text, the same text that
        // sendMessage shows when an insert fails.
        val errorMessage = ChatMessageBean(
            0,
            AppSettings.userId,
            conversationNumber,
            temp,
            1,
            2,
            TimeUtils.getNowMills(),
            1,
            false,
            view.currentConversationId
        )
        // The view gets the bubble whether or not the insert succeeds, so the user always sees the
        // error even if it is not stored.
        mElviVanRoom.insertChatMessage(errorMessage).doOnSuccess {
            view.onMessageAdded(errorMessage)
        }.doOnError {
            view.onMessageAdded(errorMessage)
        }.subscribe()
    }


}
