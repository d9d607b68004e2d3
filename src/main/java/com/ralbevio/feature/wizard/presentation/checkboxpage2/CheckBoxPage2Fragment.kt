/*
 * Shows one wizard page of checkable items, with a search box, an optional free-text "other" field
 * and Next and Skip buttons. onCreateView inflates the layout and gathers its child views into a
 * binding, failing fast if any is missing. onViewCreated loads the page from the "page" argument
 * into the ViewModel, routes clicks, ticks, typed text and search queries to it as actions, and
 * redraws the views from each new state. One-off events from the ViewModel go to the hosting
 * activity when it is a WizardPageHost.
 */
package com.ralbevio.feature.wizard.presentation.checkboxpage2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.WizardPageHost
import com.ralbevio.grandrounds.extensions.hiltViewModels
import flows.collectFlow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bl.CostBreakdownCardBinding
import bq.CheckBoxPage2State
import bq.LoadPageAction
import bq.OtherInputDisabled
import bq.OtherInputState
import bq.SearchAction
import bq.SelectionType
import bq.OtherTextChanged
import bq.SkipAction
import bq.SubmitAction
import bq.ToggleItemAction
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import ha.ExpandToggleListener

@AndroidEntryPoint(Fragment::class)
class CheckBoxPage2Fragment : Hilt_CheckBoxPage2Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reads it with !! because
     * onCreateView has set it by then.
     */
    private var _binding: CostBreakdownCardBinding? = null
    /**
     * The run block builds the starting state once and returns the delegate from hiltViewModels,
     * so the first access creates the ViewModel with that state.
     */
    val viewModel: CheckBoxPage2ViewModel by run {
        // State before any page is loaded; its null page is what onViewCreated checks before
        // sending LoadPageAction.
        val initialState = CheckBoxPage2State(
            null,
            emptyList(),
            SelectionType.MULTIPLE,
            0,
            null,
            emptyList(),
            OtherInputState(null, "", false, OtherInputDisabled),
            null,
            false,
            null
        )
        hiltViewModels<CheckBoxPage2ViewModel>(initialState)
    }

    // Using lazy to defer initialization until onViewCreated
    val adapter: ExpandToggleListener by lazy { ExpandToggleListener { item -> viewModel.process(ToggleItemAction(item)) } }

    /**
     * Initializes the fragment's view binding.
     * @param inflater The LayoutInflater object.
     * @param container The parent ViewGroup.
     * @param savedInstanceState Bundle containing saved instance state.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_check_box_page2, container, false)
        // id tracks the child view being looked up, for the error message if it is missing
        var id = R.id.btnNext
        // Each lookup sets id first, so a failed lookup leaves id naming the missing view for the
        // exception below.
        val btnNext = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
        if (btnNext != null) {
            id = R.id.btnSkip
            val btnSkip = ViewBindings.findChildViewById<Button>(view, R.id.btnSkip)
            if (btnSkip != null) {
                id = R.id.checkBoxList
                val checkBoxList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.checkBoxList)
                if (checkBoxList != null) {
                    id = R.id.nestedScroll
                    val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScroll)
                    if (nestedScroll != null) {
                        id = R.id.searchView
                        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
                        if (searchView != null) {
                            id = R.id.textField
                            val textField = ViewBindings.findChildViewById<TextField>(view, R.id.textField)
                            if (textField != null) {
                                id = R.id.txtDescription
                                val txtDescription = ViewBindings.findChildViewById<TextView>(view, R.id.txtDescription)
                                if (txtDescription != null) {
                                    id = R.id.txtTitle
                                    val txtTitle = ViewBindings.findChildViewById<TextView>(view, R.id.txtTitle)
                                    if (txtTitle != null) {
                                        // The cast requires the layout root to be a
                                        // CoordinatorLayout; any other root type throws
                                        // ClassCastException here.
                                        val root = view as CoordinatorLayout
                                        _binding = CostBreakdownCardBinding(
                                            root, btnNext, btnSkip, checkBoxList, nestedScroll,
                                            searchView, textField, txtDescription, txtTitle
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnSkip is absent, id was set to R.id.btnSkip just before its lookup, so
        // the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clears the binding reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The binding stays set from onCreateView until the fragment's view is destroyed.
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets up the UI components and starts observing ViewModel state after view creation.
     * @param view The created view.
     * @param savedInstanceState Bundle containing saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or a Parcelable of another class gives null, and then no page is
        // loaded.
        val page = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.CheckBoxPage2Data::class.java
        )
        // Load only when the state holds no page yet, so a later onViewCreated against the same
        // ViewModel does not send the page again.
        if (page != null && viewModel.stateFlow.value.page == null) viewModel.process(LoadPageAction(page))

        val binding = _binding!!
        binding.apply {
            // First access creates the lazy adapter; each item it reports as toggled becomes a
            // ToggleItemAction.
            checkBoxList.adapter = adapter
            btnNext.setOnClickListener { viewModel.process(SubmitAction) }
            btnSkip.setOnClickListener { viewModel.process(SkipAction) }
            textField.addTextChangedCallback { viewModel.process(OtherTextChanged(it)) }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks a submit as handled; searching already happens on every
                // text change.
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query becomes an empty string, so clearing the box sends an empty
                    // search.
                    viewModel.process(SearchAction(newText.orEmpty()))
                    return true
                }
            })
        }

        // States whose page has no checkBoxPage2Context return early, so the starting state draws
        // nothing.
        collectFlow(this, viewModel.stateFlow) { state ->
            val context = state.page?.checkBoxPage2Context ?: return@collectFlow
            binding.txtTitle.text = context.title
            binding.txtDescription.text = context.description
            // toList() hands the adapter a new list object on every state, not the one held in the
            // state.
            adapter.submitList(state.listItems.toList())
            // Next takes taps once the page's least number of items is ticked
            binding.btnNext.isEnabled = state.selectedValues.size >= state.minCount
            // Button labels change only when the state gives text; otherwise the layout's text
            // stays.
            state.submitButtonText?.let(binding.btnNext::setText)
            binding.btnSkip.isVisible = state.showSkipButton
            state.skipButtonText?.let(binding.btnSkip::setText)
            // Visibility follows whether an other input exists, while enabled is set on its own,
            // so the field can be shown yet disabled.
            binding.textField.isVisible = state.otherInputState.otherInput != null
            binding.textField.isEnabled = state.otherInputState.enabled
            state.otherInputState.otherInput?.let { binding.textField.setFormLabel(it.label, false) }
        }

        setupEventObserving()
    }

    /**
     * The safe cast drops events when the activity is not a WizardPageHost.
     */
    private fun setupEventObserving() {
        // The page's answer goes to the wizard's host
        collectFlow(this, viewModel.events) { event -> (activity as? WizardPageHost)?.onPageEffect(event) }
    }
}
