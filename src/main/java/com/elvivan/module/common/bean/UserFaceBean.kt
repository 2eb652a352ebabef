package com.elvivan.module.common.bean

/**
 * One entry of the face strip: a saved face File, or at position 0 the add-face image.
 */
class UserFaceBean {
    var faceImage: Any? = null
    var isChecked: Boolean = false
}
