/*
 * Lists the legal agreements the member must accept and, outside pre-registration, lets them
 * agree. The fragment injects its dependencies in onViewCreated, subscribes to the view model's
 * state, sets the texts for its mode, and then tells the view model which mode it is in. Each
 * state maps to one reaction: loading and idle toggle the progress dialog, and errors show a
 * message. An agreements list is rendered as tappable rows that open each document in a web view,
 * and the finished state returns RESULT_OK and closes the host activity. Pre-registration is
 * detected by the host activity's class name.
 */
package com.solrador.android.patient.settings.terms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.flow.signup.PreRegistrationTermsActivity
import com.solrador.android.patient.model.LegalAgreementDetails
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.settings.terms.viewmodel.ForcedLegalAgreementViewModel
import com.solrador.android.patient.settings.terms.viewmodel.ForcedLegalAgreementViewModel.ViewState
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.util.bindView
import javax.inject.Inject
import kotlin.lazy

class ForcedLegalAgreementsFragment : BaseFragment2() {

  @Inject
  lateinit var termsViewModelFactory: MemberService
  @Inject
  lateinit var accountRepository: AccountRepository

  val legalAgreementsLayout: LinearLayout by bindView(R.id.legalAgreementsLayout)
  val forcedTermTitle: CustomFontTextView by bindView(R.id.forced_term_title)
  val forcedTermContent: CustomFontTextView by bindView(R.id.forced_term_content)
  val forcedAgreeButton: CustomFontButton by bindView(R.id.forced_agree_button)
  /**
   * Compares simple class names only, so any host activity whose class is named
   * PreRegistrationTermsActivity counts as pre-registration.
   */
  private val isPreRegistration: Boolean by lazy {
    requireActivity().javaClass.simpleName == PreRegistrationTermsActivity::class.java.simpleName
  }

  // View model scoped to this fragment's ViewModelStore
  val viewModel: ForcedLegalAgreementViewModel by run {
    // The factory uses accountRepository, so the first access must come after injection in
    // onViewCreated.
    viewModels<ForcedLegalAgreementViewModel> { ViewModelFactory {
      ForcedLegalAgreementViewModel(
        dependencies,
        accountRepository
      )
    } }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.forced_legal_agreement_fragment, container, false)
  }

  private fun observeUiState() {
    viewModel.state.observe(
      viewLifecycleOwner,
      Observer { state ->
        when {
          // Loading and idle are matched by equality; ErrorState and AgreementsState are matched
          // by type so their message or agreements can be read.
          state == ViewState.LoadingState -> onToggleProgressDialog(true)
          state == ViewState.IdleState -> onToggleProgressDialog(false)
          state is ViewState.ErrorState -> ErrorHandler.showError(requireContext(), state.message)
          state is ViewState.FinishedState -> {
            val activity = requireActivity()
            // The result code is set before finish so the calling activity receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
          }
          state is ViewState.AgreementsState -> renderAgreements(state.agreements)
        }
      }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val app = requireContext().applicationContext as DoDApplication
    // Must run before observeUiState, whose first read of viewModel builds it with the injected
    // accountRepository.
    app.appComponent.inject(this)
    observeUiState()
    bindContent()
    // Runs last, once the observer is attached and the texts match the mode.
    viewModel.setPreRegistration(isPreRegistration)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun releaseResources() {
  }

  override fun isToolbarVisible(): Boolean {
    return false
  }

  fun renderAgreements(agreements: List<LegalAgreementDetails>) {
    // Existing rows are cleared so a repeated AgreementsState replaces the list instead of
    // appending duplicates.
    if (legalAgreementsLayout.childCount > 0) {
      legalAgreementsLayout.removeAllViewsInLayout()
    }
    // Adds one row per agreement. A missing legal_agreement or name gives an empty label, while a
    // click still opens that agreement's url.
    agreements.forEach { agreement ->
      ServiceStatusDialogs.addAgreementRow(
        legalAgreementsLayout,
        agreement.legal_agreement?.name ?: "",
        View.OnClickListener {
          startActivity(
            WebViewActivityV2.makeIntent(
              requireContext(), agreement.url
            )
          )
        }
      )
    }
  }

  private fun bindContent() {
    // In pre-registration the agree button is hidden and never wired, so agree() can only be
    // triggered in the welcome-back mode.
    if (isPreRegistration) {
      forcedTermTitle.text = getString(R.string.membership_terms)
      forcedTermContent.text =
        getString(R.string.click_the_links_below_to_view_our_membership_terms)
      forcedAgreeButton.visibility = View.GONE
    } else {
      forcedTermTitle.text = getString(R.string.hello_and_welcome_back)
      forcedTermContent.text = getString(R.string.we_updated_our_terms)
      forcedAgreeButton.visibility = View.VISIBLE
      forcedAgreeButton.setOnClickListener { viewModel.agree() }
    }
  }
}
