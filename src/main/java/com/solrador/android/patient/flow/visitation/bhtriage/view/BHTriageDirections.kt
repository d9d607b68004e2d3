/*
 * Hand-built navigation directions and arguments for the triage graph: each screen's object
 * returns a NavDirections for each of its exits. Exits without data are ActionOnlyNavDirections on
 * a destination id. Exits with data are TriageDirections carrying a bundle made by an args class's
 * toBundle, which the receiving screen reads back through fromBundle under the same key. Several
 * screens share the result exit and the therapist-list exit through resultOf and toTherapists.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.ChooseProviderArgs
import com.solrador.android.patient.flow.visitation.intake.FilterArgs
import com.solrador.android.patient.model.VisitType

/** Safe-args of the triage's graph (bh_triage_nav_graph): its screens' ways on and their arguments. */
class TriageDirections(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

/** The triage's result: the matches' provider ids (null: the view model's). */
data class SuccessArgs(val triageResult: IntArray?) : NavArgs {
    /**
     * The key triageResult must match fromBundle's; a null array is stored as null and read back
     * as null, so the success screen falls back to the view model's result.
     */
    fun toBundle() = Bundle().apply { putIntArray("triageResult", triageResult) }

    companion object {
        /**
         * Static so that navArgs, which looks up fromBundle on the args class by reflection, can
         * call it.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SuccessArgs(bundle.getIntArray("triageResult"))
    }
}

/** The top matches: the providers' ids, best first. */
data class TopMatchesArgs(val topMatchesQuery: IntArray) : NavArgs {
    fun toBundle() = Bundle().apply { putIntArray("topMatchesQuery", topMatchesQuery) }

    companion object {
        /**
         * A missing key reads as an empty array, so TopMatchesArgs never holds null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TopMatchesArgs(bundle.getIntArray("topMatchesQuery") ?: IntArray(0))
    }
}

/** The focus area dialog's result: the filter with the focus area chosen. */
typealias FocusAreaResultArgs = FilterArgs

/**
 * Every result exit lands on the success screen; passing null, as the intro does, leaves the
 * matches for the view model to supply.
 */
private fun resultOf(result: IntArray?) = TriageDirections(R.id.bhTriageSuccessFragment, SuccessArgs(result).toBundle())

/** The therapists to choose from, when the triage ends without matches. */
private fun toTherapists() = TriageDirections(R.id.bhTriageTherapists, ChooseProviderArgs(VisitType.Psychology).toBundle())

/**
 * Used for every exit that carries no arguments; the given id is navigated to as is.
 */
private fun dest(destination: Int) = ActionOnlyNavDirections(destination)

object IntroFragmentDirections {
    fun actionBhTriageIntroFragmentToBhTriageSuccessFragment(): NavDirections = resultOf(null)
    fun actionBhTriageIntroFragmentToBhTriagePHQ2Fragment(): NavDirections = dest(R.id.bhTriagePHQ2Fragment)
    fun fromIntroToFocusAreasFragment(): NavDirections = dest(R.id.bhTriageFocusAreasFragment)
    fun actionBhTriageIntroFragmentToBhTriageSymptomChecklistFragment(): NavDirections = dest(R.id.bhTriageSymptomChecklistFragment)
}

object PHQ2FragmentDirections {
    fun actionBhTriagePHQ2FragmentToBhTriageSuccessFragment(triageResult: IntArray): NavDirections = resultOf(triageResult)
    /**
     * Unlike its siblings this passes an action id, which navigate resolves through that action in
     * the graph.
     */
    fun actionBhTriagePHQ2FragmentToBhTriageIntroFragment(): NavDirections = dest(R.id.action_bhTriagePHQ2Fragment_to_bhTriageIntroFragment)
    fun fromPHQ2ToFocusAreasFragment(): NavDirections = dest(R.id.bhTriageFocusAreasFragment)
    /** A positive screen: the member's chief concerns (the symptom checklist). */
    fun actionPHQ2FragmentToChiefFragment(): NavDirections = dest(R.id.bhTriageSymptomChecklistFragment)
}

object BHTriageFocusAreasFragmentDirections {
    /**
     * The top matches screen receives the provider ids under the key topMatchesQuery.
     */
    fun actionToProviderList(topMatchesQuery: IntArray): NavDirections =
        TriageDirections(R.id.bhTriageTopMatchesFragment, TopMatchesArgs(topMatchesQuery).toBundle())
    /**
     * Goes to the therapist list through toTherapists, with a Psychology visit type.
     */
    fun actionToIntake(): NavDirections = toTherapists()
    fun actionToCheckIn(): NavDirections = dest(R.id.bhTriageCheckInFragment)
    fun actionToSummary(): NavDirections = dest(R.id.bhTriageSummaryFragment)
}

/**
 * The gender step either ends the triage (with a result or the therapist list) or continues to the
 * focus areas or the check-in.
 */
object BHTriageGenderDirections {
    fun toTriageResult(triageResult: IntArray): NavDirections = resultOf(triageResult)
    fun toTriageEnd(): NavDirections = toTherapists()
    fun fromGenderSelectionToFocusAreasFragment(): NavDirections = dest(R.id.bhTriageFocusAreasFragment)
    fun fromGenderSelectionToNextStep(): NavDirections = dest(R.id.bhTriageCheckInFragment)
}

object BHTriageGoalsDirections {
    fun toTriageResult(triageResult: IntArray): NavDirections = resultOf(triageResult)
    fun toTriageEnd(): NavDirections = toTherapists()
}

/** The ways on of the screens written for the triage (symptom checklist, check-in, summary, result). */
object BHTriageStepDirections {
    /**
     * toResult and toTopMatches reach the same destinations with the same keys as resultOf and
     * actionToProviderList.
     */
    fun toGoals(): NavDirections = dest(R.id.bhTriageGoalsFragment)
    fun toFocusAreas(): NavDirections = dest(R.id.bhTriageFocusAreasFragment)
    fun toSummary(): NavDirections = dest(R.id.bhTriageSummaryFragment)
    fun toResult(triageResult: IntArray): NavDirections = resultOf(triageResult)
    fun toTopMatches(topMatchesQuery: IntArray): NavDirections =
        TriageDirections(R.id.bhTriageTopMatchesFragment, TopMatchesArgs(topMatchesQuery).toBundle())
}
