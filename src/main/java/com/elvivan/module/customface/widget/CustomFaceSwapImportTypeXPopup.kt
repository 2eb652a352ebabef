/*
 * Bottom sheet that lets the user bring in a video in one of two ways: paste a link to extract, or
 * pick a file from the device gallery. It can also open a tutorial. onCreate binds the layout,
 * builds a styled hint, sets up the input watcher and sends button taps to onClick. For extract
 * and gallery, onClick dismisses the popup first and then calls the callback the host registered
 * through the setOn methods. Callbacks live in nullable fields that are read at tap time, so they
 * must be set before the user taps.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.aspect2.SingleClick
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapImportTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import app.ext.resolveColorFromView
import app.ext.setGone

class CustomFaceSwapImportTypeXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Null until onCreate binds the inflated layout; the clear and extract handlers use safe
     * calls, so before that they do nothing with the field.
     */
    private var binding: XpopupCustomFaceSwapImportTypeBinding? = null
    private var extractVideoListener: ((url: String) -> Unit)? = null
    private var galleryImportListener: ((desPath: String) -> Unit)? = null
    private var useTutorialListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_custom_face_swap_import_type;
    }

    //====================================================== Event =========================================================
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> dismiss()
            // Opens the video picker; only the first callback argument, the chosen file path, is
            // used, and it reaches the listener once the popup has finished dismissing.
            R.id.gallery_import -> PictureSelectorUtil.startVideoGallery(activity) { desPath, _, _, _ ->
                dismissWith { galleryImportListener?.invoke(desPath) }
            }
            R.id.use_tutorial -> useTutorialListener?.invoke()
            R.id.video_url_input_clear -> binding?.videoUrlInput?.setText("")
            R.id.extract_video -> {
                val url = binding?.videoUrlInput?.text.toString()
                // An empty field gives no dismissal and no callback; the afterTextChanged watcher
                // also disables the extract button in that case.
                if (url.isEmpty()) return
                // dismissWith defers the callback until dismissal completes, so the listener runs
                // after the popup has closed.
                dismissWith { extractVideoListener?.invoke(url) }
            }
        }
    }
    //====================================================== internal =========================================================
    override fun onCreate() {
        super.onCreate()
        binding = XpopupCustomFaceSwapImportTypeBinding.bind(popupImplView).apply {
            val popup = this@CustomFaceSwapImportTypeXPopup
            // The hint is three bold spans joined in order, the middle one in an accent color and
            // the outer two in the shared grey resource.
            videoUrlInput.hint = SpanUtils().append("\u4ece")
                .setForegroundColor(popup.resolveColorFromView(me.charity.core.R.color.c_999999))
                .setBold()
                .append("\u6296\u97f3\u3001\u5feb\u624b")
                .setForegroundColor(popup.resolveColorFromView(R.color.c_ec655f))
                .setBold()
                .append("\u7b49\u5e73\u53f0\u590d\u5236\u89c6\u9891\u94fe\u63a5\uff0c\u7c98\u8d34\u5728\u6b64\u5904\u53ef\u63d0\u53d6\u65e0\u6c34\u5370\u89c6\u9891")
                .setForegroundColor(popup.resolveColorFromView(me.charity.core.R.color.c_999999))
                .setBold()
                .create()

            videoUrlInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Keeps the controls in step with the text: clearing the field makes s empty, so
                // setGone gets true for the clear icon and extract is disabled; typing one
                // character reverses both.
                override fun afterTextChanged(s: Editable?) {
                    videoUrlInputClear.setGone(s.isNullOrEmpty())
                    extractVideo.isEnabled = !s.isNullOrEmpty()
                }
            })

            // The gallery option is visible only when the AppSettings flag is on.
            galleryImport.setGone(!AppSettings.isOpenCustomFaceFromUserGallery)
            galleryImport.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            useTutorial.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            videoUrlInputClear.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            extractVideo.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            closeButton.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
        }
    }

    /**
     * The default null means calling this without an argument removes a listener set earlier; the
     * other two setters behave the same way.
     */
    fun setOnExtractVideoClickListener(listener: ((url: String) -> Unit)? = null) {
        extractVideoListener = listener
    }

    fun setOnGalleryImportClickListener(listener: ((desPath: String) -> Unit)? = null) {
        galleryImportListener = listener
    }

    fun setOnUseTutorialClickListener(listener: (() -> Unit)? = null) {
        useTutorialListener = listener
    }
}
