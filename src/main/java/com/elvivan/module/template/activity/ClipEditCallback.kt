/*
 * Forwards the clip edit popup's confirm and cancel to the editing activity, passing along the
 * clip fixed at construction.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.widget.dialog.VideoTemplateClipEditXPopup
import com.meicam.sdk.NvsVideoClip

class ClipEditCallback(private val activity: VideoTemplateEditingActivity, private val clip: NvsVideoClip) : VideoTemplateClipEditXPopup.Listener {

    override fun onConfirm() {
        activity.onClipEditConfirm(clip)
    }

    override fun onCancel() {
        activity.onClipEditCancel()
    }

}
