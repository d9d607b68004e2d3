/*
 * Bundles all the content for the intent gathering page, nesting the entry field, the option list
 * and the next button. It serializes either as a whole through Gson or field by field into a
 * Parcel. writeToParcel delegates to each nested type's own writer, and ParcelCreator reads the
 * values back through each type's CREATOR, so both sides must keep the same field order.
 */
package com.ralbevio.data.wizard.domain.model.intentgatheringpage

data class IntentGatheringPageContext(
    val customIntentEntry: CustomIntentEntry,
    val intentOptions: List<IntentOption>,
    val navTitle: String,
    val nextButton: IntentGatheringNextButton,
    val screenHeader: String,
    val screenSubheader: String,
) : android.os.Parcelable {
  override fun describeContents(): Int = 0

  fun toJson(): String = com.google.gson.Gson().toJson(this)

  override fun writeToParcel(
    parcel: android.os.Parcel,
    flags: Int,
  ) {
    customIntentEntry.writeToParcel(parcel, flags)
    // Options are written as a size followed by each entry
    parcel.writeInt(intentOptions.size)
    for (intentOption in intentOptions) {
      intentOption.writeToParcel(parcel, flags)
    }
    parcel.writeString(navTitle)
    nextButton.writeToParcel(parcel, flags)
    parcel.writeString(screenHeader)
    parcel.writeString(screenSubheader)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<IntentGatheringPageContext> = ParcelCreator()

    fun fromJson(json: String): IntentGatheringPageContext =
      com.google.gson.Gson()
        .fromJson(
          json,
          com.ralbevio.data.wizard.domain.model.intentgatheringpage
            .IntentGatheringPageContext::class.java,
        )
  }

  class ParcelCreator : android.os.Parcelable.Creator<IntentGatheringPageContext> {
    /**
     * Reads in exactly the write order: entry, count and options, nav title, button, header,
     * subheader. Swapping any step misaligns every later read.
     */
    override fun createFromParcel(parcel: android.os.Parcel): IntentGatheringPageContext =
      com.ralbevio.data.wizard.domain.model.intentgatheringpage
        .IntentGatheringPageContext(
        customIntentEntry =
          CustomIntentEntry.CREATOR.createFromParcel(parcel),
        intentOptions =
          parcel.readInt().let { size ->
            ArrayList<IntentOption>(size).apply {
              repeat(size) { add(IntentOption.CREATOR.createFromParcel(parcel)) }
            }
          },
        navTitle = parcel.readString()!!,
        nextButton =
          IntentGatheringNextButton.CREATOR.createFromParcel(parcel),
        screenHeader = parcel.readString()!!,
        screenSubheader = parcel.readString()!!,
      )

    override fun newArray(size: Int): Array<IntentGatheringPageContext?> = arrayOfNulls(size)
  }
}
