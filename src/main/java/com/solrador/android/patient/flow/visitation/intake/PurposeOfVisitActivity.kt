/*
 * Collects a free-typed purpose of visit and then moves the patient to the next intake step. A
 * text watcher shows the Next button only while the input holds non-blank text. Next and Back both
 * log the entered text through IntakeTracker before they act. The care type taken from the intent
 * then picks the route: on-demand and medical visits rebuild the member intake flow in
 * IntakeMemberFlowHelper, and BH appointments go on through the shared flow controller. Injection
 * in onCreate has to finish before any lazy field that reads injected members is touched.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakeTracker
import com.solrador.android.patient.flow.visitation.intake.view.PurposeOfVisitView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.misc.IntakeUtils
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.response.VisitReason
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.bindView
import com.solrador.android.util.StringUtils as StringChecks

class PurposeOfVisitActivity : ProgressDialogHelper(), PurposeOfVisitView {

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    @Inject
    lateinit var demoModeHelper: DemoModeHelper

    /**
     * Comes from a holder shared across intake screens, so the visit reason type set here is seen
     * by later screens.
     */
    private val flowController by lazy { IntakeNavigator.AppSessionHolder.get() }

    /**
     * A missing or wrong-typed extra falls back to UNKNOWN, which sends both onReasonSelected and
     * onBackPressed into their empty else branches.
     */
    private val careType by lazy { intent.getSerializableExtra("care_type") as? CareType ?: CareType.UNKNOWN }

    private val visitType by lazy { intent.getSerializableExtra("visit_type") as? VisitType ?: VisitType.Unknown }

    /**
     * Defaults to 0 when the extra is absent, and is read only on the BH path.
     */
    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0) }

    private val freeTypedReason by lazy { intent.getCharSequenceExtra("free_typed_reason_extra") }

    private val purposeInputLayout: DoDInputLayout by bindView(R.id.purposeInputLayout)

    private val nextFab: FloatingActionButton by bindView(R.id.fabNext)

    /**
     * Lazy so it is first built after onCreate's inject call; building it earlier would read
     * uninitialised lateinit fields and throw.
     */
    private val intakeTracker by lazy {
        IntakeTracker(this, mixpanel, dataStoreHelper, accountRepository, memberService, demoModeHelper)
    }

    /**
     * Gives the label recorded with the entered text: null or "" gives skip, but whitespace-only
     * text such as "  " gives next, because no trim is applied here.
     */
    private fun resolveNextLabel(): String {
        return if (StringChecks.isNullOrEmpty(purposeInputLayout.value)) {
            getString(R.string.skip)
        } else {
            getString(R.string.next)
        }
    }

    /**
     * The reason type is set to "OTHER" before branching. For on-demand and medical visits the
     * visited and pending screens are cleared and the index is reset to 0, so makeMemberIntakeFlow
     * builds the flow from the start.
     */
    override fun onReasonSelected(reasonForVisitId: Int, reasonText: String?) {
        flowController.setVisitReasonType("OTHER")
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> {
                intakeMemberFlowHelper.getVisitedScreens().clear()
                intakeMemberFlowHelper.getPendingScreens().clear()
                intakeMemberFlowHelper.setCurrentScreenIndex(0)
                intakeMemberFlowHelper.makeMemberIntakeFlow(this)
            }
            CareType.BH_APPOINTMENT -> {
                flowController.continueFlow(
                        this,
                        PurposeOfVisitActivity::class.java,
                        selectedProviderId,
                        visitType
                )
            }
            else -> {
            }
        }
    }

    /**
     * The reason list and errors are ignored here; this screen works only from typed text.
     */
    override fun showVisitReasons(list: List<VisitReason>, numberOfInitialItemsToShow: Int) {
        // no-op
    }

    override fun onError(error: Throwable) {
        // no-op
    }

    override fun setReasonText(text: String?) {
        purposeInputLayout.setText(text)
    }

    /**
     * Returns null whatever is typed; the text reaches onReasonSelected through the Next click
     * instead.
     */
    override fun getFreeText(): String? {
        return null
    }

    /**
     * Logs the text, hides any progress dialog and reports the back step for the care type, all
     * before super finishes the activity.
     */
    override fun onBackPressed() {
        intakeTracker.trackReasonEntered(purposeInputLayout.value, resolveNextLabel())
        hideProgressDialog()
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> {
                IntakeUtils.reportIntakeBack(memberService, dataStoreHelper.getActiveVisitId())
                // Inside the intake flow only a BACK subscreen event is logged; outside it the
                // member flow helper handles the step back.
                if (flowController.isInIntakeFlow()) {
                    intakeTracker.trackSubscreen("BACK")
                } else {
                    intakeMemberFlowHelper.navigateBack()
                }
            }
            CareType.BH_APPOINTMENT -> IntakeUtils.reportScheduleBack(memberService)
            else -> {
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purpose_of_visit)
        (application as DoDApplication).getAppComponent().inject(this)
        purposeInputLayout.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes whitespace-only input count as empty, so "   " keeps the button
                // hidden.
                if (s.isNullOrEmpty() || s.trim().isEmpty()) {
                    nextFab.hide()
                } else {
                    nextFab.show()
                }
            }
        })
        // The button starts hidden and appears only once the watcher sees non-blank text.
        nextFab.hide()
        nextFab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                intakeTracker.trackReasonEntered(purposeInputLayout.value, resolveNextLabel())
                if (flowController.isInIntakeFlow() &&
                        (careType == CareType.ON_DEMAND_VISIT || careType == CareType.MEDICAL_APPOINTMENT)) {
                    intakeTracker.trackSubscreen("SUBMIT")
                }
                // A typed reason has no list id, so 0 is passed along with the current text.
                onReasonSelected(0, purposeInputLayout.value)
            }
        })
        // A passed-in reason is put back into the input, and the screen-shown event is logged only
        // when none was passed.
        if (intent.hasExtra("free_typed_reason_extra")) {
            purposeInputLayout.setText(freeTypedReason.toString())
        } else {
            intakeTracker.trackScreenShown()
        }
        AnalyticsTracker.trackScreenView(mixpanel, "PURPOSE OF VISIT", null)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    companion object {

    }

}
