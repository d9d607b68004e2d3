/*
 * Carries what the user entered on the intent gathering page: an optional custom text and an
 * optional list of selected intents. It serializes through Gson or a Parcel. Both fields default
 * to null, so an empty form is valid.
 */
package com.ralbevio.data.wizard.domain.model.intentgatheringpage

data class IntentGatheringPageForm(
    val customIntentEntry: String? = null,
    val selectedIntents: List<String>? = null,
) : android.os.Parcelable {
  override fun describeContents(): Int = 0

  fun toJson(): String = com.google.gson.Gson().toJson(this)

  override fun writeToParcel(
    parcel: android.os.Parcel,
    flags: Int,
  ) {
    parcel.writeString(customIntentEntry)
    // A null list is written as a negative length and comes back as null from
    // createStringArrayList, while an empty list comes back empty.
    parcel.writeStringList(selectedIntents)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<IntentGatheringPageForm> = ParcelCreator()

    fun fromJson(json: String): IntentGatheringPageForm =
      com.google.gson.Gson()
        .fromJson(
          json,
          com.ralbevio.data.wizard.domain.model.intentgatheringpage
            .IntentGatheringPageForm::class.java,
        )
  }

  class ParcelCreator : android.os.Parcelable.Creator<IntentGatheringPageForm> {
    override fun createFromParcel(parcel: android.os.Parcel): IntentGatheringPageForm =
      com.ralbevio.data.wizard.domain.model.intentgatheringpage
        .IntentGatheringPageForm(
        customIntentEntry = parcel.readString(),
        selectedIntents = parcel.createStringArrayList(),
      )

    override fun newArray(size: Int): Array<IntentGatheringPageForm?> = arrayOfNulls(size)
  }
}
