/*
 * Runs the screen where a member writes a medical question, can pick a contact reason, and sends
 * it to support. onCreate injects dependencies, inflates the layout, shows a high-demand notice
 * when the remote flag is on, wires the views, and then starts the presenter and asks it for
 * contact reasons, which arrive through showContactReasons. The presenter drives the screen
 * through the view methods below. onSubmitClicked saves a draft and routes to login or provider
 * selection. submitQuestion sends the text at once. Provider selection returns under request code
 * 102, and onActivityResult then sends the saved draft. Back presses also save the draft.
 */
package com.solrador.android.patient.flow.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.bindView
import com.solrador.android.core.util.tapOnce
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.help.presenter.AskMedicalQuestionPresenter
import com.solrador.android.patient.flow.help.view.AskMedicalQuestionView
import com.solrador.android.patient.misc.MessageSupportHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.ContactReason
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout
import com.solrador.android.patient.widget.view.FontCache
import com.jakewharton.rxbinding3.view.clicks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ask_medical_question.*

class AskMedicalQuestionActivity : ProgressDialogHelper(), AskMedicalQuestionView {
    @Inject lateinit var sessionManager : SessionManager;
    @Inject lateinit var dataStoreHelper: DataStoreHelper;
    @Inject lateinit var memberService: MemberService;
    @Inject lateinit var memberRestService: MemberRestService;
    @Inject lateinit var remoteConfig: RemoteConfig;
    @Inject lateinit var accountRepository: AccountRepository;
    @Inject @JvmField var mixpanel: MixpanelAPI? = null;

    // Defaults to 0 when the caller set no extra, as with createIntent. It is passed on unchanged
    // to provider selection.
    private val selectedProviderId : Int by lazy {
        intent.getIntExtra("selectedProviderId", 0)
    }
    var contactReasonAdapter: ContactReasonAdapter? = null
        private set
    // Lazy so that it is first built after injection in onCreate. Touching it before
    // injectAskMedicalQuestion runs would read uninitialized lateinit services.
    private val presenter : AskMedicalQuestionPresenter by lazy {
        AskMedicalQuestionPresenter(this, mixpanel, dataStoreHelper, sessionManager, memberService, accountRepository, memberRestService)
    }
    // Handed to both MessageSupportHelper send calls. When the dialog's button is clicked, it
    // hides the progress dialog opened by submitQuestion.
    private val progressCallback = object : Dialogs.DialogButtonListener {
        override fun onClick() {
            toggleProgress(false)
        }
    }
    // Falls back to the default title when the activity was started through createIntent, which
    // puts no extras.
    private val titleRes : Int by lazy {
        intent.getIntExtra("title_extras", R.string.ask_medical_question_title)
    }
    private val hintRes : Int by lazy {
        intent.getIntExtra("hint_extras", R.string.ask_medical_hint)
    }
    private val submitButton by bindView<CustomFontButton>(R.id.submit_button)

    companion object {
        @JvmStatic fun createIntent (context: Context) : Intent {
            return Intent(context, AskMedicalQuestionActivity::class.java)
        }

        // Both values are string resource ids. They are read lazily by titleRes and hintRes under
        // the same keys.
        @JvmStatic fun createIntentWithExtras (context: Context, titleRes: Int, hintRes: Int) : Intent {
            val intent = Intent(context, AskMedicalQuestionActivity::class.java)
            intent.putExtra("title_extras", titleRes)
            intent.putExtra("hint_extras", hintRes)
            return intent
        }
    }

