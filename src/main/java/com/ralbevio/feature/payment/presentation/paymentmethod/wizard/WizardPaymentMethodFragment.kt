/*
 * Shows the payment-method step of a wizard: it reads the client token from the "page" argument,
 * draws view-model state into the available view, and turns taps and payment callbacks into
 * view-model actions. When a nonce arrives it marks the state LOADING and hands a
 * ManagePaymentMethodPageForm, as JSON, to the hosting activity as a WizardHost. Error messages go
 * to the view model and come back as events shown in a Toast. onCreateView must set up the binding
 * before onViewCreated reads it.
 */
package com.ralbevio.feature.payment.presentation.paymentmethod.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.managepaymentmethodpage.Intent
import com.ralbevio.data.wizard.domain.model.managepaymentmethodpage.ManagePaymentMethodPageForm
import com.ralbevio.data.wizard.domain.model.managepaymentmethodpage.Nonce
import com.ralbevio.feature.payment.presentation.paymentmethod.PaymentMethodBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.PaymentMethodBinding
import bindings.BindingDelegate
import bindings.BindingFragment
import lifecycleflow.collectOnLifecycle
import paymentmethod.Action
import paymentmethod.PaymentMethodStatus
import paymentmethod.WizardPaymentMethodState
import wizardhost.WizardHost
import ic.PageType

@AndroidEntryPoint(PaymentMethodBaseFragment::class)
class WizardPaymentMethodFragment :
    Hilt_WizardPaymentMethodFragment(),
    BindingFragment<PaymentMethodBinding> {

    /**
     * Reads the binding held by the helper, which is set in initBinding from onCreateView.
     */
    override val binding: PaymentMethodBinding
        get() = viewBindingHelper.binding

    /**
     * Passes the owner and binding to the helper and returns the view the helper gives back.
     */
    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: PaymentMethodBinding,
        initializeCallback: (() -> Unit)?
    ): View = viewBindingHelper.initBinding(lifecycleOwner, binding)

    private val viewBindingHelper = BindingDelegate<PaymentMethodBinding>()

    private val viewModel: WizardPaymentMethodViewModel by viewModels(
        // Hands the initial state to the view model's assisted factory.
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WizardPaymentMethodViewModel.Factory> { factory ->
                factory.create(WizardPaymentMethodState())
            }
        },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Throws if there is no arguments bundle, or if "page" is missing or is not
     * ManagePaymentMethodPageData; a null client token comes back as an empty string.
     */
    override fun getClientToken2(): String {
        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.ManagePaymentMethodPageData::class.java
        )
            ?: throw IllegalStateException("Unexpected null pageData object from wizard flow")
        return pageData.managePaymentMethodPageContext.clientToken.orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, then binds the new view and returns the
        // view from initBinding.
        return inflater.inflate(R.layout.fragment_payment_method, container, false)
            .let { v ->
                initBinding(
                    this,
                    PaymentMethodBinding.bind(v)
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both update buttons send Init, which the view model answers by setting the status
            // back to READY.
            availableView.updateAction.setOnClickListener {
                viewModel.process(Action.Init)
            }
            unavailableView.updateAction.setOnClickListener {
                viewModel.process(Action.Init)
            }
            continueButton.setOnClickListener {
                viewModel.process(Action.Continue)
            }
        }

        // Each new state updates the screen; the spinner shows only while the status is LOADING.
        collectOnLifecycle(this, viewModel.stateFlow) { state ->
            binding.progress.isVisible = state.paymentMethodStatus == PaymentMethodStatus.LOADING

            // A null content leaves the views as the last state set them.
            state.paymentMethodContent?.let {
                binding.availableView.root.isVisible = it.available

                // Each detail line is hidden when its value is null, so text from an earlier state
                // stays out of sight.
                if (it.paymentDetails != null) {
                    binding.availableView.paymentMethodAvailableDetails1.text = it.paymentDetails
                    binding.availableView.paymentMethodAvailableDetails1.isVisible = true
                } else {
                    binding.availableView.paymentMethodAvailableDetails1.isVisible = false
                }

                if (it.additionalDetails != null) {
                    binding.availableView.paymentMethodAvailableDetails2.text =
                        it.additionalDetails
                    binding.availableView.paymentMethodAvailableDetails2.isVisible = true
                } else {
                    binding.availableView.paymentMethodAvailableDetails2.isVisible = false
                }
            }
        }
        // Each error message the view model emits is shown once as a long toast.
        collectOnLifecycle(this, viewModel.events) { errorMessage ->
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onContinue() {
        viewModel.process(Action.Continue)
    }

    /**
     * Sends the message through the view model, which sets an error status and emits the message
     * back to the toast collector.
     */
    override fun onPaymentError(errorMessage: String) {
        viewModel.process(Action.Error(errorMessage = errorMessage))
    }

    override fun onNonceReceived(paymentMethodNonce: String, deviceData: String?) {
        // Sets LOADING first so the spinner shows while the page is submitted.
        viewModel.process(Action.Loading)

        // Returns without submitting when the fragment has no activity; a host that is not a
        // WizardHost makes the cast throw.
        val wizardHost = activity ?: return
        (wizardHost as WizardHost).submitPage(
            pageType = PageType.MANAGE_PAYMENT_METHOD_PAGE,
            intentJsonString = ManagePaymentMethodPageForm(
                deviceData = deviceData,
                nonce = Nonce(
                    intent = Intent.VAULT,
                    nonce = paymentMethodNonce
                )
            ).toJson()
        )
    }
}
