/*
 * Parcelable holder for the last psychiatrist id, which can be read from JSON and passed between
 * Android components.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class PsychiatryInfo(
  @JsonProperty("last_psychiatrist_id") val last_psychiatrist_id: Int = 0,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes exactly one int, and createFromParcel reads exactly one int back. Any field added later
   * must be written and read in the same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(last_psychiatrist_id)
  }

  companion object CREATOR : Parcelable.Creator<PsychiatryInfo> {
    override fun createFromParcel(source: Parcel): PsychiatryInfo {
      return PsychiatryInfo(source.readInt())
    }

    override fun newArray(size: Int): Array<PsychiatryInfo?> {
      return arrayOfNulls(size)
    }
  }

}
