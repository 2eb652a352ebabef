package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * An AI photo album style the user made photos with, as the server lists it and as a row of
 * user_ai_photo_record_table (ElviVanRoomModule's migration 3 to 4). type 0 is single-face, 1
 * multi-face; list is kept as the server's text (a made album's pictures, their URLs joined by
 * commas). id is the server's style id, which the table does not keep.
 */
@Entity(tableName = "user_ai_photo_record_table")
class CalleRixCollectionBean(
    @PrimaryKey(autoGenerate = true)
    var auto_generate_id: Long = 0L,
    var user_id: Long = 0L,
    var title: String? = null,
    var image: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var type: Int = 0,
    var list: String? = null
) : Parcelable {

    @Ignore
    var id: Long = 0L

    constructor(parcel: Parcel) : this(
        parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()
    ) {
        id = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(auto_generate_id)
        parcel.writeLong(user_id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(type)
        parcel.writeString(list)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalleRixCollectionBean> {
        override fun createFromParcel(parcel: Parcel): CalleRixCollectionBean = CalleRixCollectionBean(parcel)

        override fun newArray(size: Int): Array<CalleRixCollectionBean?> = arrayOfNulls(size)
    }
}
