/*
 * Bottom popup that shows a chat template's fields in a list and collects the values the user
 * fills in. On confirm, it writes two text forms of those values onto the template and passes the
 * template to a callback after dismissing. Template data may arrive before or after the view
 * exists, because setChatTemplateData and onCreate both call updateViews. updateViews fills the
 * title and list only once both the binding and the data are present. Confirm refuses to send
 * while any field is empty.
 */
package com.elvivan.module.aichat.widget.dialog

import app.util.ToastUtil
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.getDimenPixelFromView
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.databinding.XpopupChatTemplateClassifyBinding
import com.elvivan.module.aichat.widget.dialog.adapter.ChatTemplateClassifyAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration

internal class ChatTemplateClassifyXPopup(context: Context) : BottomPopupView(context) {

    private var viewBinding: XpopupChatTemplateClassifyBinding? = null

    private val templateAdapter: ChatTemplateClassifyAdapter by lazy { ChatTemplateClassifyAdapter() }

    private var onSendMessageClickListener: ((ChatTemplateBean) -> Unit)? = null

    private var templateData: ChatTemplateBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_chat_template_classify
    }

    override fun getMaxHeight(): Int {
        return getDimenPixelFromView(me.charity.core.R.dimen.dp_560)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMinimumHeight(): Int {
        return getDimenPixelFromView(me.charity.core.R.dimen.dp_480)
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupChatTemplateClassifyBinding.bind(popupImplView)

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = templateAdapter
            SpacesItemDecoration(context).apply {
                setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_20)
                addItemDecoration(this)
            }
        }

        viewBinding.confirmView.setOnClickListener(::onConfirmClick)

        this.viewBinding = viewBinding

        updateViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        setOnSendMessageClickListener(null)
    }

    fun setChatTemplateData(chatTemplateBean: ChatTemplateBean) {
        templateData = chatTemplateBean
        updateViews()
    }

    fun setOnSendMessageClickListener(listener: ((ChatTemplateBean) -> Unit)? = null) {
        onSendMessageClickListener = listener
    }

    fun updateViews() {
        val viewBinding = viewBinding
        val template = templateData
        // A call made before onCreate, or before any data is set, does nothing. The later call
        // fills the views.
        if (viewBinding != null && template != null) {
            viewBinding.titleView.text = template.name
            templateAdapter.setList(template.content)
        }
    }

    private fun sendTemplate() {
        // This is only reached from onConfirmClick, which has already unwrapped templateData.
        onSendMessageClickListener?.invoke(templateData!!)
    }

    private fun onConfirmClick(view: View) {
        val templateList = templateAdapter.data
        // indexOfFirst returns -1 when every field has content. Otherwise the toast names the
        // first empty field and nothing is sent.
        val errorIndex = templateList.indexOfFirst { it.templateContent.isNullOrEmpty() }
        if (errorIndex != -1) {
            ToastUtil.show("${templateList[errorIndex].name}不能为空")
            return
        }

        val template = templateData!!

        // This is the readable form. For a template "A" with fields B = x and C = y, it gives
        // "A\nB：x\nC：y", using the full-width colon.
        template.messageTemplateAttrString =
            "${template.name}\n${templateList.joinToString(separator = "\n") { "${it.name}：${it.templateContent}" }}"

        // This is the server form. It pairs each field's displace key with its value, so keys k1
        // and k2 give "k1:x,k2:y".
        template.serverTemplateAttrString =
            templateList.joinToString(separator = ",") { "${it.displace}:${it.templateContent}" }

        // The callback fires only after the dismiss completes, and it receives the same template
        // object with both strings set.
        dismissWith {
            sendTemplate()
        }
    }

}
