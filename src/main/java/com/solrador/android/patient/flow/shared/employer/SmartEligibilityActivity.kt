/*
 * Runs an employer or payer eligibility flow by stacking fragments in one container, with
 * EligibilityPresenter loading the company data and this activity acting as its
 * EligibilityCallbacks. onCreate reads a company id from the intent and either shows company
 * selection or asks the presenter to load that company. The screens then move from the optional
 * eligibility question, to payer selection or the eligibility form, to an optional provider search
 * and eligibility message. Each path ends in next(), which either continues signup or returns
 * RESULT_OK. Backing out of the last fragment returns RESULT_CANCELED.
 */
package com.solrador.android.patient.flow.shared.employer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.base.ProgressDialogs
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.employer.EligibilityCallbacks
import com.solrador.android.patient.flow.shared.employer.presenter.EligibilityPresenter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Company
import com.solrador.android.patient.model.local.EnrollMemberSuccessArgs
import com.solrador.android.patient.model.organizations.CompanyVerificationFields
import com.solrador.android.patient.model.organizations.EnrollMemberResponse
import com.solrador.android.patient.model.organizations.Payer
import com.mixpanel.android.mpmetrics.MixpanelAPI
import app.core.common.lib.model.DataSection
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.core.repository.AccountRepository
import app.core.common.shared.util.FragmentManagerUtils
import com.solrador.android.util.StringUtils
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class SmartEligibilityActivity : ProgressDialogHelper(), EligibilityCallbacks {

    /**
     * Nullable injected analytics client, handed to the presenter as is.
     */
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var memberRestService: MemberRestService
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Most recently shown fragment; back presses are forwarded to it after the back stack pops.
     */
    private var currentFragment: ProgressDialogs? = null
    /**
     * Built lazily because it reads the lateinit injected services, so its first use must come
     * after inject() in onCreate.
     */
    private val presenter: EligibilityPresenter by lazy {
        EligibilityPresenter(this,
                mixpanel,
                memberRestService,
                accountRepository)
    }
    /**
     * Falls back to -1 when there is no intent or no company extra.
     */
    private val companyIdLazy by lazy {
        intent?.getIntExtra("company_id_extras", -1) ?: -1
    }

    /**
     * Starts from the intent id and is replaced when the user picks a company, so the question
     * fragment gets the current choice.
     */
    private var companyId = -1

    /**
     * Adds rather than replaces, so earlier steps stay underneath, and each step gets its own back
     * stack entry named after its class so Back undoes one step.
     */
    private fun showFragment(fragment: ProgressDialogs) {
        currentFragment = fragment
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.activity_eligibility_container, fragment)
        ft.addToBackStack(fragment.javaClass.simpleName)
        ft.commit()
    }

    override fun onCloseRequested() {
        closeKeyboard()
    }

    override fun onNextStep() {
        next()
    }

    /**
     * A null response or null message skips straight to next(), and so does an empty message. Only
     * a non-empty message shows the message fragment, whose dismissal later calls next().
     */
    override fun showEligibilityMessage() {
        val response = presenter.getEnrollResponse()
        if (response != null && response.eligibilityMessage != null) {
            if (response.eligibilityMessage!!.isEmpty()) {
                onNextStep()
            } else {
                showFragment(EligibilityMessageFragment().apply {
                    arguments = EligibilityMessageFragment.getBundle(presenter.getEnrollResponse()?.eligibilityMessage)
                })
            }
        } else {
            onNextStep()
        }
    }

    override fun getVerificationFields(): CompanyVerificationFields? {
        return presenter.getVerificationFields()
    }

    override fun showPayerEligibility(payer: Payer?) {
        showFragment(EligibilityFormFragment().apply {
            arguments = EligibilityFormFragment.getBundle(presenter.getCompany(),
                    presenter.getVerificationFields(),
                    payer)
        })
    }

    override fun showError(it: Throwable) {
        ErrorHandler.handleError(this, it) { finish() }
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    /**
     * Does nothing when no verification fields are loaded. Two or more payers open payer
     * selection, exactly one payer goes straight to the form with that payer, and zero payers open
     * the form with no payer.
     */
    override fun showEligibilityStep() {
        val fields = presenter.getVerificationFields()
        if (fields != null) {
            if (fields.payers.isNotEmpty()) {
                //show payer selection
                if (fields.payers.size > 1) {
                    showFragment(PayerSelectionFragment().apply {
                        arguments = PayerSelectionFragment.getBundle(fields.payers)
                    })
                } else {
                    showFragment(EligibilityFormFragment().apply {
                        arguments = EligibilityFormFragment.getBundle(presenter.getCompany(),
                                fields,
                                fields.payers.firstOrNull())
                    })
                }
            } else {
                showFragment(EligibilityFormFragment().apply {
                    arguments = EligibilityFormFragment.getBundle(presenter.getCompany(), fields)
                })
            }
        }
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun onContinue() {
        next()
    }

    override fun onProceed() {
        next()
    }

    /**
     * Ends the flow. During the signup section it navigates onward instead of returning a result,
     * and otherwise it reports RESULT_OK to the caller; it is open so subclasses can change where
     * the flow goes.
     */
    open fun next() {
        if (dataStoreHelper.getSection() == DataSection.SIGNUP) {
            Navigator.navigateAfterSignup(this)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Only an OK result with the provider search request code 20400 moves on to the eligibility
     * message. Any non-OK result just hides the progress dialog, and OK results with other codes
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20400 -> {
                    showEligibilityMessage()
                }
            }
        } else {
            hideProgress()
        }
    }

    /**
     * super pops the top fragment first, so the count checked afterwards is the remaining depth.
     * At zero the activity finishes as cancelled.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        currentFragment?.onBackPressed()
        if (supportFragmentManager.backStackEntryCount <= 0) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Injection must come before anything that touches the presenter or dataStoreHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        FragmentManagerUtils.clear(supportFragmentManager)
        setContentView(R.layout.activity_smart_eligibility)
        companyId = companyIdLazy
        // Also covers the -1 fallback, so a missing id starts at company selection.
        if (companyIdLazy <= 0) {
            showFragment(CompanySelectionFragment())
        } else {
            presenter.loadCompany(companyIdLazy)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun onStop() {
        super.onStop()
        closeKeyboard()
    }

    override fun onCompanySelected(company: Company) {
        companyId = company.id
        presenter.loadCompany(company.id)
    }

    /**
     * Limits provider search to three call types and uses request code 20400, which
     * onActivityResult matches. The zero animations remove the transition.
     */
    override fun openProviderSearch() {
        Navigator.searchProvidersForResult(this,
                listOf(CallType.MD.value(),
                        CallType.PSYCH.value(),
                        CallType.PSYCHIATRIST.value()), null,
                20400)
        overridePendingTransition(0, 0)
    }

    override fun setEligibilityResponse(eligibilityMessage: EnrollMemberResponse) {
        presenter.setEnrollResponse(eligibilityMessage)
    }

    override fun onDismiss() {
        next()
    }

    override fun onEnrolled(args: EnrollMemberSuccessArgs) {
    }

    /**
     * When emptyToNull gives null for the question, the question screen is skipped and the payer
     * or form step is shown directly.
     */
    override fun showEligibilityQuestion(company: CompanyVerificationFields) {
        if (StringUtils.emptyToNull(company.eligibility_question) != null) {
            showFragment(VerificationQuestionFragment().apply {
                arguments = VerificationQuestionFragment.getBundle(company, companyId)
            })
        } else {
            showEligibilityStep()
        }
    }

    companion object {
        /**
         * Leaving companyId out gives onCreate no positive id, so the flow opens on company
         * selection.
         */
        @JvmStatic
        fun getIntent(context: Context, careType: CareType, companyId: Int? = null) =
                Intent(context, SmartEligibilityActivity::class.java).apply {
                    putExtra("care_type", careType)
                    putExtra("company_id_extras", companyId)
                }
    }
}
