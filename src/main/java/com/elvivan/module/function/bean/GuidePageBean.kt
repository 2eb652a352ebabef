package com.elvivan.module.function.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.module.common.bean.HomeFunctionBean

/**
 * A page of the new-user guide: its video, title image and text, whether it may be skipped, and the
 * home function "start learning" opens. isChecked is not sent by the server: it marks the page the
 * indicator shows as current.
 */
data class GuidePageBean(
    val introduction: String? = null,
    val image: String? = null,
    val video: String? = null,
    val is_show_skip_guide_page: Int = 0,
    val jump_parameter: HomeFunctionBean? = null,
    var isChecked: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(HomeFunctionBean::class.java.classLoader),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introduction)
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeInt(is_show_skip_guide_page)
        parcel.writeParcelable(jump_parameter, flags)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuidePageBean> {
        override fun createFromParcel(parcel: Parcel): GuidePageBean = GuidePageBean(parcel)

        override fun newArray(size: Int): Array<GuidePageBean?> = arrayOfNulls(size)
    }
}
