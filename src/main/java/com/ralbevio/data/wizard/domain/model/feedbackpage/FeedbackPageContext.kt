/*
 * Bundles the page's FeedbackQuestions with its header, screen title and submit button text, and
 * serialises them as JSON with Gson or into a Parcel. The nested FeedbackQuestions writes itself
 * into the same Parcel ahead of the three strings. The creator reads it back through
 * FeedbackQuestions.CREATOR at that same position.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

public data class FeedbackPageContext(
   public final val feedbackQuestions: FeedbackQuestions,
   public final val header: String,
   public final val screenTitle: String,
   public final val submitButtonText: String
) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      this.feedbackQuestions.writeToParcel(dest, flags)
      dest.writeString(this.header)
      dest.writeString(this.screenTitle)
      dest.writeString(this.submitButtonText)
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<FeedbackPageContext> = ParcelCreator()

      public final fun fromJson(json: String): FeedbackPageContext {
         return Gson().fromJson(json, FeedbackPageContext::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<FeedbackPageContext> {
      public override fun createFromParcel(parcel: Parcel): FeedbackPageContext {
         // FeedbackQuestions must read exactly what its own writeToParcel wrote, or the three
         // strings after it come from the wrong place in the Parcel.
         return FeedbackPageContext(FeedbackQuestions.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
      }

      public override fun newArray(size: Int): Array<FeedbackPageContext?> {
         return arrayOfNulls(size)
      }
   }
}
