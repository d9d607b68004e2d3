/*
 * Wraps the text of the next button on the intent gathering page so it can travel in a Parcel or
 * as JSON through Gson. The parcel holds only this one string.
 */
package com.ralbevio.data.wizard.domain.model.intentgatheringpage

data class IntentGatheringNextButton(
    val buttonText: String,
) : android.os.Parcelable {
  override fun describeContents(): Int = 0

  fun toJson(): String = com.google.gson.Gson().toJson(this)

  override fun writeToParcel(
    parcel: android.os.Parcel,
    flags: Int,
  ) {
    parcel.writeString(buttonText)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<IntentGatheringNextButton> = ParcelCreator()

    fun fromJson(json: String): IntentGatheringNextButton =
      com.google.gson.Gson()
        .fromJson(
          json,
          com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentGatheringNextButton::class.java,
        )
  }

  class ParcelCreator : android.os.Parcelable.Creator<IntentGatheringNextButton> {
    /**
     * Reads back the single string that writeToParcel wrote. The assertion throws if the parcel
     * holds null at that position, but the non-null buttonText never writes null.
     */
    override fun createFromParcel(parcel: android.os.Parcel): IntentGatheringNextButton =
      com.ralbevio.data.wizard.domain.model.intentgatheringpage
        .IntentGatheringNextButton(
        buttonText = parcel.readString()!!,
      )

    override fun newArray(size: Int): Array<IntentGatheringNextButton?> = arrayOfNulls(size)
  }
}
