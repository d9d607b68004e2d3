/*
 * Provider rating read from JSON and passed between Android components as a Parcelable. The parcel
 * order is fixed by writeToParcel and mirrored in createFromParcel.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Rating(
  @JsonProperty("average_score") val average_score: Double,
  @JsonProperty("review_count") val review_count: Int,
  @JsonProperty("star_count") val star_count: Double
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order is double, int, double. Reordering these writes without changing createFromParcel
   * would put the wrong values into the wrong fields.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeDouble(average_score)
    writeInt(review_count)
    writeDouble(star_count)
  }

  companion object CREATOR : Parcelable.Creator<Rating> {
    override fun createFromParcel(source: Parcel): Rating {
      // Arguments are read in the constructor's order: average_score, review_count, star_count.
      return Rating(source.readDouble(), source.readInt(), source.readDouble())
    }

    override fun newArray(size: Int): Array<Rating?> {
      return arrayOfNulls(size)
    }
  }
}
