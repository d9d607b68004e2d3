/*
 * Holds the placeholder and label for a free-text intent field, and moves it between components
 * either as a Parcel or as a Gson JSON string. writeToParcel and ParcelCreator.createFromParcel
 * must handle the two strings in the same order: placeholder first, then label.
 */
package com.ralbevio.data.wizard.domain.model.intentgatheringpage

data class CustomIntentEntry(
    val fieldPlaceholder: kotlin.String,
    val label: kotlin.String,
) : android.os.Parcelable {
  override fun describeContents(): kotlin.Int = 0

  fun toJson(): kotlin.String = com.google.gson.Gson().toJson(this)

  override fun writeToParcel(
    parcel: android.os.Parcel,
    flags: kotlin.Int,
  ) {
    parcel.writeString(fieldPlaceholder)
    // Both fields are non-null, so neither written string is ever null. createFromParcel relies on
    // that with its non-null assertions.
    parcel.writeString(label)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<CustomIntentEntry> = ParcelCreator()

    fun fromJson(json: kotlin.String): CustomIntentEntry =
      com.google.gson.Gson()
        .fromJson(
          json,
          com.ralbevio.data.wizard.domain.model.intentgatheringpage.CustomIntentEntry::class.java,
        )
  }

  class ParcelCreator : android.os.Parcelable.Creator<CustomIntentEntry> {
    override fun createFromParcel(parcel: android.os.Parcel): CustomIntentEntry =
      com.ralbevio.data.wizard.domain.model.intentgatheringpage
        .CustomIntentEntry(
        fieldPlaceholder = parcel.readString()!!,
        label = parcel.readString()!!,
      )

    override fun newArray(size: kotlin.Int): Array<CustomIntentEntry?> = arrayOfNulls(size)
  }
}
