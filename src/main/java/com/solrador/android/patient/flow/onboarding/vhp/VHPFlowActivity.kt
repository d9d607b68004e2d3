/*
 * Runs the onboarding care-kit flow as the view for VHPFlowViewModel. onCreate injects
 * dependencies and starts the view model with the member id from the intent. onCareKitLoaded
 * queues a welcome kit, then the kit from the response when there is one, and calls onNext. onNext
 * advances a step and picks the fragment for it: profile prompts inside the step range, then
 * ordering or address entry past the end, or a finish with RESULT_OK. The title is recomputed
 * after every advance and every handled back press.
 */
package com.solrador.android.patient.flow.onboarding.vhp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView
import com.solrador.android.patient.flow.onboarding.vhp.viewmodel.VHPFlowViewModel
import com.solrador.android.patient.model.insurance.CareKit
import com.solrador.android.patient.model.insurance.GetCareKitResponse
import com.solrador.android.patient.widget.Dialogs
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import javax.inject.Inject

class VHPFlowActivity : ProgressDialogHelper(), VHPFlowView {
    @Inject
    lateinit var memberService: MemberService
    @Inject
    lateinit var accountRepository: AccountRepository
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    /**
     * Set only by showPrimaryCareKitFlow; once it is non-null, onBackPressed ignores every back
     * press.
     */
    private var welcomeFragment: PrimaryCareKitFragment? = null

    /**
     * Holds the kit from the loaded response; when non-null, onNext sends the user past the last
     * step to the order screen instead of the address screen.
     */
    private var careKit: CareKit? = null
    /**
     * Lazy because it needs the injected fields, so it must not be touched before the inject call
     * in onCreate or the lateinit properties throw.
     */
    private val flowViewModel: VHPFlowViewModel by lazy { VHPFlowViewModel(memberService, this, mixpanel, accountRepository) }

    /**
     * Read once on first use; -1 when the intent lacks the extra.
     */
    private val custodialMemberId: Int by lazy { intent.getIntExtra(CUSTODIAL_MEMBER_ID_EXTRA, -1) }

    /**
     * Adds rather than replaces, so earlier fragments stay beneath in the frame and each call
     * pushes one back stack entry.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .add(R.id.vhp_welcome_flow_frame, fragment)
                .addToBackStack(VHPFlowActivity::class.java.simpleName)
                .commit()
    }

    private fun updateTitle() {
        // Inside the step range the selected kit's action title is shown; before the first step or
        // past the last, the order screen title is used.
        if (flowViewModel.currentStep() >= 0 && flowViewModel.currentStep() < flowViewModel.steps().size)
            title = getCareKit().actionTitle
        else
            title = getString(R.string.pcp_care_kit_order_screen_title)
    }

    override fun showError(it: Throwable) {
        // The dialog button finishes with RESULT_OK, the same result a completed flow returns.
        ErrorReporter.reportWithDialog(this, it, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun showPrimaryCareKitFlow() {
        welcomeFragment = PrimaryCareKitFragment()
        title = getString(R.string.pcp_care_kit_primary_care_kit_title)
        hideProgressDialog()
        showFragment(welcomeFragment!!)
        // With the up arrow hidden and welcomeFragment set, the user can no longer navigate back
        // out of this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        flowViewModel.trackEvent("CARE KIT ORDERED")
    }

    override fun getCareKit(): CareKit = flowViewModel.getSelectedCareKit()

    override fun onCareKitLoaded(it: GetCareKitResponse) {
        // The welcome kit built from string resources is queued first, so it comes before any kit
        // from the response.
        flowViewModel.showCareKit(CareKit(null, null,
                getString(R.string.pcp_care_kit_welcome_title),
                getString(R.string.pcp_care_kit_welcome_subtitle),
                resources.getStringArray(R.array.pcp_care_kit_welcome_bullet).toList())
                .apply {
                    actionTitle = getString(R.string.pcp_care_kit_welcome_action_title)
                    buttonLabel = getString(R.string.text_continue)
                })

        // With no kit in the response, only the welcome kit is queued and careKit stays null, so
        // onNext later falls through to the address branch.
        it.care_kit?.let { createdCareKit ->
            this@VHPFlowActivity.careKit = createdCareKit
            flowViewModel.showCareKit(createdCareKit.apply {
                actionTitle = getString(R.string.pcp_care_kit_primary_care_kit_title)
                buttonLabel = getString(R.string.pcp_care_kit_order_add_mailing_address)
            })
        }

        onNext()
    }

    override fun onBackPressed() {
        if (welcomeFragment == null) {
            // Pops the back stack before stepping the view model back, so the title computed next
            // matches the revealed step.
            super.onBackPressed()
            flowViewModel.goBack()
            updateTitle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)

        setContentView(R.layout.activity_vhp_welcome_flow)

        flowViewModel.start(custodialMemberId)
    }

    override fun onDestroy() {
        flowViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onNext() {
        flowViewModel.advance()
        updateTitle()
        when {
            // Checked in order: with two steps, a current step of 0 replaces the frame, 1 adds a
            // prompt on the back stack, and 2 goes on to the kit or address branches. The first
            // prompt gets no back stack entry.
            flowViewModel.currentStep() <= 0 -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.vhp_welcome_flow_frame, BaseProfilePromptFragment())
                        .commit()
                flowViewModel.trackEvent("PRIMARY WELCOME")
            }
            flowViewModel.currentStep() < flowViewModel.steps().size -> {
                showFragment(BaseProfilePromptFragment())
                flowViewModel.trackEvent("GET CARE KIT")
            }

            careKit != null -> {
                showFragment(CareKitOrderFragment().apply {
                    arguments = CareKitOrderFragment.createArguments(flowViewModel.getAddressRequest(), custodialMemberId)
                })
            }

            else -> {
                val request = flowViewModel.getAddressRequest()
                // A null request leaves no address to collect, so the flow ends.
                if (request != null) {
                    showFragment(CareKitAddressFragment().apply {
                        arguments = BaseToolbarFragment.createArguments(request)
                    })
                } else {
                    finishFlow()
                }
            }
        }
    }

    override fun finishFlow() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val CUSTODIAL_MEMBER_ID_EXTRA = "CUSTODIAL_MEMBER_ID_EXTRA"

        @JvmStatic
        fun createIntent(context: Context, custodialMemberId: Int) = Intent(context, VHPFlowActivity::class.java).apply {
            putExtra(CUSTODIAL_MEMBER_ID_EXTRA, custodialMemberId)
        }
    }
}
