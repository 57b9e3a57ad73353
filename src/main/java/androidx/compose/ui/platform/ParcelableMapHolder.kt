/*
 * Carries a map of string keys to lists of values across a Parcel by writing its size, then each
 * key and list in iteration order.
 */
package androidx.compose.ui.platform

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelCreator

class ParcelableMapHolder(
    @JvmField val values: Map<String, List<Any?>>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The entry count goes first, so a reader knows how many key and list pairs follow.
        dest.writeInt(values.size)
        for ((key, value) in values) {
            dest.writeString(key)
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMapHolder> = ParcelCreator(2)
    }
}
