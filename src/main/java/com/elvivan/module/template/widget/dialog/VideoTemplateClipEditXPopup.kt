package com.elvivan.module.template.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.loadImage
import app.video.compile.TimeFormatter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.R
import com.lxj.xpopup.core.BottomPopupView
import com.meicam.sdk.NvsVideoClip

/**
 * A template clip's edit popup: its medium and length; replace picks a picture from the album in
 * its place, which done puts into the clip (then [Listener.onConfirm]); cancel leaves the clip as it
 * was ([Listener.onCancel]).
 */
class VideoTemplateClipEditXPopup(
    private val activity: Activity,
    private val clip: NvsVideoClip,
    private val listener: Listener
) : BottomPopupView(activity) {

    interface Listener {
        fun onConfirm()

        fun onCancel()
    }

    /** The picture picked to replace the clip's medium, until done. */
    private var replacement: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_video_template_clip_edit

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.material_image)!!.loadImage(clip.filePath)
        findViewById<TextView>(R.id.clip_time)!!.text = TimeFormatter.formatSeconds(clip.outPoint - clip.inPoint)
        findViewById<View>(R.id.clip_replace)!!.setOnClickListener {
            PictureSelectorUtil.startGallery(activity) { path ->
                replacement = path
                findViewById<ImageView>(R.id.material_image)!!.loadImage(path)
            }
        }
        findViewById<View>(R.id.xpopup_close)!!.setOnClickListener { dismissWith { listener.onCancel() } }
        findViewById<View>(R.id.clip_edit)!!.setOnClickListener {
            replacement?.let { clip.changeFilePath(it) }
            dismissWith { listener.onConfirm() }
        }
    }
}
