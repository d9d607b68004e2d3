/*
 * Holds a patient's review-of-systems answers, read from and written to JSON through the Jackson
 * property names and passed between Android components as a Parcelable. Each body-system category
 * is a nullable list of nullable strings, beside an optional list of Symptom objects and a version
 * number. The one computed property turns this data into display text. A non-empty symptom list
 * takes precedence and the category lists are then ignored. Otherwise each answered position in a
 * category is mapped, by its index, to the label at the same index in the matching
 * ReviewOfSystemsLabels list, so answer order and label order must line up.
 */
package com.solrador.android.patient.model.call

import android.os.Parcelable
import com.solrador.android.patient.misc.ReviewOfSystemsLabels
import com.solrador.android.patient.model.response.Symptom
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties only, so allSymptomsText is not
 * carried in the parcel; it is rebuilt from the fields on every access.
 */
@Parcelize
data class ReviewOfSystems(
        @JsonProperty("gastrointestinal")
        val gastrointestinal: List<String?>? = null,

        @JsonProperty("genitourinary")
        val genitourinary: List<String?>? = null,

        @JsonProperty("general")
        val general: List<String?>? = null,

        @JsonProperty("chest")
        val chest: List<String?>? = null,

        @JsonProperty("skin")
        val skin: List<String?>? = null,

        @JsonProperty("common_medical_problems")
        val commonMedicalProblems: List<String?>? = null,

        @JsonProperty("musculoskeletal")
        val musculoskeletal: List<String?>? = null,

        @JsonProperty("head_neck")
        val headNeck: List<String?>? = null,

        @JsonProperty("habit_change")
        val habitChange: List<String?>? = null,

        @JsonProperty("relationship_issues")
        val relationshipIssues: List<String?>? = null,

        @JsonProperty("general_psych")
        val generalPsych: List<String?>? = null,

        @JsonProperty("symptoms")
        val symptoms: List<Symptom>? = null,

        @JsonProperty("version")
        val version: Int? = null
) : Parcelable {
        // Symptom names if any are present, otherwise the label of every answered item, one per line
        val allSymptomsText: String
                get() {
                        // One builder gathers every line, and each appended entry ends with a
                        // newline, so any non-empty result has a trailing line break.
                        val symptomsText = StringBuilder()
                        // An empty symptom list is treated like a missing one, so the category
                        // lists are used. For example, symptoms = [] with chest = [null, "yes"]
                        // gives chestLabels[1] followed by a newline.
                        if (symptoms != null && symptoms.isNotEmpty()) {
                                for (symptom in symptoms) {
                                        // Only the symptom names are printed; the category lists
                                        // are skipped entirely in this branch.
                                        symptomsText.append(symptom.name).append("\n")
                                }
                        } else {
                                // The categories are scanned in this fixed order, which matches
                                // the constructor order, so output lines are grouped by category
                                // from gastrointestinal through generalPsych.
                                if (gastrointestinal != null) {
                                        for (i in (gastrointestinal.indices)) {
                                                // An item counts as answered only when it is neither
                                                // null nor empty. Its text is never printed; only
                                                // its position selects the label. For example, ["a",
                                                // null, "", "b"] emits labels 0 and 3.
                                                if (!gastrointestinal[i].isNullOrEmpty()) {
                                                        // The label list is read at the answer's index, so a
                                                        // shifted or reordered answer list would print the
                                                        // wrong label.
                                                        symptomsText.append(ReviewOfSystemsLabels.gastrointestinalLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same rule as above: genitourinary answers map by index to
                                // genitourinaryLabels.
                                if (genitourinary != null) {
                                        for (i in (genitourinary.indices)) {
                                                if (!genitourinary[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.genitourinaryLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same index-to-label rule for the general category.
                                if (general != null) {
                                        for (i in (general.indices)) {
                                                if (!general[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.generalLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same index-to-label rule for chest answers.
                                if (chest != null) {
                                        for (i in (chest.indices)) {
                                                if (!chest[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.chestLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                if (skin != null) {
                                        for (i in (skin.indices)) {
                                                if (!skin[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.skinLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same index-to-label rule for common medical problems.
                                if (commonMedicalProblems != null) {
                                        for (i in (commonMedicalProblems.indices)) {
                                                if (!commonMedicalProblems[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.commonMedicalProblemsLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                if (musculoskeletal != null) {
                                        for (i in (musculoskeletal.indices)) {
                                                if (!musculoskeletal[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.musculoskeletalLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same index-to-label rule for head and neck answers.
                                if (headNeck != null) {
                                        for (i in (headNeck.indices)) {
                                                if (!headNeck[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.headNeckLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                if (habitChange != null) {
                                        for (i in (habitChange.indices)) {
                                                if (!habitChange[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.habitChangeLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                // Same index-to-label rule for relationship issues.
                                if (relationshipIssues != null) {
                                        for (i in (relationshipIssues.indices)) {
                                                if (!relationshipIssues[i].isNullOrEmpty()) {
                                                        symptomsText.append(ReviewOfSystemsLabels.relationshipIssuesLabels.get(i))
                                                                .append("\n")
                                                }
                                        }
                                }
                                if (generalPsych != null) {
                                        // Filtering the indices first and then appending gives the
                                        // same lines, in the same order, as the explicit loops
                                        // used for the other categories.
                                        generalPsych.indices.filter { !generalPsych[it].isNullOrEmpty() }.forEach {
                                                symptomsText.append(ReviewOfSystemsLabels.generalPsychLabels.get(it))
                                                        .append("\n")
                                        }
                                }
                        }
                        // Returns an empty string when symptoms is null or empty and no category
                        // has an answered item.
                        return symptomsText.toString()
                }
}
