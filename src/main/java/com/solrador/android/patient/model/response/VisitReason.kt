/*
 * Represents one visit reason from JSON and lets a pill-box adapter filter and display it.
 * contains splits a search term on spaces and commas and requires every word to match a word start
 * in the reason text or keywords. onBindText supplies the shown text, and compareTo reports
 * sameness by id only.
 */
package com.solrador.android.patient.model.response

import android.text.SpannableString

import com.solrador.android.patient.widget.adapter.PillBoxFilterableAdapter
import com.fasterxml.jackson.annotation.JsonProperty

import com.solrador.android.util.StringUtils

data class VisitReason(
    @JsonProperty("text") val reason: String? = null,
    @JsonProperty("id") val id: Int,
    @JsonProperty("gender") val gender: String? = null,
    @JsonProperty("keywords") val keywords: String? = null,
    @JsonProperty("show") val show: Boolean? = null
) : PillBoxFilterableAdapter.PillBoxFilterableBindable<VisitReason> {

    val reasonId: Int? get() = id

    private fun isPhraseFound(term: String): Boolean {
        return if (term.indexOf(" ") != -1 || term.indexOf(",") != -1) {
            //we have multiple words
            val words = term.split("[, ]+".toRegex()).toHashSet()
            var result = true
            //pay attention we are still working even if no need to
            for (word in words) result = if (result && isWordFound(word)) true else false
            result
        } else {
            isWordFound(term)
        }
    }

    private fun isWordFound(term: String): Boolean {
        val modifiedTerm = StringUtils.normalize(term.trim())
        // A word matches if it begins the reason or keywords, or follows a space inside them,
        // ignoring case; so "ache" matches "Head ache" but not "Headache".
        return reason?.startsWith(modifiedTerm, true) == true ||
            keywords?.startsWith(modifiedTerm, true) == true ||
            reason?.contains(" $modifiedTerm", true) == true ||
            keywords?.contains(" $modifiedTerm", true) == true
    }

    override fun contains(term: String): Boolean {
        val modifiedTerm = term.trim()

        //if the term is empty or only white spaces then condition is true
        if (modifiedTerm.isEmpty()) return true

        return isPhraseFound(term)
    }

    override fun onBindText(): SpannableString {
        return SpannableString(reason)
    }

    override fun compareTo(other: VisitReason): Int {
        // Returns 0 for the same id and -1 otherwise, so it acts as an equality test rather than
        // an ordering.
        return if (other.id == id) 0 else -1
    }

    override fun toString(): String {
        return "VisitReason(reason=$reason, id=$id, gender=$gender, keywords=$keywords, show=$show)"
    }


}
