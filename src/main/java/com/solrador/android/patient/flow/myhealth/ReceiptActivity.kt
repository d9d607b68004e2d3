/*
 * Screen where the user picks a simple or detailed receipt for a call. Pressing generate hands the
 * choice to ReceiptGenerator, which reports back through the ReceiptContractView methods:
 * progress, errors, or a receipt URL. A URL is downloaded into app-private storage by
 * DocumentFileManager and then opened. Injection in onCreate has to run before any lazy property
 * is first read, because those properties use the injected services.
 */
package com.solrador.android.patient.flow.myhealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.myhealth.presenter.ReceiptGenerator
import com.solrador.android.patient.flow.myhealth.view.ReceiptContractView
import com.solrador.android.patient.misc.DocumentFileManager
import com.solrador.android.patient.model.MemberDocument
import com.solrador.android.patient.model.ReceiptType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontCheckBox
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class ReceiptActivity : ProgressDialogHelper(), ReceiptContractView {

    @Inject
    lateinit var callService: CallService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var memberService: MemberService

    @JvmField
    @Inject
    var analytics: MixpanelAPI? = null

    /**
     * This is null if the intent lacks CALL_EXTRAS, and the value is passed as is to
     * ReceiptGenerator.
     */
    private val call by lazy {
        intent.getParcelableExtra<CallV2>(CALL_EXTRAS)
    }

    /**
     * ViewModelProvider keeps one DocumentFileManager across configuration changes, and the
     * factory lambda runs only when none exists yet. That lambda reads the injected analytics and
     * memberService.
     */
    private val receiptViewModel: DocumentFileManager by lazy {
        ViewModelProvider(this, ViewModelFactory { DocumentFileManager(analytics, memberService) })
            .get(DocumentFileManager::class.java)
    }

    /**
     * The activity itself is passed as the view, so the generator's callbacks land in the
     * overrides below.
     */
    private val receiptGenerator: ReceiptGenerator by lazy { ReceiptGenerator(callService, this, call) }

    /**
     * Receipts are saved under a "shared" folder inside the app's private files directory.
     */
    private val sharedDirectory by lazy { File(filesDir, "shared") }

    private fun bindListeners() {

        // The simple and detailed checkboxes are mutually exclusive
        findViewById<CustomFontCheckBox>(R.id.generate_receipt_simple_checkbox).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.generate_receipt_detailed_checkbox).isChecked = !isChecked
        }

        // Each listener sets the other box to the opposite state. The bounce stops after one step
        // because setting a box to the state it already has fires no further change.
        findViewById<CustomFontCheckBox>(R.id.generate_receipt_detailed_checkbox).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.generate_receipt_simple_checkbox).isChecked = !isChecked
        }

        // DETAILED is sent whenever the simple box is unchecked, including when neither box is
        // checked.
        findViewById<CustomFontButton>(R.id.generate_receipt_button).setOnClickListener {
            receiptGenerator.generateReceipt(
                if (findViewById<CheckBox>(R.id.generate_receipt_simple_checkbox).isChecked) ReceiptType.SIMPLE
                else ReceiptType.DETAILED
            )
        }

    }

    private fun openReceiptFile(file: File) {
        // Opening silently succeeds or shows the failure message as a snackbar on the content
        // root.
        receiptViewModel?.openFile(this, file, object : DocumentFileManager.OnOpenReceiptListener {
            override fun onSuccess() {}

            override fun onError(errorResId: Int) {
                ServiceStatusDialogs.showDoDSnackBar(
                    (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup),
                    getString(errorResId)
                )
            }
        })
    }

    /**
     * A null exception is dropped without any report.
     */
    private fun handleError(e: Exception?) {
        if (e != null) ErrorHandler.ErrorReporter.reportError(this, e)
    }


    /**
     * Dismissing the error dialog closes the screen, so every reported error ends this activity.
     */
    override fun showError(e: Throwable) {
        ErrorHandler.ErrorReporter.showErrorDialog(
            this,
            e,
            object : Dialogs.DialogButtonListener {
            override fun onClick() {
                finish()
            }
        })
    }

    override fun showError() {
        showError(Throwable(getString(R.string.generic_error_message)))
    }

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    /**
     * The document name is derived from the URL by the generator. A download that succeeds but
     * yields a null file shows nothing.
     */
    override fun downloadReceipt(url: String?) {
        val memberDocument = MemberDocument(url, receiptGenerator.getDocumentName(url))
        receiptViewModel?.downloadDocument(
            memberDocument,
            sessionManager,
            sharedDirectory,
            object : DocumentFileManager.Callback<File> {
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        openReceiptFile(file)
                    }
                }

                override fun onFailure(e: Exception?) {
                    handleError(e)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        (applicationContext as DoDApplication)
            .getAppComponent()
            .inject(this)

        setContentView(R.layout.activity_view_receipt)

        bindListeners()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the done item is handled here, and it closes the screen. Any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId != R.id.action_done)
            return super.onOptionsItemSelected(item)
        finish()
        return true
    }

    companion object {

        /**
         * This key is shared by createIntent and the lazy call reader, so both must use the same
         * value.
         */
        internal const val CALL_EXTRAS: String = "call_extras"

        @JvmStatic
        fun createIntent(context: Context, call: CallV2): Intent {
            return Intent(context, ReceiptActivity::class.java).apply {
                putExtra(CALL_EXTRAS, call)
            }
        }
    }
}
