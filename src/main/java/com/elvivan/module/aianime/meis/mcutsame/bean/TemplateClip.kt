package com.elvivan.module.aianime.meis.mcutsame.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A clip of an installed template that a file fills: the template's footage it belongs to, the file
 * (and its reversed copy), and where it lies (track type 0 video, track, in and out points in
 * microseconds), played reversed or not. Parcelable, so a list of them can go with a screen's extras.
 */
class TemplateClip(
    var footageId: String?,
    var trackType: Int,
    var trackIndex: Int,
    var inPoint: Long,
    var outPoint: Long
) : Parcelable {
    var filePath: String? = null
    var reverseFilePath: String? = null
    var isReverse: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(footageId)
        dest.writeInt(trackType)
        dest.writeInt(trackIndex)
        dest.writeLong(inPoint)
        dest.writeLong(outPoint)
        dest.writeString(filePath)
        dest.writeString(reverseFilePath)
        dest.writeInt(if (isReverse) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TemplateClip> {
        override fun createFromParcel(source: Parcel): TemplateClip =
            TemplateClip(source.readString(), source.readInt(), source.readInt(), source.readLong(), source.readLong()).apply {
                filePath = source.readString()
                reverseFilePath = source.readString()
                isReverse = source.readInt() == 1
            }

        override fun newArray(size: Int): Array<TemplateClip?> = arrayOfNulls(size)
    }
}
