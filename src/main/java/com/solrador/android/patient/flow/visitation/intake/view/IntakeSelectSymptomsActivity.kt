/*
 * Shows the list of symptoms a member picks before a visit intake, and acts as the view for a
 * SymptomsPresenter that it builds over injected services. On create it injects its dependencies,
 * inflates the layout, wires the adapter and the next button, and starts the presenter. It then
 * either begins a Google Fit sync or maps the care and visit types to a call type and loads the
 * symptoms. The Next action saves the selected symptoms under the care type and hands control to
 * the presenter, while onMemberProfileLoaded opens the next intake step. Results of Google Fit
 * sign-in and resolution come back through onActivityResult and are passed to googleFitHelper.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.GoogleFitHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.intake.SymptomsFlowView
import com.solrador.android.patient.flow.visitation.intake.adapter.SymptomsAdapter
import com.solrador.android.patient.flow.visitation.intake.presenter.SymptomsPresenter
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.response.Symptom
import com.solrador.android.patient.model.response.SymptomsResponse
import com.solrador.android.patient.model.response.vital.BloodPressure
import com.solrador.android.patient.model.response.vital.Height
import com.solrador.android.patient.model.response.vital.Weight
import com.solrador.android.patient.widget.GoogleFitProgressDialog
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView

import com.mixpanel.android.mpmetrics.MixpanelAPI

import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import core.common.app.shared.repository.MemberProfileRepository
import shared.core.android.base.util.ErrorLogger
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_select_symptoms.*

import kotlin.jvm.JvmField

class IntakeSelectSymptomsActivity : ProgressDialogHelper(),
    IntakeSelectSymptomsView,
    SymptomsFlowView {
    @Inject
    lateinit var memberService: MemberService
    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    @Inject
    lateinit var callRepository: CallRepository
    @Inject
    lateinit var memberProfileRepository: MemberProfileRepository
    @Inject
    lateinit var googleFitHelper: GoogleFitHelper
    /**
     * A missing extra, or one that is not a CareType, falls back to UNKNOWN, so next() and
     * onBackPressed take their empty else branches and updateCallType picks CallType.UNKNOWN.
     */
    private val careType by lazy { intent.getSerializableExtra("care_type") as? CareType ?: CareType.UNKNOWN}
    private val visitType by lazy { intent.getSerializableExtra("visit_type") as? VisitType ?: VisitType.Unknown}
    /**
     * Defaults to 0 when the extra is absent, and is passed unchanged to IntakeNavigator.
     */
    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0)}
    /**
     * Lazy, so it is built only on first use after onCreate has injected the lateinit fields;
     * using it before injection would throw UninitializedPropertyAccessException. The activity is
     * passed as both of the first two arguments.
     */
    private val presenter by lazy { SymptomsPresenter(
        this,
        this,
        memberService,
        mixpanel,
        dataStoreHelper,
        callRepository,
        memberProfileRepository,
        intakeMemberFlowHelper,
        sessionManager,
        googleFitHelper
    )
    }
    private var adapter: SymptomsAdapter? = null
    private val nextButton: CustomFontButton by bindView(R.id.next_btn)
    private val titleView: CustomFontTextView by bindView(R.id.titleView)
    private val recyclerView: RecyclerView by bindView(R.id.symptomsRecyclerView)
    /**
     * Null until showPreSyncDialog, which replaces it with a new dialog on every call.
     */
    private var preSyncDialog: GoogleFitPreSyncDialog? = null
    private val googleFitDialog by lazy { GoogleFitProgressDialog(this, R.string.google_fit_sync_in_progress_message)}

    /**
     * Sync is offered only when the presenter reports an account holder, the helper reports that
     * sync is available, and the visit is not Psychology.
     */
    private fun shouldSyncGoogleFit(): Boolean {
        return presenter.isAccountHolder() && googleFitHelper.isSyncAvailable()
                && visitType != VisitType.Psychology
    }

    /**
     * Example: BH_APPOINTMENT with Psychology gives PSYCH and with any other visit type gives
     * PSYCHIATRIST, ON_DEMAND_VISIT or MEDICAL_APPOINTMENT give MD, and anything else gives
     * UNKNOWN. The call type is set before the symptoms are loaded.
     */
    private fun updateCallType() {
        val callType = when(careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> CallType.MD
            CareType.BH_APPOINTMENT -> {
                when (visitType) {
                    VisitType.Psychology -> CallType.PSYCH
                    else -> CallType.PSYCHIATRIST
                }
            }
            else -> CallType.UNKNOWN
        }
        presenter.setCallType(callType)
        presenter.loadSymptoms()
    }

    private fun setupAdapter() {
        // The adapter gets the presenter itself, and the field stays null until this runs, so
        // showSymptoms does nothing before init.
        adapter = SymptomsAdapter(presenter)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun setupTitle() {
        titleView.setText(when (presenter.isAccountHolder()) {
            true -> R.string.symptoms_title_account_holder
            else -> R.string.symptoms_title_custodial
        })
    }

    private fun init() {
        setupTitle()
        setupAdapter()
        // The button and the action_next menu item both go through next().
        nextButton.setOnClickListener { next() }
    }

    /**
     * onNextClicked runs for every care type, but saving and continuing happen only for the
     * medical and BH types. Only the medical branch also has intakeMemberFlowHelper build the
     * member intake flow.
     */
    private fun next() {
        presenter.onNextClicked()
        when(careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> {
                dataStoreHelper.saveMedicalSymptoms(presenter.getSelectedSymptoms())
                presenter.continueMedicalIntake()
                intakeMemberFlowHelper.makeMemberIntakeFlow(this)
            }
            CareType.BH_APPOINTMENT -> {
                dataStoreHelper.savePsychiatrySymptoms(presenter.getSelectedSymptoms())
                presenter.continuePsychiatryIntake()
            }
            else -> {}
        }
    }

    override fun showSymptoms(list: List<SymptomsResponse>, selectedList: List<Symptom>) {
        adapter?.setItems(list, selectedList)
        // The next button is made visible only once a symptom list has been delivered.
        nextButton.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun startGoogleFitActivity() {
        // 9001 is the request code that onActivityResult matches to route the sign-in result back
        // to the helper.
        startActivityForResult(googleFitHelper.getSignInIntent(), 9001)
    }

    override fun showPreSyncDialog() {
        // The count handed to the dialog is the stored count plus one; for example, a stored 2
        // gives 3.
        preSyncDialog = GoogleFitPreSyncDialog(this, "INTAKE", presenter.getPreSyncMessage(careType),
            dataStoreHelper.getPreSyncCount().inc()
        )
        preSyncDialog!!.show(supportFragmentManager, "googleFitPreSyncDialog")
    }

    override fun hideGoogleFitDialog() {
        googleFitDialog.cancel()
    }

    override fun showGoogleFitDialog() {
        googleFitDialog.show()
    }

    override fun onBackPressed() {
        // The keyboard is closed first, and only the medical care types tell the flow helper
        // before the default back handling, which runs for every care type.
        closeKeyboard()
        when(careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT -> {
                intakeMemberFlowHelper.handleBack()
            }
            else -> {}
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_select_symptoms)
        init()
        presenter.start()
        // In the sync branch updateCallType is not called here; it runs, and symptoms load, only
        // when onCareTypeResolved is called.
        when {
            shouldSyncGoogleFit() -> {
                presenter.syncGoogleFit()
            }
            else -> {
                updateCallType()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.next_intake, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed after the superclass teardown, on every destroy.
        presenter.dispose()
    }

    override fun connectGoogleFit() {
        googleFitHelper.connect(this)
    }

    override fun disconnectGoogleFit() {
        googleFitHelper.disconnect(this)
    }

    override fun isGoogleFitLinked(): Boolean {
        return googleFitHelper.isLinked()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A sign-in result (9001) is handled only with RESULT_OK. For 8614, OK reports success and
        // CANCELED reports cancellation and hides the progress dialog. Any other code or result is
        // ignored.
        when {
            resultCode == RESULT_OK &&
                    requestCode == 9001 -> {
                googleFitHelper.handleSignInResult(data, this)
            }
            requestCode == 8614 -> when (resultCode) {
                RESULT_OK -> googleFitHelper.onResolutionSucceeded(this)
                RESULT_CANCELED -> {
                    googleFitHelper.onResolutionCanceled()
                    onToggleProgressDialog(false)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item throws here, before the superclass sees it.
        when (item!!.itemId) {
            R.id.action_next -> next()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    /**
     * Reuses the same mapping as onCreate's non-sync branch, so symptoms load once the care type
     * is resolved.
     */
    override fun onCareTypeResolved() {
        updateCallType()
    }

    override fun logError(e: Exception) {
        ErrorLogger.log(e)
    }

    override fun onMemberProfileLoaded(isFirstVisit: Boolean, memberProfile: MemberProfile) {
        IntakeNavigator.getInstance().openNextStep(this,
            sessionManager,
            dataStoreHelper,
            careType,
            visitType,
            selectedProviderId,
            forceUpdate = isFirstVisit && (memberProfile.hasNoItems() || memberProfile.isEmpty()),
            profile = memberProfile)
        // The step is recorded with this activity's class after openNextStep is called.
        IntakeNavigator.getInstance().recordStep(this, javaClass, selectedProviderId, visitType)
    }

    override fun showError(error: Throwable) {
        ErrorReporter.showError(this, error)
    }

    override fun showSyncSuccess() {
        val snackBar = view
        // The success snackbar passes true as the extra flag, while the failure snackbar leaves it
        // out.
        showDoDSnackBar(snackBar, getString(R.string.google_fit_sync_success_message), true)
    }

    override fun showSyncFailure() {
        val snackBar = view
        showDoDSnackBar(snackBar, getString(R.string.google_fit_sync_failure_message))
    }

    override fun hideProgressBar() {
        // This inline progressBar is separate from the dialog toggled by showProgress and
        // hideProgress.
        progressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    override fun setVitals(
        list: List<Single<List<Map<String, Any>>>>,
        bloodPressureMap: HashMap<Long, BloodPressure>,
        heightMap: HashMap<Long, Height>,
        weightMap: HashMap<Long, Weight>
    ) {
        // The vitals queries and the maps keyed by Long are handed to the presenter unchanged.
        presenter.syncVitals(list, bloodPressureMap, heightMap, weightMap)
    }
}
