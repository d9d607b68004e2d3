/*
 * Shows a bottom sheet that opens fully expanded, offers a getStartedButton action and a close
 * action, and logs analytics tagged "soft_landing_specialty". The host's callback, set through
 * setCallback, runs only from getStartedButton, and the sheet is dismissed right after it. The
 * close button logs a dismiss event instead and never runs the callback. The binding lives from
 * onCreateView to onDestroy, and onViewCreated wires the buttons, fixes the sheet's expanded state
 * and logs the view event.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowCompat

import extensions.setOnAnyClickListener

import performance.PageAttributesProvider

import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentConciergeSoftLandingBinding
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMDismissSoftLandingEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMViewSoftLandingEvent

import config.AppConfig

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConciergeSoftLandingBottomSheetModal : Hilt_ConciergeSoftLandingBottomSheetModal(), PageAttributesProvider {
    /**
     * Returns the same sheet style as the other soft landing modals.
     */
    override fun getTheme(): Int {
        return R.style.SoftLandingBottomSheetDialogFragments
    }

    private var _binding: FragmentConciergeSoftLandingBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroy.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var appConfig: AppConfig
    /**
     * Defaults to an empty lambda, so tapping getStartedButton is safe to handle even when no host
     * callback was registered, and then only dismisses.
     */
    private var callback: () -> Unit = {}


    /**
     * A new PageAttributes object is built on each read, placing this page in the registration
     * journey for the growth team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Logged Out Mode Concierge Soft Landing", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

    /**
     * Replaces any earlier callback. A fragment the system recreates gets the empty default again,
     * because the lambda is not saved.
     */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConciergeSoftLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the expanded state on each onStart through the behavior on the view's parent,
        // which is skipped while no view exists.
        view?.let {
            val draggableView = it.parent as View
            BottomSheetBehavior.from(draggableView).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        (dialog as BottomSheetDialog).window?.let {
            // Turns off fitting to system windows, so the content can extend under the status and
            // navigation bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // The environment tag is "DOD" when appConfig.isDod is true and "IH" otherwise, and the
        // same rule is used for the dismiss event.
        LOMViewSoftLandingEvent(
            if (appConfig.isDod) "DOD" else "IH",
            "soft_landing_specialty",
        ).emitEvent()
    }

    private fun initViews() {
        // Invokes the host callback first and then dismisses.
        binding.getStartedButton.setOnClickListener {
            callback()
            dismiss()
        }
        // Only this path logs the dismiss event, so dismissals through getStartedButton are not
        // counted as dismissals.
        binding.closeButton.setOnAnyClickListener({
            LOMDismissSoftLandingEvent(
                if (appConfig.isDod) "DOD" else "IH",
                "soft_landing_specialty",
            ).emitEvent()
            dismiss()
        })
    }
}
