/*
 * Holds one question thread as received in JSON, with fields mapped by their Jackson property
 * names, and flattens it into an Android Parcel so it can pass between components. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order, because a Parcel is read back by
 * position. The name accessors title-case the stored names, and getQuestionType classifies the
 * thread from the mock and psych flags.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import org.apache.commons.lang.WordUtils

data class MedicalQuestion(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("subject") val subject: String? = null,
    @JsonProperty("creator_id") val creator_id: Int = 0,
    @JsonProperty("creator_name") val creator_name: String? = null,
    @JsonProperty("unread_messages") val unread_messages: Int = 0,
    @JsonProperty("latest_message") val latest_message: MedicalQuestionMessage = MedicalQuestionMessage(),
    @JsonProperty("is_psych_chat") val is_psych_chat: Boolean = false,
    @JsonProperty("matched_psychologist_name") val matched_psychologist_name: String? = null,
    @JsonProperty("matched_psychologist_id") val matched_psychologist_id: Int = 0,
    @JsonProperty("matched_psychologist_pic_url") val matched_psychologist_pic_url: String? = null,
    @JsonProperty("matched_care_team_person_name") val matched_care_team_person_name: String? = null,
    @JsonProperty("matched_care_team_person_pic_url") val matched_care_team_person_pic_url: String? = null,
    @JsonProperty("matched_care_team_person_id") val matched_care_team_person_id: Int = 0,
    @JsonProperty("is_resolved") val is_resolved: Boolean = false,
    @JsonProperty("matched_psychologist_at") val matched_psychologist_at: Int = 0,
    @JsonProperty("is_coaching_thread") val isCoachingThread: Boolean
): Parcelable {

    /**
     * Neither messages nor isMockQuestion is written to the Parcel, so a copy rebuilt by
     * createFromParcel starts with an empty array and false.
     */
    var messages: Array<MedicalQuestionMessage> = arrayOf()
    var isMockQuestion = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(subject)
        out.writeInt(creator_id)
        out.writeString(creator_name)
        out.writeInt(unread_messages)
        // The nested message writes its own fields inline at this point, so createFromParcel must
        // call its creator at this same position or every later field is misread.
        latest_message.writeToParcel(out, 0)
        // Booleans travel as the ints 1 or 0 and are read back by testing for nonzero.
        out.writeInt(if(is_psych_chat) 1 else 0)
        out.writeString(matched_psychologist_name)
        out.writeInt(matched_psychologist_id)
        out.writeString(matched_psychologist_pic_url)
        out.writeString(matched_care_team_person_name)
        out.writeString(matched_care_team_person_pic_url)
        out.writeInt(matched_care_team_person_id)
        out.writeInt(if(is_resolved) 1 else 0)
        out.writeInt(matched_psychologist_at)
        out.writeInt(if(isCoachingThread) 1 else 0)
    }

    override fun describeContents(): Int =  0

    companion object CREATOR : Parcelable.Creator<MedicalQuestion> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(source: Parcel): MedicalQuestion {
            return MedicalQuestion (
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                MedicalQuestionMessage.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt() != 0
                )
        }

        override fun newArray(size: Int): Array<MedicalQuestion?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    fun getCreatorName(): String? {
        // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word and
        // leaves the other letters as they are, so "ann lee" becomes "Ann Lee" and "mcDONALD"
        // becomes "McDONALD"; a null name stays null.
        return WordUtils.capitalize(creator_name)
    }

    fun getMatchedCareTeamPersonName(): String? {
        return WordUtils.capitalize(matched_care_team_person_name)
    }

    fun getMatchedPsychologistName(): String? {
        return WordUtils.capitalize(matched_psychologist_name)
    }

    fun getQuestionType(): QuestionType {
        // The mock flag is checked first, so a mock question reports PRIMARY_MOCK even when
        // is_psych_chat is true; a question that is neither mock nor psych is MD.
        return if (isMockQuestion) {
            QuestionType.PRIMARY_MOCK
        } else if (this.is_psych_chat) {
            QuestionType.PSYCH
        } else {
            QuestionType.MD
        }
    }
}
