/*
 * Moves the feedback page's checkbox responses through a Parcel or through JSON with Gson.
 * writeToParcel writes the count and then each response in list order, and ParcelCreator reads
 * them back in that same order.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

/**
 * The feedback page's answers. Parcelled inline by FeedbackPageForm: the count, then each response.
 */
public data class FeedbackResponses(public final val checkboxResponses: List<CheckboxResponse>) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      // The count must come before the responses, because createFromParcel reads it first to know
      // how many to read. With no responses, only 0 is written.
      dest.writeInt(this.checkboxResponses.size)
      for (response in this.checkboxResponses) {
         response.writeToParcel(dest, flags)
      }
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<FeedbackResponses> = ParcelCreator()

      public final fun fromJson(json: String): FeedbackResponses {
         return Gson().fromJson(json, FeedbackResponses::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<FeedbackResponses> {
      public override fun createFromParcel(parcel: Parcel): FeedbackResponses {
         return FeedbackResponses(List(parcel.readInt()) { CheckboxResponse.CREATOR.createFromParcel(parcel) })
      }

      public override fun newArray(size: Int): Array<FeedbackResponses?> {
         return arrayOfNulls(size)
      }
   }
}
