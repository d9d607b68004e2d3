/*
 * Shows a form for a child's first, middle and last name, suffix, date of birth and gender, checks
 * the required fields, and passes a SaveCustodialAccountRequest to IntakePresenter along with the
 * care type taken from the launching intent. The presenter reports back through the IntakeView
 * methods, which toggle the progress dialog, report errors or start member selection. Member
 * selection runs under request code 30100. When it returns, this activity hands the presenter's
 * member id and uuid to its own caller and finishes. Injection in onCreate must come before the
 * first use of the presenter.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.addchild.IntakePresenter
import com.solrador.android.patient.flow.visitation.intake.addchild.IntakeView
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Gender
import com.solrador.android.patient.model.SaveCustodialAccountRequest
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.repository.MemberRepository
import shared.ui.android.core.binding.ViewBindings
import javax.inject.Inject

class IntakeAddChildActivity : ProgressDialogHelper(), IntakeView {

    private val firstNameLayout: DoDInputLayout by ViewBindings.bindView<DoDInputLayout>(this, R.id.firstNameLayout)
    private val lastNameLayout: DoDInputLayout by ViewBindings.bindView<DoDInputLayout>(this, R.id.lastNameLayout)
    private val middleNameLayout: DoDInputLayout by ViewBindings.bindView<DoDInputLayout>(this, R.id.middleNameLayout)
    private val suffixLayout: DoDInputLayout by ViewBindings.bindView<DoDInputLayout>(this, R.id.suffixLayout)
    private val dobLayout: DoDDobInputLayout by ViewBindings.bindView<DoDDobInputLayout>(this, R.id.dateOfBirthLayout)


    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    @Inject lateinit var profileService: ProfileService

    @Inject lateinit var memberRepository: MemberRepository

    /**
     * Read once, on first access. It falls back to UNKNOWN when the "care_type" extra is missing,
     * and the cast expects the CareType that createIntent stores under that key.
     */
    private val careTypeLazy: Lazy<CareType> = lazy {
        when (intent.hasExtra("care_type")) {
            true -> intent.extras?.get("care_type") as CareType
            else -> CareType.UNKNOWN
        }
    }
    private val careType: CareType by careTypeLazy

    /**
     * Built lazily so that construction waits until onCreate has injected profileService,
     * memberRepository and dataStoreHelper. Building it at field initialisation would read
     * lateinit properties that are not yet set and throw. mixpanel may still be null here.
     */
    private val presenterLazy: Lazy<IntakePresenter> = lazy {
        IntakePresenter(this, profileService, memberRepository, dataStoreHelper, mixpanel)
    }
    private val presenter: IntakePresenter by presenterLazy

    private fun showGenderDialog() {
        val dialogBuilder = Dialogs.create(this, R.string.gender_dialog_title)
        dialogBuilder.setMessage(R.string.gender_dialog_message)
        dialogBuilder.setPositiveButton(R.string.done, null)
        dialogBuilder.show()
    }

    /**
     * All three required-field errors are set before the early return, so the user sees every
     * missing field in one pass. The gender check only runs once names and date are present.
     */
    private fun submitChild() {
        val firstName = firstNameLayout.value
        val lastName = lastNameLayout.value
        val suffix = suffixLayout.value
        val middleName = middleNameLayout.value
        val dob = dobLayout.getFormattedDate()
        val radioGroup = findViewById<RadioGroup>(ViewIds.genderGroup)
        val genderChecked = radioGroup.checkedRadioButtonId
        // Every checked id other than R.id.female maps to MALE, including -1 when nothing is
        // checked. The genderChecked < 0 check below is what stops an unselected group from being
        // saved as MALE.
        val gender = when (genderChecked) {
            R.id.female -> Gender.FEMALE
            else -> Gender.MALE
        }
        var validationFailed = false

        if(dob.isNullOrEmpty()) {
            validationFailed = true
            dobLayout.setError(R.string.date_is_required)
        }

        if (TextUtils.isEmpty(firstName)) {
            validationFailed = true
            firstNameLayout.setError(R.string.error_first_name_required)
        }
        if (TextUtils.isEmpty(lastName)) {
            validationFailed = true
            lastNameLayout.setError(R.string.error_last_name_required)
        }
        if (validationFailed)
            return

        // RadioGroup returns -1 from checkedRadioButtonId when no button is checked, so this shows
        // an error dialog instead of submitting.
        if (genderChecked < 0) {
            val dialogBuilder = Dialogs.create(this, R.string.error)
            dialogBuilder.setMessage(R.string.message_gender_not_selected)
            dialogBuilder.setPositiveButton(R.string.ok_label, null)
            dialogBuilder.show()
            return
        }

        val saveCustodialAccountRequest = SaveCustodialAccountRequest(firstName, lastName, "", suffix, middleName, dob, gender)
        presenter.saveCustodialAccount(saveCustodialAccountRequest, careType)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun showError(throwable: Throwable) {
        ErrorHandler.ErrorReporter.report(this, throwable)
    }

    /**
     * Starts member selection with request code 30100, the same code onActivityResult matches to
     * finish this screen.
     */
    override fun onMemberSelected(memberId: Int, member_uuid: String) {
        Navigator.openMemberSelection(this, memberId, false, 30100)
    }

    /**
     * For the 30100 request, the member-selection result code is passed through unchanged.
     * Whatever that code is, the reply carries the member id and uuid held by the presenter. Other
     * request codes get only the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30100) {
            val intent = Intent()
            intent.putExtra("EXTRA_MEMBER_ID", presenter.getMemberId())
            intent.putExtra("EXTRA_MEMBER_UUID", presenter.getMemberUuid())
            setResult(resultCode, intent)
            finish()
        }
    }

    /**
     * onBackNavigated runs after the default back handling has been called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onBackNavigated()
    }

    /**
     * setContentView must run first because the ViewBindings-backed layouts and findViewById look
     * up views in the inflated layout. Injection then fills the fields that the lazy presenter
     * needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intake_add_child)
        (application as DoDApplication).appComponent.inject(this)

        firstNameLayout.addInputLayoutWatcher()
        lastNameLayout.addInputLayoutWatcher()
        suffixLayout.addInputLayoutWatcher()
        middleNameLayout.addInputLayoutWatcher()
        // The date-of-birth layout is given the activity's fragment manager before the user can
        // interact with it.
        dobLayout.fragmentManager = supportFragmentManager

        // Tapping the gender info icon shows the explanatory dialog and also notifies the
        // presenter.
        findViewById<ImageView>(ViewIds.genderInfoIcon).setOnClickListener {
            showGenderDialog()
            presenter.onGenderInfoClicked()
        }
        findViewById<CustomFontButton>(ViewIds.submitButton).setOnClickListener {
            submitChild()
        }
        // Called last, after the watchers and click listeners are wired, and it is the first
        // access that builds the presenter.
        presenter.onScreenLoaded()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val bar = supportActionBar
        bar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    companion object {
        /**
         * Exposed as a static method for Java callers. The "care_type" key matches what
         * careTypeLazy reads, and visitType may be null when it is added as an extra.
         */
        @JvmStatic
        fun createIntent(context: Context, providerId: Int, visitType: VisitType?, careType: CareType): Intent {
            val intent = Intent(context, IntakeAddChildActivity::class.java)
            intent.putExtra("selectedProviderId", providerId)
            intent.putExtra("visit_type", visitType)
            intent.putExtra("care_type", careType)
            return intent
        }
    }
}
