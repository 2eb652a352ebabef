package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A face-swap task the server accepted: its id for the result queries and the seconds a non-member
 * waits before the first query.
 */
data class ChangeFaceTaskBean(
    val task_id: String? = null,
    val wait_time: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task_id)
        parcel.writeInt(wait_time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChangeFaceTaskBean> {
        override fun createFromParcel(parcel: Parcel): ChangeFaceTaskBean = ChangeFaceTaskBean(parcel)

        override fun newArray(size: Int): Array<ChangeFaceTaskBean?> = arrayOfNulls(size)
    }
}
