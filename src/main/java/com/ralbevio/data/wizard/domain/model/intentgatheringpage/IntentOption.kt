/*
 * Writes an intent option into a Parcel as two strings, id then label, and reads them back in that
 * order. toJson and fromJson convert it through Gson instead.
 */
package com.ralbevio.data.wizard.domain.model.intentgatheringpage

/**
 * One intent the member can pick. Parcelled inline by IntentGatheringPageContext.
 */
data class IntentOption(
    val id: kotlin.String,
    val label: kotlin.String,
) : android.os.Parcelable {
  override fun describeContents(): kotlin.Int = 0

  fun toJson(): kotlin.String = com.google.gson.Gson().toJson(this)

  override fun writeToParcel(
    parcel: android.os.Parcel,
    flags: kotlin.Int,
  ) {
    parcel.writeString(id)
    parcel.writeString(label)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<IntentOption> = ParcelCreator()

    fun fromJson(json: kotlin.String): IntentOption =
      com.google.gson.Gson().fromJson(json, IntentOption::class.java)
  }

  class ParcelCreator : android.os.Parcelable.Creator<IntentOption> {
    /**
     * The reads must follow the order writeToParcel wrote; swapping them would put the label into
     * id. The !! throws if either string comes back null.
     */
    override fun createFromParcel(parcel: android.os.Parcel): IntentOption =
      IntentOption(
        id = parcel.readString()!!,
        label = parcel.readString()!!,
      )

    override fun newArray(size: kotlin.Int): Array<IntentOption?> = arrayOfNulls(size)
  }
}
