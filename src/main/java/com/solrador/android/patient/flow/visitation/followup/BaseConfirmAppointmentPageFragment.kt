/*
 * Abstract base fragment for confirming a follow-up appointment, where subclasses supply every
 * visit detail through the abstract getters. After the layout is inflated, onActivityCreated
 * injects dependencies, fills in the title and subtitle, and hides or disables parts of the
 * confirm view. Each onResume asks the view model to load data using the session credentials and
 * those getters; success starts and refreshes the presenter, and failure goes to ErrorHandler. The
 * presenter then calls back through the ConfirmAppointmentView methods to toggle progress, set up
 * Braintree and close the flow, and each exit path calls viewModel.cleanUp.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import shared.core.android.base.util.ErrorLogger
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.StringUtils
import com.solrador.android.util.bindView
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.followup.viewmodel.ConfirmAppointmentViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitView
import com.solrador.android.patient.flow.visitation.shared.IntakeChangeReminderSettingsActivity
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.MiscHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject

/**
 * The fragment passes itself to ConfirmAppointmentPresenter as the view, so each
 * ConfirmAppointmentView override below is a callback the presenter can trigger.
 */
abstract class BaseConfirmAppointmentPageFragment: BaseFragment2(), ConfirmAppointmentView {

    /**
     * The presenter reads these getters only once, when it is first created, but viewModel.load
     * reads its own getters again on every resume.
     */
    abstract fun getCallType(): CallType
    abstract fun getProviderBio(): ProviderBio?
    abstract fun getPlanId(): Int
    abstract fun getVisitId(): Int?
    abstract fun getAppointmentId(): Int
    abstract fun getVisitDuration(): Int
    abstract fun getPatientAge(): Int
    abstract fun getTitleText(): String
    abstract fun getSubtitleText(): String
    abstract fun getCareType(): CareType
    abstract fun getVisitType(): VisitType
    abstract fun getCallDuration(): Int
    abstract fun getCouponCode(): String?
    abstract fun getHoldAppointments(): List<HoldAppointmentResponse>

    /**
     * Stays null until initBraintree receives a non-null token and creation succeeds, and
     * braintreeListener reads whatever value it holds when a nonce arrives.
     */
    private var braintreeFragment: BraintreeFragment? = null
    /**
     * These lateinit fields are filled by inject in onActivityCreated, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var memberService: MemberService
    @Inject lateinit var appointmentService: AppointmentService
    @Inject lateinit var objectMapper: ObjectMapper
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var providerService: ProviderService
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var memberRestService: MemberRestService
    @Inject lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var callRepository: CallRepository

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the factory runs only when no
     * instance exists yet for this owner. It needs injected fields, so it must first be touched
     * after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ConfirmAppointmentViewModel(mixpanel, progressHelper, dataStoreHelper, memberRestService)
        }).get(ConfirmAppointmentViewModel::class.java)
    }

    /**
     * Always false for this screen.
     */
    override fun isCallEnabled() = false

    // the view-cache hooks
    open fun getCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * A no-op hook that subclasses may override.
     */
    open fun clearCache() {}

    override fun onFirstNameChanged(firstName: String?) {
    }


    protected val miscHelper by lazy { MiscHelper(requireContext()) }

    /**
     * The shared DialogHelper object itself, handed to both the view model and the presenter.
     */
    private val progressHelper by lazy {
        DialogHelper
    }

    /**
     * Built on first access, which happens in the onResume success callback. It calls
     * requireActivity and reads confirmVisitView, so it needs an attached fragment with a created
     * view.
     */
    protected val presenter: ConfirmAppointmentPresenter by lazy {
        ConfirmAppointmentPresenter(requireActivity(), getCallType(), getProviderBio(), getAppointmentId(), getPatientAge(),
                getPlanId(), getVisitDuration(), objectMapper, appointmentService, locationHelper, dataStoreHelper, sessionManager,
                memberService, progressHelper, memberRepository, mixpanel, accountRepository,
                confirmVisitView, getCareType(), getVisitType(), remoteConfig, miscHelper, intakeMemberFlowHelper, this,
                memberRestService, callRepository,
                getHoldAppointments())
    }

