package com.elvivan.module.aianime.meis.mcutsame.bean

import android.os.Parcel
import android.os.Parcelable

/** A video template as the material pick receives it: its id, name and type. */
class Template(val id: String?, val name: String?, val type: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(source: Parcel): Template = Template(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<Template?> = arrayOfNulls(size)
    }
}
