/*
 * A focus area that is read from JSON, passed between Android components as a Parcelable, and
 * matched against typed filter text by the pill-box adapter. contains() treats blank input as a
 * match and otherwise calls isPhraseFound, which splits multi-word input and requires every word
 * to pass isWordFound. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

import com.solrador.android.patient.widget.adapter.PillBoxFilterableAdapter
import com.fasterxml.jackson.annotation.JsonProperty

import com.solrador.android.util.StringUtils

data class FocusArea(

    @JsonProperty("uuid")
    val uuid: String? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("order_weight")
    val order_weight: Int? = null,

    @JsonProperty("keywords")
    val keywords: String? = null
) : Parcelable, PillBoxFilterableAdapter.PillBoxFilterableBindable<FocusArea> {

    /**
     * Text with no space or comma goes straight to isWordFound. Otherwise the tokens are
     * deduplicated and all must match, so "card pedi" matches the name "Pediatric Cardiology".
     */
    private fun isPhraseFound(text: String): Boolean {
        var found = true

        if ((text.contains(" ").not() && text.contains(",").not())) {
            return isWordFound(text)
        } else {
            // every distinct word must match; stop checking after the first miss
            val s = text.split(Regex("[, ]+")).toHashSet()
            for (k in s) {
                // Works as an if: once found turns false, the remaining tokens are skipped and
                // false is returned.
                while (found) {
                    found = isWordFound(k)
                    break
                }
            }  // end for
        } // end if

        return found
    } // end method

    /**
     * Matches when the normalized token, ignoring case, starts name or keywords, or starts any
     * later space-preceded word in them.
     */
    private fun isWordFound(text: String) : Boolean {

        val text = StringUtils.normalize(text.trim())

        when {
            name != null && name.startsWith(text, true) -> return true
            keywords != null && keywords.startsWith(text, true) -> return true
            name != null && name.contains(" " + text, true) -> return true
            else -> return keywords != null && keywords.contains(" " + text, true)
        }
    }

    override fun contains(text: String): Boolean {
        return if(text.isEmpty() || text.trim().isEmpty()) true else isPhraseFound(text)
    }

    override fun onBindText(): SpannableString {
        return SpannableString(name);
    }

    override fun compareTo(other: FocusArea): Int {
        // Returns 0 only for equal uuids and -1 otherwise, so it signals identity rather than an
        // ordering.
        return if (other.uuid == uuid) 0 else -1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        // presence flag, followed by the value only when present
        if (order_weight != null) {
            dest.writeInt(1)
            dest.writeInt(order_weight)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(keywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FocusArea> = object : Parcelable.Creator<FocusArea> {
            override fun createFromParcel(source: Parcel): FocusArea {
                // Reads in the order writeToParcel writes; the flag int decides whether a second
                // int is read as order_weight or null is used.
                return FocusArea(source.readString(), source.readString(), if (source.readInt() != 0) source.readInt() else null, source.readString())
            }

            override fun newArray(size: Int): Array<FocusArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
