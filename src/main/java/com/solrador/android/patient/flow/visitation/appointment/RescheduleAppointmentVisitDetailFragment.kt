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

    private var viewCache: HashMap<Int, View>? = null
    private val callLazy = lazy { callRepository.currentCall }
    override fun getContinueLabel(): String = getString(R.string.text_continue)
    override fun getNewTimeSubheading(): String = getString(R.string.verify_new_time_subheading)
    override fun getNewTimeTitle(): String = getString(R.string.verify_new_time)

    /**
     * Tracking gets its own copy of the holds, taken before they are cleared below.
     */
    override fun navigateToChooseSession() {
        mixpanelTracker.heldAppointments = holdStore.holds.toMutableList()
        mixpanelTracker.trackAction("VERIFY NEW TIME ACTION", "BACK")
        // The holds are cleared before the arguments are built, so the picker starts without any.
        holdStore.holds.clear()

        findNavController().navigate(
                R.id.rescheduleChooseNewSessionFragment,
                VisitDetailArgs(
                        call = call,
                        callType = call?.callType ?: CallType.MD,
                        holds = holdStore.holds.toTypedArray()
                ).toBundle(),
                NavOptions.Builder()
                        .setPopUpTo(R.id.rescheduleAppointmentVisitDetailFragment, true)
                        .setLaunchSingleTop(true)
                        .build()
        )
    }

    /**
     * The selection handler is set before super.subscribeToHolds() runs, so it is in place when
     * the subscription starts.
     */
    override fun subscribeToHolds() {
        subscriptionRequest = HoldSubscriptionRequest(
                onHoldAppointmentSelected = {
                    onHoldAppointmentSelected(it)
                }
        )
        super.subscribeToHolds()
    }

    override fun navigateToConfirmPage() {
        mixpanelTracker.trackAction("VERIFY NEW TIME ACTION", "CONTINUE")

        findNavController().navigate(
                R.id.rescheduleAppointmentConfirmPageFragment,
                AppointmentViewModel(holds = holdStore.holds.toTypedArray(), call = this.call).toBundle()
        )
    }

    override fun trackVerifyNewTimeViewed() {
        mixpanelTracker.trackMixpanel("VERIFY NEW TIME")
    }

    /**
     * The chosen hold is ignored: any selection just returns to the picker with no holds.
     */
    fun onHoldAppointmentSelected(holdAppointmentResponse: HoldAppointmentResponse) {
        navigateToChooseSession()
    }

    /**
     * Resolved once, on first use, from callRepository.currentCall; later changes to the current
     * call are not seen.
     */
    private val call by callLazy

    /**
     * Only non-null lookups are cached. Before the view exists, or after it is destroyed, this
     * returns null.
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

    /**
     * Cached views belong to the hierarchy being torn down and must not be reused once the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
