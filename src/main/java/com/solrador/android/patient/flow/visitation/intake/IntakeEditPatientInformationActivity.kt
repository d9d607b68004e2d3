/*
 * Lets the user review the patient's name and phone number during visit intake and shows the
 * account email. Valid values go to IntakePresenter3, which reports back through the IntakeView3
 * callbacks (progress, error, navigateBack, finishWithSuccess). Launch arguments are intent extras
 * written by newIntent and read lazily by the properties below. onCreate must inject dependencies
 * before init() and presenter.start() run, because both read injected fields. Email edits happen
 * on a separate screen started for a result, and the returned address is redisplayed here.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import javax.inject.Inject

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakePresenter3
import com.solrador.android.patient.flow.visitation.intake.view.IntakeView3
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.settings.terms.SmsTermsAndConditionActivity
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import app.shared.android.core.util.LinkTextHelper
import com.solrador.android.util.StringUtils
import com.solrador.android.util.bindView

class IntakeEditPatientInformationActivity : ProgressDialogHelper(), IntakeView3 {
    /**
     * The extra keys written here must match the keys read by the lazy properties, or those
     * properties silently fall back to their defaults.
     */
    companion object IntentFactory {
        @JvmStatic
        fun newIntent(context: Context, selectedProviderId: Int, careType: CareType, isFirstVisit: Boolean, firstName: String?, lastName: String?, isCustodial: Boolean): Intent {
            return Intent(context, IntakeEditPatientInformationActivity::class.java).apply {
                putExtra("selectedProviderId", selectedProviderId)
                putExtra("care_type", careType)
                putExtra("is_first_visit", isFirstVisit)
                putExtra("first_name", firstName)
                putExtra("last_name", lastName)
                putExtra("is_custodial", isCustodial)
            }
        }
    }

    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var memberService: MemberService
    /**
     * Nullable and passed to the presenter unchanged, so the presenter receives null when no
     * instance is injected.
     */
    @Inject @JvmField var mixpanel: MixpanelAPI? = null

    /**
     * These lazy extras are read on first access; a missing boolean reads as false and a missing
     * provider id reads as 0.
     */
    private val firstVisit: Boolean by lazy { intent.getBooleanExtra("is_first_visit", false) }
    private val selectedProviderId: Int by lazy { intent.getIntExtra("selectedProviderId", 0) }
    private val custodial: Boolean by lazy { intent.getBooleanExtra("is_custodial", false) }
    private val firstName by lazy { intent.getStringExtra("first_name") }
    private val lastName by lazy { intent.getStringExtra("last_name") }
    /**
     * When the extra is absent, the value falls back to CareType.UNKNOWN instead of casting null.
     */
    private val careType: CareType by lazy { if (intent.hasExtra("care_type")) intent.extras?.get("care_type") as CareType else CareType.UNKNOWN }

    /**
     * Lazy so the presenter is built only after injection; creating it before inject() would throw
     * UninitializedPropertyAccessException on the lateinit fields.
     */
    private val presenter: IntakePresenter3 by lazy {
        IntakePresenter3(accountRepository, profileService, memberService, dataStoreHelper, mixpanel, this)
    }

    private val patientFirstNameInputLayout by bindView<DoDInputLayout>(R.id.patientFirstNameInputLayout)
    private val patientLastNameInputLayout by bindView<DoDInputLayout>(R.id.patientLastNameInputLayout)
    private val phoneNumberInputLayout by bindView<DoDPhoneInputLayout>(R.id.patientPhoneInputLayout)
    private val emailAddressTextView by bindView<CustomFontTextView>(R.id.patientEmailTextView)
    private val editEmailAddressView by bindView<CustomFontTextView>(R.id.editEmailAddressView)
    private val subsequentVisitContainer by bindView<LinearLayout>(R.id.subsequentVisitContainer)
    private val subsequentVisitMessageView by bindView<CustomFontTextView>(R.id.subsequentVisitMessage)
    private val collapsingToolbar by bindView<CollapsingToolbarLayout>(R.id.collapsingToolbar)
    private val saveButton by bindView<CustomFontButton>(R.id.saveButton)
    private val contactSupportButton by bindView<CustomFontButton>(R.id.contactSupportButton)

    /**
     * Every field is checked before deciding, so all errors appear together rather than one per
     * tap.
     */
    private fun validateAndSubmit() {
        val firstName = patientFirstNameInputLayout.value
        val lastName = patientLastNameInputLayout.value
        // stripSeparators drops formatting characters, so "(555) 123-4567" becomes "5551234567",
        // which has 10 characters and passes the length check.
        val phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumberInputLayout.value)

        var validationFailed = false

        if (firstName.isEmpty()) {
            patientFirstNameInputLayout.setError(R.string.error_first_name_required)
            validationFailed = true
        }

        if (lastName.isEmpty()) {
            patientLastNameInputLayout.setError(R.string.error_last_name_required)
            validationFailed = true
        }

        if (phoneNumber.isEmpty()) {
            phoneNumberInputLayout.setError(R.string.error_phone_number_required)
            validationFailed = true
        } else if (phoneNumber.length < 10) {
            phoneNumberInputLayout.setError(R.string.error_phone_number_short)
            validationFailed = true
        }

        // custodial comes from the launch intent, not from anything the user edits here.
        if (!validationFailed) presenter.savePatientInformation(firstName, lastName, phoneNumber, custodial)
    }

    /**
     * Formats the email into a template and styles the text before the first line break as a
     * title, using a medium typeface, a small size and a dark color.
     */
    private fun showEmail(email: String?) {
        val emailAddress = getString(R.string.email_address_TEMPLATE, email)
        val spannableString = SpannableString(emailAddress)
        // All three spans run from 0 to this index, so the template must contain a line break for
        // the title styling to have an end.
        val emailTitleEnd = spannableString.indexOf("\n")

        val typeface = FontCache.get(FontCache.GRAPHIK_MEDIUM, this)
        val typefaceSpan = CustomTypefaceSpan(typeface)
        spannableString.setSpan(typefaceSpan, 0, emailTitleEnd, 0)

        val emailTitleSize = resources.getDimensionPixelSize(R.dimen.text_size_tiny)
        spannableString.setSpan(AbsoluteSizeSpan(emailTitleSize), 0, emailTitleEnd, 0)

        val emailTitleColor = ContextCompat.getColor(this, R.color.graphik_dark_text_color)
        spannableString.setSpan(ForegroundColorSpan(emailTitleColor), 0, emailTitleEnd, 0)

        emailAddressTextView.text = spannableString

        // The listener is replaced on every call, so it always passes the most recently shown
        // email to the update screen.
        editEmailAddressView.setOnClickListener {
            presenter.trackClick("EMAIL")
            // 2142: request code for the update-email screen, handled in onActivityResult
            startActivityForResult(IntakeUpdateEmailActivity.createIntent(this, email), 2142)
        }
    }

    private fun init() {
        contactSupportButton.background.setColorFilter(ContextCompat.getColor(this, R.color.medium_grey), PorterDuff.Mode.SRC_IN)
        contactSupportButton.setOnClickListener {
            presenter.trackClick("CONTACT SUPPORT")
            Navigator.contactSupport(this)
        }

        showEmail(accountRepository.email)

        // A subsequent visit shows a message that depends on whether the visit is custodial
        // (child) or for the account holder.
        if (firstVisit) {
            subsequentVisitContainer.visibility = View.GONE
        } else {
            subsequentVisitMessageView.text = getString(if (custodial) R.string.subsequent_visit_message_child else R.string.subsequent_visit_message_account_holder)
            subsequentVisitContainer.visibility = View.VISIBLE
        }

        subsequentVisitContainer.visibility = if(firstVisit) View.GONE else View.VISIBLE

        patientFirstNameInputLayout.setText(firstName)
        // The name fields are hidden on subsequent visits. They are still prefilled from the
        // extras and validated on save.
        patientFirstNameInputLayout.visibility = if (firstVisit) View.VISIBLE else View.GONE
        patientFirstNameInputLayout.addInputLayoutWatcher()

        patientLastNameInputLayout.setText(lastName)
        patientLastNameInputLayout.visibility = if (firstVisit) View.VISIBLE else View.GONE
        patientLastNameInputLayout.addInputLayoutWatcher()

        // An absent or empty stored number leaves the field blank; any other value is formatted
        // before display.
        val phoneNumber = if (accountRepository.phoneNumber.isNullOrEmpty()) "" else StringUtils.formatPhoneNumber(accountRepository.phoneNumber!!)
        phoneNumberInputLayout.setText(phoneNumber)
        phoneNumberInputLayout.addInputLayoutWatcher()

        saveButton.setOnClickListener {
            presenter.trackClick("SAVE")
            validateAndSubmit()
        }

        // The link opens the SMS terms only when the repository returns an agreement version; on
        // null, tapping does nothing.
        findViewById<CustomFontTextView>(ViewIds.smsDisclaimerTextView).let { textView ->
            val initialText = getText(R.string.sms_disclaimer_text)
            val linkColor = ContextCompat.getColor(textView.context, R.color.dod_blue_link)
            val span = LinkTextHelper.makeLink(initialText, linkColor) {
                accountRepository.getSmsLegalAgreementVersion()?.let {
                    startActivity(SmsTermsAndConditionActivity.newIntent(textView.context, it))
                }
            }
            textView.text = span
            // Without LinkMovementMethod, the clickable span would not receive taps.
            textView.movementMethod = LinkMovementMethod()
        }
    }

    override fun showError(error: Throwable) {
        ErrorHandler.ErrorReporter.handleError(this, error)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * Only a successful result from the update-email request that carries data refreshes the
     * email; a cancel or a missing intent leaves the current text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == 2142 && data != null -> {
                showEmail(data.getStringExtra("EXTRA_EMAIL"))
            }
        }
    }

    /**
     * navigateBack also ends here, so both paths report RESULT_OK with used_cached_info set. This
     * lets the caller tell a back exit from a save.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra("used_cached_info", true))
        super.onBackPressed()
    }

    /**
     * Order matters: the layout must be set before the bound views are touched, and injection must
     * happen before init() reads accountRepository and before presenter.start().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intake_edit_patient_information)
        (application as DoDApplication).appComponent.inject(this)
        init()
        presenter.start()
    }

    /**
     * Title typefaces are applied after creation, once the action bar and toolbar exist.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        collapsingToolbar.setExpandedTitleTypeface(FontCache.get(FontCache.GRAPHIK_MEDIUM, this))
        collapsingToolbar.setCollapsedTitleTypeface(FontCache.get(FontCache.GRAPHIK_MEDIUM, this))
    }

    /**
     * A successful save returns RESULT_OK without the used_cached_info extra.
     */
    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
