/*
 * Holds ClaimItem, one claim in the history list, which is both a ClaimsHistoryBaseItem and a
 * hand-written Parcelable so it can travel in a Bundle. writeToParcel and CREATOR must stay in
 * lockstep. Strings go in declaration order, enums as their names, the boolean as an int, line
 * items as a count followed by each item, and the record type last. Any change to the field list
 * or order must be made on both sides at once.
 */
package com.ralbevio.feature.claimhistory.presentation.history

import android.os.Parcel
import android.os.Parcelable
import claimhistory.ClaimsHistoryBaseItem
import claims.ClaimCategory
import claims.ClaimRecordType
import claims.ClaimType
import java.util.ArrayList

class ClaimsHistoryItem {
  data class ClaimItem(
      val claimId: String,
      val carrierClaimNumber: String,
      val category: ClaimCategory,
      val claimType: ClaimType,
      val patientFirstName: String,
      val patientLastName: String,
      val patientFullName: String,
      val claimTitle: String,
      val networkStatus: String?,
      val memberId: String?,
      val memberAccountId: String?,
      val serviceDate: String,
      val serviceDateNoPrefix: String,
      val provider: String?,
      val providerNoPrefix: String?,
      val yourResponsibility: String?,
      val serviceMonthAndYear: String,
      val denialText: String?,
      val isInformationNotAvailable: Boolean,
      val lineItems: ArrayList<ClaimLineItem>,
      val type: ClaimRecordType,
  ) : ClaimsHistoryBaseItem(), Parcelable {
    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(claimId)
      dest.writeString(carrierClaimNumber)
      // Enums travel by name and come back through valueOf, so renaming a constant makes reading
      // an older parcel throw IllegalArgumentException.
      dest.writeString(category.name)
      dest.writeString(claimType.name)
      dest.writeString(patientFirstName)
      dest.writeString(patientLastName)
      dest.writeString(patientFullName)
      dest.writeString(claimTitle)
      // Nullable strings are written as they are, and the reader takes them with plain readString.
      dest.writeString(networkStatus)
      dest.writeString(memberId)
      dest.writeString(memberAccountId)
      dest.writeString(serviceDate)
      dest.writeString(serviceDateNoPrefix)
      dest.writeString(provider)
      dest.writeString(providerNoPrefix)
      dest.writeString(yourResponsibility)
      dest.writeString(serviceMonthAndYear)
      dest.writeString(denialText)
      // Stored as 1 or 0 and read back as readInt() != 0.
      dest.writeInt(if (isInformationNotAvailable) 1 else 0)
      // Count prefix. Example: 2 line items write 2 and then both items, and the reader repeats
      // its read twice.
      dest.writeInt(lineItems.size)
      for (lineItem in lineItems) {
        dest.writeParcelable(lineItem, flags)
      }
      dest.writeString(type.name)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ClaimItem> = object : Parcelable.Creator<ClaimItem> {
        // Arguments are positional and follow the write order exactly. Each !! throws
        // NullPointerException if a non-null field reads back null.
        override fun createFromParcel(source: Parcel) = ClaimItem(
            source.readString()!!, source.readString()!!, ClaimCategory.valueOf(source.readString()!!),
            ClaimType.valueOf(source.readString()!!), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString()!!,
            source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString()!!,
            source.readString(), source.readInt() != 0,
            ArrayList<ClaimLineItem>().apply {
              repeat(source.readInt()) { add(source.readParcelable(ClaimLineItem::class.java.classLoader)!!) }
            },
            ClaimRecordType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<ClaimItem?> = arrayOfNulls(size)
      }
    }
  }
}
