/*
 * Displays one legal agreement version in a WebView and lets the member accept or decline it. The
 * version comes from the navigation arguments. onViewCreated injects dependencies, sets up the
 * WebView and buttons, observes the view model's state, and then requests the agreement.
 * LoadedState loads the agreement URL, shows the buttons only when opting out is allowed, and
 * shows an accepted-on line when the member has not opted out. SmsLinkState picks a link by host
 * activity and hides every control, and FinishState either pops back or finishes the activity,
 * depending on the host.
 */
package com.solrador.android.patient.settings.terms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.BaseWebView
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.LegalAgreementVersion
import com.solrador.android.patient.settings.terms.viewmodel.TermsViewModel
import com.solrador.android.patient.settings.terms.viewmodel.TermsViewModel.TermsViewState
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.util.DateParser
import com.solrador.android.util.StringUtils
import javax.inject.Inject

class TermsAndConditionFragment : BaseFragment2() {


  private val navArgs: TermsArgs by navArgs()
  /**
   * Lazy, so the arguments are read only on first use. Both buttons and loadAgreement send this
   * same version.
   */
  private val agreement by lazy { navArgs.legalAgreementVersion }

  @Inject
  lateinit var accountRepository: AccountRepository

  /**
   * Built on first use in onViewCreated, after the inject call there has set accountRepository.
   */
  private val viewModel: TermsViewModel by lazy {
    ViewModelProvider(this, ViewModelFactory {
      TermsViewModel(dependencies, accountRepository)
    }).get(TermsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_terms_and_condition, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)
    configureWebView()
    setButtonListeners()
    observeState()
    viewModel.loadAgreement(agreement)
  }

  private fun observeState() {
    viewModel.state().observe(viewLifecycleOwner, object: Observer<TermsViewState> {
      override fun onChanged(state: TermsViewState) {
        when (state) {
          TermsViewState.LoadingState -> onToggleProgressDialog(true)
          TermsViewState.IdleState -> onToggleProgressDialog(false)
          is TermsViewState.ErrorState -> ErrorHandler.showError(requireContext(), state.error)
          is TermsViewState.LoadedState -> {
            loadWebPage(state.agreement.legal_agreement_version_detail.url)

            // Only an explicit false hides the buttons. A null value counts as allowed, which
            // matches the != false check below.
            if(state.agreement.legal_agreement_version_detail.can_opt_out == false) {
              requireView().findViewById<CustomFontButton>(R.id.accept_button).visibility = View.GONE
              requireView().findViewById<CustomFontButton>(R.id.decline_button).visibility = View.GONE
            }

            // The member has not opted out, so show the accepted date. If formatDate returns null,
            // the text keeps its layout visibility. If parsing fails, the formatter is given 0.
            if(!state.agreement.opt_out){
              val acceptTextView = requireView().findViewById<CustomFontTextView>(R.id.accepted_text)
              val strDate = StringUtils.formatDate(state.agreement.acknowledged_date)
              if (strDate != null) {
                acceptTextView.visibility = View.VISIBLE
                // Epoch seconds are narrowed to Int before formatting.
                acceptTextView.text = getString(R.string.user_accepted_term_text, AppointmentTimeFormatter.format(DateParser.parse(strDate)?.toEpochSecond()?.toInt() ?: 0))
              }
            }
            // Shows the buttons again for true or null, because SmsLinkState may have hidden them
            // on this same view.
            if (state.agreement.legal_agreement_version_detail.can_opt_out != false) {
            requireView().findViewById<CustomFontButton>(R.id.accept_button).visibility = View.VISIBLE
            requireView().findViewById<CustomFontButton>(R.id.decline_button).visibility = View.VISIBLE
            }
          }
          is TermsViewState.SmsLinkState -> {
            // Hosts are matched by simple class name: SmsTermsAndConditionActivity gets the
            // internal SMS link, and any other host gets the plain URL.
            val url = if (requireActivity().javaClass.simpleName == SmsTermsAndConditionActivity::class.java.simpleName)
              state.agreement.legal_agreement_version_detail.getSmsInternalLink()
            else
              state.agreement.legal_agreement_version_detail.url
            loadWebPage(url)
            requireView().findViewById<CustomFontTextView>(R.id.accepted_text).visibility = View.GONE
            requireView().findViewById<CustomFontButton>(R.id.accept_button).visibility = View.GONE
            requireView().findViewById<CustomFontButton>(R.id.decline_button).visibility = View.GONE
          }
          is TermsViewState.FinishState -> {
            // Inside MemberLegalDocumentsActivity this screen is a navigation destination, so it
            // pops back to the list. Any other host activity is closed instead.
            if(requireActivity().javaClass.simpleName == MemberLegalDocumentsActivity::class.java.simpleName)
              findNavController().popBackStack()
            else
              requireActivity().finish()
          }
        }
      }

    })
  }

  private fun setButtonListeners() {
    // Passing true means accept and false means decline. Both buttons send the version from the
    // navigation arguments, not the one from the latest state.
    requireView().findViewById<CustomFontButton>(R.id.accept_button).setOnClickListener {
      viewModel.respondToAgreement(agreement, true)
    }
    requireView().findViewById<CustomFontButton>(R.id.decline_button).setOnClickListener {
      viewModel.respondToAgreement(agreement, false)
    }
  }

  /**
   * Both clients are replaced on every call, so the most recent load decides how progress and
   * links are handled.
   */
  private fun loadWebPage(termsUrl: String?) {
    val agreementWebView = requireView().findViewById<BaseWebView>(R.id.agreement)
    agreementWebView.webChromeClient = object: WebChromeClient() {
      override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The progress dialog stays shown below 90 percent: for example, 85 shows it and 90 hides
        // it.
        onToggleProgressDialog(newProgress < 90)
      }
    }
    // Links inside the agreement open outside the app
    agreementWebView.webViewClient = object : WebViewClient() {
      // Returning true cancels navigation inside the WebView, so every link the page follows is
      // handed to an ACTION_VIEW intent instead.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        return true
      }
    }
    // A null URL loads about:blank, so the view still gets a load call.
    agreementWebView.loadUrl(termsUrl ?: "about:blank")
  }

  private fun configureWebView(){
    val webView = requireView().findViewById<BaseWebView>(R.id.agreement)
    webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
    val settings = webView.settings
    // This must run before loadWebPage, and onViewCreated ensures that by calling configureWebView
    // first.
    settings.javaScriptEnabled = true
  }

  fun onVisibilityChanged() {
  }

  override fun isToolbarVisible(): Boolean {
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    /**
     * Packs the version into the Bundle that navArgs reads back as TermsArgs.
     * MemberLegalDocumentsFragment passes this Bundle to navigate.
     */
    @JvmStatic
    fun newArguments(legalAgreementVersion: LegalAgreementVersion): Bundle {
      return TermsArgs(legalAgreementVersion).toBundle()
    }
  }
}
