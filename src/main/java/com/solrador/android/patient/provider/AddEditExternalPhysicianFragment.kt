/*
 * Adds, edits or deletes an external physician on a standalone screen. The mode depends on whether
 * getEditTarget returns a target, and that choice shows or hides delete, names the tracked screen
 * and picks the cancel event. The physician comes from a PhysicianStore built from the fragment's
 * arguments. Each change goes to physicianPresenter with callbacks that finish the activity on
 * success and pass failures to ErrorHandler.
 */
package com.solrador.android.patient.provider

import android.os.Bundle
import android.view.View

import androidx.navigation.NavArgsLazy

import com.solrador.android.patient.provider.model.ExternalPhysician

import com.solrador.android.patient.misc.ErrorHandler

class AddEditExternalPhysicianFragment : ExternalPhysicianBaseFragment() {

    /**
     * Builds the PhysicianStore from the arguments bundle on first access and keeps it; access
     * without arguments throws IllegalStateException.
     */
    private val viewModelDelegate = NavArgsLazy(PhysicianStore::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getScreenTitle(): String = getTitleSource().getTitle()

    override fun getPhysician(): ExternalPhysician? = getViewModel().physician

    override fun getDeleteVisibility(): Int {
        // Delete is offered only when editing an existing physician.
        return if (getEditTarget() != null) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val text = if (getEditTarget() != null) "EDIT EXTERNAL PHYSICIAN" else "ADD EXTERNAL PHYSICIAN"
        physicianPresenter.trackScreen(text)
    }

    override fun addPhysician(targetedData: ExternalPhysician) {
        physicianPresenter.trackAddEvent("ADD")
        physicianPresenter.addPhysician(targetedData, { requireActivity()?.finish() }, { ErrorHandler.handleError(this, it) })
    }

    override fun updatePhysician(targetedData: ExternalPhysician) {
        physicianPresenter.trackEditEvent("UPDATE")
        physicianPresenter.updatePhysician(targetedData, { requireActivity()?.finish() }, { ErrorHandler.handleError(this, it) })
    }

    override fun deletePhysician(physician: ExternalPhysician?) {
        physicianPresenter.trackEditEvent("DELETE")
        // A null physician or uuid is sent as "0".
        physicianPresenter.deletePhysician(physician?.uuid ?: "0", { requireActivity()?.finish() }, { ErrorHandler.handleError(this, it) })
    }

    override fun onCancel() {
        // Cancel is tracked as an edit event when editing and as an add event otherwise.
        if (getEditTarget() != null) physicianPresenter.trackEditEvent("CANCEL") else physicianPresenter.trackAddEvent("CANCEL")
        requireActivity().finish()
    }

    private fun getViewModel(): PhysicianStore {
        return viewModelDelegate.value
    }

    override fun isStandaloneScreen(): Boolean = true
}
