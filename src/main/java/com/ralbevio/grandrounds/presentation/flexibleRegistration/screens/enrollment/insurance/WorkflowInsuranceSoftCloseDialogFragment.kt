/*
 * A bottom sheet with two buttons, each reporting an analytics event tagged with the origin string
 * passed to display(). Continue calls skipInsurance() on the activity-scoped insurance selection
 * view model, then dismisses. Go back only dismisses. A view event is reported each time the
 * sheet's view is created.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.DialogFragmentInsuranceSoftCloseBinding
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.EnrollAnalyticsEvents
import views.setClickListener

/**
 * The warning before the member goes on without coverage: continuing skips the insurer choice (the insurance step
 * submits its skip), going back keeps the member on the step.
 */
class WorkflowInsuranceSoftCloseDialogFragment : BottomSheetDialogFragment() {
    /**
     * activityViewModels shares the activity's instance, so any fragment in that activity that
     * uses this view model sees the skip.
     */
    private val insuranceSelectionViewModel: WorkflowInsuranceSelectionViewModel by activityViewModels()

    /**
     * Read from the arguments so it survives recreation, and a missing value becomes an empty
     * string. requireArguments throws if the fragment has no arguments; display() always sets
     * them.
     */
    private val origin: String get() = requireArguments().getString(ARG_CONTEXT).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentInsuranceSoftCloseBinding.inflate(inflater, container, false)
        binding.continueButton.setClickListener {
            EnrollAnalyticsEvents.ClickEnrollmentSkipWarningContinue(origin).emitEvent()
            insuranceSelectionViewModel.skipInsurance()
            dismiss()
        }
        binding.goBackButton.setClickListener {
            EnrollAnalyticsEvents.ClickEnrollmentSkipWarningCancel(origin).emitEvent()
            dismiss()
        }
        EnrollAnalyticsEvents.ViewEnrollmentSkipWarning(origin).emitEvent()
        return binding.root
    }

    companion object {
        private const val TAG = "Insurance Soft Close Dialog"
        private const val ARG_CONTEXT = "Context"

        fun display(fragmentManager: FragmentManager, context: String): WorkflowInsuranceSoftCloseDialogFragment =
            WorkflowInsuranceSoftCloseDialogFragment().apply {
                // The arguments are set before show(), so origin can be read by the time
                // onCreateView runs.
                arguments = Bundle().apply { putString(ARG_CONTEXT, context) }
                show(fragmentManager, TAG)
            }
    }
}
