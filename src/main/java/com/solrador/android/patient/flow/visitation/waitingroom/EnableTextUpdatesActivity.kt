/*
 * Collects a phone number for text updates about one call and passes it, with the call id from the
 * launching intent, to WaitingRoomPresenter. The presenter answers through the WaitingRoomView
 * callbacks: showError opens an error dialog, and finishWithSuccess closes the screen with
 * RESULT_OK. onCreate must set the layout and run injection before init looks up views. init then
 * wires the buttons, pre-fills the saved phone, starts the presenter and turns the SMS disclaimer
 * into a link.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.visitation.waitingroom.presenter.WaitingRoomPresenter
import com.solrador.android.patient.flow.visitation.waitingroom.view.WaitingRoomView
import com.solrador.android.patient.settings.terms.SmsTermsAndConditionActivity
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import app.shared.android.core.util.LinkTextHelper
import javax.inject.Inject

class EnableTextUpdatesActivity: ProgressDialogHelper(), WaitingRoomView {

  @Inject
  lateinit var accountRepository: AccountRepository;

  companion object {

    @JvmStatic
    fun newIntent(context: Context, callId: Int): Intent {
      val i = Intent(context, EnableTextUpdatesActivity::class.java);
      i.putExtra(CALL_ID_EXTRA, callId)
      return i;
    }

    private const val CALL_ID_EXTRA = "call_id_extra";
  }

  /**
   * A missing extra yields 0, so a launch without newIntent submits call id 0.
   */
  private val callId: Int by lazy {
    intent.getIntExtra(CALL_ID_EXTRA, 0);
  }

  /**
   * Built on first use, which is inside init, and given this activity for both constructor
   * arguments.
   */
  private val presenter by lazy {
    WaitingRoomPresenter(this, this);
  }

  private fun init() {
    findViewById<CustomFontButton>(ViewIds.enable_text_updates_button).setOnClickListener {
      val phone = findViewById<DoDPhoneInputLayout>(ViewIds.enable_text_updates_phone_input).value
      presenter.submitPhone(phone, callId);
    }

    findViewById<CustomFontTextView>(ViewIds.enable_text_updates_cancel).setOnClickListener {
      presenter.trackAction("CANCEL");
      finish();
    }

    // The saved phone is filled in before the presenter starts.
    findViewById<DoDPhoneInputLayout>(ViewIds.enable_text_updates_phone_input).setText(presenter.savedPhone())
    presenter.start();

    findViewById<CustomFontTextView>(ViewIds.sms_disclaimer_text).apply {
      // The link in the disclaimer opens the SMS terms, if a version is known
      text = LinkTextHelper.makeLink(getText(R.string.sms_disclaimer_text), ContextCompat.getColor(context, R.color.dod_blue_link)) {
        val version = accountRepository.getSmsLegalAgreementVersion();
        // With no known agreement version, tapping the link does nothing.
        if (version != null) {
          startActivity(SmsTermsAndConditionActivity.createIntent(context, version))
        }
      }
      // Without a LinkMovementMethod, the clickable span would not react to taps.
      movementMethod = LinkMovementMethod();
    }
  }

  override fun showError(throwable: Throwable) {
    val builder = Dialogs.builder(this, R.string.error);
    builder.setMessage(throwable.message);
    builder.setPositiveButton(R.string.ok_label, null);
    builder.build().show();
  }
  override fun finishWithSuccess() {
    // Lets the launching screen tell a successful submit apart from cancel or back.
    setResult(Activity.RESULT_OK);
    finish();
  }

  override fun onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed, which normally finishes the activity, so the action is
    // tracked while the activity is closing.
    presenter.trackAction("BACK")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_enable_text_updates);
    (application as DoDApplication).appComponent.inject(this)
    // Runs after setContentView, since every findViewById call in init needs the inflated layout.
    init();
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp);
  }
}
