/*
 * Collects insurance details for the payer passed in the navigation arguments, checks the visible
 * fields, saves them through InsuranceViewModel and routes the user onward based on the save
 * response. A submit click runs submitForm, then the view model's save; on success the account is
 * refreshed and handleSaveResponse redirects, fetches covered types and opens covered services, or
 * shows the error and the name and birth-date form. Many branches depend on whether the host
 * activity is DecoupledInsuranceActivity, matched by simple class name. Dependencies are injected
 * in onActivityCreated, before any code that reads them runs.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledInsuranceActivity
import com.solrador.android.patient.flow.profile.insurance.viewmodel.InsuranceViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.DebugLogger
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.insurance.SaveInsuranceResponse
import com.solrador.android.patient.model.insurance.VirtualPrimary
import com.solrador.android.patient.widget.view.DobChangeListener
import kotlinx.android.synthetic.main.fragment_insurance_entry.*
import org.json.JSONObject
import app.core.common.lib.model.DataSection
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import core.app.android.common.repository.PayerRepository
import app.common.ui.core.util.loadImage
import com.solrador.android.util.nullIfBlank
import javax.inject.Inject

class InsuranceEntryFragment : BaseFragment2() {

    /**
     * Injected fields are lateinit and are filled in onActivityCreated, so reading any of them
     * earlier, including through the lazy viewModel, throws.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var payerRepository: PayerRepository

    @Inject
    lateinit var eventTracker: MemberService

    /**
     * Read only when a covered-services screen returns, to decide whether the user is still in the
     * signup section.
     */
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    companion object {
        /**
         * These two request codes tell onActivityResult whether a company or visit flow returned
         * (VISIT) or a covered-services screen returned (SIGNUP).
         */
        private const val VISIT_REQUEST_CODE = 20200
        private const val SIGNUP_REQUEST_CODE = 20201
    }

    /**
     * Built on first access and scoped to this fragment; the factory lambda reads the injected
     * repositories, so first access must follow injection.
     */
    private val viewModel: InsuranceViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            InsuranceViewModel(
                activityInjector,
                payerRepository,
                accountRepository
            )
        }).get(InsuranceViewModel::class.java)
    }

    private val args: InsuranceEntryArgs by navArgs()

    /**
     * Cached from the navigation arguments and possibly null, so every payer read uses safe calls
     * and falls back, for example to id 0 or a null hint.
     */
    private val selectedPayer: Payer? by lazy {
        args.selectedPayer
    }

    private fun getPayer(): Payer? {
        return selectedPayer
    }

    /**
     * In the decoupled activity the whole task is closed; otherwise the activity may be finished
     * first, and the skip intent is still started because finish() does not end this method.
     */
    private fun skipInsurance() {
        if (requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName) {
            requireActivity().finishAffinity()
        } else {
            if (args.finishActivity) {
                requireActivity().finish()
            }
            startActivity(Navigator.skipInsuranceIntent(requireContext(), args.careType))
        }
    }

    /**
     * A non-blank redirect_url takes precedence over was_successful and returns early; otherwise
     * success fetches covered types and failure puts the form back for correction.
     */
    private fun handleSaveResponse(saveResponse: SaveInsuranceResponse) {
        saveResponse.redirect_url.nullIfBlank()?.let {
            // A missing company_id becomes -1, which both branches of handleRedirect treat as
            // having no company to start.
            handleRedirect(it, saveResponse.company_id ?: -1)
            if (args.finishActivity) {
                requireActivity().finish()
            }
            return
        }
        if (saveResponse.was_successful) {
            // Both callbacks hide the progress views and open the next screen; the failure
            // callback passes an empty list of covered types.
            viewModel.fetchCoveredTypes(saveResponse, args.custodialId, args.careType,
                { coveredTypes ->
                    setProgressVisible(false)
                    // True only when the activity is to be finished and the virtual primary has no
                    // name; for example finishActivity true with name "Ann" gives false. The
                    // failure callback passes args.finishActivity unchanged.
                    val displayName = args.finishActivity && (accountRepository.virtualPrimary?.name.isNullOrEmpty() == true)
                    openNextScreen(
                        requireActivity(),
                        displayName,
                        coveredTypes,
                        args.selectedProviderId,
                        args.careType,
                        args.visitType,
                        viewModel.mixpanelProperties(),
                        args.custodialId,
                        viewModel.insuranceVirtualPrimary()
                    )
                    if (args.finishActivity) {
                        requireActivity().finish()
                    }
                },
                { it ->
                    DebugLogger.log(requireContext(), "get payer's covered type failed: ${it.message}")
                    setProgressVisible(false)
                    openNextScreen(
                        requireActivity(),
                        args.finishActivity,
                        arrayListOf(),
                        args.selectedProviderId,
                        args.careType,
                        args.visitType,
                        viewModel.mixpanelProperties(),
                        args.custodialId,
                        viewModel.insuranceVirtualPrimary()
                    )
                    if (args.finishActivity) {
                        requireActivity().finish()
                    }
                })
        } else {
            // The error text is shown, and the view model told, only when the response carries a
            // non-empty message.
            if (!saveResponse.error.isNullOrEmpty()) {
                viewModel.onSaveError(saveResponse)
                payerErrorText.visibility = View.VISIBLE
                payerErrorText.text = saveResponse.error
            }
            // Reveals the name and birth-date inputs and clears the date before the view model's
            // callbacks fill in any known first name, last name and birth date.
            if (saveResponse.display_name_form) {
                first_name.visibility = View.VISIBLE
                last_name.visibility = View.VISIBLE
                relationshipBirthDateInput.visibility = View.VISIBLE
                relationshipBirthDateInput.setText("")
                viewModel.prefillMemberForm(saveResponse,
                    { firstName, lastName ->
                        first_name.setText(firstName)
                        last_name.setText(lastName)
                    },
                    { year, month, day ->
                        relationshipBirthDateInput.setDate(year, month, day)
                        relationshipBirthDateInput.setError(null)
                    })
            }
            setProgressVisible(false)
            showForm()
        }
    }

    /**
     * Only visible inputs are checked. Returns whether any check failed and the view to focus.
     * Member ID and group number are checked in that order and each failure overwrites the focus
     * target, so if both are empty the group number gets focus. A missing birth date marks the
     * error but never becomes the focus target, so if it is the only failure nothing is focused.
     */
    private fun validateInputs(): Pair<Boolean, View?> {
        val requiredText = getString(R.string.is_required)
        var hasError = false
        var firstErrorInput: View? = null
        if (payerMemberIdInput.visibility == View.VISIBLE) {
            if (payerMemberIdInput.value.isNullOrEmpty()) {
                payerMemberIdInput.setError("${getPayer()?.member_id_display} $requiredText")
                firstErrorInput = payerMemberIdInput
                hasError = true
            }
        }
        if (payerGroupNumberInput.visibility == View.VISIBLE) {
            if (payerGroupNumberInput.value.isNullOrEmpty()) {
                payerGroupNumberInput.setError("${getPayer()?.group_number_display} $requiredText")
                firstErrorInput = payerGroupNumberInput
                hasError = true
            }
        }
        if (relationshipBirthDateInput.visibility == View.VISIBLE) {
            if (relationshipBirthDateInput.value.isNullOrEmpty()) {
                relationshipBirthDateInput.setError(R.string.date_is_required)
                hasError = true
            }
        }
        return Pair(hasError, firstErrorInput)
    }

    private fun submitForm(successAction: (SaveInsuranceResponse) -> Unit, errorAction: (Throwable) -> Unit) {
        // Only the member ID error is cleared here before validation runs again.
        payerMemberIdInput.setError(null)
        val validationResult = validateInputs()
        if (validationResult.first) {
            validationResult.second?.requestFocus()
        } else {
            setProgressVisible(true)
            closeKeyboard()
            insurance_form.visibility = View.GONE
            // The message depends on whether the payer supports realtime eligibility; a null payer
            // gives the pricing loading text.
            progress_text.setText(
                if (getPayer()?.supports_realtime_eligibility == true) R.string.insurance_progress
                else R.string.segment_pricing_loading_animation_text
            )
            viewModel.onSubmitStarted()
            // With no payer the id sent is 0, and a custodial id of 0 or less is sent as null. The
            // same greater-than-zero test selects the child hint in bindPayerDetails.
            viewModel.saveInsurance(
                payerMemberIdInput.value,
                payerGroupNumberInput.value,
                getPayer()?.id ?: 0,
                first_name.value,
                last_name.value,
                relationshipBirthDateInput.getFormattedDate(),
                if (args.custodialId > 0) args.custodialId else null,
                { successAction(it) },
                { errorAction(it) }
            )
        }
    }

    /**
     * The company-id limits differ between flows. With a non-empty URL and companyId 0, the
     * decoupled flow opens the redirect URL, while the other flow starts the company flow with id
     * 0.
     */
    private fun handleRedirect(redirectUrl: String?, companyId: Int) {
        val isDecoupledFlow = requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName
        if (isDecoupledFlow) {
            if (redirectUrl.isNullOrEmpty() || companyId <= 0) {
                Navigator.openRedirectUrl(requireContext(), redirectUrl, args.finishActivity, args.careType)
            } else {
                Navigator.startCompanyFlowForResult(this, args.careType, companyId, VISIT_REQUEST_CODE)
            }
        } else {
            if (redirectUrl.isNullOrEmpty() || companyId < 0) {
                // Calls onActivityResult directly with RESULT_OK, so the care-type intake routing
                // runs as if a company flow had returned.
                onActivityResult(VISIT_REQUEST_CODE, Activity.RESULT_OK, null)
            } else {
                Navigator.startCompanyFlowForResult(this, args.careType, companyId, VISIT_REQUEST_CODE)
            }
        }
    }

    /**
     * Hides the spinner but leaves progress_text as it is. It runs on every resume, so returning
     * to this screen shows the form again.
     */
    private fun showForm() {
        insurance_form.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    private fun openNextScreen(
        context: Context,
        mFinishActivity: Boolean,
        response: List<Int>,
        selectedProviderId: Int,
        careType: CareType,
        visitType: VisitType,
        mixpanelObject: JSONObject?,
        custodialId: Int,
        hasCareKit: VirtualPrimary?
    ) {
        // The decoupled flow opens covered services without a result and passes the analytics
        // properties. The other flow waits for a result under SIGNUP_REQUEST_CODE and passes null
        // properties.
        val isDecoupledFlow = requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName
        if (isDecoupledFlow) {
            Navigator.openCoveredServices(
                context,
                mFinishActivity,
                response,
                selectedProviderId,
                careType,
                visitType,
                mixpanelObject,
                custodialId,
                hasCareKit
            )
        } else {
            Navigator.openCoveredServicesForResult(
                this,
                mFinishActivity,
                response,
                selectedProviderId,
                careType,
                visitType,
                null,
                custodialId,
                hasCareKit,
                SIGNUP_REQUEST_CODE
            )
        }
    }

    private fun observeFormVisibility() {
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // resume with a recreated view.
        viewModel.formVisibility().observe(viewLifecycleOwner) { visibility ->
            insurance_form.visibility = visibility
        }
    }

    private fun bindPayerDetails() {
        // Shows the logo when the payer has a non-blank logo URL, otherwise the payer name as
        // text.
        val payerLogoUrl = getPayer()?.getPayerLogo()?.nullIfBlank()
        if (payerLogoUrl != null) {
            payerLogo.visibility = View.VISIBLE
            loadImage(payerLogoUrl).into(payerLogo)
        } else {
            payerName.visibility = View.VISIBLE
            payerName.text = getPayer()?.name
        }

        getPayer()?.id_collection_message?.let { idCollectionMsg ->
            idCollectionMsg.nullIfBlank()?.let {
                payerCollectionMessage.visibility = View.VISIBLE
                payerCollectionMessage.text = it
            }
        }

        payerMemberIdInput.setHint(getPayer()?.member_id_display)
        // Hiding the group number input also takes it out of validation, because validateInputs
        // checks only visible inputs.
        if (getPayer()?.collect_group_number == true) {
            payerGroupNumberInput.setHint(getPayer()?.group_number_display)
        } else {
            payerGroupNumberInput.visibility = View.GONE
        }
        insuranceHint.setText(
            if (args.custodialId > 0) {
                R.string.insurance_hint_child
            } else {
                R.string.insurance_hint
            }
        )

        // On success the account is refreshed before the response is handled. On failure the form
        // is restored and the throwable goes to ErrorHandler.
        submitButton.setOnClickListener {
            submitForm(
                { response ->
                    accountRepository.refreshAccount()
                    handleSaveResponse(response)
                },
                { throwable ->
                    setProgressVisible(false)
                    insurance_form.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                    ErrorHandler.handleError(this@InsuranceEntryFragment, throwable)
                })
        }

        // The frame animation is started once here and keeps running behind the progress views.
        loading_image.setBackgroundResource(R.drawable.loading_animation)
        (loading_image.background as AnimationDrawable).start()

        relationshipBirthDateInput.fragmentManager = requireActivity().supportFragmentManager
        // Date changes are ignored; the birth date is read when the form is submitted.
        relationshipBirthDateInput.listener = (object : DobChangeListener {
            override fun onDateChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Injection must come before bindPayerDetails, whose submit click reads the repositories and
     * view model. The views already exist because onCreateView has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)

        setHasOptionsMenu(true)
        bindPayerDetails()
        observeFormVisibility()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                VISIT_REQUEST_CODE -> {
                    val isDecoupledFlow = requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName
                    if (isDecoupledFlow) {
                        requireActivity().finishAffinity()
                    } else {
                        // Each supported care type starts its intake through
                        // DODServicePricingActivity; any other care type does nothing.
                        when (args.careType) {
                            CareType.ON_DEMAND_VISIT -> IntakeNavigator.getInstance().startOnDemandVisit(requireActivity(), DODServicePricingActivity::class.java)

                            CareType.MEDICAL_APPOINTMENT -> IntakeNavigator.getInstance().startMedicalAppointment(requireActivity(), DODServicePricingActivity::class.java, args.selectedProviderId)

                            CareType.BH_APPOINTMENT -> IntakeNavigator.getInstance().startBehavioralHealth(requireActivity(), DODServicePricingActivity::class.java, args.selectedProviderId, args.visitType)

                            else -> {
                            }
                        }
                    }
                }
                SIGNUP_REQUEST_CODE -> {
                    // Goes home and finishes only while the stored section is still SIGNUP;
                    // otherwise the user stays on this screen.
                    if (dataStoreHelper.currentSection() == DataSection.SIGNUP) {
                        Navigator.goHome(requireActivity())
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies the skip action that onOptionsItemSelected routes to skipInsurance.
        inflater.inflate(R.menu.skip, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_insurance_entry, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the skip action and defers every other item to the superclass.
        when (item.itemId) {
            R.id.action_skip -> skipInsurance()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        showForm()
    }

    override fun onCancel() {
        // Records the cancel event before popping this destination off the navigation back stack.
        viewModel.trackEvent("HEALTH INSURANCE PROGRESS ACTION", "CANCEL")
        findNavController().popBackStack()
    }

    override fun shouldShowToolbar() = true

    /**
     * Shows or hides the spinner and its text together; callers set the form's visibility
     * themselves.
     */
    fun setProgressVisible(isProgressVisible: Boolean) {
        if (isProgressVisible) {
            progress.visibility = View.VISIBLE
            progress_text.visibility = View.VISIBLE
        } else {
            progress.visibility = View.GONE
            progress_text.visibility = View.GONE
        }
    }
}
