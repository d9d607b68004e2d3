/*
 * Family-history prompt screen in the patient profile flow, built as a PatientPromptFragment
 * subclass that supplies fixed analytics names, title, body text and progress step. Its three
 * navigation overrides each forward the same care type, visit type, profile id and self flag taken
 * from its navigation arguments.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.ProfileFeature

class FamilyHistoryPromptFragment : PatientPromptFragment() {
    /**
     * The navArgs delegate reads the navigation arguments; every destination below reuses these
     * values unchanged.
     */
    private val args: FamilyHistoryPromptDirections by navArgs()

    private val isSelfProfile: Boolean
        get() = args.isSelf

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun getAnalyticsAction(): String {
        return "FAMILY HISTORY PROMPT ACTION"
    }

    override fun getScreenName(): String {
        return "FAMILY HISTORY PROMPT"
    }

    /**
     * A self profile uses title_family_history_prompt, and any other profile uses the custodial
     * wording.
     */
    override fun getTitleResId(): Int {
        return if (isSelfProfile) R.string.title_family_history_prompt else R.string.title_family_history_prompt_custodial
    }

    override fun getSubtitle(): CharSequence {
        return ""
    }

    override fun getProgressStep(): Int {
        return 5
    }

    override val bodyText: CharSequence
        get() = getString(R.string.body_family_history_prompt)

    /**
     * Besides the forwarded values, this passes true and an empty ProfileFeature array.
     */
    override fun navigateToReviewProfile() {
        this.findNavController().navigate(
            ProfileNavDirections.familyHistoryPromptToReviewProfile(
                args.careType,
                args.visitType,
                args.profileId,
                isSelfProfile,
                true,
                emptyArray<ProfileFeature>()
            )
        )
    }

    /**
     * Mirrors the review route, but the trailing empty array is of Condition.
     */
    override fun navigateToConditions() {
        this.findNavController().navigate(
            ProfileNavDirections.familyHistoryPromptToConditions(
                args.careType,
                args.visitType,
                args.profileId,
                isSelfProfile,
                true,
                emptyArray<Condition>()
            )
        )
    }

    /**
     * The next step gets only the four forwarded values, with no flag or array.
     */
    override fun navigateToNextStep() {
        this.findNavController().navigate(
            ProfileNavDirections.familyHistoryPromptToNextStep(
                args.careType,
                args.visitType,
                args.profileId,
                isSelfProfile
            )
        )
    }
}
