/*
 * Runs the payment screen. The user picks PayPal, Venmo or a credit card through Braintree, and
 * the resulting nonce is handed to PaymentPresenter for submission. Screens are swapped as
 * fragments in activity_payment_container: options, card form, details and confirmation. onCreate
 * injects dependencies, sets the layout and asks the presenter to load options, while the
 * presenter's results come back through the PaymentView overrides. initBraintree must succeed
 * before the PayPal or Venmo flows, since both pass _bfragment; its configuration callback stores
 * the Venmo settings and a device correlation id on the presenter.
 */
package com.solrador.android.patient.flow.shared.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.Venmo
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.VenmoConfiguration
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.shared.payment.presenter.PaymentPresenter
import com.solrador.android.patient.flow.shared.payment.view.PaymentView
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PaymentResponse
import com.solrador.android.patient.widget.Dialogs
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.StringUtils
import core.app.shared.common.util.SupportFragmentInjector
import ui.ViewUtils
import javax.inject.Inject

/**
 * Open, with loadPaymentOptions, showPaymentOptions and showPaymentConfirmation also open, so
 * subclasses can change how options load and how results are shown.
 */
open class PaymentActivity : ProgressDialogHelper(), PaymentView, BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener {
    @Inject lateinit var memberService: MemberService
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var dataRepository: SessionManager
    /**
     * Nullable and exposed as a plain field; the value, possibly null, is passed on to the
     * presenter and to dialog tracking.
     */
    @Inject @JvmField var mixpanelAPI: MixpanelAPI? = null

    /**
     * Stays null until initBraintree succeeds, and the PayPal, Venmo and device-data calls receive
     * it as it is.
     */
    private var _bfragment: BraintreeFragment? = null
    override val braintreeFragment: BraintreeFragment?
        get() = _bfragment

    /**
     * One instance is kept, so hideVenmoOption and showVenmoOption act on the same fragment that
     * showPaymentOptions puts on screen.
     */
    private val paymentOptionsFragment = PaymentOptionsFragment()

    /**
     * Falls back to CareType.UNKNOWN when the extra is missing or of another type, so in practice
     * this is never null despite its declared type.
     */
    val careType: CareType? by lazy {
        val extra = intent.getSerializableExtra(KEY_CARE_TYPE)
        (extra as? CareType) ?: CareType.UNKNOWN
    }

    /**
     * Lazy, because the injected services are only set in onCreate; the first access must come
     * after inject, which onCreate keeps by calling loadPaymentOptions last.
     */
    protected val presenter: PaymentPresenter by lazy {
        PaymentPresenter(this, memberService, memberRepository, mixpanelAPI)
    }

    // Updates the Venmo option from the merchant configuration and collects device data
    private val braintreeListener = object : ConfigurationListener {
        override fun onConfigurationFetched(configuration: Configuration) {
            // Stored before the checks, so venmoConfiguration and startVenmoFlow can read it even
            // when the option ends up hidden.
            presenter.venmoConfiguration = configuration.payWithVenmo

            // The option is hidden when this check fails and shown only when it passes and the access token is
            // non-empty. If it passes with an empty value, neither call is made and the option
            // keeps its current state.
            if (!configuration.payWithVenmo.isEnabled(this@PaymentActivity)) {
                paymentOptionsFragment.hideVenmoOption()
            } else if (!configuration.payWithVenmo.accessToken.isNullOrEmpty()) {
                paymentOptionsFragment.showVenmoOption()
            }

            // The returned device-data string is searched for its correlation_id value, which is
            // then handed to the presenter.
            DataCollector.collectDeviceData(_bfragment, object : BraintreeResponseListener<String> {
                override fun onResponse(s: String?) {
                    presenter.setDeviceCorrelationId(StringUtils.extractValue(s, "correlation_id"))
                }
            })
        }
    }

    //region Braintree callbacks

    override fun onAuthorizationFailed(t: Throwable) {
        // Unlike onError, this dialog does not finish the activity; OK only dismisses it after the
        // failure has been tracked.
        presenter.trackAuthorizationFailure(t.message)
        val builder = Dialogs.create(this, R.string.error)
        builder.trackAs(getString(R.string.dialog_name_authorization_failed), mixpanelAPI)
        builder.message(t.message)
        builder.positiveButton(R.string.ok_label, null)
        builder.show()
    }

