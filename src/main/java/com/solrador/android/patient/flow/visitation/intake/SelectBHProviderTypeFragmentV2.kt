/*
 * Shows the behavioral health visit type choice screen, with psychiatry and therapy cards and,
 * when the Android_48 flag is on, a medical card, and routes a tap on a card into the matching
 * intake or booking flow. onActivityCreated drives everything: it injects the lateinit
 * dependencies, registers LiveData observers, asks the IntakeViewModel to load visit types and
 * wires the cards, caption, help link and next-available callback. Next-available results come
 * back as callbacks that build price text through buildPriceInfo and hand it to the view model,
 * which publishes it on LiveData that observeViewModel renders through formatInfo. The view model
 * is created lazily from injected fields, so injection must run before its first use.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.core.util.feature.FeatureFlags
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.viewmodel.IntakeViewModel
import com.solrador.android.patient.flow.visitation.triage.BhTriageFlowHelper
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache
import javax.inject.Inject

class SelectBHProviderTypeFragmentV2 : BaseFragment2() {

    /**
     * Navigation arguments for this destination; only bhFlowSource is read, when intake starts.
     */
    private val navArgs: SelectBHProviderTypeFragmentV2Args by navArgs()

    /**
     * The injected fields below are filled by appComponent.inject in onActivityCreated; reading
     * any of them, or the view model whose factory takes them, before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var appointmentRepository: AppointmentRepository
    @Inject
    lateinit var memberRepository: MemberRepository
    @Inject
    lateinit var appointmentService: AppointmentService
    @Inject
    lateinit var callRepository: CallRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var bhTriageFlowHelper: BhTriageFlowHelper

    /**
     * Built on first access from the host activity, so it may only be touched while the fragment
     * is attached; the view model factory is what first reads it.
     */
    private val dialogHelper by lazy { PricingHelper(requireActivity()) }

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory lambda runs only when no
     * IntakeViewModel exists yet for this owner; a retained instance keeps the dependencies it was
     * first built with.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            IntakeViewModel(appContext,
                dataStoreHelper,
                accountRepository,
                memberRepository,
                appointmentService,
                appointmentRepository,
                dialogHelper,
                callRepository,
                sessionManager)
        }).get(IntakeViewModel::class.java)
    }

    /**
     * Styles a two-part availability text: the part before the first blank line is set in italic
     * when it equals the currently unavailable string and in medium weight otherwise, and the last
     * line gets the light text colour. Example: for "Currently unavailable\n\n30 min $99", the
     * first line is italic and "30 min $99" is recoloured. The text must contain "\n\n", since its
     * index bounds both the comparison and the typeface span.
     */
    private fun formatInfo(info: String): SpannableString {
        val result = SpannableString(info)

        val substringUntil = result.subSequence(0, result.indexOf("\n\n")).toString()
        val infoFont = FontCache.get(
            if (substringUntil == getString(R.string.currently_unavailable_text)) {
                FontCache.GRAPHIK_ITALIC
            } else {
                FontCache.GRAPHIK_MEDIUM
            }, context
        )

        result.setSpan(
            CustomTypefaceSpan(infoFont),
            0,
            info.indexOf("\n\n"), 0
        )

        // Colouring runs from just after the last newline, so only the final line is tinted; with
        // one blank line and no further breaks that is the whole second part.
        val color = ContextCompat.getColor(requireContext(), R.color.graphik_light_text_color)
        result.setSpan(
            ForegroundColorSpan(color),
            result.lastIndexOf("\n") + 1,
            result.length, 0
        )

        return result
    }

    /**
     * Joins one sentence per pricing segment into a single string and, as a side effect, passes
     * each segment's display price to viewModel.selectPrice in sorted order, with true for
     * psychiatry and false for therapy. A null or empty segment list yields an empty string. Each
     * piece is prefixed with a space and the final trim drops the leading one.
     */
    private fun buildPriceInfo(isPsychiatry: Boolean): String {
        var priceInfo = ""

        if (isPsychiatry) {
            // Psychiatry segments are sorted longest first; a segment the view model marks as
            // follow-up uses the follow-up wording, any other uses the plain wording.
            val pricingSegments = viewModel.psychiatryPricingSegments()

            pricingSegments?.sortedWith(PriceSegmentComparator())?.forEach {
                // A missing display price becomes an empty string, both for selectPrice and in the
                // text.
                val displayPrice = it.display_price ?: ""
                if (viewModel.isFollowUp(it)) {
                    viewModel.selectPrice(displayPrice, true)
                    priceInfo += " " + getString(
                        R.string.bh_visit_type_price_info_followup,
                        it.segmentLengthInMinutes,
                        displayPrice
                    )
                } else {
                    viewModel.selectPrice(displayPrice, true)
                    priceInfo += " " + getString(
                        R.string.bh_visit_type_price_info,
                        it.segmentLengthInMinutes,
                        displayPrice
                    )
                }
            }
        } else {
            val pricingSegments = viewModel.therapyPricingSegments()

            // Therapy segments are sorted shortest first so the last, longest one gets the closing
            // wording. Example: lengths 60, 30, 45 sort to 30, 45, 60; indexes 0 and 1 use the
            // plain string and index 2, equal to lastIndex, uses the last-price string. lastIndex
            // is taken from the unsorted list, which has the same size.
            pricingSegments?.sortedWith(PriceSegmentReverseComparator())
                ?.forEachIndexed { index, it ->
                    val displayPrice = it.display_price ?: ""
                    if (index < pricingSegments.lastIndex) {
                        viewModel.selectPrice(displayPrice, false)
                        priceInfo += " " + getString(
                            R.string.bh_visit_type_price_info,
                            it.segmentLengthInMinutes,
                            displayPrice
                        )
                    } else {
                        viewModel.selectPrice(displayPrice, false)
                        priceInfo += " " + getString(
                            R.string.bh_visit_type_last_price_info,
                            it.segmentLengthInMinutes,
                            displayPrice
                        )
                    }
                }
        }

        return priceInfo.trim()
    }

    /**
     * Puts the prescription icon in front of the caption: two spaces are prepended, the first is
     * covered by an ImageSpan and the second stays as a gap before the text. Bounds are set to the
     * intrinsic size because an ImageSpan draws its drawable at its bounds; if the drawable cannot
     * be loaded the caption shows with plain leading spaces.
     */
    private fun setupCaption() {
        val caption = SpannableString("  " + getString(R.string.bh_select_type_caption))

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_prescription_solid)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        drawable?.let {
            caption.setSpan(
                ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val captionView = requireView().findViewById<CustomFontTextView>(R.id.captionTextView)
        captionView.text = caption
    }

    private fun setupCards() {
        setupPsychiatryCard()
        setupTherapyCard()
        setupMedicalCard()
    }

    private fun setupMedicalCard() {
        val medicalCardLayout = requireView().findViewById<View>(R.id.medicalLayout)
        // With the Android_48 flag on, the medical card hides its title and availability line,
        // shows a two-part description whose first part is in medium weight, and opens the
        // next-available modal on tap; with it off the whole card is hidden.
        if (FeatureFlags.current().isEnabled("Android_48")) {
            //set title view not visible
            val titleView = medicalCardLayout.findViewById<CustomFontTextView>(R.id.titleTextView)
            titleView.visibility = View.GONE

            val availableView = medicalCardLayout.findViewById<CustomFontTextView>(R.id.appointmentInfoTextView)
            availableView.visibility = View.GONE

            val medicalInfo =  getString(R.string.bh_visit_type_medical_appointment_text1) + " " +  getString(R.string.bh_visit_type_medical_appointment_text2)

            val spannableMedicalInfo = SpannableString(medicalInfo)
            val labelBoldFont =
                FontCache.get(FontCache.GRAPHIK_MEDIUM, medicalCardLayout.context)
            // The bold span ends at the length of the first string, which is exactly where the
            // joining space starts.
            spannableMedicalInfo.setSpan(
                CustomTypefaceSpan(labelBoldFont),
                0,
                getString(R.string.bh_visit_type_medical_appointment_text1).length,
                0
            )

            medicalCardLayout.findViewById<CustomFontTextView>(R.id.descriptionTextView).text = spannableMedicalInfo
            medicalCardLayout.setOnClickListener(NextAvailableClickListener(medicalCardLayout, this))
        }else{
            medicalCardLayout.visibility = View.GONE
        }
    }

    /**
     * Click handler for the medical card, a nested class holding the card view and the fragment,
     * so it reaches the view model and dialogs through that fragment reference. A tap asks the
     * view model for the next available medical slot, then builds and shows a modal with price and
     * availability; fetch errors go to ErrorHandler.
     */
    private class NextAvailableClickListener(private val view: View, private val fragment: SelectBHProviderTypeFragmentV2) : View.OnClickListener{
        override fun onClick(v: View) {
            fragment.viewModel.fetchNextAvailable({ time, lengthInMinutes  ->

                val info = if (time != null) {
                    fragment.getString(R.string.bh_visit_type_next_available, lengthInMinutes, AppointmentTimeFormatter.format(view.context, time))
                        ?: fragment.getString(R.string.currently_unavailable_text)
                } else {
                    fragment.getString(R.string.currently_unavailable_text)
                }

                val modalView = View.inflate(view.context, R.layout.view_modal_extra_text, null) as CustomFontTextView
                val medicalPrice = fragment.viewModel.selectedPricingSegment()?.display_price ?: ""
                // The modal body is the price line, a blank line, then the availability text; the
                // spans below find their ranges by searching this string.
                val medicalInfo = fragment.getString(R.string.extra_content_bh_visit_type_md_dialog_line1, medicalPrice) +"\n\n" + info
                val spannableMedicalInfo = SpannableString(medicalInfo)
                val labelBoldFont =
                    FontCache.get(FontCache.GRAPHIK_MEDIUM, modalView.context)
                // Medium weight runs from where the price text first appears up to the blank line,
                // covering the price and whatever follows it on that line.
                spannableMedicalInfo.setSpan(
                    CustomTypefaceSpan(labelBoldFont),
                    spannableMedicalInfo.indexOf(medicalPrice),
                    spannableMedicalInfo.indexOf("\n\n"),
                    0
                )

                // When a slot exists, the text from the last colon in the body to its end is set
                // in medium weight; otherwise the whole availability text is set in italic.
                time?.let {
                    val nextAvailFont =
                        FontCache.get(FontCache.GRAPHIK_MEDIUM, modalView.context)
                    spannableMedicalInfo.setSpan(
                        CustomTypefaceSpan(nextAvailFont),
                        spannableMedicalInfo.lastIndexOf(":"),
                        spannableMedicalInfo.length,
                        0
                    )
                }?: run {
                    val currentlyUnavailableFont =
                        FontCache.get(FontCache.GRAPHIK_ITALIC, modalView.context)
                    spannableMedicalInfo.setSpan(
                        CustomTypefaceSpan(currentlyUnavailableFont),
                        spannableMedicalInfo.indexOf(info),
                        spannableMedicalInfo.length,
                        0
                    )
                }

                modalView.text = spannableMedicalInfo

                // Each button and the dismiss listener log a separate action under the same event
                // name; the dismiss listener is set on the dialog returned by show().
                Dialogs.builder(
                    fragment.requireContext(),
                    R.string.title_bh_visit_type_md_dialog
                )
                    .setMessage(R.string.body_bh_visit_type_md_dialog)
                    .setView(modalView)
                    .setPositiveButton(
                        R.string.book_medical_visit_text,
                        Dialogs.DialogButtonListener {
                            fragment.viewModel.trackEvent(
                                "BH MEDICAL VISIT MODAL ACTION",
                                "BOOK MEDICAL"
                            )
                            // Booking ignores all six success arguments and goes straight to
                            // bookMedicalAppointment; a service status shows its dialog, no
                            // appointments shows the dialog that leaves this screen, and the last
                            // callback does nothing.
                            fragment.viewModel.selectVisitType(
                                VisitType.Medical,
                                { _, _, _, _, _, _ -> fragment.bookMedicalAppointment() },
                                { status -> fragment.showServiceStatus(status) },
                                { fragment.showNoAppointmentsDialog() },
                                {}
                            )
                        })
                    .setNegativeButton(
                        R.string.go_back_txt,
                        Dialogs.DialogButtonListener {
                            fragment.viewModel.trackEvent(
                                "BH MEDICAL VISIT MODAL ACTION",
                                "GO BACK"
                            )
                        })
                    .show()
                    .setOnDismissListener {
                        fragment.viewModel.trackEvent(
                            "BH MEDICAL VISIT MODAL ACTION",
                            "DISMISS"
                        )
                    }

                // The modal view event is logged right after the dialog is shown, once for each
                // successful fetch.
                fragment.viewModel.trackMixpanel(
                    "BH MEDICAL VISIT MODAL "
                )
            }, {
                ErrorHandler.report(fragment, it)
            })
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again with each new view; each info update is run through formatInfo into its card's
     * appointment info line.
     */
    private fun observeViewModel() {
        viewModel.progressLiveData().observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })
        viewModel.psychiatryInfoLiveData().observe(viewLifecycleOwner, Observer {
                val psychView = requireView().findViewById<View>(R.id.psychiatryCardView)
                psychView.findViewById<CustomFontTextView>(R.id.appointmentInfoTextView).text = formatInfo(it)
        })
        viewModel.therapyInfoLiveData().observe(viewLifecycleOwner, Observer {
            val therView = requireView().findViewById<View>(R.id.therapyCardView)
            therView.findViewById<CustomFontTextView>(R.id.appointmentInfoTextView).text = formatInfo(it)
        })
    }

    /**
     * Fills the psychiatry card with its title, a trailing prescription icon and a one-line,
     * end-ellipsized description.
     */
    private fun setupPsychiatryCard() {
        val layout = requireView().findViewById<View>(R.id.psychiatryCardView)

        val title = layout.findViewById<CustomFontTextView>(R.id.titleTextView)
        title.text = getString(R.string.psychiatry)
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_prescription_solid_large, 0)
        title.compoundDrawablePadding = title.resources.getDimensionPixelSize(R.dimen.margin_small)

        val description = layout.findViewById<CustomFontTextView>(R.id.descriptionTextView)
        description.maxLines = 1
        description.isSingleLine = true
        description.ellipsize = TextUtils.TruncateAt.END
        description.text = getString(R.string.bh_visit_type_psychiatry_description)

        // On tap the view model decides the outcome: success starts intake with the returned visit
        // type, provider id and assessment flag; the other three callbacks show the service status
        // dialog, the no-appointments dialog, or a "we are sorry" dialog for no availability.
        layout.setOnClickListener {
            viewModel.selectVisitType(VisitType.Psychiatry, { visitType, providerId, _, _, _, showBHAssessment ->
                    startIntake(visitType, providerId, showBHAssessment)
                }, { status ->
                    showServiceStatus(status)
                }, {
                    showNoAppointmentsDialog()
                },
                {
                    Dialogs.builder(requireActivity(), R.string.we_are_sorry)
                        .setMessage(R.string.choose_bh_no_availability_dialog_body)
                        .setPositiveButton(R.string.ok_label, Dialogs.DialogButtonListener {})
                        .show()
                })
        }
    }

    private fun setupTherapyCard() {
        val layout = requireView().findViewById<View>(R.id.therapyCardView)

        val title = layout.findViewById<CustomFontTextView>(R.id.titleTextView)
        title.text = getString(R.string.therapy)

        val description = layout.findViewById<CustomFontTextView>(R.id.descriptionTextView)
        description.maxLines = 1
        description.isSingleLine = true
        description.ellipsize = TextUtils.TruncateAt.END
        description.text = getString(R.string.bh_visit_type_therapy_description)

        // Therapy starts intake with provider id 0 and passes on the triage therapist count,
        // first-visit and upcoming-appointment flags; its fourth callback does nothing.
        layout.setOnClickListener {
            viewModel.selectVisitType(VisitType.Psychology, { visitType, _, isBHTriageTherapistCountMet, isFirstTherapyVisit, hasUpcomingTherapyAppointment, showBHAssessment ->
                    startIntake(visitType,0, showBHAssessment, isBHTriageTherapistCountMet, isFirstTherapyVisit, hasUpcomingTherapyAppointment)
                }, { status -> showServiceStatus(status) }, {
                    showNoAppointmentsDialog()
                }, {})
        }
    }

    /**
     * Starts intake in two steps: one factory-made VisitIntakeFlow receives setup with the nav
     * args' flow source and the triage flags, then a second freshly created instance opens intake
     * for the provider and visit type, given the current activity's class.
     */
    private fun startIntake(visitType: VisitType,
                            providerId: Int = 0,
                            showBHAssessment: Boolean,
                            isBHTriageTherapistCountMet: Boolean = false,
                            isFirstTherapyVisit: Boolean = false,
                            hasUpcomingTherapyAppointment: Boolean = false) {

        val flow = VisitIntakeFlow.factory.create()
        flow.setupIntake(requireActivity(), 0, dataStoreHelper, accountRepository,
            sessionManager, isBHTriageTherapistCountMet, isFirstTherapyVisit, showBHAssessment,
            hasUpcomingTherapyAppointment, navArgs.bhFlowSource()
        )
        val intakeFlow = VisitIntakeFlow.factory.create()
        intakeFlow.openIntake(requireActivity(), requireActivity()::class.java,
            providerId, visitType)
    }

    /**
     * Starts the medical booking flow with the pricing segment the view model currently holds as
     * selected, which can be null, plus the medical care type and visit type.
     */
    internal fun bookMedicalAppointment(){
        val flow = VisitIntakeFlow.factory.create()
        val ctx = requireContext()
        val pricingSegment = viewModel.selectedPricingSegment()
        flow.makeIntakeFlow(ctx, null,false,
            false, false,
            pricingSegment, accountRepository, dataStoreHelper, bhTriageFlowHelper,
            sessionManager,
            false, 0,
            false, CareType.MEDICAL_APPOINTMENT, VisitType.Medical,
            true)
    }

    /**
     * Not cancelable, so the only way out is OK, which opens home and finishes the host activity;
     * the user does not stay on this screen.
     */
    internal fun showNoAppointmentsDialog() {
        Dialogs.builder(requireActivity(), R.string.no_appointments_currently_available)
            .setMessage(R.string.no_appointments_currently_available_dialog_body)
            .setPositiveButton(
                R.string.ok_label,
                Dialogs.DialogButtonListener {
                    Navigator.openHome(requireContext(), null)
                    requireActivity().finish()
                }
            )
            .setCancelable(false)
            .show()
    }

    internal fun showServiceStatus(status: ServiceStatus) {
        val dialog = ServiceStatusDialogs.create(requireActivity(), appContext, status)
        dialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection has to run before observeViewModel or loadVisitTypes touch the lazy view
        // model, whose factory reads the injected fields.
        val application = requireActivity().application as DoDApplication
        application.appComponent.inject(this)

        observeViewModel()
        // Load failures are reported through ErrorHandler with this fragment.
        viewModel.loadVisitTypes { ErrorHandler.report(this, it) }

        setupCards()
        setupCaption()

        // The help link opens a local asset page, picking the page that includes the medical
        // option when Android_48 is on, in line with whether the medical card is shown.
        requireView().findViewById<CustomFontTextView>(R.id.link).setOnClickListener {
            val uri = if (FeatureFlags.current()
                    .isEnabled("Android_48")
            ) {
                "file:///android_asset/content/learn_more_bh_visit_type_selection_with_md_option.html"
            } else {
                "file:///android_asset/content/help_me_choose_psych.html"
            }
            Navigator.openWebPage(
                requireContext(),
                getString(R.string.title_bh_choose_visit_type_webview),
                uri
            )
        }

        // For each card the view model reports either a next-available time with its length in
        // minutes or no slot. A slot sets the next-available line with price text, plus the
        // formatted date as availability text; no slot puts the currently unavailable string into
        // both, still with price text. buildPriceInfo runs on each callback, so selectPrice is
        // called again each time.
        viewModel.observeNextAvailable({ time: Int, lengthInMinutes: Int, isPsychiatry: Boolean ->
            val formattedDate = AppointmentTimeFormatter.format(context, time)
            val priceInfo = buildPriceInfo(isPsychiatry)
            val notAvailable = getString(R.string.bh_visit_type_next_available, lengthInMinutes, formattedDate)
            viewModel.setNextAvailableText(notAvailable, priceInfo, isPsychiatry)
            viewModel.setAvailabilityText(formattedDate, isPsychiatry)
        }, { isPsychiatry ->
            val notAvailable = getString(R.string.currently_unavailable_text)
            viewModel.setAvailabilityText(notAvailable, isPsychiatry)
            viewModel.setNextAvailableText(notAvailable, buildPriceInfo(isPsychiatry), isPsychiatry)
        })
    }

    /**
     * Inflates the layout without attaching it; every later view lookup goes through
     * requireView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_bh_provider_type_v2, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSetupViews() {
    }

    /**
     * Returns false to the base fragment's toolbar check.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    // Orders segments by length, longest first
    private class PriceSegmentComparator : Comparator<PricingSegment>{
        override fun compare(o1: PricingSegment, o2: PricingSegment): Int {
            // Arguments are swapped to reverse natural order; compareValues treats null as
            // smallest, so a null length would sort last here.
            return compareValues(o2.length, o1.length)
        }
    }

    // Orders segments by length, shortest first
    private class PriceSegmentReverseComparator : Comparator<PricingSegment>{
        override fun compare(o1: PricingSegment, o2: PricingSegment): Int {
            // In natural order compareValues would put a null length first.
            return compareValues(o1.length, o2.length)
        }
    }
}
