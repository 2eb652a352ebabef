/*
 * Connects the confirm and cancel buttons of the call-show popup to the save-success activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.function.widget.dialog.SetCallShowXPopup

class CallShowPopupListener(private val activity: ReloadingVideoSaveSuccessActivity) : SetCallShowXPopup.CallShowListener {
    override fun onConfirm() {
        activity.goSetCallShow()
    }

    /**
     * On cancel, the popup's own video is released first, and only then does the activity's video
     * resume.
     */
    override fun onCancel() {
        activity.setCallShowPopup.releaseVideo()
        activity.resumeVideo()
    }
}
