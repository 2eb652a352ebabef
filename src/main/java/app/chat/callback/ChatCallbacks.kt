/*
 * Declares the presenter and view contracts for a chat screen in an MVP split. The view drives
 * ChatPresenterCallback with user actions such as sending, reporting, creating or reloading a
 * conversation and paging local history. The presenter reports results back through the
 * ChatViewCallback methods. The Presenter type parameter ties each presenter to a
 * ChatViewCallback. The view also exposes currentModel and currentConversationId for the presenter
 * to read.
 */
package app.chat.callback

import app.mvp.Presenter
import app.mvp.MvpView
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ChatMessageBean

/**
 ***********************************************************************************
 * 聊天视图的 Presenter/View 接口
 ***********************************************************************************
*/
public class ChatCallbacks {
    public interface ChatPresenterCallback : Presenter<ChatViewCallback> {
        /**
         * Both content and template default to null, so a caller may pass text, a template, or
         * only the conversation number.
         */
        public fun sendMessage(
            conversationNumber: String,
            content: String? = null,
            template: ChatTemplateBean? = null,
        )

        public fun requestTemplateList(conversationNumber: String)

        public fun requestTipList()

        public fun reportContent(chatMessageBean: ChatMessageBean)

        public fun createConversation(chatGPTId: Int)

        public fun reloadConversation(chatGPTId: Int)

        public fun onMessageSent(message: ChatMessageBean)

        /**
         * The page number is passed as given; the page size is not part of this contract.
         */
        public fun requestLocalMessageRecordList(conversationNumber: String, page: Int)
    }

    public interface ChatViewCallback : MvpView {
        public fun onSuggestionsLoaded(list: List<String>)

        public fun onMessageAdded(message: ChatMessageBean)

        /**
         * The isTyping flag travels with each updated message so the view can tell a partial
         * update from a finished one.
         */
        public fun onMessageUpdated(message: ChatMessageBean, isTyping: Boolean)

        public fun onMessagesLoaded(list: List<ChatMessageBean>?)

        public fun onLoadingChanged(loading: Boolean)

        public fun onErrorShown(message: String?)

        public fun onInputCleared()

        public fun onScrollToBottom()

        /**
         * Both values are nullable and read-only here, so the presenter has to handle a missing
         * model or conversation id.
         */
        public val currentModel: String?

        public val currentConversationId: String?

        public fun onConfigLoaded(config: ConversationConfigBean)

        public fun onTemplatesLoaded(templates: List<ChatTemplateBean>)

        public fun onConfigSaved(config: ConversationConfigBean?)

        public fun onConversationRenamed(title: String)

        public fun onConversationStarted(conversationId: String)

        public fun onConversationExpired()
    }

}
