/*
 * Hosts the profile navigation graph and keeps the in-progress draft of allergies, medications and
 * surgeries, which the flow's fragments read through profileDraft. The draft survives recreation:
 * onSaveInstanceState writes it to the saved-state bundle, and onCreate restores it before
 * super.onCreate, which is where restored fragments come back. The start destination's arguments
 * are built from the launch intent's extras and the selected member, in the ReviewProfileArgs
 * bundle format that every step reads.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.model.patientprofile.MemberProfile
import javax.inject.Inject

/**
 * The health profile's host (graph member_profile_graph): the intake opens it by class name
 * (IntakeNavigator.PROFILE_REVIEW) with the visit's care type, for the patient chosen for the visit.
 */
class MemberProfileActivity : BaseActivity2() {

    /**
     * Both injected fields are set at the top of onCreate, before anything in this class reads
     * them.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /** The answers of the new-profile flow, kept until its review saves them. */
    val profileDraft = ProfileDraft()

    /** The provider the visit is with (0: none chosen), for the step after the review. */
    val providerId: Int get() = intent.getIntExtra("selectedProviderId", 0)

    /**
     * Injection and draft restore both happen before super.onCreate, so fragments recreated there
     * find the injected fields set and the draft refilled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as DoDApplication).appComponent.inject(this)
        // Runs only on recreation. A list missing from the bundle leaves that part of the draft at
        // its empty default.
        savedInstanceState?.let { state ->
            state.getParcelableArrayList<Allergy>("draft_allergies")?.let { profileDraft.saveAllergies(it) }
            state.getParcelableArrayList<Medication>("draft_medications")?.let { profileDraft.setMedications(it) }
            state.getParcelableArrayList<Surgery>("draft_surgeries")?.let { profileDraft.setSurgeries(it) }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Keys here must match the ones read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into ArrayList because putParcelableArrayList requires that type, while the draft
        // exposes List.
        outState.putParcelableArrayList("draft_allergies", ArrayList(profileDraft.allergies))
        outState.putParcelableArrayList("draft_medications", ArrayList(profileDraft.medications))
        outState.putParcelableArrayList("draft_surgeries", ArrayList(profileDraft.surgeries))
    }

    override fun getLayoutId() = R.layout.activity_simple_fragment_nav_host_no_toolbar

    override fun getNavGraphId() = R.navigation.member_profile_graph

    override fun getStartDestinationFragmentBundle(): Bundle {
        // A positive selected member id wins; otherwise the signed-in member is used. Example: a
        // selected id of 0 falls back to sessionManager.memberId, and isMainAccountHolder then
        // comes out true.
        val patientId = dataStoreHelper.getSelectedMemberId().takeIf { it > 0 } ?: sessionManager.memberId
        // Missing or mistyped care_type and visit_type extras become UNKNOWN and Unknown through
        // the safe casts, and a missing profile becomes an empty MemberProfile.
        return ReviewProfileArgs(
            intent.getSerializableExtra("care_type") as? CareType ?: CareType.UNKNOWN,
            intent.getSerializableExtra("visit_type") as? VisitType ?: VisitType.Unknown,
            patientId,
            patientId == sessionManager.memberId,
            memberProfile = intent.getParcelableExtra<MemberProfile>("profile") ?: MemberProfile(),
            memberId = sessionManager.memberId
        ).toBundle()
    }

    /**
     * showSoftInput acts on the given view, which normally needs focus for the keyboard to appear.
     */
    fun onShowVirtualKeyboard(view: View?) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The lists are replaced whole, never edited in place, and only through the three setters
     * because the property setters are private.
     */
    class ProfileDraft {
        var allergies: List<Allergy> = emptyList()
            private set

        var medications: List<Medication> = emptyList()
            private set
        var surgeries: List<Surgery> = emptyList()
            private set

        /**
         * The ArrayList is stored as given, without a copy, so later changes to the caller's list
         * show through in the draft.
         */
        fun saveAllergies(allergies: ArrayList<Allergy>) {
            this.allergies = allergies
        }

        fun setMedications(medications: ArrayList<Medication>) {
            this.medications = medications
        }

        fun setSurgeries(surgeries: ArrayList<Surgery>) {
            this.surgeries = surgeries
        }
    }
}
