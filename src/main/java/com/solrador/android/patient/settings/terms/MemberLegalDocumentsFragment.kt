/*
 * Shows the member's legal agreement versions as a list of tappable rows and opens the terms
 * screen for the one tapped. After the view is created, the fragment binds the list container,
 * observes the view model's state LiveData on the view lifecycle, and only then asks the view
 * model to load. Loading and Idle turn the progress dialog on and off, Error shows an error, and
 * Success rebuilds the rows. Each row's click listener navigates with its version, packed into
 * arguments by TermsAndConditionFragment.newArguments.
 */
package com.solrador.android.patient.settings.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.model.LegalAgreementVersion
import com.solrador.android.patient.settings.terms.viewmodel.MemberDocumentsViewModel
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import javax.inject.Inject

class MemberLegalDocumentsFragment : BaseFragment2() {

  /**
   * Created on first access in onViewCreated, after onAttach has injected accountRepository;
   * touching it earlier would read an uninitialized lateinit.
   */
  private val viewModel: MemberDocumentsViewModel by lazy {
    ViewModelProvider(this, ViewModelFactory {
      MemberDocumentsViewModel(dependencies, accountRepository)
    }).get(MemberDocumentsViewModel::class.java)
  }

  lateinit var memberLegalDocumentsListLayout: LinearLayout

  @Inject
  lateinit var accountRepository: AccountRepository

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context.applicationContext as DoDApplication).appComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_member_legal_documents, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews(view)
    // Observing before loadDocuments ensures the states the load posts reach this view, and
    // LiveData also hands the latest value to a newly attached observer.
    observeDocuments()
    viewModel.loadDocuments()
  }

  private fun bindViews(root: View) {
    memberLegalDocumentsListLayout = root.findViewById(R.id.member_legal_documents_list_layout)
  }

  fun onVisibilityChanged() {
  }

  override fun isToolbarVisible(): Boolean {
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun observeDocuments() {
    viewModel.state().observe(viewLifecycleOwner, DocumentsObserver(this@MemberLegalDocumentsFragment))
  }

  private class DocumentsObserver(private val fragment: MemberLegalDocumentsFragment) : Observer<DocumentsState> {
    override fun onChanged(state: DocumentsState) {
      when (state) {
        DocumentsState.Loading -> fragment.onToggleProgressDialog(true)
        DocumentsState.Idle -> fragment.onToggleProgressDialog(false)
        is DocumentsState.Error -> ErrorHandler.showError(fragment.requireContext(), state.error)
        is DocumentsState.Success -> {
          // Clears rows left by an earlier Success, so a second Success replaces the list instead
          // of appending to it.
          if(fragment.memberLegalDocumentsListLayout.childCount > 0){
            fragment.memberLegalDocumentsListLayout.removeAllViewsInLayout()
          }
          for (it in state.documents) {
            // A version whose legal_agreement is null still gets a row, with an empty label. The
            // listener holds the version and this observer so it can reach the fragment when
            // tapped.
            ServiceStatusDialogs.addClickableRow(fragment.memberLegalDocumentsListLayout, it.legal_agreement_version_detail.legal_agreement?.name ?: "", DocumentClickListener(it, this))
          }
        }
      }
    }

    private class DocumentClickListener(private val version: LegalAgreementVersion, private val observer: DocumentsObserver
    ) : View.OnClickListener {

      override fun onClick(v: View?) {
        observer.fragment.findNavController().navigate(R.id.memberTermsAndConditionFragment, TermsAndConditionFragment.newArguments(version))
      }
    }
  }
}
