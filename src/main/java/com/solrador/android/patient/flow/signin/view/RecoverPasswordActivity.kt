/*
 * Collects an email address, checks it on the device, and passes it to RecoverPasswordPresenter to
 * request a password reset. The activity passes itself to the presenter as the
 * RecoverPasswordView, and the view-contract methods are where loading, errors and success show
 * up. onCreate must inject dependencies before it builds the presenter, because the presenter
 * takes the injected MemberService and Mixpanel instance. On success, a dialog that cannot be
 * cancelled shows the address, links to an email app, and sends the user home when OK is tapped.
 */
package com.solrador.android.patient.flow.signin.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.solrador.android.patient.net.service.MemberService
import app.shared.android.core.presentation.signin.presenter.RecoverPasswordPresenter
import app.shared.android.core.util.LinkTextHelper
import com.solrador.android.util.StringUtils
import com.solrador.android.util.bindView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class RecoverPasswordActivity:
        ProgressDialogHelper(),
        View.OnClickListener,
        RecoverPasswordView {

    private val emailAddressLayout: DoDEmailLayout by bindView(R.id.emailAddressLayout)
    private val recoverPasswordButton: CustomFontButton by bindView(R.id.recover)
    /**
     * Assigned only in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: RecoverPasswordPresenter
    @Inject lateinit var memberService: MemberService
    /**
     * May be null, and is handed as-is to the presenter and to the success dialog's tracker.
     */
    @JvmField @Inject var mixpanel: MixpanelAPI? = null

    /**
     * The empty check comes first, so a blank field shows "required" and not "invalid"; only an
     * email that passes both checks reaches the presenter.
     */
    private fun submitRecovery() {
        val email = emailAddressLayout.value
        if (TextUtils.isEmpty(email)) {
            emailAddressLayout.setError(R.string.error_email_required)
        } else if (!emailAddressLayout.isValid()) {
            emailAddressLayout.setError(R.string.error_invalid_email)
        } else {
            presenter.requestRecovery(email)
        }
    }

    //region View contract

    override fun showError(error: Throwable) {
        // The OK button uses a no-op listener, so tapping it only closes the dialog and leaves the
        // form as it was for another try.
        Dialogs.create(this, R.string.generic_error_title).run {
            setMessage(error.localizedMessage)
            setDefaultStyle()
            setPositiveButton(R.string.okay, EmptyDismissListener)
            build().show()
        }
    }

    override fun showLoading() {
        onToggleProgressDialog(true)
    }

    override fun hideLoading() {
        onToggleProgressDialog(false)
    }

    //endregion

    //region Event listeners

    override fun onClick(view: View?) {
        // Only the recover button is handled; a null view or any other id does nothing.
        when(view?.id) {
            R.id.recover -> submitRecovery()
        }
    }

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_password)
        (application as DoDApplication).appComponent.inject(this)

        // Built after injection, because reading the lateinit memberService any earlier would
        // throw.
        presenter = RecoverPasswordPresenter(this, this, memberService, mixpanel)
        emailAddressLayout.addInputLayoutWatcher()
        recoverPasswordButton.setOnClickListener(this)
    }

    //endregion

    //region Recovery was sent

    override fun showRecoverySent(email: String) {
        // The presenter is told about the success before the dialog is built and shown.
        presenter.onRecoverySent()
        val message = TextUtils.concat(
                getText(R.string.recover_password_success_text_1),
                " ",
                StringUtils.emphasize(email),
                ". ",
                getText(R.string.recover_password_success_text_2)
        )

        // Tapping the link launches an app in the email category. Nothing opens if no such app is
        // installed.
        val linkedMessage = LinkTextHelper.makeLink(
                message,
                ContextCompat.getColor(this, R.color.dod_bright_blue)) {
            // An ACTION_MAIN intent with CATEGORY_APP_EMAIL opens whichever email app handles that
            // category, not a compose screen.
            Intent(Intent.ACTION_MAIN).run {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    // No email app installed; nothing to open.
                }
            }
        }

        Dialogs.create(this, R.string.check_your_email).run {
            setMessage(linkedMessage)
            setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    Navigator.openHome(this@RecoverPasswordActivity, null)
                }
            })
            // The user cannot dismiss the dialog with Back, so OK and its trip to the home screen
            // is the only way out.
            setCancelable(false)
            setTracker(mixpanel)
            build().show()
        }
    }

    //endregion

    private object EmptyDismissListener : Dialogs.DialogButtonListener {
        /**
         * A single shared no-op listener for dialogs that only need to close.
         */
        override fun onClick() {
            // empty
        }
    }
}
