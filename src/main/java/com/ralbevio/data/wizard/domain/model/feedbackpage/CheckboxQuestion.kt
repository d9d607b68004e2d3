/*
 * Holds one checkbox question as an id, an order and a title, and converts it to and from JSON
 * with Gson and to and from a Parcel. The parcel writer and ParcelCreator must use the same field
 * order: id, order, title.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

public data class CheckboxQuestion(public final val id: String,
        public final val order: Long,
        public final val title: String) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.id)
      dest.writeLong(this.order)
      dest.writeString(this.title)
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<CheckboxQuestion> = ParcelCreator()

      public final fun fromJson(json: String): CheckboxQuestion {
         return Gson().fromJson(json, CheckboxQuestion::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<CheckboxQuestion> {
      public override fun createFromParcel(parcel: Parcel): CheckboxQuestion {
         // Kotlin evaluates arguments left to right, so the reads follow the write order. A null
         // string fails the non-null assertion.
         return CheckboxQuestion(parcel.readString()!!, parcel.readLong(), parcel.readString()!!)
      }

      public override fun newArray(size: Int): Array<CheckboxQuestion?> {
         return arrayOfNulls(size)
      }
   }
}
