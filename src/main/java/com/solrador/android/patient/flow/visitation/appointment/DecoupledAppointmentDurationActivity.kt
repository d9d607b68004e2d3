/*
 * Reads a call and a provider id from the launching intent, loads that call's custodial member,
 * and when a duration is picked hands the call, the duration and the copay flag to
 * Navigator.returnWithCall together with request code 50. createIntent writes the same extra keys
 * that the lazy properties read, so the two must stay in step. When a result comes back for
 * REQUEST_COPAY with RESULT_OK, this activity also reports RESULT_OK and finishes.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter

class DecoupledAppointmentDurationActivity : AppointmentDurationActivity() {

    private val entryPoint: String? by lazy { intent.getStringExtra("ENTRY POINT") }
    /**
     * The cast is to a non-null type, so if the extra is missing the first access throws.
     */
    private val call: CallV2 by lazy { intent.getParcelableExtra<Parcelable>("CALL_EXTRA") as CallV2 }

    override fun loadCustodialMember() {
        // Errors are reported against this activity.
        getDataStore().fetchCustodialMember(call!!.custodialMemberUserUuid, {
            ErrorReporter.reportActivityError(this, it)
        })
    }

    override fun openIntake(duration: Int) {
        // The flag is true for every call that is not MD. An MD call gets true only when its
        // doctor is available by appointment, so an MD call with that set to false gives false.
        val launchCoPayWaive = call!!.callType != CallType.MD || call!!.doctorAvailableByAppointment

        // The provider id falls back to 0 when the intent has no such extra.
        Navigator.returnWithCall(this, call, launchCoPayWaive, duration, intent.getIntExtra("selectedProviderId", 0), REQUEST_COPAY)
    }

    companion object Launcher {
        private const val REQUEST_COPAY = 50

        @JvmStatic
        fun createIntent(
            context: Context,
            selectedProviderId: Int,
            call: CallV2,
            entryPoint: String
        ): Intent {
            return Intent(context, DecoupledAppointmentDurationActivity::class.java)
                .putExtra("selectedProviderId", selectedProviderId)
                .putExtra("CALL_EXTRA", call)
                .putExtra("ENTRY POINT", entryPoint)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave this screen open.
        if (requestCode == REQUEST_COPAY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a view by id once and remembers the result
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val hashMap = viewCache
        // A null lookup is stored, but `?:` treats a stored null as a miss, so that id is searched
        // again on the next call.
        return hashMap!![id] ?: findViewById<View>(id).also {
            hashMap[id] = it
        }
    }
}
