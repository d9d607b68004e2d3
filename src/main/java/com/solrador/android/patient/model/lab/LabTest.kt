/*
 * Holds one lab test's fields, which Jackson maps from the JSON keys in the annotations, and
 * flattens them into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Each boolean travels as an int, 1 or 0. Each nullable
 * nested value is preceded by an int presence flag. Serializable also allows plain Java
 * serialization.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class LabTest(
    @JsonProperty("fasting_option")
    var isFastingOption: Boolean = false,

    @JsonProperty("is_active")
    var isIsActive: Boolean = false,

    @JsonProperty("specimen_type")
    var specimenType: SpecimenType?= null,

    @JsonProperty("is_reportable")
    var isIsCdcReportable: Boolean = false,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("categories")
    var categories: ArrayList<CategoriesItem>? = null,

    @JsonProperty("id")
    var id: Int = 0,

    @JsonProperty("search_keywords")
    var searchKeywords: String? = null,

    @JsonProperty("is_infectious")
    var isIsInfectious: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFastingOption) 1 else 0)
        dest.writeInt(if (isIsActive) 1 else 0)
        // A flag of 1 comes before the specimen type's own fields, while a lone 0 means null, so
        // the reader knows whether to call SpecimenType.CREATOR.
        if (specimenType!= null) {
            dest.writeInt(1)
            specimenType!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isIsCdcReportable) 1 else 0)
        dest.writeString(name)
        // Categories are written as flag, count, then each item: two items give 1, 2, item, item,
        // while null gives just 0 and no count.
        if (categories != null) {
            dest.writeInt(1)
            dest.writeInt(categories!!.size)
            for (item in categories!!) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(id)
        dest.writeString(searchKeywords)
        dest.writeInt(if (isIsInfectious) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LabTest> {
            override fun createFromParcel(parcel: Parcel): LabTest {
                // Kotlin evaluates these arguments left to right, matching the write order, so
                // adding or reordering a field means changing both methods in step.
                return LabTest(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) SpecimenType.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // This is the count written after the flag; exactly that many items are
                        // read so the parcel position stays aligned for id.
                        val size = parcel.readInt()
                        val list = ArrayList<CategoriesItem>(size)
                        repeat(size) {
                            list.add(CategoriesItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }else null,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LabTest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
