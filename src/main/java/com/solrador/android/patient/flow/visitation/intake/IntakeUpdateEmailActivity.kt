/*
 * Lets the user change their account email by entering a new address and their password. Both
 * fields are checked locally, then passed to UpdateEmailPresenter, which receives this activity as
 * its view. When onEmailUpdated runs, the activity clears the pending-email-update flag, returns
 * the new address to the caller under the same EXTRA_EMAIL key used to pass in the starting
 * address, and finishes. Dependency injection must run in onCreate before the presenter is first
 * touched.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.presenter.UpdateEmailPresenter
import com.solrador.android.patient.flow.visitation.intake.presenter.UpdateEmailView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_intake_update_email.*

class IntakeUpdateEmailActivity : ProgressDialogHelper(), UpdateEmailView {
    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        @JvmStatic
        fun createIntent(context: Context, email: String?): Intent {
            return Intent(context, IntakeUpdateEmailActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
            }
        }
    }

    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    // Null when the caller passed no email; setText receives whatever is stored, null included.
    private val initialEmail: String? by lazy { return@lazy intent.getStringExtra(EXTRA_EMAIL) }
    private val presenter by lazy {
        // Lazy so that the presenter is first built at presenter.onCreate(), after injection;
        // building it earlier would read the lateinit services before they are set and throw.
        UpdateEmailPresenter(this, filesDir, profileService, accountRepository, sessionManager, mixpanel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_intake_update_email)

        (application as DoDApplication).appComponent.inject(this)

        email_layout.addInputLayoutWatcher()
        password_layout.addInputLayoutWatcher()

        password_layout.setPasswordVisibility(false)
        email_layout.setText(initialEmail)

        update_email_button.setOnClickListener { submitForm() }

        presenter.onCreate()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun showError(throwable: Throwable) {
        ErrorHandler.handleError(this, throwable)
    }

    override fun onEmailUpdated(email: String) {
        // Clears the pending flag only on success, so a cancelled or failed attempt leaves it set.
        dataStoreHelper.setEmailUpdatePending(false)

        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_EMAIL, email)
        })
        finish()
    }

    private fun submitForm() {
        val email = email_layout.value
        val password = password_layout.value

        // Both fields are always checked before returning, so each invalid field shows its own
        // error in a single tap.
        var isError = false

        // At least 8 characters with a digit, a lower- and an upper-case letter and no whitespace
        if (password.isEmpty()) {
            // The empty check comes first so a blank field gets its own message instead of the
            // pattern error.
            password_layout.setError(R.string.error_empty_password)
            isError = true
        } else if (!password.matches(Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$"))) {
            // For example "Abcdefg1" passes, while "abcdefg1" (no upper-case letter) and "Abc
            // de12" (contains a space) both land here.
            password_layout.setError(R.string.invalid_password_text)
            isError = true
        }

        if (email.isEmpty()) {
            email_layout.setError(R.string.error_empty_email)
            isError = true
        } else if (!email_layout.isValid()) {
            email_layout.setError(R.string.error_invalid_email)
            isError = true
        }

        // Any local error stops the submit before the presenter is called.
        if (isError) return

        presenter.updateEmail(email, password)
    }
}
