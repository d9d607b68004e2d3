/*
 * Holds one verification form field (label, type, key, prefilled value, entered value, error) from
 * JSON and parcels it as six strings in declaration order. Parcel's string methods carry nulls, so
 * no presence flags are needed, but the constructor must read in the order writeToParcel writes.
 * getVerificationFieldKey turns the raw key string into a VerificationFieldKey entry.
 */
package com.solrador.android.patient.model.organizations

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.BaseEnum
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so instances can be built with only some fields set.
 */
class VerificationFields(
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("prepopulated_value")
    val prepopulated_value: String? = null,
    @JsonProperty("value") val value: String? = null,
    @JsonProperty("error") val error: String? = null
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(type)
        dest.writeString(key)
        dest.writeString(prepopulated_value)
        dest.writeString(value)
        dest.writeString(error)
    }

    /**
     * Returns null when the key matches no entry, including when key is null, since every entry
     * has a non-null key.
     */
    fun getVerificationFieldKey(): VerificationFieldKey? {
        return VerificationFieldKey.fromValue(key)
    }

    companion object {

        enum class VerificationFieldKey(val key: String?) : BaseEnum<String> {
            LAST_NAME("last_name"),
            GROUP_ID("insurance_group_number"),
            MEMBER_ID("insurance_member_id"),
            SSN("ssn"),
            LAST_4_SSN("last_4_ssn"),
            DOB("dob"),
            DOB_FORMAT("date_of_birth_(mm/dd/yyyy)");

            override fun value(): String? {
                return key
            }

            companion object {

                /**
                 * Scans entries in declaration order comparing value() by equality, so matching is
                 * case-sensitive: "dob" gives DOB while "DOB" gives null.
                 */
                fun fromValue(value: String?): VerificationFieldKey? {
                    values().forEach {
                        if (it.value() == value) {
                            return it
                        }
                    }
                    return null
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VerificationFields> = object : Parcelable.Creator<VerificationFields> {
            override fun createFromParcel(source: Parcel): VerificationFields {
                return VerificationFields(source)
            }

            override fun newArray(size: Int): Array<VerificationFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
