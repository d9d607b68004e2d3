/*
 * Confirms an appointment or referral visit, turning the intent extras written by the companion
 * factories into a ConfirmAppointmentPresenter that drives the screen and the confirmVisitView.
 * onCreate must run dependency injection before building the presenter, because nearly every
 * constructor argument is an injected lateinit field. The toolbar title comes from the bio in the
 * intent, from a bio fetched by provider id, or from the account's first name. The activity
 * forwards lifecycle events to the presenter and answers its ConfirmAppointmentView callbacks.
 * When initBraintree gets a client token, the Braintree configuration listener collects device
 * data and hands it back to the presenter.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.models.Configuration
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.MiscHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.ProviderBioRequest
import com.solrador.android.patient.model.request.PsychologistRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.RxSchedulers
import com.solrador.android.util.showDoDSnackBar
import kotlinx.android.synthetic.main.activity_confirm_vist_v2.*
import kotlin.properties.Delegates
import javax.inject.Inject

class ConfirmAppointmentActivity() : ProgressDialogHelper(), ConfirmAppointmentView {


    private var callType: CallType? = null
    /**
     * Stays -1 when the extra is absent; the title logic fetches a bio only when this is above 0.
     */
    private var providerId: Int = 0
    private var followUpRequestId: Int = 0
    /**
     * Stays -1 for follow-up intents, because createAppointmentIntent writes this extra only when
     * the follow-up id is 0 or less.
     */
    private var originalCallId: Int = 0
    private var careType: CareType? = null
    /**
     * Assigned in onCreate before the presenter reads it; referral intents carry no visit type, so
     * they get VisitType.Unknown.
     */
    private lateinit var visitType: VisitType

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var memberService: MemberService

    /**
     * Nullable and exposed as a plain Java field, and it is passed to the presenter as is, even
     * when null.
     */
    @Inject @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var appointmentService: AppointmentService

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var providerService: ProviderService

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Built in onCreate from this activity rather than injected.
     */
    private lateinit var schedulerHelper: MiscHelper

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    /**
     * Null until initBraintree succeeds; onDestroy uses it to detach the configuration listener.
     */
    var braintreeFragment: BraintreeFragment? = null
        private set

    @Inject
    lateinit var memberRestService: MemberRestService

    private val helper: DialogHelper by lazy { DialogHelper }

    @Inject
    lateinit var callRepository: CallRepository

    /**
     * Only createReferralIntent writes this extra, so appointment intents give null here; being
     * lazy, it is read only once onCreate uses it.
     */
    private val referralUuid by lazy { intent.getStringExtra("internal_referral_uuid") }

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, which covers the
     * Braintree listener and every lifecycle override below.
     */
    var confirmApptPresenter: ConfirmAppointmentPresenter by Delegates.notNull()

    // Collects the Braintree device data once the configuration has been fetched
    private val braintreeListener = object : ConfigurationListener {
        override fun onConfigurationFetched(configuration: Configuration) {
            DataCollector.collectDeviceData(braintreeFragment, object : BraintreeResponseListener<String> {
                override fun onResponse(value: String) {
                    // The raw device data string goes to the presenter unchanged.
                    confirmApptPresenter.setDeviceData(value)
                }
            })
        }
    }

    // ============================================================================================
    // Lifecycle
    // ============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_vist_v2)
        (application as DoDApplication).appComponent.inject(this)
        // Injection into this activity has already run at this point, so the lateinit services
        // used below are set; reading one earlier would throw.
        schedulerHelper = MiscHelper(this)

        // Missing ids default to -1, which the presenter receives unchanged.
        followUpRequestId = intent.getIntExtra("follow_up_request_key", -1)
        originalCallId = intent.getIntExtra("original_call_key", -1)
        providerId = intent.getIntExtra("selectedProviderId", -1)
        // A missing care type becomes UNKNOWN, so careType is never null after this line.
        careType = if (intent.hasExtra("care_type")) intent.extras?.get("care_type") as CareType else CareType.UNKNOWN
        visitType = if (intent.hasExtra("visit_type")) intent.extras?.get("visit_type") as VisitType else VisitType.Unknown
        if (intent.hasExtra("call_type_key")) {
            // Without the extra, which is the case for referral intents, callType stays null and
            // the presenter gets null.
            callType = CallType.fromValueV2(intent.getIntExtra("call_type_key", 1))
        }

        // With no time extra, the appointment time is the held time's (seconds).
        val appointmentTime: Int = intent.getIntExtra("appointment_time_key", dataStoreHelper.getAppointmentTimestamp())
        // Null for referral intents and for appointment intents built without a bio.
        val doctorBio = intent.getParcelableExtra<ProviderBio>("doctor_bio_key")
        val careTypeLocal = careType ?: CareType.MEDICAL_APPOINTMENT
        // The presenter receives this activity twice, as the first argument and again near the
        // end, plus the layout's confirmVisitView.
        confirmApptPresenter = ConfirmAppointmentPresenter(
            this,
            callType,
            doctorBio,
            appointmentTime,
            providerId,
            followUpRequestId,
            originalCallId,
            objectMapper,
            appointmentService,
            locationHelper,
            dataStoreHelper,
            sessionManager,
            memberService,
            helper,
            memberRepository,
            mixpanel,
            accountRepository,
            confirmVisitView,
            careTypeLocal,
            referralUuid,
            visitType,
            remoteConfig,
            schedulerHelper,
            intakeMemberFlowHelper,
            this,
            callRepository,
            memberRestService)

        // There are three title cases. A bio in the intent gives its name right away. With no bio
        // but a positive provider id, such as a referral with id 42, the bio is fetched. Otherwise
        // the on-demand template uses the first name.
        if (doctorBio != null) {
            title = getString(
                R.string.confirm_visit_toolbar_appt_TEMPLATE,
                doctorBio.salutationAndName
            )
        } else if (providerId > 0) {
            // Only BH_APPOINTMENT uses the psychologist endpoint; every other care type, UNKNOWN
            // included, requests a provider bio.
            val internalCareType = when(careTypeLocal) {
                CareType.BH_APPOINTMENT -> providerService.getPsychologistBio(PsychologistRequest(providerId))
                else -> providerService.getProviderBio(ProviderBioRequest(providerId))
            }

            // Both subscribe handlers are empty, so a failed fetch is only printed and the toolbar
            // keeps its default title. The subscription is not kept anywhere.
            internalCareType
                .compose(RxSchedulers.applySchedulers())
                .doOnSuccess { bio ->
                    title = getString(R.string.confirm_visit_toolbar_appt_TEMPLATE, bio.salutationAndName)
                    // The fetched bio reaches the presenter only on success, possibly after start
                    // has already run.
                    confirmApptPresenter.onProviderBioLoaded(bio)
                }
                .doOnError { it.printStackTrace() }
                .subscribe({ }, { })
        } else {
            title = getString(R.string.confirm_visit_toolbar_on_demand_TEMPLATE, accountRepository.firstName())
        }

        // Called on every onCreate path, whether the bio fetch is still pending, finished or never
        // started.
        confirmApptPresenter.start()
    }


    override fun onDestroy() {
        // Detaching the listener first stops a late Braintree configuration callback from passing
        // device data to a presenter that has been torn down.
        braintreeFragment?.removeListener(braintreeListener)
        confirmApptPresenter.onDestroy()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        confirmApptPresenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        confirmApptPresenter.onStop()
    }

    /**
     * A null token does nothing, and braintreeFragment keeps whatever value it had.
     */
    override fun initBraintree(clientToken: String?) {
        if (clientToken != null) {
            try {
                // newInstance throws InvalidArgumentException for a bad token; the listener is
                // added only after it returns.
                braintreeFragment = BraintreeFragment.newInstance(this, clientToken)
                braintreeFragment?.apply {
                    this.addListener(braintreeListener)
                }
            } catch (e: InvalidArgumentException) {
                // An invalid client token leaves Braintree uninitialized
            }
        }
    }

    /**
     * Together with the other fixed values below, this marks the screen as requiring no payment
     * and showing no hint, footer or subtitle.
     */
    override val paymentHint: String
        get() {
            return ""
        }

    override val footerText: String
        get() {
            return ""
        }

    override val screenTitle: String
        get() = getString(R.string.confirm_appointment)

    override val isPaymentRequired: Boolean
        get() {
            return false
        }

    override val subtitle: String
        get() {
            return ""
        }

    /**
     * Two navigations run: logOut calls Navigator.onLoggedOut, and then the login screen is
     * started.
     */
    override fun onSignOut() {
        logOut()
        Navigator.startLogin(this)
    }

    override fun onToggleProgress(flag: Boolean) {
        onToggleProgressDialog(flag)
    }

    override fun onCallsLoaded(calls: MutableList<CallV2>, pricingSegment: PricingSegment?) {
        // Not used on this screen
    }

    override fun setResultCode(result: Int) {
        setResult(result)
    }

    override fun onAppointmentsHeld(appointments: MutableList<HoldAppointmentResponse>, careType: CareType) {
        // Not used on this screen
    }

    /**
     * Replaces any title set in onCreate, including one from a fetched bio, and always uses the
     * on-demand template.
     */
    override fun showTitle(name: String?) {
        title = getString(R.string.confirm_visit_toolbar_on_demand_TEMPLATE, name)
    }

    /**
     * Opens the schedule first, then finishes this screen.
     */
    override fun onBackToSchedule() {
        Navigator.openSchedule(this)
        closeScreen()
    }

    override fun openPhoneUpdate() {
        // Request code 1: phone number update
        startActivityForResult(IntakeChangeReminderSettingsActivity.createIntent(this, "phone"), 1)
    }

    override fun openEmailUpdate() {
        // Request code 2: e-mail update
        startActivityForResult(IntakeChangeReminderSettingsActivity.createIntent(this, "email"), 2)
    }

    /**
     * Only RESULT_OK results act. Codes 1 and 2 match openPhoneUpdate and openEmailUpdate, and the
     * view is refreshed from accountRepository before the snackbar shows. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                confirmVisitView.setPhoneNumber(accountRepository.phoneNumber)
                coor_layout.showDoDSnackBar(getString(R.string.successfully_updated_phone), true)
            } else if (requestCode == 2) {
                confirmVisitView.setEmail(accountRepository.email())
                coor_layout.showDoDSnackBar(getString(R.string.successfully_updated_email), true)
            }
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Clears the account before navigating, so the next screens see a signed-out state.
     */
    private fun logOut() {
        accountRepository.signOut()
        Navigator.onLoggedOut(this, null)
    }

    companion object IntentFactory {

        @JvmStatic
        fun createAppointmentIntent(
            context: Context,
            callType: CallType,
            appointmentTime: Long,
            followup_request: Int,
            originalCallId: Int,
            bio: ProviderBio?,
            doctorId: Int,
            careType: CareType,
            visitType: VisitType
        ): Intent {
            val intent = Intent(context, ConfirmAppointmentActivity::class.java)
            // Converts milliseconds to the seconds onCreate expects, dropping fractions: 90_500 ms
            // is stored as 90.
            intent.putExtra("appointment_time_key", (appointmentTime / 1000).toInt())
            intent.putExtra("follow_up_request_key", followup_request)
            intent.putExtra("call_type_key", callType.value())
            // A positive follow-up id suppresses the original call id, which onCreate then reads
            // as -1.
            if (followup_request <= 0) {
                intent.putExtra("original_call_key", originalCallId)
            }
            intent.putExtra("selectedProviderId", doctorId)
            if (bio != null) {
                intent.putExtra("doctor_bio_key", bio)
            }
            intent.putExtra("care_type", careType)
            intent.putExtra("visit_type", visitType)
            return intent
        }

        /**
         * No time, call type, bio, follow-up id or visit type is written. So onCreate falls back
         * to the time in dataStoreHelper, a null call type, VisitType.Unknown and -1 ids, and it
         * fetches a bio when providerId is positive.
         */
        @JvmStatic
        fun createReferralIntent(context: Context, providerId: Int, careType: CareType, scheduleRequestUuid: String?): Intent {
            val intent = Intent(context, ConfirmAppointmentActivity::class.java)
            intent.putExtra("selectedProviderId", providerId)
            intent.putExtra("care_type", careType)
            intent.putExtra("internal_referral_uuid", scheduleRequestUuid)
            return intent
        }

    }

}
