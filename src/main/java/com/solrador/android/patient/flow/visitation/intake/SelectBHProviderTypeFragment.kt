/*
 * Shows a choice between a psychology visit and a psychiatry visit, each with its per-segment
 * prices and a discount marker. On activity creation it injects dependencies, draws both cards
 * from stored pricing, and asks the view model to load pricing and refresh availability; when the
 * progress LiveData turns false the cards are drawn again with the loaded prices. Tapping a card
 * makes the view model check that visit type. The view model then either calls back to start the
 * visit intake flow or asks for a service-status, no-appointments or no-availability dialog.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.viewmodel.IntakeViewModel
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import shared.app.patient.core.util.isDiscounted
import javax.inject.Inject

class SelectBHProviderTypeFragment : BaseFragment2() {

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var memberRepository: MemberRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var appointmentService: AppointmentService
    @Inject
    lateinit var appointmentRepository: AppointmentRepository
    @Inject
    lateinit var callRepository: CallRepository

    /**
     * Lazy because requireActivity throws until the fragment is attached; the helper is created on
     * first use, which happens when the view model is built.
     */
    private val dialogHelper by lazy { PricingHelper(requireActivity()) }

    private val navArgs by navArgs<SelectBHProviderTypeFragmentArgs>()

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            IntakeViewModel(
                appContext,
                dataStoreHelper,
                accountRepository,
                memberRepository,
                appointmentService,
                appointmentRepository,
                dialogHelper,
                callRepository,
                sessionManager
            )
        }).get(IntakeViewModel::class.java)
    }

    private fun setupPsychologyCard() {
        // Copies the stored segments in ascending order of length. When nothing is stored, the
        // list is empty, so no labels are added and the price text stays blank.
        val psychologyPricingSegment = arrayListOf<PricingSegment>().apply {
            addAll(dataStoreHelper.pricingSegments()?.sortedBy { it.length } ?: arrayListOf())
        }

        val psychologyBodyText = StringBuilder()
        for (i in 0..psychologyPricingSegment.lastIndex) {
            val segment = psychologyPricingSegment[i]

            // Adds one label per segment to the view model, such as "30min" for a 30-minute
            // segment, on every run of this method.
            viewModel.segmentLabels.add("${segment.segmentLengthInMinutes}min")

            // Each segment gets its own discount check, so in a mixed list only the discounted
            // lines carry the marker that priceStar returns for true.
            val isDiscounted = isDiscounted(segmentPrice = segment)
            val asterisk = viewModel.priceStar(isDiscounted)
            if (isDiscounted) {
                viewModel.applyDiscount(psychologyPricingSegment[i])
            }
            val body = getString(
                R.string.choose_psychology_card_price_minute_body,
                segment.segmentLengthInMinutes,
                segment.display_price,
                asterisk
            )
            psychologyBodyText.append(body)

            // Adds a line break only between entries, so three segments give three lines joined by
            // two breaks and no trailing break.
            if (i != psychologyPricingSegment.lastIndex) {
                psychologyBodyText.append("\n")
            }
        }

        requireView().findViewById<CustomFontTextView>(R.id.psychologistPriceView)
            .text = psychologyBodyText

        requireView().findViewById<LinearLayout>(R.id.psychology_card_container)
            .setOnClickListener {
                // The empty trailing lambda is the final callback, so that outcome shows nothing
                // for psychology. Psychiatry fills the same slot with a dialog.
                viewModel.selectVisitType(
                    visitType = VisitType.Psychology,
                    onSuccess = { visitType, _, isBHTriageTherapistCountMet, isTreatedAsFirstVisit, hasUpcomingTherapyAppointment, showBHAssessment ->
                        // Psychology always starts without a preselected provider
                        navigateToIntake(
                            visitType,
                            0,
                            showBHAssessment,
                            isBHTriageTherapistCountMet,
                            isTreatedAsFirstVisit,
                            hasUpcomingTherapyAppointment
                        )
                    },
                    showServiceDialog = { showServiceStatusDialog(it) },
                    showAppointmentDialog = { showNoAppointmentsDialog() }
                ) {}
            }
    }

    private fun setupPsychiatryCard() {
        // Only the first psychiatry segment is checked for a discount. Its marker is placed after
        // both prices in the card text, and only that segment is passed to applyDiscount.
        val isDiscounted = isDiscounted(segmentPrice = viewModel.firstPsychiatrySegment())
        val asterisk = viewModel.priceStar(isDiscounted)
        if (isDiscounted) {
            viewModel.applyDiscount(viewModel.firstPsychiatrySegment())
        }
        val firstCopy = getString(
            R.string.choose_psychiatry_card_price_minute_body,
            viewModel.firstPsychiatrySegment()?.segmentLengthInMinutes,
            viewModel.firstPsychiatrySegment()?.display_price,
            asterisk,
            viewModel.secondPsychiatrySegment()?.segmentLengthInMinutes,
            viewModel.secondPsychiatrySegment()?.display_price,
            asterisk
        )

        requireView().findViewById<CustomFontTextView>(R.id.psychiatristPriceView)
            .text = firstCopy

        requireView().findViewById<LinearLayout>(R.id.psychiatry_layout)
            .setOnClickListener {
                // Psychiatry forwards the provider id from the callback and ignores the triage,
                // first-visit and upcoming-appointment flags, so navigateToIntake uses false for
                // all three.
                viewModel.selectVisitType(
                    VisitType.Psychiatry,
                    onSuccess = { visitType, providerId, _, _, _, showBHAssessment ->
                        navigateToIntake(visitType, providerId, showBHAssessment)
                    },
                    showServiceDialog = { showServiceStatusDialog(it) },
                    showAppointmentDialog = { showNoAppointmentsDialog() },
                    showMinimumTherapyError = {
                        val builder = Dialogs.create(requireActivity(), R.string.we_are_sorry)
                        builder.setMessage(R.string.choose_bh_no_availability_dialog_body)
                        builder.setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                            // The OK button runs no code of its own, so the user stays on this
                            // screen.
                            override fun onClick() {
                            }
                        })
                        builder.show()
                    }
                )
            }
    }

    private fun observeProgress() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Each false value
        // calls setupViews again, which rebuilds the price text and replaces the click listeners.
        viewModel.progress.observe(viewLifecycleOwner) {
            onToggleProgressDialog(it)
            if (!it) setupViews() // the prices are loaded
        }
    }

    private fun setupViews() {
        setupPsychologyCard()

        setupPsychiatryCard()

        // The footer text comes from the view model and is refreshed on every setupViews call
        // together with the cards.
        requireView().findViewById<CustomFontTextView>(R.id.bottomTextView).text = viewModel.bottomText()
        requireView().findViewById<CustomFontTextView>(R.id.help_me_choose).setOnClickListener {
            viewModel.trackMixpanel("Psychology vs. Psychiatry")
            // Opens an HTML page bundled in the app's assets, with a title from resources.
            Navigator.openWebPage(
                requireContext(),
                getString(R.string.title_bh_choose_visit_type_webview),
                "file:///android_asset/content/help_me_choose_psych.html"
            )
        }
    }

    private fun navigateToIntake(
        visitType: VisitType,
        therapyProviderId: Int,
        showBHAssessment: Boolean,
        isBHTriageTherapistCountMet: Boolean = false,
        isTreatedAsFirstVisit: Boolean = false,
        hasUpcomingTherapyAppointment: Boolean = false
    ) {
        // Two separate VisitIntakeFlow instances are created. start receives the flags and this
        // screen's flowArgs first, and navigate is called afterwards on a new instance.
        VisitIntakeFlow.create()
            .start(
                requireActivity(),
                0,
                dataStoreHelper,
                accountRepository,
                sessionManager,
                isBHTriageTherapistCountMet,
                isTreatedAsFirstVisit,
                showBHAssessment,
                hasUpcomingTherapyAppointment,
                navArgs.flowArgs()
            )
        // Passes the current activity's class, the provider id and the chosen visit type. The
        // provider id is 0 for psychology.
        VisitIntakeFlow.create().navigate(requireActivity(), requireActivity()::class.java, therapyProviderId, visitType)
    }

    private fun showNoAppointmentsDialog() {
        // The dialog cannot be cancelled, so the only way out is OK, which opens the home screen
        // and finishes this activity.
        val builder = Dialogs.create(requireActivity(), R.string.no_appointments_currently_available)
        builder.setMessage(R.string.no_appointments_currently_available_dialog_body)
        builder.setPositiveButton(
            R.string.ok_label,
            object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    Navigator.navigateHome(requireContext())
                    requireActivity().finish()
                }
            }
        )
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Builds the dialog for the given ServiceStatus and shows it at once.
     */
    private fun showServiceStatusDialog(serviceStatus: ServiceStatus) =
        ServiceStatusDialogs.create(requireActivity(), context = appContext, serviceStatus).show()

    /**
     * The order matters. Injection comes first because setupViews reads dataStoreHelper and builds
     * the view model. setupViews then draws with any pricing already stored, and observeProgress
     * redraws once loading ends.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context?.applicationContext as DoDApplication).appComponent.inject(this)
        setupViews()
        observeProgress()
        viewModel.trackAccountMixpanel()
        // Pricing load errors are passed to ErrorHandler with this fragment.
        viewModel.loadPricing { ErrorHandler.report(this, it) }
        viewModel.refreshAvailability()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_select_bh_provider_type,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is reset when the flow is reset from this screen.
     */
    override fun resetFlow() {
    }

    /**
     * This screen always hides the back button.
     */
    override fun shouldShowBackButton() = false
}
