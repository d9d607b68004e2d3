/*
 * A screen that lists visits and hands loading to VisitsPresenter, which reports back through the
 * view contract to fill the list, show an empty or error text and toggle the progress dialog.
 * Repositories and helpers are injected in onCreate and then passed to the presenter. Activity
 * results either trigger a reload or record whether a sign-out is pending, and pressing back acts
 * on that flag.
 */
package com.solrador.android.patient.flow.myhealth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.presenter.VisitsPresenter
import com.solrador.android.patient.flow.myhealth.contract.VisitsViewContract
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.misc.Navigator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import core.shared.android.common.util.bindActivityView
import javax.inject.Inject

class VisitsActivity : ProgressDialogHelper(), VisitsViewContract {

    @Inject
    lateinit var callRepository: CallRepository
    @Inject
    lateinit var appointmentRepository: AppointmentRepository
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Unlike the other injected members, this one is nullable and is handed to the presenter even
     * if it stays null.
     */
    @Inject
    @JvmField
    var mixpanelApi: MixpanelAPI? = null
    @Inject
    lateinit var demoModeHelper: DemoModeHelper
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The presenter is created lazily on first use, which happens after injection in onCreate, so
     * none of the lateinit fields is read before it is set.
     */
    private val presenter by lazy {
        VisitsPresenter(
            this,
            callRepository,
            appointmentRepository,
            accountRepository,
            mixpanelApi,
            dataStoreHelper,
            demoModeHelper,
            sessionManager
        )
    }

    /**
     * Set only from a non-OK activity result, and read only when back is pressed.
     */
    private var shouldSignOut = false

    /**
     * The name is cut at its first comma, so "Ann, B" gives the title argument "Ann".
     */
    override fun getChildPastVisitsTitle(firstName: String) =
        getString(R.string.child_past_visits, firstName.substring(0, firstName.indexOf(",")))

    override fun getPendingAppointmentsTitle() = getString(R.string.section_pending_appointments)

    override fun getAppointmentRequestTitle() = getString(R.string.section_appt_request)

    override fun getPastVisitsTitle() = getString(R.string.past_visits)

    override fun onVisitsLoaded(visits: List<Any>) {
        // The adapter is updated even with an empty list, so earlier items are cleared. The empty
        // text is shown for an empty list and hidden otherwise.
        visitsView.adapter.updateItems(visits)

        if (visits.isEmpty()) {
            visitsView.empty.visibility = View.VISIBLE
            visitsView.empty.text = getString(R.string.visits_empty_state_text)
        } else {
            visitsView.empty.visibility = View.GONE
        }
    }

    private val visitsView: VisitsView by bindActivityView(R.id.visits_view)

    /**
     * Only the empty text is changed, so any items already in the adapter stay visible under the
     * error message.
     */
    override fun onError(error: Throwable) {
        ErrorHandler.ErrorReporter.handleError(this, error)

        visitsView.empty.visibility = View.VISIBLE
        visitsView.empty.text = getString(R.string.generic_error_message)
    }

    override fun showProgressDialog() {
        onToggleProgressDialog(true)
    }

    override fun hideProgressDialog() {
        onToggleProgressDialog(false)
    }

    /**
     * Signs out, then navigates home with no extra data.
     */
    private fun logOut() {
        accountRepository.signOut()

        Navigator.navigateHome(this, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On RESULT_OK the visits reload only for request codes 125 and 50, and 125 also notifies
        // the presenter first. Any other result code takes the repository's pending sign-out
        // state, which also decides whether back signs out.
        val reload = if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                125 -> presenter.handleRequestResult()
            }

            requestCode == 125 ||
                    requestCode == 50
        } else {
            // Example: a cancelled result while a sign-out is pending sets shouldSignOut to true
            // and also makes reload true, so the visits reload too. An OK result leaves the flag
            // as it was.
            accountRepository.isSignOutPending().also { shouldSignOut = it }
        }

        if (reload) {
            presenter.loadVisits()
        }
    }

    /**
     * Signing out runs before the default back handling, so it completes before the activity
     * finishes.
     */
    override fun onBackPressed() {
        when (shouldSignOut) {
            true -> logOut()
            false -> {}
        }

        super.onBackPressed()
    }

    /**
     * setContentView must run before visitsView is used, and injection must run before the lazy
     * presenter is first read in loadVisits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visits)
        (application as DoDApplication).appComponent.inject(this)
        presenter.loadVisits()
    }
}
