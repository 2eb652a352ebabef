/*
 * Moves a membership package between Android components through a Parcel, including the nested
 * ExtendedText, which has its own Parcel round trip. Each writeToParcel and its matching Parcel
 * constructor must keep the same field order, because the constructor just reads back the sequence
 * that was written. ExtendedText is written inline with writeTypedObject and rebuilt through its
 * own CREATOR. The fields changed on the device travel with the rest, so a parcelled package
 * arrives with its selection and countdown values.
 */
package com.elvivan.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A membership package of the VIP centre. is_check, is_count_down and custom_millisInFuture are
 * also changed on the device: the selected package and the discount countdown that is left.
 */
data class VIPPackageBean(
    val id: Long = 0L,
    val grade: Int = 0,
    val name: String? = null,
    val tag: String? = null,
    val keywords: String? = null,
    val display_text: String? = null,
    val description: String? = null,
    val extended_text: ExtendedText? = null,
    val package_payment_method: Int = 0,
    val is_strong_display: Int = 0,
    val agreement_text: String? = null,
    val agreement_type: Int = 0,
    val isSubscribePackage: Boolean = false,
    val is_subscribe_shield: Int = 0,
    val subscribe_agreement_popup: Int = 0,
    val subscribe_rule_explain: Int = 0,
    val subscribe_rule_count_down: Int = 0,
    val subscribe_button_copywriter: String? = null,
    val current_time_format: String? = null,
    val start_on_trial_format: String? = null,
    val renewal_remind_format: String? = null,
    val automatic_renewal_format: String? = null,
    val renewal_time_format: String? = null,
    val renewal_desc_format: String? = null,
    var is_check: Int = 0,
    var is_count_down: Int = 0,
    var custom_millisInFuture: Long = 0L
) : Parcelable {

    /**
     * Mirrors writeToParcel: a long, an int, five strings, the optional ExtendedText, two ints, a
     * string, an int, a byte, four ints, seven strings, two ints and a long. A field added on only
     * one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readTypedObject(ExtendedText.CREATOR),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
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
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(grade)
        parcel.writeString(name)
        parcel.writeString(tag)
        parcel.writeString(keywords)
        parcel.writeString(display_text)
        parcel.writeString(description)
        // writeTypedObject writes a presence flag before the object. That flag is what lets
        // readTypedObject in the constructor return null when extended_text is null.
        parcel.writeTypedObject(extended_text, flags)
        parcel.writeInt(package_payment_method)
        parcel.writeInt(is_strong_display)
        parcel.writeString(agreement_text)
        parcel.writeInt(agreement_type)
        // isSubscribePackage is written as the byte 1 or 0, and the constructor reads any nonzero
        // byte as true.
        parcel.writeByte(if (isSubscribePackage) 1 else 0)
        parcel.writeInt(is_subscribe_shield)
        parcel.writeInt(subscribe_agreement_popup)
        parcel.writeInt(subscribe_rule_explain)
        parcel.writeInt(subscribe_rule_count_down)
        parcel.writeString(subscribe_button_copywriter)
        parcel.writeString(current_time_format)
        parcel.writeString(start_on_trial_format)
        parcel.writeString(renewal_remind_format)
        parcel.writeString(automatic_renewal_format)
        parcel.writeString(renewal_time_format)
        parcel.writeString(renewal_desc_format)
        parcel.writeInt(is_check)
        parcel.writeInt(is_count_down)
        // custom_millisInFuture is written last and read last with readLong. A new field placed
        // before it must sit at the same position on both sides.
        parcel.writeLong(custom_millisInFuture)
    }

    /**
     * Returns 0 because neither this class nor ExtendedText holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The platform finds this static CREATOR to rebuild a package from a Parcel. newArray returns
     * an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<VIPPackageBean> {
        override fun createFromParcel(parcel: Parcel): VIPPackageBean = VIPPackageBean(parcel)

        override fun newArray(size: Int): Array<VIPPackageBean?> = arrayOfNulls(size)
    }

    /**
     * equity_code_price: what an equity code takes off the price, when one applies.
     */
    data class ExtendedText(
        val equity_code_id: Long? = null,
        val salespricenew_text: String? = null,
        val equity_code_price: BigDecimal? = null
    ) : Parcelable {

        /**
         * readLong cannot carry null, so the nullable equity_code_id is read with readValue.
         * writeValue tags the value with its type, or with a null tag, and readValue gives back a
         * Long or null. The BigDecimal goes through Java serialization, which also carries a null
         * price back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?
        )

        /**
         * Keeps the constructor's order: the tagged id, then the text, then the serialized price.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(equity_code_id)
            parcel.writeString(salespricenew_text)
            parcel.writeSerializable(equity_code_price)
        }

        override fun describeContents(): Int = 0

        /**
         * The outer Parcel constructor passes this CREATOR to readTypedObject to rebuild
         * extended_text.
         */
        companion object CREATOR : Parcelable.Creator<ExtendedText> {
            override fun createFromParcel(parcel: Parcel): ExtendedText = ExtendedText(parcel)

            override fun newArray(size: Int): Array<ExtendedText?> = arrayOfNulls(size)
        }
    }
}
