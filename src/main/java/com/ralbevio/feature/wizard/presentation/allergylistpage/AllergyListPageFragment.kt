/*
 * Shows the allergy list step with classic views. The layout is inflated and bound by hand, the
 * list is drawn by AllergyListAdapter, and clicks become AllergyAction values sent to the view
 * model. On each view creation the page data from the fragment arguments goes in as
 * AllergyPageLoaded. State updates then redraw the texts, the list and the empty state. Each
 * SubmitForm from actionFlow is passed to the WizardActivity host as the page's JSON answer. The
 * binding is set in onCreateView and cleared in onDestroyView.
 */
package com.ralbevio.feature.wizard.presentation.allergylistpage

import allergyui.AddAllergyClick
import allergyui.AllergyListAdapter
import allergyui.AllergyListState
import allergyui.AllergyPageLoaded
import allergyui.ConfirmAllergyClick
import allergyui.SkipAllergyClick
import allergyui.SubmitForm
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import views.setClickListener
import com.solrador.android.patient.R
import com.google.android.material.divider.MaterialDivider
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import emptystatebinding.AllergyEmptyStateBinding
import flows.collectWithLifecycle as collectInLifecycle
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import pagebinding.FragmentAllergyListPageBinding

@AndroidEntryPoint(Fragment::class)
class AllergyListPageFragment :
    Hilt_AllergyListPageFragment() {

    // Inflates the layout and binds every required view, failing with the id of the first missing one.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_allergy_list_page, container, false)
        // missingId is moved forward just before each lookup. If a lookup returns null, the shared
        // throw at the end names exactly that view.
        var missingId = R.id.fragmentAllergyListEmptyState
        val emptyStateView = ViewBindings.findChildViewById<View>(view, R.id.fragmentAllergyListEmptyState)
        if (emptyStateView != null) {
            // The empty-state text is searched inside the empty-state view, not the root. If it is
            // missing, the code throws at once with its own id.
            val emptyText = ViewBindings.findChildViewById<TextView>(emptyStateView, R.id.fragmentAllergyListEmptyText)
            if (emptyText == null) {
                val resourceName = emptyStateView.resources.getResourceName(R.id.fragmentAllergyListEmptyText)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val emptyState = AllergyEmptyStateBinding(emptyStateView as LinearLayout, emptyText, 1)
            missingId = R.id.fragmentAllergyListPageAddButton
            val addButton = ViewBindings.findChildViewById<TextView>(view, R.id.fragmentAllergyListPageAddButton)
            if (addButton != null) {
                missingId = R.id.fragmentAllergyListPageConfirmButton
                val confirmButton = ViewBindings.findChildViewById<Button>(
                    view,
                    R.id.fragmentAllergyListPageConfirmButton
                )
                if (confirmButton != null) {
                    // The root is the ConstraintLayout. It goes into the binding twice: once as
                    // the root and once as a named view field.
                    val layout = view as ConstraintLayout
                    missingId = R.id.fragmentAllergyListPageDivider
                    val divider = ViewBindings.findChildViewById<MaterialDivider>(
                        view,
                        R.id.fragmentAllergyListPageDivider
                    )
                    if (divider != null) {
                        missingId = R.id.fragmentAllergyListPageExistingDescription
                        val existingDescription = ViewBindings.findChildViewById<TextView>(
                            view,
                            R.id.fragmentAllergyListPageExistingDescription
                        )
                        if (existingDescription != null) {
                            missingId = R.id.fragmentAllergyListPageHeader
                            val header = ViewBindings.findChildViewById<TextView>(
                                view,
                                R.id.fragmentAllergyListPageHeader
                            )
                            if (header != null) {
                                missingId = R.id.fragmentAllergyListPageRecyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
                                    view,
                                    R.id.fragmentAllergyListPageRecyclerView
                                )
                                if (recyclerView != null) {
                                    missingId = R.id.fragmentAllergyListPageSkipButton
                                    val skipButton = ViewBindings.findChildViewById<Button>(
                                        view,
                                        R.id.fragmentAllergyListPageSkipButton
                                    )
                                    if (skipButton != null) {
                                        binding = FragmentAllergyListPageBinding(
                                            layout,
                                            emptyState,
                                            addButton,
                                            confirmButton,
                                            layout,
                                            divider,
                                            existingDescription,
                                            header,
                                            recyclerView,
                                            skipButton
                                        )
                                        // Returns only after each lookup in the chain has found
                                        // its view. Any null falls through to the throw below.
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if the divider is absent, missingId
        // holds the divider's id and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the old
        // RecyclerView before the binding is dropped.
        binding?.fragmentAllergyListPageRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either assigns binding or throws, so the assertion holds here.
        val binding = binding!!

        binding.fragmentAllergyListPageConfirmButton.setClickListener { viewModel.process(ConfirmAllergyClick) }
        binding.fragmentAllergyListPageAddButton.setClickListener { viewModel.process(AddAllergyClick) }
        binding.fragmentAllergyListPageSkipButton.setClickListener { viewModel.process(SkipAllergyClick) }

        binding.fragmentAllergyListPageRecyclerView.adapter = adapter

        // requireArguments throws when there are no arguments, and a missing "page" entry throws
        // IllegalArgumentException.
        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.AllergyListPageData::class.java
        ) ?: throw IllegalArgumentException("Unexpected null value for parcelable with key page")
        // Sent on every view creation, so a recreated view reloads the state from the same
        // arguments.
        viewModel.process(AllergyPageLoaded(pageData))

        collectInLifecycle(viewModel.stateFlow) { renderState(it) }
        // Values from actionFlow are SubmitForm, the only type renderEffect accepts.
        collectInLifecycle(viewModel.actionFlow) { renderEffect(it) }
    }

    private fun renderState(state: AllergyListState) {
        // Returns early if the view is gone when a state arrives.
        val binding = binding ?: return
        val allergies = state.allergies.orEmpty()
        // The texts change only when the page context exists. The empty-state and button texts
        // replace the layout's values only when they are non-null; otherwise the earlier text
        // stays.
        state.page?.allergyListPageContext?.let { context ->
            binding.fragmentAllergyListPageHeader.text = context.title
            binding.fragmentAllergyListPageExistingDescription.text = context.description
            context.emptyText?.let { binding.fragmentAllergyListEmptyState.fragmentAllergyListEmptyText.text = it }
            context.addButtonText?.let { binding.fragmentAllergyListPageAddButton.text = it }
            context.confirmButtonText?.let { binding.fragmentAllergyListPageConfirmButton.setText(it) }
            context.skipButtonText?.let { binding.fragmentAllergyListPageSkipButton.setText(it) }
        }
        // Null allergies count as empty. With 0 items the empty state shows and the description
        // hides; with 2 items it is the other way round.
        binding.fragmentAllergyListPageExistingDescription.isVisible = allergies.isNotEmpty()
        binding.fragmentAllergyListEmptyState.root.isVisible = allergies.isEmpty()
        // The adapter gets the same list, so an empty state sits over an empty RecyclerView.
        adapter.submitList(allergies)
    }

    private fun renderEffect(action: SubmitForm) {
        // navigateToNextPage casts the host to WizardActivity, so any other host activity would
        // throw ClassCastException.
        navigateToNextPage(action.form)
    }

    /** The list's answer goes to the wizard's host. */
    private fun navigateToNextPage(form: AllergyListPageForm) {
        (requireActivity() as WizardActivity).submitPage(PageType.ALLERGY_LIST_PAGE, form.toJson())
    }

    /**
     * Non-null between onCreateView and onDestroyView. renderState checks it, while onViewCreated
     * asserts it.
     */
    private var binding: FragmentAllergyListPageBinding? = null

    // The initial page state is handed to the assisted view model factory.
    private val viewModel: AllergyListPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AllergyListPageViewModel.Factory> { factory ->
                factory.create(AllergyListState(null))
            }
        }
    )
    /**
     * Item callbacks from the adapter go straight to the same view model as the button clicks.
     */
    private val adapter: AllergyListAdapter = AllergyListAdapter {
        viewModel.process(it)
    }
}
