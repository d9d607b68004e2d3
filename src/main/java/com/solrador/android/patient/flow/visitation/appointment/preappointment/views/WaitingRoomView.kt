package com.solrador.android.patient.flow.visitation.appointment.preappointment.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.ListView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.appointment.preappointment.listener.PreAppointmentListener
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.widget.adapter.TextListAdapter

/**
 * The appointment's waiting room: the tips of the list, one after another while the screen is
 * shown, until the provider is ready; then the member starts the visit.
 */
class WaitingRoomView(context: Context, private val adapter: TextListAdapter, call: CallV2, private val listener: PreAppointmentListener) :
    LinearLayout(context) {

    private val status = addText(context.getString(R.string.preappointment_waiting))
    private val tips = ListView(context).also {
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }
    private var tip = 0
    private val nextTip = object : Runnable {
        override fun run() {
            if (adapter.count == 0) return
            tip = (tip + 1) % adapter.count
            tips.smoothScrollToPosition(tip)
            postDelayed(this, TIP_MILLIS)
        }
    }

    init {
        orientation = VERTICAL
        addAction(R.string.preappointment_start_visit) { listener.onStartVisitClicked() }
        addAction(R.string.cancel_appt_txt) { listener.onCancelClicked("APPOINTMENT WAITING ROOM ACTION") }
    }

    fun resume() {
        removeCallbacks(nextTip)
        postDelayed(nextTip, TIP_MILLIS)
    }

    fun pause() = removeCallbacks(nextTip)

    /** The provider is ready: the ringtone plays until the member starts the visit. */
    fun showProviderReady() {
        pause()
        status.setText(R.string.preappointment_provider_ready)
        listener.onPlayRingtone()
    }

    /** [bio]'s provider is ready to see the member ([transferable]: a provider other than the one booked). */
    fun showProviderBio(bio: ProviderBio, transferable: Boolean) {
        pause()
        status.text = context.getString(R.string.preappointment_provider_named_ready, bio.salutationAndName ?: "")
        listener.onPlayRingtone()
    }

    private companion object {
        const val TIP_MILLIS = 8000L
    }
}
