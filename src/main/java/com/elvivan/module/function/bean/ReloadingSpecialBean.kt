/*
 * Carries a special between screens either as a Parcel or through Java serialization. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them: a long, five
 * strings and two ints.
 */
package com.elvivan.module.function.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A face-swap special (a themed collection of templates): its name, its images for the row, the
 * list banner and the details header, and the image size.
 */
data class ReloadingSpecialBean(
    val id: Long = 0L,
    val name: String? = null,
    val image: String? = null,
    val image_text: String? = null,
    val container_banner_image_text: String? = null,
    val details_banner_image_text: String? = null,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable, Serializable {

    /**
     * Each read must match its write below, one for one; swapping two strings would silently mix
     * up the images.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(image_text)
        parcel.writeString(container_banner_image_text)
        parcel.writeString(details_banner_image_text)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when it rebuilds a
     * special from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReloadingSpecialBean> {
        override fun createFromParcel(parcel: Parcel): ReloadingSpecialBean = ReloadingSpecialBean(parcel)

        override fun newArray(size: Int): Array<ReloadingSpecialBean?> = arrayOfNulls(size)
    }
}
