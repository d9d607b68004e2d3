/*
 * Hosts the follow-up flow inside a navigation host, showing the start destination of the
 * scheduling navigation graph. onCreate injects the repositories and the logger before it calls
 * the subclass hook initViews. The FollowUpViewModel is built lazily from those injected members,
 * so nothing may touch it before injection has run. The activity also builds the list of cancel
 * reasons for a call type, and it refreshes the confirm-visit view when a phone or email edit
 * screen returns OK.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.flow.visitation.followup.cancel.CancelReasonItem
import com.solrador.android.patient.flow.visitation.followup.viewmodel.FollowUpViewModel
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitView
import com.solrador.android.patient.model.CallType
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Subclasses supply initViews and inherit the shared view model, the cancel reason list and the
 * contact-update result handling.
 */
abstract class BaseFollowUpActivity : BaseActivity2() {
    /**
     * Nullable and exposed as a JVM field, so the view model receives whatever the injector put
     * here, which may be null.
     */
    @JvmField @Inject var metrics: MixpanelAPI? = null
    @Inject lateinit var appointmentRepository: AppointmentRepository
    @Inject lateinit var callRepository: CallRepository
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var logger: AnalyticsLogger

    /**
     * The lambda reads four injected members. It is evaluated only on first access, which must
     * come after onCreate has run inject; otherwise the lateinit repositories throw.
     */
    val viewModel: FollowUpViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { FollowUpViewModel(metrics, appointmentRepository, callRepository, logger) }).
            get(FollowUpViewModel::class.java)
    }

    override fun getLayoutId(): Int =  R.layout.activity_simple_fragment_nav_host_no_nested_scrollview
    override fun getNavGraphId(): Int = R.navigation.schedule_appointment_nav_graph

    // Called at the end of onCreate, after dependency injection
    abstract fun initViews()

    /**
     * The order matters: the superclass sets up the screen first, then injection fills the fields,
     * and only then does initViews run, so subclass code can use the repositories and the view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as DoDApplication).appComponent.inject(this)

        initViews()
    }

    /**
     * Returns the options for the cancel sheet. Only the reasons specific to the call type are
     * shuffled, so the schedule-later option always comes first and the back option always comes
     * last. For MD the result holds five items: schedule later, three reasons in random order,
     * then back.
     */
    fun buildCancelReasons(callType: CallType): List<CancelReasonItem> {
        val allCancelReasons = mutableListOf<CancelReasonItem>()
        allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_have_another_visit), true, false, "ANOTHER VISIT"))

        // MD gets the follow-up-elsewhere and decline reasons; every other call type gets the
        // no-good-time, different-therapist and decline reasons.
        if (callType == CallType.MD) {
            allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_follow_up_elsewhere), true, false, "FOLLOW-UP ELSEWHERE"))
            allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_dont_want_follow_up), true, false, "DECLINE"))
        }

        else {
            allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_no_good_time), true, false, "NO GOOD TIME"))
            allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_different_therapist), true, false, "FOLLOW-UP ELSEWHERE"))
            allCancelReasons.add(CancelReasonItem(getString(R.string.cancel_appointment_reason_dont_want_another_session), true, false, "DECLINE"))
        }

        // The shuffle runs before the fixed first and last items are added, so only the reasons in
        // the middle change position.
        allCancelReasons.shuffle()
        allCancelReasons.add(0, CancelReasonItem(getString(R.string.cancel_appointment_reason_schedule_later), false, false, "SCHEDULE LATER"))
        allCancelReasons.add(CancelReasonItem(getString(R.string.go_back_txt), false, true, "BACK"))

        return allCancelReasons
    }

    /**
     * A null bundle means the start destination of the graph opens with no arguments.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = null

    /**
     * Handles the return from the contact edit screens. Results other than RESULT_OK, and request
     * codes other than 1 and 2, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 1 is the phone edit. The stored account phone number is pushed back
                // into the confirm view, and a success snackbar is shown.
                1 -> {
                    val phoneView: ConfirmVisitView = findViewById(ViewIds.confirmVisitView)
                    phoneView.setPhoneNumber(accountRepository.phoneNumber)
                    ServiceStatusDialogs.showDoDSnackBar(findViewById<LinearLayout>(ViewIds.container),
                        getString(R.string.successfully_updated_phone), true)
                }
                // Request code 2 is the email edit, handled the same way with the stored email.
                2 -> {
                    val emailView: ConfirmVisitView = findViewById(ViewIds.confirmVisitView)
                    emailView.setEmail(accountRepository.email)
                    ServiceStatusDialogs.showDoDSnackBar(findViewById<LinearLayout>(ViewIds.container),
                        getString(R.string.successfully_updated_email), true)
                }
            }
        }
    }
}