    /**
     * Resolved from the inflated fragment_appointment_confirm layout.
     */
    private val confirmVisitView: ConfirmVisitView by bindView(R.id.confirmVisitView)

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, and each
     * loading value shows or hides the progress dialog.
     */
    private fun observeProgress() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })
    }

    /**
     * The subtitle is GONE when StringUtils.nullIfBlank returns null and shows the returned text
     * otherwise. The confirm button starts disabled and the confirm view's header is hidden.
     */
    private fun bindViews() {
        requireView().findViewById<CustomFontTextView>(R.id.appointmentConfirmTitleTextView).apply {
            text = getTitleText()
        }

        requireView().findViewById<CustomFontTextView>(R.id.appointmentConfirmSubtitleTextView).apply {
            val sub = StringUtils.nullIfBlank(getSubtitleText())
            if (sub != null) {
                text = sub
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }

        confirmVisitView.apply {
            setConfirmButtonEnabled(false)
        }.findViewById<LinearLayout>(R.id.confirmVisitViewHeaderLayout).apply {
            visibility = View.GONE
        }
    }

    /**
     * The view model is cleaned up before the account logs out and navigation moves to the
     * logged-out screen.
     */
    override fun onLogout() {
        viewModel.cleanUp()
        accountRepository.logout(requireContext())
        Navigator.onLoggedOut(requireContext(), null)
    }

    override fun onDismiss() {
    }

    /**
     * Unlike onLogout, this does not clean up the view model.
     */
    open fun clearSession() {
        accountRepository.logout(requireContext())
        Navigator.onLoggedOut(requireContext(), null)
    }

    override fun setProgressVisible(visible: Boolean) {
        onToggleProgressDialog(visible)
    }

    /**
     * Whatever resultCode is passed, the activity result is set to RESULT_OK before the activity
     * finishes.
     */
    override fun onFinishWithResult(resultCode: Int) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * closeFlow calls viewModel.cleanUp again, so cleanUp runs twice on this path.
     */
    override fun onDismissFlow() {
        viewModel.cleanUp()
        Navigator.clearVisitFlow(requireContext(), null)
        closeFlow()
    }

    /**
     * Started from the activity with request code 2, so the result goes to the activity's
     * onActivityResult and not to this fragment.
     */
    override fun onEmailReminderClick() {
        requireActivity().startActivityForResult(
                IntakeChangeReminderSettingsActivity.createIntent(requireContext(), "email"),
                2)
    }


    /**
     * A null token leaves braintreeFragment unchanged. If InvalidArgumentException is thrown, it
     * is logged and the field keeps its earlier value, which is null on the first call.
     */
    override fun initBraintree(token: String?) {
        if (token == null) return
        try {
            braintreeFragment = BraintreeFragment.newInstance(requireActivity(), token)
            braintreeFragment?.addListener(braintreeListener)
        } catch (e: InvalidArgumentException) {
            ErrorLogger.log(e)
        }
    }

    // Collects device data once a payment method nonce has been created
    private val braintreeListener = object : PaymentMethodNonceCreatedListener {
        // Device data is collected through the current braintreeFragment, and the resulting string
        // is passed to the presenter.
        override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
            DataCollector.collectDeviceData(braintreeFragment, object : BraintreeResponseListener<String> {
                override fun onResponse(result: String) {
                    presenter.setDeviceData(result)
                }
            })
        }
    }

    /**
     * Injection must come first because observeProgress touches viewModel, whose factory reads
     * dataStoreHelper and memberRestService.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ((requireContext().applicationContext) as DoDApplication).appComponent.inject(this)

        bindViews()
        observeProgress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_appointment_confirm, container, false)
    }

    /**
     * If viewModel was never used, this call creates it just to clean it up.
     */
    override fun onDetach() {
        viewModel.cleanUp()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the reminder settings screens, so
        // presenter.start and presenter.refresh run again after each successful reload. The first
        // lambda handles success and the second handles errors.
        viewModel.load(sessionManager.userId, sessionManager.authToken, getVisitId(), getAppointmentId(),
                getCallDuration(), getCouponCode(), getCallType(),
                intakeMemberFlowHelper.selectedMember, {
            presenter.start()
            presenter.refresh()
        }, {
            ErrorHandler.ErrorReporter.handleError(this, it)
        })
    }

    override fun onPhoneReminderClick() {
        // Request code 1 marks the phone reminder, as opposed to 2 for email.
        requireActivity().startActivityForResult(
                IntakeChangeReminderSettingsActivity.createIntent(requireContext(), "phone"),
                1)
    }

    /**
     * Cleans up the view model, then finishes the hosting activity with RESULT_OK.
     */
    override fun closeFlow() {
        viewModel.cleanUp()
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
