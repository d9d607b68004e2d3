/*
 * Shows a bottom sheet whose only button dismisses it, and reports the sheet's view to analytics.
 * display() creates the sheet and shows it under a fixed tag.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.DialogFragmentConfirmCoverageInterstitialBinding
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.EnrollAnalyticsEvents
import views.setClickListener

/** Asks a member coming from the migration check to confirm their coverage details; continuing closes it. */
class ConfirmCoverageDetailsInterstitialBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentConfirmCoverageInterstitialBinding.inflate(inflater, container, false)
        binding.continueButton.setClickListener { dismiss() }
        // The event is emitted in onCreateView, so it fires again whenever the view is recreated,
        // for example after a configuration change.
        EnrollAnalyticsEvents.ViewEnrollmentPromptInterstitial().emitEvent()
        return binding.root
    }

    companion object {
        private const val TAG = "Confirm Coverage Details Interstitial"

        /**
         * Each call adds a new sheet, whether or not one with this tag is already showing.
         */
        fun display(fragmentManager: FragmentManager) = ConfirmCoverageDetailsInterstitialBottomSheet().show(fragmentManager, TAG)
    }
}
