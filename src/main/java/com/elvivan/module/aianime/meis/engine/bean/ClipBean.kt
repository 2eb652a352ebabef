package com.elvivan.module.aianime.meis.engine.bean

/** ClipInfo under the name the anime preview builds it; setDuration sets the part of it used. */
class ClipBean(filePath: String?, fileType: String?, duration: Long) : ClipInfo(filePath, fileType, duration) {
    fun setDuration(duration: Long) {
        trimOut = duration
    }
}
