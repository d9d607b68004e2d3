/*
 * Acts as the medications step of the patient profile prompt sequence. It supplies an
 * account-holder or custodial title and body, no examples, and navigation for its three actions.
 * The lazily read navigation arguments go unchanged to each destination.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R

class MedicationPromptFragment : PatientPromptFragment() {

    /**
     * Reads the arguments bundle the first time navArgs is used, and throws IllegalStateException
     * if the fragment has none.
     */
    private val argsLazy = NavArgsLazy(MedicationPromptArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val navArgs get() = argsLazy.value
    private val isAccountHolder get() = navArgs.isAccountHolder

    override fun getTitle(): Int {
        return if (isAccountHolder) {
            R.string.primary_med_question
        } else {
            R.string.child_med_question
        }
    }

    /**
     * Unlike the title, the body is a resolved string, chosen by the same account-holder flag.
     */
    override fun getBody(): CharSequence {
        return if (isAccountHolder) {
            getString(R.string.profile_medication_body_text_empty_flow)
        } else {
            getString(R.string.profile_medication_body_text_empty_flow_custodial)
        }
    }

    /**
     * Returns an empty sequence, so this step supplies no examples text.
     */
    override fun createExamples(): CharSequence {
        return ""
    }

    override val headerStep: Int
        get() = 1

    override val shouldDelayShowCurrent: Boolean
        get() = true

    override fun done() {
        val action = MedicationPromptDirections.toSkip(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    /**
     * Passes the medications already on the profile to the add-medications destination, copied
     * into an array for the navigation argument.
     */
    override fun addMore() {
        val action = MedicationPromptDirections.toAddMedications(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder,
            true,
            patientProfile.medications.toTypedArray()
        )

        findNavController().navigate(action)
    }

    override fun next() {
        val action = MedicationPromptDirections.toNext(
            navArgs.careType,
            navArgs.visitType,
            navArgs.profileId,
            isAccountHolder
        )

        findNavController().navigate(action)
    }

    override fun getAccessibilityPrefixAction() = "MEDICATIONS PROMPT ACTION"

    override fun getAccessibilityPrefixTitle() = "MEDICATIONS PROMPT"
}
