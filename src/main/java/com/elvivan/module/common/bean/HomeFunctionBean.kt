/*
 * Carries a home function card from the server to the home page list and between screens as a
 * Parcelable. itemType forwards functionItemType, the one var field, so the card's view type can
 * be set after parsing.
 */
package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A function card of the home page. functionItemType is not sent by the server: the home page sets
 * it from the card style, and it is the adapter's item type.
 */
data class HomeFunctionBean(
    val id: Long = 0L,
    val cid: Long = 0L,
    val title: String? = null,
    val image: String? = null,
    val cover: String? = null,
    val video: String? = null,
    val url: String? = null,
    val route_path: String? = null,
    val diversion_adv_id: Long = 0L,
    val function_retention_style_image: String? = null,
    var functionItemType: Int = 0
) : MultiItemEntity, Parcelable {

    override val itemType: Int
        get() = functionItemType

    /**
     * Reads the eleven values in exactly the order writeToParcel writes them: two longs, six
     * strings, a long, a string and an int; a field added to one side must go at the same place in
     * the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(cid)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(cover)
        parcel.writeString(video)
        parcel.writeString(url)
        parcel.writeString(route_path)
        parcel.writeLong(diversion_adv_id)
        parcel.writeString(function_retention_style_image)
        parcel.writeInt(functionItemType)
    }

    /**
     * 0, as no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeFunctionBean> {
        override fun createFromParcel(parcel: Parcel): HomeFunctionBean = HomeFunctionBean(parcel)

        override fun newArray(size: Int): Array<HomeFunctionBean?> = arrayOfNulls(size)
    }
}
