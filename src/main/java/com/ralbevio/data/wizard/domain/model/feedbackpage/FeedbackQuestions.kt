/*
 * Moves the feedback page's checkbox questions through a Parcel or through JSON with Gson.
 * writeToParcel writes the count and then each question in list order, and ParcelCreator reads the
 * count and then that many questions. Both sides must keep this same layout.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

/**
 * The feedback page's questions. Parcelled inline by FeedbackPageContext: the count, then each
 * question.
 */
public data class FeedbackQuestions(public final val checkboxQuestions: List<CheckboxQuestion>) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(this.checkboxQuestions.size)
      for (question in this.checkboxQuestions) {
         question.writeToParcel(dest, flags)
      }
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<FeedbackQuestions> = ParcelCreator()

      public final fun fromJson(json: String): FeedbackQuestions {
         return Gson().fromJson(json, FeedbackQuestions::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<FeedbackQuestions> {
      public override fun createFromParcel(parcel: Parcel): FeedbackQuestions {
         // List(n) calls its lambda for indices 0 to n-1 in order, and each call reads one
         // question from the parcel. A count of 0 gives an empty list.
         return FeedbackQuestions(List(parcel.readInt()) { CheckboxQuestion.CREATOR.createFromParcel(parcel) })
      }

      public override fun newArray(size: Int): Array<FeedbackQuestions?> {
         return arrayOfNulls(size)
      }
   }
}
