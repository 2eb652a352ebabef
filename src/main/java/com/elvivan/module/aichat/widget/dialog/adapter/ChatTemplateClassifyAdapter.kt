/*
 * A list adapter for template categories, each with a name, an editable content field and a row of
 * clickable labels. Edits flow back into the bound ChatTemplateClassifyBean through a TextWatcher,
 * so the bean, not the recycled view, holds the text. Clicking a label replaces the content with
 * that label's text.
 */
package com.elvivan.module.aichat.widget.dialog.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateClassifyBean
import com.elvivan.module.aichat.databinding.ItemChatTemplateClassifyBinding
import com.dylanc.viewbinding.brvah.getBinding

class ChatTemplateClassifyAdapter : BaseQuickAdapter<ChatTemplateClassifyBean, BaseViewHolder>(R.layout.item_chat_template_classify) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateClassifyBean) {
        holder.getBinding(ItemChatTemplateClassifyBinding::bind).run {
            nameText.text = item.name
            contentEditText.apply {
                hint = item.copywriter
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                // With no stored content the field is cleared, so the copywriter hint is
                // visible.
                if (!item.templateContent.isNullOrEmpty()) {
                    setText(item.templateContent)
                    setSelection(item.templateContent?.length ?: 0)
                } else {
                    setText("")
                }
                // The watcher is only attached while this field has focus
                val textWatcher = TemplateTextWatcher(item, this)
                // The tag keeps this watcher so the next bind of this recycled view can remove it
                // before calling setText. Without that, the new item's text would be written into
                // the previous item's bean.
                tag = textWatcher
                // A view that already has focus when it is rebound gets no new focus change, so
                // the watcher is attached here.
                if (hasFocus()) {
                    addTextChangedListener(textWatcher)
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        addTextChangedListener(textWatcher)
                    } else {
                        removeTextChangedListener(textWatcher)
                    }
                }
            }
            labelsView.setLabels(item.hatch)
            labelsView.setOnLabelClickListener { _, any, _ ->
                item.templateContent = any.toString()
                // When the field has focus, this setText also passes through the watcher, which
                // stores the same value in the bean again.
                contentEditText.setText(item.templateContent)
            }
        }
    }

    /**
     * Keeps its bean's templateContent in step with the field and keeps the cursor at the end
     * after every edit.
     */
    class TemplateTextWatcher(private val bean: ChatTemplateClassifyBean, private val editText: AppCompatEditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Cleared text is stored as an empty string, not null.
            bean.templateContent = if (s.isNullOrEmpty()) "" else s.toString()
            editText.setSelection(editText.text?.length ?: 0)
        }

    }
}
