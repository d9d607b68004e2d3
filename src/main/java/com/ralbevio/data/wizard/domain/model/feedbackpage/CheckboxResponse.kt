/*
 * Holds the answer to one checkbox by id, where a null response means no answer. The answer moves
 * through JSON with Gson or through a Parcel.
 */
package com.ralbevio.data.wizard.domain.model.feedbackpage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

public data class CheckboxResponse(public final val id: String,
   public final val response: Boolean? = null
) : Parcelable {

   public override fun describeContents(): Int {
      return 0
   }

   public fun toJson(): String {
      return Gson().toJson(this)
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.id)
      // Presence flag first, then the value as 0/1
      val response = this.response
      // A null response writes one int and a set response writes two: false writes 1 then 0, and
      // true writes 1 then 1.
      if (response == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         dest.writeInt(if (response) 1 else 0)
      }
   }

   companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<CheckboxResponse> = ParcelCreator()

      public final fun fromJson(json: String): CheckboxResponse {
         return Gson().fromJson(json, CheckboxResponse::class.java)
      }
   }

   public class ParcelCreator : Parcelable.Creator<CheckboxResponse> {
      public override fun createFromParcel(parcel: Parcel): CheckboxResponse {
         // The second readInt runs only when the presence flag is nonzero, so a null response
         // reads just one int, as the writer wrote it.
         return CheckboxResponse(parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt() != 0)
      }

      public override fun newArray(size: Int): Array<CheckboxResponse?> {
         return arrayOfNulls(size)
      }
   }
}
