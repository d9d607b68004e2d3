/*
 * Confirmation page for rescheduling. It reads the held appointments and the call from navigation
 * arguments and keeps only the earliest appointment, which the getter overrides feed into the base
 * confirm page. On submit, the presenter accepts that appointment, and a success dialog whose OK
 * button opens the home screen is shown. showConfirmation builds a non-cancelable "all set"
 * dialog: its texts depend on the care type and on whether a late cancellation fee exists, and its
 * buttons either return the first call's id to the calling activity or open home, visit history
 * and a preparation page. Looked-up views are cached per view and the cache is cleared in
 * onDestroyView.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.followup.AppointmentViewModel
import com.solrador.android.patient.flow.visitation.followup.BaseConfirmAppointmentPageFragment
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.call.CallEndStatus
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.util.StringUtils

class RescheduleAppointmentConfirmPageFragment : BaseConfirmAppointmentPageFragment() {

    private val viewModel by navArgs<AppointmentViewModel>()

    private val appointment: HoldAppointmentResponse by lazy {
        // The list is sorted by ascending appointment_time, so times 1700 and 1500 pick the 1500
        // entry. An empty list makes first() throw on first access.
        viewModel.appointments.sortedWith(AppointmentTimeComparator()).first()
    }

    private val call: CallV2? by lazy {
        viewModel.call
    }

    override fun submitAppointments(
        appointments: List<HoldAppointmentResponse>,
        careType: CareType
    ) {
        // A call id of 0 is sent when the arguments carry no call.
        presenter.acceptAppointment(call?.callId ?: 0, appointment, careType,
        {
            val builder = Dialogs.builder(requireContext(), R.string.success)
            builder.setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    Navigator.openHomeScreen(requireContext())
                }
            })
            builder.build().show()
        }, {
            ErrorReporter.reportFragmentError(this, it)
        })
    }

    override fun getPlanId(): Int {
        return 0
    }

    override fun getTitleText(): String {
        return getString(R.string.confirm_payment)
    }

    override fun getSubtitleText(): String {
        // When the provider cancelled the appointment, the subtitle is empty. The call's endStatus
        // is compared with the enum's value(), not with the enum itself.
        return if (call?.endStatus == CallEndStatus.PROVIDER_CANCELED_APPOINTMENT.value())
            "" else getString(R.string.reschedule_payment_confirm_subheading)
    }

    override fun shouldShowPaymentNote(): Boolean {
        return true
    }

    override fun showConfirmation(calls: List<CallV2>, pricingSegment: PricingSegment?) {
        val view = View.inflate(requireContext(), R.layout.dialog_all_set, null)
        // The detailed texts are only filled in when a late cancellation fee applies
        if (!pricingSegment?.late_cancellation_fee.isNullOrEmpty()) {
            val formattedApptTime =
                AppointmentTimeFormatter.formatStartTime(appointment.appointment_time)
            (view.findViewById<View>(R.id.dialog_all_set_body) as CustomFontTextView).setLineSpacing(
                2.0f,
                1.2f
            )
            (view.findViewById<View>(R.id.dialog_all_set_bh_body) as CustomFontTextView).setLineSpacing(
                2.0f,
                1.2f
            )
            (view.findViewById<View>(R.id.dialog_all_set_title) as CustomFontTextView).setText(
                getString(R.string.appointment_rescheduled)
            )
            val providerBio = call?.providerBio
            // The name falls back to a generic string when there is no call, no bio or no name.
            val providerName =
                providerBio?.salutationAndName?.let { StringUtils.formatDisplayName(it) } ?: getString(R.string.your_provider)
            // BH appointments fill the main body, reveal the second body and put the formatted fee
            // there. MD appointments fill only the main body. Any other care type keeps the
            // layout's default texts.
            when (appointment.callType.toCareType()) {
                CareType.BH_APPOINTMENT -> {
                    (view.findViewById<View>(R.id.dialog_all_set_body) as CustomFontTextView).setText(
                        StringUtils.toStyledText(
                            getString(
                                R.string.dialog_all_set_bh_body1,
                                formattedApptTime,
                                providerName
                            )
                        )
                    )
                    (view.findViewById<View>(R.id.dialog_all_set_bh_body) as CustomFontTextView).setVisibility(
                        View.VISIBLE
                    )
                    (view.findViewById<View>(R.id.dialog_all_set_bh_body) as CustomFontTextView).setText(
                        presenter.formatLateCancellationFee(pricingSegment?.late_cancellation_fee)
                    )
                }
                CareType.MEDICAL_APPOINTMENT -> (view.findViewById<View>(R.id.dialog_all_set_body) as CustomFontTextView).setText(
                    StringUtils.toStyledText(
                        getString(
                            R.string.dialog_all_set_md_body,
                            formattedApptTime,
                            providerName
                        )
                    )
                )
                else -> {
                }
            }
        }
        // The dialog has an empty title and cannot be cancelled, so it closes only through one of
        // its buttons.
        val builder = Dialogs.builder(requireActivity(), "")
        builder.setView(view)
        builder.setPositiveButton(R.string.got_it_button, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                val activity: Activity = requireActivity()
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("appointment_extras", calls.firstOrNull()?.callId)
                )
                activity.finish()
            }
        })
        builder.setNeutralButton(R.string.dialog_all_set_tertiary_text, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // The screens are opened in this order (home, visit history, then the bundled
                // preparation page), after which the flow is finished.
                Navigator.openHome(requireContext(), null)
                Navigator.openVisitHistory(requireContext())
                Navigator.openWebPage(
                    requireContext(),
                    getString(R.string.dialog_all_set_tertiary_text),
                    "file:///android_asset/content/prepare_for_your_visit.html"
                )
                finishFlow()
            }
        })
        builder.setCancelable(false)
        builder.build().show()
    }

    override fun getCallDuration(): Int {
        // The call duration comes from the chosen appointment's length, while getVisitDuration
        // below always reports 0.
        return appointment.appointmentLength
    }

    override fun getCostLabel(): String {
        return getString(R.string.your_cost)
    }

    override fun getVisitDuration(): Int {
        return 0
    }

    override fun getCallType(): CallType {
        return appointment.callType
    }

    override fun getCareType(): CareType {
        return appointment.callType.toCareType()
    }

    override fun getVisitType(): VisitType {
        return appointment.callType.toVisitType()
    }

    override fun getProviderBio(): ProviderBio? {
        return null
    }

    override fun getVisitId(): Int? {
        // This is null when there is no call.
        return call?.custodialMemberId
    }

    override fun getPatientAge(): Int {
        return 0
    }

    override fun getFormattedAppointmentTime(): String {
        return AppointmentTimeFormatter.formatStartTime(appointment.appointment_time)
    }

    override fun getHoldAppointments(): List<HoldAppointmentResponse> {
        return listOf(appointment)
    }

    override fun getAppointmentId(): Int {
        return appointment.appointment_time
    }

    override fun getCouponCode(): String? {
        return appointment.segmentIdentifier
    }

    override fun getConfirmTitle(): String {
        return getString(R.string.confirm_new_appointment)
    }

    override fun getEstimatedPriceText(): String {
        return getString(R.string.estimated_price_for_x_session, "")
    }

    private var viewCache5: HashMap<Int, View>? = null

    override fun clearCache() {
        // This does nothing if no view has been cached yet.
        viewCache5?.let { return it.clear() }
    }

    // Looks up a view in the fragment's root view once and remembers it
    override fun getCachedView(id: Int): View? {
        var outView: View? = null

        if (viewCache5 == null) {
            viewCache5 = HashMap()
        }
        val hashMap = viewCache5
        val cache = hashMap!!.get(id)
        // Only non-null results are ever stored, so a hit is always a real view.
        if (cache != null) {
             return cache
        } else {
            val localView = view

            // Before the view is created or after it is destroyed, view is null and the method
            // returns null without caching anything.
            if (localView != null) {
                outView  = localView!!.findViewById<View>(id)
                // A missing id is not cached, so the next call searches again.
                if (outView != null) {
                    hashMap.put(id, outView!!)
                    return outView
                } else {
                    return outView
                }
            } else {
                return outView
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the view is destroyed, so views from the old hierarchy are
        // not returned once a new view is created.
        clearCache()
    }

    /**
     * Although generic, the comparator casts both arguments to HoldAppointmentResponse, so using
     * it on any other type throws a ClassCastException. compareValues orders the items by
     * ascending appointment_time.
     */
    class AppointmentTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T) =
            compareValues(
                (o1 as HoldAppointmentResponse).appointment_time,
                (o2 as HoldAppointmentResponse).appointment_time
            )
    }
}
