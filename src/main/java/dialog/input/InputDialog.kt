package dialog.input

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

/**
 * A dialog with a title, an optional message and one text field, prefilled; its confirm button
 * hands the entered text on, its cancel button just closes it.
 */
class InputDialog(private val context: Context) {
    private val builder = AlertDialog.Builder(context)
    private var canceledOnTouchOutside = true

    fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun setInput(title: String, message: String, text: String?, hint: String, onConfirm: (String?) -> Unit) = apply {
        val input = AppCompatEditText(context).apply {
            id = android.R.id.edit
            setSingleLine()
            setText(text)
            this.hint = hint
        }
        builder.setTitle(title).setView(input)
        if (message.isNotEmpty()) builder.setMessage(message)
        builder.setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm(input.text?.toString()) }
    }

    fun show(): AlertDialog = builder.create().apply {
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        show()
    }
}
