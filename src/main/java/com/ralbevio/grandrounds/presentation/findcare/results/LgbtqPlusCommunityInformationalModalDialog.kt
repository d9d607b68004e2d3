/*
 * Shows a full-screen informational dialog about LGBTQ+ community care that lists three doctor
 * qualities as bulleted text. Its close button and its toolbar navigation arrow both dismiss it.
 * It reports page attributes for performance tracking and times its first load: a span starts in
 * onCreate and ends in onViewCreated once the list is filled. The view binding is handed to a
 * delegate through initBinding and read back through binding. The companion's display creates the
 * dialog and shows it on the given FragmentManager.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import performance.PageAttributesProvider
import performance.TraceSpan
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogLgbtqPlusCommunityModalBinding
import com.ralbevio.grandrounds.extensions.toBulletedList
import performance.startInitialLoadSpan
import bindings.BindingDelegate
import bindings.BindingFragment

class LgbtqPlusCommunityInformationalModalDialog : DialogFragment(), PageAttributesProvider,
    BindingFragment<DialogLgbtqPlusCommunityModalBinding> by BindingDelegate() {

    /**
     * A new value is built on each read; it names the page, its journey and its owning team for
     * performance reporting.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "LGBTQ+ Community Information",
            journey = listOf(EssentialJourney.FIND_A_PROVIDER),
            team = IHTeam.PROVIDER_CHOICE_AND_ROUTING
        )

    private var traceSpan: TraceSpan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the full-screen theme
        // applies to it.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_FullScreenDialog
        )
        traceSpan = startInitialLoadSpan(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLgbtqPlusCommunityModalBinding.inflate(layoutInflater, container, false)

        return initBinding(this, binding, null)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // This is done in onStart, when the dialog's window exists, to stretch the window over
            // the whole screen and give it the slide animation.
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateDoctorQualitiesList()

        binding.closeButton.setOnClickListener { this.dismiss() }
        binding.toolbar.setNavigationOnClickListener { this.dismiss() }

        // The span is ended last so the initial-load timing covers filling the list and setting up
        // the listeners.
        traceSpan?.end()
    }

    companion object {
        @JvmStatic
        fun display(fragmentManager: FragmentManager): LgbtqPlusCommunityInformationalModalDialog {
            val dialog = LgbtqPlusCommunityInformationalModalDialog()
            // The string is the tag under which the fragment manager records this dialog.
            dialog.show(fragmentManager, "informational_modal_dialog_fragment")

            return dialog
        }
    }

    private fun populateDoctorQualitiesList() {
        val doctorQualitiesBullets = listOf(
            getString(R.string.lgbtq_plus_informational_modal_list_item_one),
            getString(R.string.lgbtq_plus_informational_modal_list_item_two),
            getString(R.string.lgbtq_plus_informational_modal_list_item_three)
        ).toBulletedList(requireContext())

        binding.doctorQualitiesList.text = doctorQualitiesBullets
    }
}
