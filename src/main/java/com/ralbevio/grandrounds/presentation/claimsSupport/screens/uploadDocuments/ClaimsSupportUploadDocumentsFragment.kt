/*
 * A workflow screen where the user picks claim documents, sees them in a list, and then submits or
 * skips. The ViewModel's viewState drives the screen: it sets the title and body, fills the list,
 * shows error banners, turns on loading and finally calls workflowViewModel.submitScreen. The
 * upload button opens a document source selector, and each picked file goes to
 * viewModel.documentSelected. Continue passes the content resolver to submitDocuments, and Skip
 * calls skipForNow. The action buttons stay hidden until the Initial state arrives.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.createViewModelLazy
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentClaimsSupportUploadDocumentsBinding
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsViewModel.ViewState
import com.ralbevio.grandrounds.presentation.workflow.ProgressController
import com.ralbevio.grandrounds.presentation.workflow.ToolbarController
import dagger.hilt.android.AndroidEntryPoint
import documentpicker.UploadDocumentSourceSelector
import bindings.BindingDelegate
import bindings.BindingFragment
import performance.PageAttributesProvider
import viewextensions.setThrottledClickListener
import viewmodels.DelegatingViewModelFactory as PageAttributesViewModelFactory
import workflow.ScreenInfo
import workflow.WorkflowAction

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment::class)
public class ClaimsSupportUploadDocumentsFragment :
    Hilt_ClaimsSupportUploadDocumentsFragment(),
    BindingFragment<FragmentClaimsSupportUploadDocumentsBinding> by BindingDelegate(),
    PageAttributesProvider {
    /**
     * Assigned in initObservers; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadDocumentSourceSelector: UploadDocumentSourceSelector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        initBinding(this) {
            FragmentClaimsSupportUploadDocumentsBinding.inflate(inflater, container, false)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up first so the selector exists before any button listener can use it.
        initObservers()
        initViews()
    }

    override fun setupView(screen: ScreenInfo) {
        // Screen info from the workflow goes straight to the ViewModel, which produces the
        // viewState seen below.
        viewModel.didReceiveScreenInfo(screen)
    }

    /**
     * Built again on every read; the values are constants.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            pageName = "Claims Support Upload Documents",
            journey = EssentialJourney.MESSAGING,
            team = IHTeam.MESSAGING_EXPERIENCE,
        )

    // Kept in the activity's ViewModelStore, created through the fragment's default factory.
    private val viewModel: ClaimsSupportUploadDocumentsViewModel by createViewModelLazy(
        ClaimsSupportUploadDocumentsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { PageAttributesViewModelFactory(defaultViewModelProviderFactory, this) },
    )

    /**
     * Created once per fragment instance, so the same adapter is attached again when the view is
     * recreated. Tapping an item opens the delete bottom sheet for that item on the activity's
     * fragment manager.
     */
    private val adapter =
        ClaimsSupportUploadDocumentsAdapter {
            ClaimsSupportDeleteDocumentBottomSheetFragment.show(it, requireActivity().supportFragmentManager)
        }

    private fun initObservers() {
        val binding = this.binding
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (val viewState = it) {
                is ViewState.Initial -> {
                    binding.screenTitle.text = viewState.title
                    binding.screenBody.text =
                        Html.fromHtml(viewState.htmlBody, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
                    // The upload, continue and skip buttons become visible only here, after the
                    // title and body are set.
                    updateContentVisibility(true)
                }
                is ViewState.UploadInProgress -> {
                    // Loading is shown through the workflow ViewModel, not by this fragment's
                    // views.
                    workflowViewModel.updateLoadingState(true)
                }
                is ViewState.DocumentUpdate -> {
                    adapter.submitList(viewState.documents)
                }
                is ViewState.OnMissingDocumentsError -> {
                    binding.errorTextView.text = getString(R.string.claims_no_documents)
                    // The banner stays visible until the upload button is tapped again, which
                    // hides it.
                    binding.errorBanner.visibility = View.VISIBLE
                }
                is ViewState.OnInvalidDocumentError -> {
                    binding.errorTextView.text = getString(R.string.claims_invalid_document)
                    binding.errorBanner.visibility = View.VISIBLE
                }
                is ViewState.OnSubmitScreenData -> {
                    // The ViewModel's screen data is handed to the workflow as a SUBMIT action.
                    workflowViewModel.submitScreen(WorkflowAction.SUBMIT, viewState.screenData)
                }
            }
        }
        // A new selector is created and registered with the view lifecycle each time the view
        // is created. The first selection argument is ignored, and only name, type and uri reach
        // the ViewModel.
        uploadDocumentSourceSelector =
            UploadDocumentSourceSelector(
                activity = requireActivity(),
                validFileTypes = ClaimsSupportUploadDocumentsViewModel.validFileTypes,
                selectionListener = { _, name, type, uri ->
                    viewModel.documentSelected(name, type, uri)
                },
                numOfImages = 10,
            )
        // Registering with the view lifecycle ties the selector to this view instance, not to the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(uploadDocumentSourceSelector)
    }

    private fun initViews() {
        val binding = this.binding
        // Hidden on start so the user can't act before the Initial state has filled the screen.
        updateContentVisibility(false)
        binding.documentRecycler.adapter = adapter
        binding.uploadDocumentButton.setThrottledClickListener {
            // Clears any earlier error before a new pick.
            binding.errorBanner.visibility = View.GONE
            uploadDocumentSourceSelector.show()
        }
        binding.continueButton.setThrottledClickListener {
            // The ViewModel gets the content resolver it needs for the selected document URIs.
            viewModel.submitDocuments(requireContext().contentResolver)
        }
        binding.skipButton.setThrottledClickListener {
            viewModel.skipForNow()
        }
    }

    private fun updateContentVisibility(visible: Boolean) {
        val binding = this.binding
        binding.uploadDocumentButton.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding.continueButton.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding.skipButton.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each controller call happens only if the activity implements that interface; otherwise it is
     * skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as? ToolbarController)?.showBackButton(true)
        (requireActivity() as? ProgressController)?.showProgressBar(true)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the context in the design-system theme makes every view inflated by this
        // fragment use that theme, whatever the activity's theme is.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.Theme_DesignSystem_IH)
        return inflater.cloneInContext(contextThemeWrapper)
    }

    /**
     * Supplies an empty title with the show flag set to true.
     */
    override val titleTextAndNeedShow: Pair<String, Boolean> get() = Pair("", true)
}
