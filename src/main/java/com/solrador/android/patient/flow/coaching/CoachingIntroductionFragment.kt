/*
 * Introduction screen for coaching that records a screen view and offers two actions: start the
 * written questions, or phone a coaching number. The Introduction view model is built lazily from
 * dataRepository and is used here only for tracking. The start button navigates to the initial
 * question fragment with the same CoachingArgs. The call button dials only when a SIM card is
 * present; otherwise it shows a snackbar.
 */
package com.solrador.android.patient.flow.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.coaching.viewmodel.Introduction
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView

import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.utils.Connectivity
import common.core.app.base.viewmodel.FactoryProvider
import common.core.app.base.viewmodel.FragmentOwnerProvider
import common.core.app.base.viewmodel.LazyViewModel
import com.solrador.android.util.showDoDSnackBar
import com.solrador.android.util.toSpannableString

import javax.inject.Inject

class CoachingIntroductionFragment : BaseFragment2() {

    @Inject
    lateinit var accountRepository: AccountRepository
    /**
     * Supplies benefitDetails for the phone number and is forwarded unchanged to the next screen.
     */
    private val args by navArgs<CoachingArgs>()

    private val viewModel: Introduction by FragmentOwnerProvider(this).let { ownerProducer ->
        LazyViewModel(createViewModelLazy(Introduction::class, { ownerProducer().viewModelStore },
                factoryProducer = FactoryProvider { Introduction(dataRepository) }))
    }

    override val shouldShowTitle: Boolean
        get() = false
    /**
     * Set in onViewCreated and used as the snackbar anchor, so reading it earlier throws.
     */
    lateinit var rootLayout: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coaching_introduction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)
        viewModel.trackScreenView()

        rootLayout = view.findViewById(R.id.coaching_intro_root_layout)
        view.findViewById<CustomFontButton>(R.id.coaching_intro_primary_button)
                .setOnClickListener {
                    viewModel.trackEvent("START")
                    // Passing args.toBundle() lets the next fragment's navArgs read the same
                    // CoachingArgs.
                    findNavController().navigate(R.id.coachingInitialQuestionFragment, args.toBundle())
                }

        val tertiaryButton = view.findViewById<CustomFontTextView>(R.id.coaching_intro_tertiary_button)
        // Resolved once when the view is created, not on each click. The benefit's coaching number
        // wins; the account support number is used when benefitDetails or its number is null.
        val coachingPhoneNumber = args.benefitDetails?.coachingPhoneNumber ?: accountRepository.supportPhoneNumber
        tertiaryButton.setOnClickListener {
            viewModel.trackEvent("CALL")

            // Without a SIM card the dialer is not opened, and the member is told why instead.
            if (Connectivity.hasSimCard(requireContext()))
                Navigator.dialNumber(requireContext(), coachingPhoneNumber.toString())
            else
                showDoDSnackBar(rootLayout, getString(R.string.no_sim_card_detected))
        }

        // getText keeps any styled spans from the string resource, which getString would discard.
        view.findViewById<CustomFontTextView>(R.id.coaching_intro_disclaimer_text).text =
                getText(R.string.coaching_disclaimer).toSpannableString(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() { }
}
