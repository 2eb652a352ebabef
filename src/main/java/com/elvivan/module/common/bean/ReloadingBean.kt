/*
 * Carries one face-swap template between Android components by writing its fields into a Parcel
 * and reading them back. The Serializable marker lets the same object travel by Java serialization
 * as well. A Parcel stores values without names, so writeToParcel and the Parcel constructor must
 * list the fields in the same order and with the same types. CREATOR is what the platform calls to
 * rebuild an instance, or to allocate an array of them, from a Parcel.
 */
package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A face-swap template (video or picture) as the lists send it. userReloadingVideoUrl is set on the
 * device when the swap of this template is done. Serializable as well, since the template lists
 * hand it on inside their Serializable entries.
 */
data class ReloadingBean(
    var id: Long = 0L,
    var customBusinessId: Long = 0L,
    var weigh: Int = 0,
    var data_type: Int = 0,
    var api_type: Int = 0,
    var ctype: Int = 0,
    var title: String? = null,
    var author: String? = null,
    var avatar: String? = null,
    var image: String? = null,
    var w_file: String? = null,
    var cover: String? = null,
    var video: String? = null,
    var video_image: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Int = 0,
    var collection: Int = 0,
    var collection_id: Long = 0L,
    var is_free: Boolean = false,
    var is_call_show_can_custom: Int = 0,
    var template_face_array: List<MultipleChangeFaceBean>? = null,
    var project_id: String? = null,
    var model_id: String? = null,
    var userReloadingVideoUrl: String? = null
) : Parcelable, Serializable {

    /**
     * Reads in exactly the order writeToParcel writes: two longs, four ints, eight strings, four
     * ints, a long, a byte, an int, the face list and three strings. Adding or moving a field on
     * only one side shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.createTypedArrayList(MultipleChangeFaceBean.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(customBusinessId)
        parcel.writeInt(weigh)
        parcel.writeInt(data_type)
        parcel.writeInt(api_type)
        parcel.writeInt(ctype)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(avatar)
        parcel.writeString(image)
        parcel.writeString(w_file)
        parcel.writeString(cover)
        parcel.writeString(video)
        parcel.writeString(video_image)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(duration)
        parcel.writeInt(collection)
        parcel.writeLong(collection_id)
        // is_free is written as the byte 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        parcel.writeByte(if (is_free) 1 else 0)
        parcel.writeInt(is_call_show_can_custom)
        // writeTypedList writes a null list differently from an empty one, so createTypedArrayList
        // gives back null for a null template_face_array. Each element goes through
        // MultipleChangeFaceBean's own writeToParcel.
        parcel.writeTypedList(template_face_array)
        parcel.writeString(project_id)
        parcel.writeString(model_id)
        parcel.writeString(userReloadingVideoUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The platform looks up a static field named CREATOR when unparcelling. newArray returns an
     * array of nulls of the requested size for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ReloadingBean> {
        override fun createFromParcel(parcel: Parcel): ReloadingBean = ReloadingBean(parcel)

        override fun newArray(size: Int): Array<ReloadingBean?> = arrayOfNulls(size)
    }
}
