/*
 * Wraps the page's FeedbackResponses so the responses can move as JSON via Gson or inside a
 * Parcel. The wrapper adds no data of its own.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

public data class FeedbackPageForm(
   public final val feedbackResponses: FeedbackResponses
) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      // The parcel holds only what FeedbackResponses writes, so this form and a bare
      // FeedbackResponses share the same parcel layout.
      this.feedbackResponses.writeToParcel(dest, flags)
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<FeedbackPageForm> = ParcelCreator()

      public final fun fromJson(json: String): FeedbackPageForm {
         return Gson().fromJson(json, FeedbackPageForm::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<FeedbackPageForm> {
      public override fun createFromParcel(parcel: Parcel): FeedbackPageForm {
         return FeedbackPageForm(FeedbackResponses.CREATOR.createFromParcel(parcel))
      }

      public override fun newArray(size: Int): Array<FeedbackPageForm?> {
         // Every slot starts null, and Parcel fills the slots when it reads typed arrays.
         return arrayOfNulls(size)
      }
   }
}
