/*
 * Lists the signed-in account's family members so the user can choose who a visit is for, then
 * opens the intake flow in the mode the presenter selects. The provider id, care type and visit
 * type arrive as intent extras and are read lazily. The presenter is built from injected fields
 * and calls back through IntakeSelectPatientView: showLoading and showList switch between spinner
 * and list, showPatients fills the adapter, and the start methods launch intake. Results from the
 * zip, service-zip and add-child screens are routed back to the presenter. Injection in onCreate
 * must come before the first use of the presenter.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.signup.view.CreateAccountActivity
import com.solrador.android.patient.flow.visitation.intake.presenter.SelectPatientPresenter
import com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectPatientView
import com.solrador.android.patient.flow.visitation.intake.view.SelectPatientAdapter
import com.solrador.android.patient.flow.visitation.triage.BhTriageFlowHelper
import com.solrador.android.patient.misc.ActivitiesHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.GetServiceabilityResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import core.common.app.shared.repository.MemberProfileRepository
import com.solrador.android.patient.repository.MemberRepository
import core.common.app.shared.repository.loader.EligibilityLoader
import com.solrador.android.utils.Connectivity
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.util.bindView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_intake_select_patient.*

class IntakeSelectPatientActivity : ProgressDialogHelper(), IntakeSelectPatientView {

    // Orders members by memberName using compareValues, which puts nulls first when the type is
    // nullable. showPatients sorts with it before splitting by age, so each group stays
    // alphabetical.
    internal class MemberNameComparator : Comparator<Member> {
        override fun compare(o1: Member, o2: Member): Int =
            compareValues(o1.memberName, o2.memberName)
    }

    // Defaults to 0 when newIntent was not used or the extra is missing. The same value is passed
    // to every intake flow and to the basic-info and add-child screens.
    private val selectedProviderId: Int by lazy {
        intent.getIntExtra(EXTRA_SELECTED_PROVIDER_ID, 0)
    }

    // If the extra is present, it must hold a CareType, because the hard cast throws on any other
    // type. When the extra is absent, UNKNOWN is used.
    private val careType: CareType by lazy {
        if (intent.hasExtra(EXTRA_CARE_TYPE)) {
            intent.getSerializableExtra(EXTRA_CARE_TYPE) as CareType
        } else {
            CareType.UNKNOWN
        }
    }

    // Uses a safe cast, unlike careType. newIntent may store a null visitType, which still makes
    // hasExtra true; getSerializableExtra then returns null and the value falls back to Unknown.
    private val visitType: VisitType by lazy {
        if (intent.hasExtra(EXTRA_VISIT_TYPE)) {
            intent.getSerializableExtra(EXTRA_VISIT_TYPE) as? VisitType ?: VisitType.Unknown
        } else {
            VisitType.Unknown
        }
    }

    // Nullable and passed through as is to the presenter and to every dialog builder here.
    @JvmField
    @Inject
    internal var mixpanel: MixpanelAPI? = null
    @Inject
    internal lateinit var loader: EligibilityLoader
    @Inject
    internal lateinit var memberRepository: MemberRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    internal lateinit var sessionManager: SessionManager
    @Inject
    internal lateinit var callRepository: CallRepository
    @Inject
    internal lateinit var accountRepository: AccountRepository
    @Inject
    internal lateinit var appointmentRepository: AppointmentRepository
    @Inject
    lateinit var memberProfileRepository: MemberProfileRepository
    @Inject
    lateinit var googleFitHelper: GoogleFitHelper
    @Inject
    internal lateinit var memberRestService: MemberRestService
    @Inject
    lateinit var bhTriageFlowHelper: BhTriageFlowHelper

    // Lazy because it reads lateinit injected fields; touching it before inject in onCreate would
    // throw UninitializedPropertyAccessException. The first access is the adapter creation in
    // onCreate. The activity is passed twice, once as the view and once as the context.
    private val presenter by lazy {
        SelectPatientPresenter(
            this,
            this,
            loader,
            memberRepository,
            callRepository,
            dataStoreHelper,
            mixpanel,
            sessionManager,
            accountRepository,
            memberProfileRepository,
            appointmentRepository,
            careType,
            visitType,
            memberRestService
        )
    }

    // These delegates resolve views from the content view, so they are only usable after
    // setContentView in onCreate.
    private val collapsingToolbar by bindView<CollapsingToolbarLayout>(R.id.collapsingToolbar)
    private val crisisView by bindView<CustomFontTextView>(R.id.crisis)
    private val container by bindView<LinearLayout>(R.id.container)
    private val progressBar by bindView<ProgressBar>(R.id.progressBar)
    // Assigned in onCreate. onResume reads it through isPatientListEmpty, which relies on onCreate
    // always running first.
    lateinit var selectPatientAdapter: SelectPatientAdapter

    // Filled only from the add-child result. If the returned intent lacks the extras, they stay 0
    // and null.
    private var selectedMemberId: Int = 0
    private var selectedMemberUuid: String? = null

    // Applies the medium typeface to the lead-in of the crisis message. For example, if "?" sits
    // at index 17, the end index is 18 and the span covers characters 0 to 17.
    private fun setCrisisText() {
        val crisisText = getString(R.string.crisis_new_text)
        val spannableString = SpannableString(crisisText)
        val typefaceGraphikMedium = FontCache.get(FontCache.GRAPHIK_MEDIUM, this)
        val crisisTextSpan = CustomTypefaceSpan(typefaceGraphikMedium)
        // Bold the text up to and including the first question mark
        val crisisTextEndIndex = spannableString.indexOf("?") + 1
        spannableString.setSpan(crisisTextSpan, 0, crisisTextEndIndex, 0)
        crisisView.text = spannableString
    }

    private fun setupToolbarFonts() {
        collapsingToolbar.setCollapsedTitleTypeface(
            FontCache.get(FontCache.GRAPHIK_MEDIUM, this)
        )
        collapsingToolbar.setExpandedTitleTypeface(
            FontCache.get(FontCache.GRAPHIK_MEDIUM, this)
        )
    }

    // Used by onResume so the spinner replaces the list only when nothing has been shown yet. A
    // screen that already has rows keeps them visible while the presenter reloads.
    private fun isPatientListEmpty(): Boolean {
        return selectPatientAdapter.itemCount == 0
    }

    // Refreshes only when Connectivity.checkAvailability reports success. Otherwise a later
    // refresh comes from onRequestPermissionsResult or onActivityResult.
    override fun checkPlayServices() {
        val connectivity = Connectivity
        val resultCode = connectivity.errorCode
        if (connectivity.checkAvailability(this, resultCode)) {
            presenter.refresh()
        }
    }

    override fun showServiceStatus(serviceStatus: ServiceStatus?) {
        ServiceStatusDialogs.create(this, mixpanel, serviceStatus).show()
    }

    override fun showCrisisView() {
        crisisView.visibility = View.VISIBLE
    }

    // Nothing is set on the adapter when primary is null, but onPatientsShown is still reported.
    // Example: members Zoe (7), Ann (35) and Ben (12) sort to Ann, Ben, Zoe. Age 18 counts as
    // adult, so the rows become primary, Ben, Zoe, "add_child", Ann, "add_someone_else". The
    // adapter must recognise the two string markers as action rows.
    override fun showPatients(primary: Member?) {
        val list: List<Any> = emptyList()
        primary?.let {
            val members = presenter.getMembers().sortedWith(MemberNameComparator())
            val (children, adults) = members.partition { it.age < 18 }
            // Primary member, children, "add child" row, adults, "add someone else" row
            val items = list.plus(primary)
                .plus(children)
                .plus("add_child")
                .plus(adults)
                .plus("add_someone_else")
            selectPatientAdapter.setItems(items)
        }
        presenter.onPatientsShown()
    }

    // hideProgress and showProgress drive the base class's modal dialog, which is separate from
    // the inline progressBar that showLoading and showList toggle.
    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    // Screening mode: no employers, no pricing segment, and the BH triage flag is false.
    override fun startIntakeFlow(
        isFirstVisit: Boolean,
        memberProfile: MemberProfile,
        showBHAssessment: Boolean
    ) {
        IntakeNavigator.get().makeIntakeFlow(
            this,
            null,
            isScreening = true,
            isPricing = false,
            isBHTriageFlow = false,
            segment = null,
            accountRepository = accountRepository,
            dataStoreHelper = dataStoreHelper,
            bhTriageFlowHelper = bhTriageFlowHelper,
            sessionManager = sessionManager,
            isFirstVisit = isFirstVisit,
            selectedProviderId = selectedProviderId,
            isComplianceFlow = false,
            careType = careType,
            visitType = visitType,
            isEmergencyFlow = false,
            memberProfile = memberProfile,
            showBHAssessment = showBHAssessment
        )
    }

    // Several of these arguments are positional, so they rely on makeIntakeFlow's parameter order
    // as seen in the named calls. Reordering those parameters would silently shift the booleans.
    // In this call all four leading flags are false and the employer list is passed through.
    override fun startIntakeFlowWithEmployers(
        employers: List<Employer>,
        isFirstVisit: Boolean,
        memberProfile: MemberProfile,
        showBHAssessment: Boolean
    ) {
        IntakeNavigator.get().makeIntakeFlow(
            this,
            employers,
            false,
            false,
            false,
            null,
            accountRepository,
            dataStoreHelper,
            bhTriageFlowHelper,
            sessionManager,
            isFirstVisit = isFirstVisit,
            selectedProviderId = selectedProviderId,
            isComplianceFlow = false,
            careType = careType,
            visitType = visitType,
            false,
            memberProfile,
            showBHAssessment = showBHAssessment
        )
    }

    // Sends the care type along. A RESULT_OK coming back under REQUEST_SELECT_ZIP triggers
    // presenter.refresh.
    override fun startBasicInfo() {
        val intent: Intent = ActivitiesHelper.getBasicIntent(this, false, selectedProviderId)
        intent.putExtra(EXTRA_CARE_TYPE, careType)
        startActivityForResult(intent, REQUEST_SELECT_ZIP)
    }

    // Pricing mode: the second boolean, isPricing, is true and the segment, possibly null, fills
    // the segment slot. The rest is positional, as in the employers variant.
    override fun startIntakeFlowWithPricing(
        pricingSegment: PricingSegment?,
        isFirstVisit: Boolean,
        memberProfile: MemberProfile,
        showBHAssessment: Boolean
    ) {
        IntakeNavigator.get().makeIntakeFlow(
            this,
            null,
            false,
            true,
            false,
            pricingSegment,
            accountRepository,
            dataStoreHelper,
            bhTriageFlowHelper,
            sessionManager,
            isFirstVisit,
            selectedProviderId,
            false,
            careType,
            visitType,
            false,
            memberProfile,
            showBHAssessment = showBHAssessment
        )
    }

    // The only variant that sets isBHTriageFlow to true.
    override fun startBhIntakeFlow(
        isFirstVisit: Boolean,
        memberProfile: MemberProfile,
        showBHAssessment: Boolean
    ) {
        IntakeNavigator.get().makeIntakeFlow(
            this,
            null,
            isScreening = false,
            isPricing = false,
            isBHTriageFlow = true,
            segment = null,
            accountRepository,
            dataStoreHelper,
            bhTriageFlowHelper,
            sessionManager,
            isFirstVisit = isFirstVisit,
            selectedProviderId = selectedProviderId,
            isComplianceFlow = false,
            careType = careType,
            visitType = visitType,
            isEmergencyFlow = false,
            memberProfile = memberProfile,
            showBHAssessment = showBHAssessment
        )
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun goBack() {
        onBackPressed()
    }

    // The positive button clears the stored account and disconnects the fitness helper before
    // starting account creation. NEW_TASK together with CLEAR_TASK removes every activity in the
    // task, so back navigation cannot return to screens from the cleared session.
    override fun showAddSomeoneElseDialog() {
        val builder = Dialogs.builder(this, R.string.add_someone_else_dialog_title)
        builder.setMixpanel(mixpanel)
        builder.setMessage(getString(R.string.someone_else_dialog_description_text))
        builder.setPositiveButton(
            R.string.create_new_account_dialog_button_text,
            object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    accountRepository.clearAccount(this@IntakeSelectPatientActivity)
                    googleFitHelper.disconnect()
                    val startIntent =
                        Intent(this@IntakeSelectPatientActivity, CreateAccountActivity::class.java)
                    startIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(startIntent)
                }
            })
        builder.setNegativeButton(R.string.go_back_txt, null)
        builder.setCancelable(true)
        builder.build().show()
    }

    // Same account reset and task-clearing restart as showAddSomeoneElseDialog; only the title and
    // message differ.
    override fun showCustodialOver18Dialog() {
        val builder = Dialogs.builder(this, R.string.custodial_over_18_dialog_title)
        builder.setMixpanel(mixpanel)
        builder.setMessage(getString(R.string.custodial_over_18_dialog_description))
        builder.setPositiveButton(
            R.string.create_new_account_dialog_button_text,
            object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    accountRepository.clearAccount(this@IntakeSelectPatientActivity)
                    googleFitHelper.disconnect()
                    val startIntent =
                        Intent(this@IntakeSelectPatientActivity, CreateAccountActivity::class.java)
                    startIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(startIntent)
                }
            })
        builder.setNegativeButton(R.string.go_back_txt, null)
        builder.setCancelable(true)
        builder.build().show()
    }

    // The ok button has no listener, so it only dismisses the dialog. The caller's action is
    // attached to the negative button, which uses the blueText label, and nameDialog is passed to
    // setTrackingName with mixpanel.
    override fun showDialog(
        titleId: Int,
        content: Spanned,
        okId: Int,
        blueText: Int,
        blueTextListener: Dialogs.DialogButtonListener?,
        nameDialog: String
    ) {
        val builder = Dialogs.builder(this, titleId)
        builder.setTrackingName(nameDialog, mixpanel)
        builder.setMessage(content)
        builder.setPositiveButton(okId, null)
        builder.setNegativeButton(blueText, blueTextListener)
        builder.setCancelable(true)
        builder.build().show()
    }

    // showList and showLoading always flip both views together, so exactly one of the list
    // container and the progress bar is visible after either call.
    override fun showList() {
        progressBar.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    override fun showLoading() {
        container.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }


    // Passes VisitType.Unknown, not this screen's visitType, together with the screen's careType.
    // The result returns under REQUEST_ADD_CHILD_ACTIVITY.
    override fun openAddChild() {
        startActivityForResult(
            IntakeAddChildActivity.createIntent(
                this,
                selectedProviderId,
                visitType = VisitType.Unknown,
                careType = careType
            ),
            REQUEST_ADD_CHILD_ACTIVITY
        )
    }

    // Results other than RESULT_OK, including cancellations, are ignored for every request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CHECK_SERVICE_ZIP -> presenter.onServiceZipChecked()
                REQUEST_SELECT_ZIP -> presenter.refresh()
                // Falls back to 0 and null when the returned intent lacks the extras. The uuid is
                // stored in dataStoreHelper before the presenter is told, so it is already saved
                // when presenter.onMemberCreated runs. The Member built here has an empty name.
                REQUEST_ADD_CHILD_ACTIVITY -> {
                    selectedMemberId = data?.getIntExtra(
                        "EXTRA_MEMBER_ID", 0
                    ) ?: 0
                    selectedMemberUuid = data?.getStringExtra(
                        "EXTRA_MEMBER_UUID"
                    )
                    dataStoreHelper.saveMemberUuid(selectedMemberUuid)
                    val member = Member(
                        selectedMemberId,
                        "",
                        selectedMemberUuid,
                        true
                    )
                    presenter.onMemberCreated(selectedMemberId, member)
                }
            }
        }
    }

    // Order matters: views are bound after setContentView, inject fills the lateinit fields, and
    // only then does creating the adapter first touch the lazy presenter. Nested scrolling is
    // turned off on the list.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intake_select_patient)
        setupToolbarFonts()
        setCrisisText()
        val application = applicationContext as DoDApplication
        application.appComponent.inject(this)
        selectPatientAdapter = SelectPatientAdapter(presenter)
        patientsRecyclerView.isNestedScrollingEnabled = false
        patientsRecyclerView.adapter = selectPatientAdapter
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Skipped if there is no support action bar.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Refreshes only when the request matches Connectivity.requestCode and the first result
        // was granted. An empty grantResults, which happens when the request is interrupted, does
        // nothing.
        if (requestCode == Connectivity.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.refresh()
            }
        }
    }

    // The spinner is set before presenter.onResume so a first load starts from the loading state.
    // Every resume notifies the presenter.
    override fun onResume() {
        super.onResume()
        if (isPatientListEmpty()) {
            showLoading()
        }
        presenter.onResume()
    }

    // Only notifies the presenter that serviceability was checked; the response is not passed on.
    fun onServiceabilityLoaded(response: GetServiceabilityResponse) {
        presenter.onServiceabilityChecked()
    }

    // Dismisses the modal progress dialog so one opened by showProgress does not stay up while the
    // screen is stopped.
    override fun onStop() {
        super.onStop()
        onToggleProgressDialog(false)
    }

    companion object {
        /**
         * The three request codes must stay distinct because onActivityResult routes on them
         * alone.
         */
        private const val REQUEST_SELECT_ZIP = 250
        private const val REQUEST_CHECK_SERVICE_ZIP = 251
        private const val REQUEST_ADD_CHILD_ACTIVITY = 30202

        /**
         * These keys are shared by newIntent, the lazy readers above, and startBasicInfo, which
         * reuses EXTRA_CARE_TYPE.
         */
        private const val EXTRA_SELECTED_PROVIDER_ID = "selectedProviderId"
        private const val EXTRA_VISIT_TYPE = "visit_type"
        private const val EXTRA_CARE_TYPE = "care_type"

        /**
         * Builds the launch intent. A null visitType is stored as is and later read back as
         * VisitType.Unknown, and providerId lands in selectedProviderId.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            providerId: Int,
            visitType: VisitType?,
            careType: CareType
        ): Intent {
            return Intent(context, IntakeSelectPatientActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_PROVIDER_ID, providerId)
                putExtra(EXTRA_VISIT_TYPE, visitType)
                putExtra(EXTRA_CARE_TYPE, careType)
            }
        }
    }
}
