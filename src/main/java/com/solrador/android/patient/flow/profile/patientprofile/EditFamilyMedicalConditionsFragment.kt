/*
 * Specializes the shared medical-conditions editing screen for family history. It fixes the flow
 * type at construction and picks body text from the new-profile and self flags. Loaded features go
 * through the presenter with two callbacks: one shows the no-conditions dialog, and the other
 * receives a list. That list is forwarded, together with this screen's navigation arguments and
 * both flags, to the family-history relatives screen.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.ProfileFeature

class EditFamilyMedicalConditionsFragment : EditMedicalConditionsFragment() {

    private val args: EditFamilyMedicalConditionsFragmentArgs by navArgs()

    init {
        // This is set in the initializer, so the flow type is already in place before any
        // lifecycle callback of the base fragment runs.
        super.setFlowType(4)
    }

    /**
     * The two flags give four texts. For example, a new-profile flow that is not for self yields
     * the custodial new-flow body, while a review flow for self yields the self review-flow body.
     */
    override val bodyTextRes get() =
            if (isNewProfileFlow()) {
                if (isSelfFlow()) R.string.add_family_conditions_body_text_new_flow
                else R.string.add_family_conditions_body_text_new_flow_custodial
            } else {
                if (isSelfFlow()) R.string.add_family_conditions_body_text_review_flow
                else R.string.add_family_conditions_body_text_review_flow_custodial
            }

    override fun loadFeatures(features: List<ProfileFeature>?) {
        presenter.handleFeatures(
            features,
            { showNoConditionsDialog() }
        ) {
            // The list from the presenter is converted with toTypedArray because the relatives
            // screen's arguments take an array, and both flow flags are carried over.
            findNavController().navigate(
                R.id.familyHistoryRelativesFragment,
                FamilyHistoryRelativesFragmentArgs(
                    args.careType,
                    args.visitType,
                    args.patientId,
                    it.toTypedArray(),
                    isSelfFlow(),
                    isNewProfileFlow()
                ).toBundle()
            )
        }
    }

}
