/*
 * Lets the user edit their phone number and shows an SMS disclaimer linking to the SMS terms
 * screen. The fragment can run inside ContactInformationActivity or another host, and both back
 * handling and the post-save step branch on that host type. Inside the contact-information flow it
 * navigates within the graph; elsewhere it returns RESULT_OK to the caller and finishes the
 * activity. Injection in onActivityCreated must precede view setup and the first use of the lazy
 * view model. The view model's loading stream toggles the progress dialog.
 */
package com.solrador.android.patient.settings.contactinformation

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.settings.contactinformation.viewmodel.ChangePhoneViewModel
import com.solrador.android.patient.settings.terms.SmsTermsAndConditionActivity
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout
import javax.inject.Inject
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import app.shared.android.core.util.LinkTextHelper

class ChangePhoneFragment : BaseFragment2() {

    @Inject
    lateinit var memberService: MemberService
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Lazy so the factory receives memberService and accountRepository only after injection has
     * assigned them.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ChangePhoneViewModel(dependencies, memberService, accountRepository)
        }).get(ChangePhoneViewModel::class.java)
    }

    /**
     * Back presses are claimed only inside ContactInformationActivity, where handleBack returns to
     * the contact-information destination; in any other host this returns false.
     */
    override fun handlesBackPress(): Boolean =
            requireActivity() is ContactInformationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_phone, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (context?.applicationContext as DoDApplication).appComponent.inject(this)

        setupViews()
        observeLoading()

        // This is the first view-model access outside the click handler, so the lazy instance is
        // created here, after injection.
        viewModel.trackMixpanel("UPDATE PHONE NUMBER")

    }

    override fun handleBack() {
        findNavController().navigate(R.id.contactInformation)
    }

    private fun setupViews() {
        with (requireView().findViewById<CustomFontTextView>(ViewIds.smsDisclaimerText)) {
            val text = getText(R.string.sms_disclaimer_text)
            // The link callback opens the terms screen only when the repository holds an SMS
            // agreement version; if that version is null, tapping the link does nothing.
            this.text = LinkTextHelper.createLinkText(text, ContextCompat.getColor(requireActivity(), R.color.dod_blue_link)) {

                accountRepository.getSmsLegalAgreementVersion()?.also { version ->
                    startActivity(SmsTermsAndConditionActivity.createIntent(requireContext(), version))
                }
            }
            // Without a LinkMovementMethod the clickable span built above would not respond to
            // taps.
            movementMethod = LinkMovementMethod()
        }

        requireView().findViewById<DoDPhoneInputLayout>(ViewIds.phoneInput).apply {
            text = accountRepository.getPhoneNumber()
        }

        requireView().findViewById<CustomFontButton>(ViewIds.savePhoneButton).setOnClickListener {

            // The phone value is read when save is tapped, so edits made after the field was
            // pre-filled are included.
            viewModel.updatePhone(requireView().findViewById<DoDPhoneInputLayout>(ViewIds.phoneInput).value,
                    {
                        viewModel.trackEvent("CONTACT INFORMATION ACTION", "SAVE")

                        // This uses the same host check as handlesBackPress. In the
                        // contact-information flow the user sees the success prompt; elsewhere the
                        // calling activity receives RESULT_OK and this activity closes.
                        if (requireActivity() is ContactInformationActivity) {
                            findNavController().navigate(ProfilePromptFragment
                                    .actionWithMessage(getString(R.string.successfully_updated_phone)))

                        } else {
                            requireActivity().apply {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    },
                    { ErrorReporter.handleError(this, it) })
        }
    }

    private fun observeLoading() {
        // Tied to viewLifecycleOwner so a destroyed view no longer receives loading updates.
        viewModel.loading().observe(viewLifecycleOwner) { isProgressBasShowing ->
            onToggleProgressDialog(isProgressBasShowing)
        }
    }
}
