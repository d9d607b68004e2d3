/*
 * Pairs a question with its answers and parcels them by calling Question's and Answer's own
 * writers and creators, so their layouts nest inside this one. The stream is: question flag,
 * question fields, answers flag, answer count, then each answer.
 */
package com.solrador.android.patient.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Survey(
    @JsonProperty("question") val question: Question?,
    @JsonProperty("answers") val answers: List<Answer>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
        if (question != null) {
            parcel.writeInt(1)
            // Question writes no header of its own, so the reader calls Question.CREATOR directly
            // after the flag.
            question.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (answers != null) {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; an empty
            // list writes flag 1 and count 0, and comes back as an empty list rather than null.
            parcel.writeInt(answers.size)

            for (answer in answers) {
                answer.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Survey> = object : Parcelable.Creator<Survey> {

            override fun createFromParcel(parcel: Parcel): Survey {
                var question: Question? = null
                var answers: ArrayList<Answer>? = null

                // A zero flag means the question was null, and no question fields follow, so
                // question stays null.
                if (parcel.readInt() != 0) {
                    question = Question.CREATOR.createFromParcel(parcel)
                }

                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    answers = ArrayList(size)

                    // Reads exactly size answers, e.g. a count of 3 reads three Answers and stops,
                    // leaving the parcel after the last one.
                    while (size != 0) {
                        answers.add(Answer.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }

                return Survey(question, answers)
            }

            override fun newArray(size: Int): Array<Survey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
