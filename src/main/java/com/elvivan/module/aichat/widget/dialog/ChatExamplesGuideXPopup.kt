/*
 * Shows a full-screen popup listing example chat messages. Tapping one closes the popup and then
 * hands that message to the registered callback. The caller must set the list before the popup is
 * created, because onCreate is the only place the list is copied into the adapter. The close view
 * dismisses the popup only when dismissOnPressed is true. onDestroy drops the listener.
 */
package com.elvivan.module.aichat.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.getDimenPixelFromView
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.XpopupChatExamplesGuideBinding
import com.elvivan.module.aichat.widget.dialog.adapter.ChatExamplesGuideAdapter
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.adjustViewInsets
import com.lxj.xpopup.impl.FullScreenPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration

internal class ChatExamplesGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var examplesGuideList: List<ChatMessageBean>? = null

    private var onExamplesGuideItemClickListener: ((ChatMessageBean) -> Unit)? = null

    var dismissOnPressed: Boolean = false

    private var viewBinding: XpopupChatExamplesGuideBinding? = null

    private val examplesGuideAdapter: ChatExamplesGuideAdapter by lazy {
        ChatExamplesGuideAdapter().apply {
            // dismissWith runs this after the dismiss finishes. The item is read by position from
            // the adapter's current data at that moment.
            setOnItemClickListener { _, _, position ->
                dismissWith {
                    onExamplesGuideItemClickListener?.invoke(examplesGuideAdapter.getItem(position))
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_chat_examples_guide
    }

    override fun onCreate() {
        super.onCreate()

        val viewBinding = XpopupChatExamplesGuideBinding.bind(popupImplView)

        adjustViewInsets(
            context,
            viewBinding.recyclerView,
            getDimenPixelFromView(me.charity.core.R.dimen.dp_48)
        )
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = examplesGuideAdapter
            SpacesItemDecoration(context).apply {
                setSpace(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12
                )
                addItemDecoration(this)
            }
        }

        viewBinding.closeView.setOnClickListener(::onCloseClick)

        this.viewBinding = viewBinding

        // A null list, when none was set, is passed straight to setList. A list set after this
        // point is not shown by any code here.
        examplesGuideAdapter.setList(examplesGuideList)
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnExamplesGuideItemClickListener(null)
    }

    fun setExamplesGuideList(chatMessageBeanList: List<ChatMessageBean>) {
        examplesGuideList = chatMessageBeanList
    }

    fun setOnExamplesGuideItemClickListener(listener: ((ChatMessageBean) -> Unit)? = null) {
        onExamplesGuideItemClickListener = listener
    }

    private fun onCloseClick(view: View) {
        // With the flag left at its default of false, tapping the close view does nothing.
        if (dismissOnPressed) {
            dismiss()
        }
    }
}
