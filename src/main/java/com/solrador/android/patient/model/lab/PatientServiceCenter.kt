/*
 * Holds one lab service center's location, contact details, address and hours as decoded from
 * JSON, and carries it between Android components through a Parcel. The address helpers build
 * display strings from the address fields, and the context-based ones fill a string resource
 * template. writeToParcel and CREATOR must handle fields in exactly the same order, with a 1/0 int
 * written ahead of the optional weekday hours. The four mutable properties declared in the class
 * body are never written to the parcel, so they come back null after a round trip.
 */
package com.solrador.android.patient.model.lab

import android.content.Context
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.R
import com.fasterxml.jackson.annotation.JsonProperty

data class PatientServiceCenter(
    @JsonProperty("latitude") var latitude: Double,
    @JsonProperty("longitude") var longitude: Double,
    @JsonProperty("name") var name: String,
    @JsonProperty("phone_number") var phone: String?,
    @JsonProperty("address1") var address1: String,
    @JsonProperty("address2") var address2: String?,
    @JsonProperty("city") var city: String?,
    @JsonProperty("state") var state: String?,
    @JsonProperty("zip_code") var zip: String?,
    @JsonProperty("todays_hours") var hours: String,
    @JsonProperty("id") var id: Int,
    @JsonProperty("lab_vendor") var vendor: Vendor,
    @JsonProperty("notes") var notes: String?,
    @JsonProperty("weekday_hours") var weekdayHours: WeekdayHours?
) : Parcelable {
  /**
   * Declared outside the constructor, so this and the next three properties are left out of
   * data-class equals, hashCode, copy and toString, as well as the parcel.
   */
  var totalEstimatedPrice: String? = null
  var estimatedCostBreakdowns: ArrayList<VendorTest>? = null

  var insuranceStatus: String? = null
  var insurancePayer: String? = null

  /**
   * Joins the two street lines with one space, e.g. "12 Main St" and "Suite 4" give "12 Main St
   * Suite 4"; with no second line, address1 alone is returned.
   */
  fun getStreetAddress(): String {
    // Copied to a local because address2 is a mutable var, and Kotlin will not smart-cast such a
    // property after the null check.
    val addr2 = address2
    return if (addr2 != null) {
      "$address1 $addr2"
    } else {
      address1
    }
  }

  /**
   * Any of city, state or zip may be null; each is passed to the template unchanged.
   */
  fun getCityState(context: Context) = context.getString(R.string.city_state_zip_TEMPLATE, city, state, zip)

  fun getFullAddress(context: Context) = "${getStreetAddress()}\n${getCityState(context)}"

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(latitude)
    dest.writeDouble(longitude)
    dest.writeString(name)
    dest.writeString(phone)
    dest.writeString(address1)
    dest.writeString(address2)
    dest.writeString(city)
    dest.writeString(state)
    dest.writeString(zip)
    dest.writeString(hours)
    dest.writeInt(id)
    // Vendor is written inline with no presence flag, so vendor must be non-null, and CREATOR
    // reads it back at this same position.
    vendor.writeToParcel(dest, 0)
    dest.writeString(notes)
    // Writes 1 followed by the hours, or a lone 0, so the reader knows whether a WeekdayHours
    // follows.
    weekdayHours?.let {
      dest.writeInt(1)
      weekdayHours!!.writeToParcel(dest, 0)
    } ?: run {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PatientServiceCenter> {
      // Reads values in the exact order writeToParcel wrote them; any change on one side has to be
      // mirrored on the other.
      override fun createFromParcel(parcel: Parcel) = PatientServiceCenter(
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          Vendor.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readInt().let { hasWeekdays -> if (hasWeekdays != 0) parcelableCreator<WeekdayHours>().createFromParcel(parcel) else null }
      )

      override fun newArray(size: Int) = arrayOfNulls<PatientServiceCenter>(size)
    }
  }
}