    override fun onError(error: Exception?) {
        hideProgress()
        val builder = Dialogs.create(this, R.string.error)
        // Uses the generic server-error text when the error or its message is null. Either way, OK
        // closes the whole screen.
        val message = error?.message ?:
                getString(R.string.dialog_content_generic_server_error)
        builder.message(message)
        builder.positiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                finish()
            }
        })
        builder.show()
    }

    /**
     * Only hides the progress view, leaving the user on the current screen to pick again.
     */
    override fun onCancel(requestCode: Int) {
        hideProgress()
    }

    //endregion
    //region Payment method nonce callback

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        hideProgress()
        // The nonce may be null and is passed on unchanged.
        presenter.submitNonce(paymentMethodNonce)
    }

    //endregion
    //region Payment method selection

    override fun startPayPalFlow() {
        showProgress()
        presenter.trackPaymentMethod(TRACK_PAYPAL)
        val payPalParams = PayPalRequest()
        // The locale and display name come from string resources.
        payPalParams.localeCode(getString(R.string.locale_US))
        payPalParams.displayName(getString(R.string.app_name))
        PayPal.requestBillingAgreement(_bfragment, payPalParams)
    }

    override fun startVenmoFlow() {
        showProgress()
        presenter.trackPaymentMethod(TRACK_VENMO)
        // merchantId is null if no configuration has been fetched yet.
        Venmo.authorizeAccount(_bfragment, true, venmoConfiguration?.merchantId)
    }

    /**
     * No progress is shown here. The card form is added over the container and put on the back
     * stack, so Back returns to the screen beneath it.
     */
    override fun showCreditCardForm() {
        presenter.trackPaymentMethod(TRACK_CREDIT_CARD)
        supportFragmentManager.beginTransaction().run {
            add(R.id.activity_payment_container, CreditCardFormFragment())
            addToBackStack(BACK_STACK)
            commit()
        }
    }

    //endregion
    //region PaymentView implementation

    override val venmoConfiguration: VenmoConfiguration?
        get() = presenter.venmoConfiguration

    override fun paymentCareType(): CareType? = careType

    override fun initBraintree(braintreeKey: String?) {
        try {
            // When newInstance throws, _bfragment keeps its previous value and the dialog's OK
            // finishes the activity.
            _bfragment = BraintreeFragment.newInstance(this, braintreeKey)
            _bfragment?.addListener(braintreeListener)
        } catch (e: InvalidArgumentException) {
            val builder = Dialogs.create(this, R.string.error)
            builder.message(e.message)
            builder.positiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    finish()
                }
            })
            builder.show()
        }
    }

    // payment: the progress view of the screen's layout
    private val progressView: View
        get() = findViewById(R.id.progressView)

    /**
     * progressView is looked up again on every call, so it requires setContentView to have run.
     */
    override fun showProgress() {
        ViewUtils.setVisible(progressView, true)
    }

    override fun hideProgress() {
        ViewUtils.setVisible(progressView, false)
    }

    override fun showError(error: Throwable) {
        ErrorHandler.ErrorReporter.handle(this, error, EmptyDialogCallback)
    }

    /**
     * A no-op listener, so the error dialog simply dismisses.
     */
    private object EmptyDialogCallback : Dialogs.DialogButtonListener {
        override fun onClick() {
        }
    }

    override fun showRetryError(it: Throwable) {
        ErrorHandler.ErrorReporter.handle(this, it, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // OK puts the options fragment back in place so the user can try another method.
                returnToPaymentOptions()
            }
        })
    }

    override fun onPaymentDismissed() {
        // A null name with INCLUSIVE pops every back-stack entry, removing the card form and
        // details screens before the methods reload.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        presenter.reloadPaymentMethods().subscribe()
    }

    override fun onPaymentSucceeded(response: PaymentResponse) {
        showPaymentConfirmation(response)
    }

    override fun onPaymentComplete(paymentResponse: PaymentResponse?) {
        // Same as onPaymentDismissed; the response argument is not used.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        presenter.reloadPaymentMethods().subscribe()
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as DoDApplication).appComponent.inject(this)
        SupportFragmentInjector.register(supportFragmentManager)
        // The layout must exist before options load, since fragments go into
        // activity_payment_container and progressView is found in it.
        setContentView(R.layout.activity_payment)
        loadPaymentOptions()
    }

    override fun onDestroy() {
        // Detaches the configuration listener that initBraintree added.
        _bfragment?.removeListener(braintreeListener)
        super.onDestroy()
    }

    open fun loadPaymentOptions() {
        presenter.loadPaymentOptions()
    }

    override fun showPaymentDetails(paymentResponse: PaymentResponse) {
        supportFragmentManager.beginTransaction().run {
            add(R.id.activity_payment_container,
                    PaymentDetailFragment().apply {
                        // apply changes payment_details itself, copying the response's type and
                        // method id onto it before it is packed into the arguments.
                        arguments = PaymentDetailFragment.Args.create(
                                paymentResponse.payment_details.apply {
                                    paymentType = paymentResponse.paymentType
                                    paymentMethodId = paymentResponse.payment_method_id
                                })
                    })
            addToBackStack(BACK_STACK)
            commit()
        }
    }

    override fun returnToPaymentOptions() {
        showPaymentOptions()
    }

    open fun showPaymentOptions() {
        // A replace that is not added to the back stack.
        supportFragmentManager.beginTransaction().replace(R.id.activity_payment_container, paymentOptionsFragment).commit()
    }

    open fun showPaymentConfirmation(response: PaymentResponse) {
        // The single response is wrapped in a one-element list, the form the confirmation
        // arguments take.
        supportFragmentManager.beginTransaction().replace(R.id.activity_payment_container,
                PaymentConfirmationFragment().apply { arguments = PaymentConfirmationFragment.Args.create(arrayListOf(response)) }).commit()
    }

    companion object {
        /**
         * The card form and details entries are both added under this name, but the pops use null,
         * so every entry is removed regardless of name.
         */
        private const val BACK_STACK = "payment_backstack"
        private const val KEY_CARE_TYPE = "care_type"
        private const val TRACK_PAYPAL = "PAYPAL"
        private const val TRACK_VENMO = "VENMO"
        private const val TRACK_CREDIT_CARD = "CREDIT CARD"
    }
}
