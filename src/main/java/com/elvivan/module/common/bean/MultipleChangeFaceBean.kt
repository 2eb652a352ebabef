package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.io.File

/**
 * One face of a multi-face template (ReloadingBean.template_face_array). faceImageFile and
 * isChecked are set on the device: the user's face chosen for this slot and the slot being filled.
 * faceImageFile is transient, so Gson neither reads nor writes it.
 */
data class MultipleChangeFaceBean(
    val id: String? = null,
    val image: String? = null,
    @Transient
    var faceImageFile: File? = null,
    var isChecked: Boolean = false
) : Parcelable, Serializable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let(::File),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(faceImageFile?.path)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultipleChangeFaceBean> {
        override fun createFromParcel(parcel: Parcel): MultipleChangeFaceBean = MultipleChangeFaceBean(parcel)

        override fun newArray(size: Int): Array<MultipleChangeFaceBean?> = arrayOfNulls(size)
    }
}
