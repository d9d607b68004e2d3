/*
 * Carries a navigation route string and its argument Bundle as one value that can be sent through
 * a Parcel.
 */
package com.ralbevio.core.feature.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class AppNavDirections(
    val route: String,
    val arguments: Bundle
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The route is written before the Bundle, and createFromParcel must read them back in that
        // same order.
        dest.writeString(route)
        dest.writeBundle(arguments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppNavDirections> = object : Parcelable.Creator<AppNavDirections> {
            override fun createFromParcel(source: Parcel) =
                AppNavDirections(source.readString()!!, source.readBundle(AppNavDirections::class.java.classLoader)!!)
            override fun newArray(size: Int) = arrayOfNulls<AppNavDirections>(size)
        }
    }
}