    private fun setupViews () {
        titleView.text = getString(titleRes)
        (message_hint as DoDMultilineInputLayout).setHint(hintRes)
        FontCache.addLinks(support_phone, 4)
        FontCache.stripUnderlines(support_phone)
        // Submit is enabled only when the length is strictly greater than MININUM_CHAR_COUNT. For
        // example, with a minimum of 10, a 10-character message keeps the button disabled and 11
        // characters enable it.
        message_hint.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged (s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }
            override fun afterTextChanged (s: Editable?) {
                val min = (message_hint as DoDMultilineInputLayout).MININUM_CHAR_COUNT
                submitButton.isEnabled = "$s".length > min
            }

        })


        // Each click that gets through tapOnce passes the field's current value to the presenter.
        submitButton.clicks().tapOnce().subscribe{
            presenter.onSubmitClicked((message_hint as DoDMultilineInputLayout).value)
        }

    }

    // Cannot be cancelled, so the member must tap the "got it" button, which has no listener and
    // only closes the dialog.
    private fun showHighDemandModal() {
        val d = Dialogs.builder(this, R.string.high_demand_modal_title)
        d.setTrackingName("HIGH DEMAND ASYNC", mixpanel)
        d.setMessage(R.string.high_demand_modal_body)
        d.setPositiveButton(R.string.got_it_button, null)
        d.setCancelable(false)
        d.build().show()
    }

    // Saves the draft first so the text survives the trip through login or provider selection.
    // Request code 102 must match the check in onActivityResult.
    override fun onSubmitClicked() {
        presenter.saveMessage((message_hint as DoDMultilineInputLayout).value)

        if(!sessionManager.isLoggedIn) {
            Navigator.startLogin(this)
        } else {
            Navigator.startProviderSelection(this, false, selectedProviderId, 102)
        }
    }

    override fun toggleProgress(shouldShow: Boolean) {
        onToggleProgressDialog(shouldShow)
    }

    override fun focusMessageInput() {
        (message_hint as DoDMultilineInputLayout).requestFocus()
    }

    override fun showError (it: Throwable) {
        ErrorReporter.handleError(this, it)
    }

    // A null key listener makes the field read-only, so it behaves as a picker that opens its
    // dropdown on click or focus. Picking item i reveals the secondary message layout, records the
    // reason in the adapter, clears any error and shows the reason's display name.
    override fun showContactReasons (list: MutableList<ContactReason>) {
        contactReasonAdapter = ContactReasonAdapter(this, list, R.layout.custom_spinner_dropdown_item)
        contact_reason_input.setAdapter(contactReasonAdapter)
        contact_reason_layout.hint = getString(R.string.select_reason)
        contact_reason_input.setKeyListener(null)
        contact_reason_input.setOnClickListener { contact_reason_input.showDropDown() }
        contact_reason_input.setOnFocusChangeListener { _, hasFocus -> if(hasFocus) contact_reason_input.showDropDown() }
        contact_reason_input.setOnItemClickListener { _: AdapterView<*>, _: View, i: Int, _: Long ->
            message_secondary_layout.visibility = View.VISIBLE
            contactReasonAdapter!!.selectReason(contactReasonAdapter!!.getItem(i))
            contact_reason_layout.hint = getString(R.string.reason)
            contact_reason_input.error = null
            contact_reason_input.setText(contactReasonAdapter!!.getItem(i).display_name)
        }
    }

    // Sets RESULT_OK before sending. If no reason was selected, the ticket type falls back to 47
    // and the presenter receives a null name.
    override fun submitQuestion(text : String) {
        setResult(Activity.RESULT_OK)

        presenter.onQuestionSubmitted(contactReasonAdapter?.selectedReason()?.display_name)
        toggleProgress(true)
        MessageSupportHelper.sendQuestion(this, memberService, dataStoreHelper, text, mixpanel, progressCallback, contactReasonAdapter?.selectedReason()?.salesforce_ticket_type ?: 47)
    }


    // Only an OK result from provider selection (102) sends the saved question for the current
    // user. All other results go to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            MessageSupportHelper.sendSavedQuestion(this, memberService, dataStoreHelper, sessionManager.userId, mixpanel, progressCallback)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // The draft is saved before the superclass handles the back press, so the text is kept even
    // when the activity finishes.
    override fun onBackPressed () {
        presenter.saveMessage((message_hint as DoDMultilineInputLayout).value)
        super.onBackPressed()
        afterBackPressed()
    }

    // Injection must come before remoteConfig or the presenter is used. setContentView must come
    // before setupViews, because the synthetic view references need the inflated layout.
    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).getAppComponent().injectAskMedicalQuestion(this)
        setContentView(R.layout.activity_ask_medical_question)
        if (remoteConfig.isEnabled("Android_21")) {
            showHighDemandModal();
        }

        // Give the initial focus to the container
        ask_medical_question_original_view.requestFocus()

        setupViews()
        presenter.onViewCreated()
        presenter.loadContactReasons()

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

}
