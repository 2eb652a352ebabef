package com.elvivan.module.template.bean

import java.io.Serializable

/** An image (poster) template as its list sends it: its picture and size. */
data class ImageTemplateBean(
    var name: String? = null,
    var image_text: String? = null,
    var width: Int = 0,
    var height: Int = 0
) : Serializable
