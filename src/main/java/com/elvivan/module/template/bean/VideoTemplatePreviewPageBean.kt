package com.elvivan.module.template.bean

/** A window of templates for the preview pager, and whether more lie before and after it. */
class VideoTemplatePreviewPageBean {
    var data: List<VideoTemplateBean>? = null
    var hasprepage: Boolean = false
    var hasnextpage: Boolean = false
}
