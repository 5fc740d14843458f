/*
 * A parcelable label row that renders as key, full-width colon and value, and is shown only when
 * its type is 1.
 */
package com.zd.common.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class DetailText(
    val key: String,
    val value: String?,
    val type: Int = 0
) : Parcelable {

    fun text(): String {
        // A null value is rendered as the word null, so key A with a null value gives A：null.
        return "$key：$value"
    }

    fun visible(): Int {
        return if (type == 1){
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    /**
     * This write order of key, value and type must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailText> {
        override fun createFromParcel(parcel: Parcel): DetailText {
            return DetailText(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DetailText?> {
            return arrayOfNulls(size)
        }
    }
}
