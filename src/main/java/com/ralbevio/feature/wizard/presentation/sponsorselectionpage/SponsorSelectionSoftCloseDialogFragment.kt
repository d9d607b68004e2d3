/*
 * Shows a bottom sheet that asks the user to confirm skipping sponsor selection and forwards the
 * answer. The view model is taken from the parent fragment, so both buttons act on the same state
 * and effect channel as the sponsor page. onCreateView binds the layout by hand, and it must
 * succeed before onViewCreated wires the buttons and watches the state.
 */
package com.ralbevio.feature.wizard.presentation.sponsorselectionpage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import binding.DialogFragmentSponsorSoftCloseBinding
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import base.initialStateExtras
import flows.collectFlow
import sponsorselection.ClosePopup
import sponsorselection.SkipFromConfirm
import sponsorselection.SponsorSearchState
import ui.ViewUtils

class SponsorSelectionSoftCloseDialogFragment :
    BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView only after every required child view is found; onViewCreated
     * dereferences it with !! on that basis.
     */
    var binding: DialogFragmentSponsorSoftCloseBinding? = null

    // The sponsor page's view model: the answer is that page's
    private val viewModel: SponsorSelectionPageViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { initialStateExtras(SponsorSearchState(null)) },
    )

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Opens the sheet fully when it is shown instead of at its default peek height; the
            // safe cast leaves any other dialog type untouched.
            setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_sponsor_soft_close, container, false)
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.primaryButton
        // The lookups run in sequence, and each one runs only if the previous view was found; the
        // first miss falls through to the throw below.
        val primaryButton = ViewBindings.findChildViewById<Button>(view, R.id.primaryButton)
        if (primaryButton != null) {
            id = R.id.screenDescription
            val screenDescription = ViewBindings.findChildViewById<TextView>(view, R.id.screenDescription)
            if (screenDescription != null) {
                id = R.id.screenTitle
                val screenTitle = ViewBindings.findChildViewById<TextView>(view, R.id.screenTitle)
                if (screenTitle != null) {
                    id = R.id.secondaryButton
                    val secondaryButton = ViewBindings.findChildViewById<Button>(view, R.id.secondaryButton)
                    if (secondaryButton != null) {
                        id = R.id.titleImage
                        val titleImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.titleImage)
                        if (titleImage != null) {
                            // The cast assumes the layout root is a ScrollView; any other root
                            // type throws ClassCastException here.
                            val root = view as ScrollView
                            binding = DialogFragmentSponsorSoftCloseBinding(
                                root,
                                primaryButton,
                                screenDescription,
                                screenTitle,
                                secondaryButton,
                                titleImage,
                            )
                            return root
                        }
                    }
                }
            }
        }
        // id still holds the last lookup attempted, so the message names the missing view. For
        // example, it names secondaryButton when the first three views were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The secondary button dismisses with ClosePopup. The primary button confirms with
            // SkipFromConfirm, which the view model turns into a DefaultState effect.
            ViewUtils.setOnSingleClickListener(secondaryButton) { viewModel.processImpl(ClosePopup) }
            ViewUtils.setOnSingleClickListener(primaryButton) { viewModel.processImpl(SkipFromConfirm) }
        }
        val currentBinding = binding!!
        // The confirm button is enabled only while page data is loaded, which matches the view
        // model dropping skips when pageData is null.
        collectFlow(viewModel.stateFlow) { sponsorState ->
            currentBinding.primaryButton.isEnabled = sponsorState.pageData != null
        }
    }
}
