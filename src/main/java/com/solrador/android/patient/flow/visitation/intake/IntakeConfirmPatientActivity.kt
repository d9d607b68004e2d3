/*
 * Shows the patient who is about to start an intake and asks the user to confirm it before the
 * visit flow goes on. onCreate injects dependencies, wires the Yes and No buttons, then asks
 * IntakePresenter2 to load the current member; the presenter answers through the IntakeView
 * callbacks (populateAccountDetails, showMember or showCustodialPatient), which fill the name,
 * birth date, email and phone fields. Yes routes onward by care type and closes the screen, No is
 * handed back to the presenter, and openIntakeForm builds the intake launch from whichever member,
 * account or custodial name data the callbacks stored. The presenter reads injected fields, so it
 * must not be touched before injection.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakePresenter2
import com.solrador.android.patient.flow.visitation.intake.view.IntakeView
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.appbar.CollapsingToolbarLayout
import javax.inject.Inject
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.util.StringUtils
import shared.ui.android.core.binding.ViewBindings

class IntakeConfirmPatientActivity : ProgressDialogHelper(), IntakeView {

    private val collapsingToolbar: CollapsingToolbarLayout by ViewBindings.bindView(this, R.id.collapsingToolbar)
    private val yesTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.yesTextView)
    private val noTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.noTextView)
    private val patientNameTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.patientNameTextView)
    private val dateOfBirthLayout: LinearLayout by ViewBindings.bindView(this, R.id.dateOfBirthLayout)
    private val patientDateOfBirthTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.patientDateOfBirthTextView)
    private val patientPhoneNumberTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.patientPhoneNumberTextView)
    private val patientEmailTextView: CustomFontTextView by ViewBindings.bindView(this, R.id.patientEmailTextView)

    /**
     * Falls back to 0 when the intent carries no provider id.
     */
    private val providerId: Int by lazy { intent.getIntExtra("selectedProviderId", 0) }
    /**
     * Read lazily from the extras; a missing extra gives UNKNOWN, which next() treats as having no
     * destination.
     */
    private val careType: CareType by lazy {
        if (intent.hasExtra("care_type")) {
            intent.extras?.get("care_type") as CareType
        } else {
            CareType.UNKNOWN
        }
    }
    /**
     * newIntent never puts this extra, so intents built there always yield VisitType.Unknown.
     */
    private val visitType: VisitType by lazy {
        if (intent.hasExtra("visit_type")) {
            intent.extras?.get("visit_type") as VisitType
        } else {
            VisitType.Unknown
        }
    }
    /**
     * Built on first access from the injected fields, so its first use (loadAccount in onCreate)
     * has to come after inject(this).
     */
    private val presenter: IntakePresenter2 by lazy {
        IntakePresenter2(
            accountRepository,
            memberRepository,
            callRepository,
            sessionManager,
            dataStoreHelper,
            mixpanel,
            careType,
            this
        )
    }
    /**
     * Assigned only in showCustodialPatient; reading either derived name before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var custodialName: String
    /**
     * Splits on single spaces: "Ann Marie Lee" gives first "Ann" and last "Lee", dropping the
     * middle word, while a one-word name gives the same word for both.
     */
    private val custodialFirstName: String? get() = custodialName.split(" ").firstOrNull()
    private val custodialLastName: String? get() = custodialName.split(" ").lastOrNull()
    /**
     * Stays null unless showMember ran; when set, openIntakeForm takes its names over the account
     * or custodial ones.
     */
    private var member: Member? = null

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var memberRepository: MemberRepository
    @Inject
    lateinit var callRepository: CallRepository
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var sessionManager: SessionManager

    @JvmField
    @Inject
    var mixpanel: com.mixpanel.android.mpmetrics.MixpanelAPI? = null

    /**
     * Both title typefaces are set so the toolbar keeps the same font expanded and collapsed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        collapsingToolbar.setExpandedTitleTypeface(FontCache.typeface("font/Graphik-Medium.ttf", this))
        collapsingToolbar.setCollapsedTitleTypeface(FontCache.typeface("font/Graphik-Medium.ttf", this))
    }

    /**
     * Keeps digits only, then formats with US rules; an empty or null phone leaves the field's
     * existing text unchanged.
     */
    private fun updateAccountPhone() {
        if (!accountRepository.phone().isNullOrEmpty()) {
            val phone = StringUtils.stripNonDigits(accountRepository.phone()!!)
            patientPhoneNumberTextView.text = PhoneNumberUtils.formatNumber(phone, "US")
        }
    }

    private fun init() {
        // The user cannot dismiss the progress dialog, so it stays up until hideProgress runs.
        progressDialog().setCanceledOnTouchOutside(false)
        progressDialog().setCancelable(false)

        // Index 0 of compoundDrawablesRelative is the start drawable, tinted green for Yes and
        // pink for No.
        yesTextView.compoundDrawablesRelative[0]
            .setColorFilter(ContextCompat.getColor(this, R.color.emerald), PorterDuff.Mode.SRC_IN)
        noTextView.compoundDrawablesRelative[0]
            .setColorFilter(ContextCompat.getColor(this, R.color.sexy_pink), PorterDuff.Mode.SRC_IN)

        // The current member id is copied into the selected member id before navigating, and
        // finish() drops this screen from the back stack even when next() starts nothing.
        yesTextView.setOnClickListener {
            dataStoreHelper.setSelectedMemberId(dataStoreHelper.currentMemberId())
            presenter.trackAnswer("Yes")
            next()
            finish()
        }

        // No does not navigate here; what happens next is left to presenter.dismiss().
        noTextView.setOnClickListener {
            presenter.trackAnswer("No")
            presenter.dismiss()
        }
    }

    /**
     * Passes this class as the origin screen; only on-demand, medical and behavioral care types
     * lead anywhere.
     */
    private fun next() {
        when (careType) {
            CareType.ON_DEMAND_VISIT -> {
                IntakeNavigator.navigator().startOnDemandVisit(
                    this,
                    this::class.java
                )
            }
            CareType.MEDICAL_APPOINTMENT -> {
                IntakeNavigator.navigator().startMedicalAppointment(
                    this,
                    this.javaClass,
                    providerId
                )
            }
            CareType.BH_APPOINTMENT -> {
                IntakeNavigator.navigator().startBehavioralHealth(
                    this,
                    this::class.java,
                    providerId,
                    visitType
                )
            }
            else -> Unit
        }
    }

    /**
     * Decides whether the patient is the account holder. With a stored member it compares that
     * member's id with the user id; otherwise it compares the data store's current member id. For
     * example member null, current member 7 and user 7 makes it an account patient, so names come
     * from accountRepository and the last argument is false.
     */
    override fun openIntakeForm(isFirstVisit: Boolean) {
        val isAccountPatient: Boolean
        if (member != null) {
            isAccountPatient = member?.memberId == sessionManager.currentUserId()
        } else {
            val selectedMemberId = dataStoreHelper.currentMemberId()
            val accountId = sessionManager.currentUserId()
            isAccountPatient = selectedMemberId == accountId
        }
        // The elvis chain uses member names first and falls back only when member or its name is
        // null.
        val firstName = member?.firstName
            ?: if (isAccountPatient) {
                accountRepository.firstName()
            } else {
                custodialFirstName
            }
        val lastName = member?.lastName
            ?: if (isAccountPatient) {
                accountRepository.lastName()
            } else {
                custodialLastName
            }
        Navigator.openVisitIntake(
            this,
            providerId,
            careType,
            isFirstVisit,
            firstName,
            lastName,
            !isAccountPatient
        )
    }

    /**
     * Fills every field from the account; the birth date row is hidden on a first visit.
     */
    override fun populateAccountDetails(isFirstVisit: Boolean) {
        patientNameTextView.text = accountRepository.fullName()
        patientDateOfBirthTextView.text = AppointmentTimeFormatter.format(accountRepository.dateOfBirth())
        dateOfBirthLayout.visibility = if (!isFirstVisit) View.VISIBLE else View.GONE
        patientEmailTextView.text = accountRepository.email()
        updateAccountPhone()
    }

    /**
     * The birth date source depends on whether the data store's current member is the account
     * holder, not on member.memberId: the account's date for the holder, else the one stored for
     * that member id.
     */
    override fun showMember(member: Member, isFirstVisit: Boolean) {
        this.member = member
        patientNameTextView.text = member.memberName
        val isAccountMember = dataStoreHelper.currentMemberId() == sessionManager.currentUserId()
        val dateOfBirth = if (isAccountMember) {
            accountRepository.dateOfBirth()
        } else {
            dataStoreHelper.dateOfBirth(dataStoreHelper.currentMemberId())
        }
        patientDateOfBirthTextView.text = AppointmentTimeFormatter.format(dateOfBirth)
        dateOfBirthLayout.visibility = if (!isFirstVisit) View.VISIBLE else View.GONE
        patientEmailTextView.text = accountRepository.email()
        updateAccountPhone()
    }

    /**
     * The birth date text is set only when a non-empty date exists, so an empty one leaves
     * whatever was shown before.
     */
    override fun showCustodialPatient(memberId: Int, isFirstVisit: Boolean, custodialName: String) {
        this.custodialName = custodialName
        patientNameTextView.text = custodialName
        val dateOfBirth = dataStoreHelper.dateOfBirth(dataStoreHelper.currentMemberId())
        if (!dateOfBirth.isNullOrEmpty()) {
            patientDateOfBirthTextView.text = AppointmentTimeFormatter.format(dateOfBirth)
        }
        dateOfBirthLayout.visibility = if (isFirstVisit) View.GONE else View.VISIBLE
        patientEmailTextView.text = accountRepository.email()
        updateAccountPhone()
    }

    override fun showError(error: Throwable) {
        ErrorReporter.report(this, error)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    /**
     * Only a RESULT_OK reply to request code 100 is handled. If the reply says cached info was
     * used, just the email is reread; otherwise, including a null intent, the account is reloaded
     * through the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null && data.getBooleanExtra("used_cached_info", false)) {
                    // cached info was used - only the email is refreshed
                    patientEmailTextView.text = accountRepository.email()
                } else {
                    presenter.refreshAccount(dataStoreHelper.currentMemberId())
                }
            }
        }
    }

    /**
     * Injection runs before init() and loadAccount because the click listeners and the lazy
     * presenter use the lateinit repositories.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_intake_confirm_patient)
        init()
        presenter.loadAccount(dataStoreHelper.currentMemberId())
    }

    companion object {

        /**
         * Puts only the provider id and care type, so an activity started from here has no visit
         * type.
         */
        @JvmStatic
        fun newIntent(context: Context, selectedProviderId: Int, careType: CareType): Intent {
            return Intent(context, IntakeConfirmPatientActivity::class.java).apply {
                putExtra("selectedProviderId", selectedProviderId)
                putExtra("care_type", careType)
            }
        }
    }


}
