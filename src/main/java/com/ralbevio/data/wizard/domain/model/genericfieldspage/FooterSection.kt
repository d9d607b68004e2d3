/*
 * Holds a footer's text with an optional icon, which can be passed between Android components as a
 * Parcelable or converted to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FooterSection(
    val icon: Icon?= null,
    val text:String,
    ): Parcelable {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String): FooterSection = Gson().fromJson(json, FooterSection::class.java)
    }
}
