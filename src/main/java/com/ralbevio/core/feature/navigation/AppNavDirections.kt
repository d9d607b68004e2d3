package com.ralbevio.core.feature.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import fg.ParcelCreatorFactory

data class AppNavDirections(
    val route: String,
    val arguments: Bundle
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes route, then arguments; CREATOR must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(route)
        dest.writeBundle(arguments)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AppNavDirections> =
            ParcelCreatorFactory(20) as Parcelable.Creator<AppNavDirections>
    }
}
