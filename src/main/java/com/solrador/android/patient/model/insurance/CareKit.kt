/*
 * Describes a care kit that Jackson decodes and that can be passed on as a Parcelable. The init
 * block rewrites kit_image_path through StringUtils.normalizePath on every construction, including
 * restoration from a Parcel. actionTitle and buttonLabel sit outside the constructor, so they are
 * neither compared by equals nor parcelled.
 */
package com.solrador.android.patient.model.insurance

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.StringUtils

data class CareKit(
    @JsonProperty("kit_image_path")
    var kit_image_path: String? = null,
    @JsonProperty("kit_image_caption")
    val kit_image_caption: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("subtitle")
    val subtitle: String? = null,
    @JsonProperty("bullets")
    val bullets: List<String>? = null
) : Parcelable {

    /**
     * This runs after the primary constructor, so a path that was normalized before parcelling
     * goes through normalizePath again when it is read back.
     */
    init{
        kit_image_path = StringUtils.normalizePath(kit_image_path)
    }

    var actionTitle: String = ""
    var buttonLabel: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kit_image_path)
        parcel.writeString(kit_image_caption)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeStringList(bullets)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CareKit> {
            // Reads the five values in the order writeToParcel writes them, with
            // createStringArrayList matching writeStringList.
            override fun createFromParcel(parcel: Parcel): CareKit {
                return CareKit(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<CareKit?> = arrayOfNulls(size)
        }
    }
}
