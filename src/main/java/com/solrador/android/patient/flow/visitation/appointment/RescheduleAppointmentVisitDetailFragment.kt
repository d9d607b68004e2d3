/*
 * Runs the verify-new-time step of rescheduling: it shows the holds chosen on the picker, and
 * Continue opens the confirm page with those holds and the call. Tapping any hold in the list
 * instead sends the user back to the picker with every hold dropped. The call is read from the
 * base's arguments model once, and looked-up views are cached by id until the view is destroyed.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.BaseScheduleAppointmentVisitDetailFragment
import com.solrador.android.patient.flow.visitation.VisitDetailArgs
import com.solrador.android.patient.flow.visitation.followup.AppointmentViewModel
import com.solrador.android.patient.flow.visitation.followup.adapter.HoldSubscriptionRequest
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.HoldAppointmentResponse

class RescheduleAppointmentVisitDetailFragment: BaseScheduleAppointmentVisitDetailFragment(){

    /**
     * Starts out null and is created on the first lookup; it is emptied in onDestroyView so that
     * no view from a destroyed layout is returned.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Reads the call once, on first access, and keeps that value for the fragment's lifetime.
     */
    private val callLazy = lazy { argsViewModel.call }
    override val buttonText: String get() = getString(R.string.text_continue)
    override val subHeadingText: String get() = getString(R.string.verify_new_time_subheading)
    override val titleText: String get() = getString(R.string.verify_new_time)

    /**
     * Back to the picker, with no holds.
     */
    fun navigateToChooseSession() {
        mixpanelTracker.trackAction("VERIFY NEW TIME ACTION", "BACK")
        // The holds are cleared before the arguments are built, so the picker starts without any.
        appointments.clear()

        // Popping up to this screen, inclusive, takes it off the back stack, so Back on the picker
        // does not return here; a null call or call type falls back to CallType.MD.
        findNavController().navigate(
                R.id.rescheduleChooseNewSessionFragment,
                VisitDetailArgs(
                        call = call,
                        callType = call?.callType ?: CallType.MD,
                        holds = appointments.toTypedArray()
                ).toBundle(),
                NavOptions.Builder()
                        .setPopUpTo(R.id.rescheduleAppointmentVisitDetailFragment, true)
                        .setLaunchSingleTop(true)
                        .build()
        )
    }

    /**
     * The list's adapter, with its selection handler, set before the base shows the holds in it.
     */
    override fun setupViews() {
        adapter = HoldSubscriptionRequest(
                onHoldAppointmentSelected = {
                    onHoldAppointmentSelected(it)
                }
        )
    }

    override fun onScheduleClicked() {
        mixpanelTracker.trackAction("VERIFY NEW TIME ACTION", "CONTINUE")

        // The holds go out as an array copy of the list at the moment of the tap.
        findNavController().navigate(
                R.id.rescheduleAppointmentConfirmPageFragment,
                AppointmentViewModel(holds = appointments.toTypedArray(), call = this.call).toBundle()
        )
    }

    /**
     * Nothing is fetched here; this only records the screen view.
     */
    override fun loadAppointments() {
        mixpanelTracker.trackMixpanel("VERIFY NEW TIME")
    }

    /**
     * Whichever hold is tapped, the result is the same.
     */
    fun onHoldAppointmentSelected(holdAppointmentResponse: HoldAppointmentResponse) {
        navigateToChooseSession()
    }

    private val call by callLazy

    /**
     * On a miss it searches the current view and stores only non-null results, so an id that is
     * not found is searched again next time, and it returns null while the fragment has no view.
     */
    override fun findCachedView(id: Int):View? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!![id]

        return if (view == null){
            view = this.getView()?.findViewById(id)
            if (view != null) viewCache!![id] = view
            return view
        } else view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
