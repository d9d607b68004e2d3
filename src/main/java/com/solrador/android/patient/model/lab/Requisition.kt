/*
 * Describes a lab order requisition, made up of an optional service center, test items, an order
 * form URL, a billing mode and a delayed-form flag, as decoded from JSON, and parcels it.
 * isFasting reports whether any item's test is marked as a fasting option. writeToParcel puts a
 * 1/0 presence int before each nullable field, and a size before the list items, and CREATOR reads
 * them back in the same order.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Requisition(
    @JsonProperty("psc") val psc: PatientServiceCenter?,
    @JsonProperty("vendor_test_items") val vendorTestItems: ArrayList<VendorTestItem>?,
    @JsonProperty("order_form") val orderFormUrl: String?,
    @JsonProperty("billing") val billing: Billing,
    @JsonProperty("order_form_delayed") val isFormDelayed: Boolean?
) : Parcelable {
  /**
   * JSON values MEMBER and INSURANCE map to these constants, while the parcel stores the Kotlin
   * constant name instead.
   */
  enum class Billing {
    @JsonProperty("MEMBER") Member,
    @JsonProperty("INSURANCE") Insurance
  }

  fun hasInsurance(): Boolean = billing == Billing.Insurance

  /**
   * Drops items whose vendorTest, test or flag is null, then returns true if any remaining flag is
   * true; a null, empty or all-false list gives false.
   */
  fun isFasting(): Boolean = vendorTestItems
      ?.mapNotNull { it.vendorTest?.test?.isFastingOption }
      ?.contains(true)
      ?: false

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    psc?.let {
      dest.writeInt(1)
      psc.writeToParcel(dest, 0)
    } ?: run {
      dest.writeInt(0)
    }
    // Layout is 1, the count, then each item, or a lone 0; e.g. two items are written as 1, 2,
    // item, item.
    vendorTestItems?.let {
      dest.writeInt(1)
      dest.writeInt(vendorTestItems.size)
      vendorTestItems.forEach {
        it.writeToParcel(dest, 0)
      }
    } ?: run {
      dest.writeInt(0)
    }
    dest.writeString(orderFormUrl)
    dest.writeString(billing.name)
    // The nullable Boolean takes two ints: 1 followed by 1 or 0 for its value, or a lone 0 for
    // null.
    isFormDelayed?.let {
      dest.writeInt(1)
      dest.writeInt(if (isFormDelayed) 1 else 0)
    } ?: run {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Requisition> {
      override fun createFromParcel(parcel: Parcel) = Requisition(
          parcel.readInt().let { hasPsc -> if (hasPsc != 0) PatientServiceCenter.CREATOR.createFromParcel(parcel) else null },
          parcel.readInt().let { hasVendorTestItems ->
            if (hasVendorTestItems != 0) {
              (0 until parcel.readInt()).map { VendorTestItem.CREATOR.createFromParcel(parcel) }.toCollection(arrayListOf())
            } else {
              null
            }
          },
          parcel.readString(),
          Billing.valueOf(parcel.readString()),
          parcel.readInt().let { isFormDelayed ->
            if (isFormDelayed != 0) {
              parcel.readInt() != 0
            } else {
              null
            }
          }

      )

      override fun newArray(size: Int) = arrayOfNulls<Requisition>(size)
    }
  }
}
