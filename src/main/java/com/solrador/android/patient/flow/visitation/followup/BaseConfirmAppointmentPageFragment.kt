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
import app.platform.core.common.util.ErrorLogger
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
import com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentView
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

abstract class BaseConfirmAppointmentPageFragment: BaseFragment2(), ConfirmAppointmentView {

    abstract val callType: CallType
    abstract val providerBio: ProviderBio?
    abstract val planId: Int
    abstract val visitId: Int?
    abstract val appointmentId: Int
    abstract val visitDuration: Int
    abstract val patientAge: Int
    abstract val titleText: String
    abstract val subtitleText: String
    abstract val careType: CareType
    abstract val visitType: VisitType
    abstract val callDuration: Int
    abstract val couponCode: String?
    abstract val holdAppointments: List<HoldAppointmentResponse>

    private var braintreeFragment: BraintreeFragment? = null
    lateinit var locationHelper: LocationHelper
    lateinit var memberService: MemberService
    lateinit var appointmentService: AppointmentService
    lateinit var objectMapper: ObjectMapper
    lateinit var memberRepository: MemberRepository
    lateinit var providerService: ProviderService
    lateinit var remoteConfig: RemoteConfig
    lateinit var dataStoreHelper: DataStoreHelper
    lateinit var accountRepository: AccountRepository
    lateinit var memberRestService: MemberRestService
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    lateinit var sessionManager: SessionManager
    lateinit var callRepository: CallRepository

    /**
     * Built lazily because it reads dataStoreHelper and memberRestService, which are only set by
     * the inject call in onActivityCreated. Touching it earlier throws an
     * UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ConfirmAppointmentViewModel(mixpanel, progressHelper, dataStoreHelper, memberRestService)
        }).get(ConfirmAppointmentViewModel::class.java)
    }

    override fun isCallEnabled() = false

    override fun onFirstNameChanged(firstName: String?) {
    }


    protected val miscHelper by lazy { MiscHelper(requireContext()) }

    private val progressHelper by lazy {
        DialogHelper(requireActivity())
    }

    /**
     * Built on first access, which normally happens in the onResume load success callback. The
     * abstract values it is given are read once at that point and not re-read later.
     */
    protected val presenter: ConfirmAppointmentPresenter by lazy {
        ConfirmAppointmentPresenter(requireActivity(), callType, providerBio, appointmentId, patientAge,
                planId, visitDuration, objectMapper, appointmentService, locationHelper, dataStoreHelper, sessionManager,
                memberService, progressHelper, memberRepository, mixpanel, accountRepository,
                confirmVisitView, careType, visitType, remoteConfig, miscHelper, intakeMemberFlowHelper, this,
                memberRestService, callRepository,
                holdAppointments)
    }

    private val confirmVisitView: ConfirmVisitView by bindView(R.id.confirmVisitView)

    private fun observeProgress() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })
    }

    private fun bindViews() {
        requireView().findViewById<CustomFontTextView>(R.id.appointmentConfirmTitleTextView).apply {
            text = titleText
        }

        requireView().findViewById<CustomFontTextView>(R.id.appointmentConfirmSubtitleTextView).apply {
            // A blank subtitle is treated like a missing one and hides the view, so it takes no
            // space.
            val sub = StringUtils.nullIfBlank(subtitleText)
            if (sub != null) {
                text = sub
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }

        confirmVisitView.apply {
            // The confirm button starts disabled, and the header layout inside the shared view is
            // hidden on this page.
            setConfirmButtonEnabled(false)
        }.findViewById<LinearLayout>(R.id.confirmVisitViewHeaderLayout).apply {
            visibility = View.GONE
        }
    }

    /**
     * The view model is cleaned up before logout clears the account, and the launch screen is
     * opened last.
     */
    override fun onLogout() {
        viewModel.cleanUp()
        accountRepository.logout()
        Navigator.openLaunchScreen(requireContext(), null)
    }

    override fun onDismiss() {
    }

    /**
     * Unlike onLogout, this clears user data through Navigator and does not clean up the view
     * model.
     */
    open fun clearSession() {
        Navigator.clearUserData(requireContext())
        Navigator.openLaunchScreen(requireContext(), null)
    }

    override fun setProgressVisible(visible: Boolean) {
        onToggleProgressDialog(visible)
    }

    override fun onFinishWithResult(resultCode: Int) {
        requireActivity().apply {
            // RESULT_OK is always sent here, whatever resultCode is passed in.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDismissFlow() {
        viewModel.cleanUp()
        // exitFlow runs first, then closeFlow sets RESULT_OK and finishes the activity.
        Navigator.exitFlow(requireContext())
        closeFlow()
    }

    override fun onEmailReminderClick() {
        // Started from the activity, so the result with request code 2 goes to the activity's
        // onActivityResult, not this fragment's.
        requireActivity().startActivityForResult(
                IntakeChangeReminderSettingsActivity.createIntent(requireContext(), "email"),
                2)
    }


    override fun initBraintree(token: String?) {
        // With no token, no Braintree fragment exists, so device data is never collected or passed
        // to the presenter.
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
        override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
            // Uses the braintreeFragment field, so it relies on initBraintree having succeeded
            // before a nonce arrives.
            DataCollector.collectDeviceData(braintreeFragment, object : BraintreeResponseListener<String> {
                override fun onResponse(result: String) {
                    presenter.setDeviceData(result)
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ((requireContext().applicationContext) as DoDApplication).appComponent.inject(this)

        bindViews()
        observeProgress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_appointment_confirm, container, false)
    }

    /**
     * cleanUp can run several times on one exit. For example, onDismissFlow calls it, then
     * closeFlow calls it again, and onDetach once more.
     */
    override fun onDetach() {
        viewModel.cleanUp()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the reminder settings screens. Each
        // successful load calls presenter.start and presenter.refresh again. A failure goes to the
        // error reporter instead.
        viewModel.load(sessionManager.userId, sessionManager.authToken, visitId, appointmentId,
                callDuration, couponCode, callType,
                intakeMemberFlowHelper.selectedMember, {
            presenter.start()
            presenter.refresh()
        }, {
            ErrorHandler.ErrorReporter.handleError(this, it)
        })
    }

    override fun onPhoneReminderClick() {
        // Request code 1 marks the phone reminder screen, and 2 marks the email one. Both results
        // reach the activity.
        requireActivity().startActivityForResult(
                IntakeChangeReminderSettingsActivity.createIntent(requireContext(), "phone"),
                1)
    }

    override fun closeFlow() {
        viewModel.cleanUp()
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
