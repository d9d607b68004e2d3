/*
 * Adds or edits an external physician as part of sharing a visit, filling in
 * ExternalPhysicianBaseFragment's hooks from the visit-detail navigation arguments. Those hooks
 * are the visit type, the member uuid taken from the call, and the physician to edit. Add and
 * update both go through the presenter, then navigate back to visit detail with the call and the
 * saved physician. Errors are reported through ErrorHandler. Cancel depends on the mode: editing
 * pops back to the share screen, while adding finishes the activity.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.provider.ExternalPhysicianBaseFragment
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.misc.ErrorHandler

class VisitDetailAddEditExternalPhysicianFragment: ExternalPhysicianBaseFragment() {
    private val navArgs: VisitDetailArgs by navArgs()

    private val call by lazy { navArgs.call }

    override fun getVisitType(): Int {
        return 8
    }

    override fun getMemberUserUuid(): String? {
        // Prefers the custodial member's uuid over the call's member uuid. The result is null when
        // there is no call.
        return call?.custodialMemberUserUuid ?: call?.member_user_uuid
    }

    override fun updatePhysician(targetedData: ExternalPhysician) {
        presenter.trackUpdateAction("UPDATE")
        presenter.update(targetedData, { extPhysician ->
            findNavController().navigate(VisitDetailDirections.actionVisitDetail(call, extPhysician))
        }, { error ->
            ErrorHandler.ErrorReporter.report(this, error)
        })
    }

    override fun getPhysician(): ExternalPhysician? {
        return navArgs.physician
    }

    override fun addPhysician(physician: ExternalPhysician) {
        presenter.trackAddAction("ADD")
        // The physician object passed in is changed before it is sent. Its owner is the custodial
        // member when the call has one, otherwise the signed-in session user.
        val uuid = call?.custodialMemberUserUuid ?: userSession.uuid
        physician.user_uuid = uuid

        presenter.add(physician, { extPhysician ->
            findNavController().navigate(VisitDetailDirections.actionVisitDetail(call, extPhysician))
        }, { error ->
            ErrorHandler.ErrorReporter.report(this, error)
        })
    }

    override fun onCancel() {
        // A non-null physicianToEdit marks edit mode here. The same test picks the screen name in
        // onActivityCreated.
        if (physicianToEdit != null) {
            presenter.trackUpdateAction("CANCEL")
            // Passing false keeps visitDetailShareExternalCurrent on the stack, so it becomes the
            // visible screen again.
            findNavController().popBackStack(R.id.visitDetailShareExternalCurrent, false)
        } else {
            presenter.trackAddAction("CANCEL")
            requireActivity().finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.trackScreen(if (physicianToEdit != null) "UPDATE EXTERNAL PHYSICIAN VIA SHARE" else "ADD EXTERNAL PHYSICIAN VIA SHARE")
    }

    override fun shouldHandleBack(): Boolean {
        return true
    }

    override fun onPhysicianSaved(physician: ExternalPhysician?) {

    }
}
