/*
 * Shows a full-screen dialog for searching insurances held by an activity-scoped view model, where
 * the user either picks one or continues without one. setup wires the adapter, the buttons and a
 * text watcher: each edit goes to the view model's filter, and a coroutine tied to the view
 * lifecycle collects the filtered flow to refresh the description and the list. Choosing a row
 * stores it in the shared view model, tracks it with the origin and dismisses. The continue button
 * reports the shown results and the search text, then continues without a selection and dismisses.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogFragmentInsuranceSearchBinding
import com.ralbevio.grandrounds.extensions.showKeyboard
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.FuzzySearchEvent
import dagger.hilt.android.AndroidEntryPoint
import decorations.addDivider
import featureflags.FeatureFlagClient
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import performance.PageAttributesProvider
import ui.onTapped

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class InsuranceSearchDialogFragment :
    Hilt_InsuranceSearchDialogFragment(),
    PageAttributesProvider,
    BindingFragment<DialogFragmentInsuranceSearchBinding> by BindingDelegate() {
    @Inject lateinit var ffClient: FeatureFlagClient

    private lateinit var insuranceSearchAdapter: InsuranceSearchAdapter
    /**
     * Holds the last search text. It is assigned only in the text watcher's afterTextChanged, and
     * read when a row is chosen or the continue button is tapped.
     */
    private lateinit var currentSearchValue: String

    private val insuranceSelectionViewModel: WorkflowInsuranceSelectionViewModel by
        activityViewModels()

    /**
     * Origin passed by display under "Context", or an empty string when the argument is absent. It
     * is read once and handed to trackInsuranceSelected.
     */
    private val origin: String by lazy { arguments?.getString("Context") ?: "" }

    /**
     * Returns the collecting Job, which onViewCreated ignores; the job is cancelled with the view
     * lifecycle scope.
     */
    private fun setup(): Job {
        val binding = binding
        insuranceSearchAdapter = InsuranceSearchAdapter { insurance ->
            // Reports whether the chosen insurance did not literally contain the search text
            if (ffClient.getFlag("employer-healthcare-fuzzy-string-matching", false)) {
                val userInput = insurance.insuranceOption.name
                val searchTerm = currentSearchValue
                // The default for the flag is false, so nothing is emitted unless it is on. For
                // example, the name "Blue Shield" with the search "blue" contains the text, so the
                // result is false, while the search "blu shld" is not contained, so it is true.
                val isFuzzySearch = !userInput.contains(searchTerm, ignoreCase = true)
                FuzzySearchEvent(isFuzzySearch, "Insurance").emitEvent()
            }
            insuranceSelectionViewModel.setSelectedInsurance(insurance)
            insuranceSelectionViewModel.trackInsuranceSelected(origin)
            dismiss()
        }
        // Seeds the adapter with any already loaded full list, so rows exist before the first
        // filtered emission.
        insuranceSelectionViewModel.insuranceList.value?.let { insuranceSearchAdapter.submitList(it)
        }
        binding.closeView.onTapped { dismiss() }
        binding.continueButton.onTapped {
            trackInsuranceNotFoundContinueButtonClick()
            insuranceSelectionViewModel.continueWithoutInsuranceSelection()
            dismiss()
        }
        binding.insuranceListRecyclerView.also {
            it.addDivider(com.ralbevio.grandrounds.R.drawable.recycler_view_divider)
        }
        binding.insuranceListRecyclerView.also { it.adapter = insuranceSearchAdapter }
        // Sets the initial description from the field's current text before the watcher is
        // attached, so no filtering runs for it.
        binding.insuranceSearch.also { appCompatEditText ->
            updateSearchDescription(
                appCompatEditText.text.toString(),
                insuranceSelectionViewModel.insuranceList.value ?: emptyList(),
            )
            appCompatEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}

                    // Only this callback acts: each edit updates currentSearchValue and asks the
                    // view model to refilter. The result comes back through filteredInsuranceFlow,
                    // not directly.
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            currentSearchValue = it.toString()
                            insuranceSelectionViewModel.updateFilteredInsuranceList(it)
                        }
                    }
                },
            )
        }
        // collectLatest drops work on an older list when a newer one arrives. The description uses
        // the field's live text, not currentSearchValue.
        return viewLifecycleOwner.lifecycleScope.launch {
            insuranceSelectionViewModel.filteredInsuranceFlow.collectLatest { filteredList ->
                updateSearchDescription(
                    this@InsuranceSearchDialogFragment.binding.insuranceSearch.text.toString(),
                    filteredList,
                )
                insuranceSearchAdapter.submitList(filteredList)
            }
        }
    }

    /**
     * Sends the customer IDs of the rows the adapter currently holds, their count and the search
     * text. For example, rows with IDs "a" and "b" give "a,b" and 2.
     */
    private fun trackInsuranceNotFoundContinueButtonClick() {
        val eligibleCusCount = insuranceSearchAdapter.currentList.size
        val eligibleCusNames =
            insuranceSearchAdapter.currentList.joinToString(",") { it.insuranceOption.customerID }
        val data = JSONObject()
        data.put("Customer Names", eligibleCusNames)
        data.put("Search Criteria", currentSearchValue)
        data.put("Customer Count", eligibleCusCount)
        AnalyticsTracker.track(
            "Click Enrollment Insurance Not Found Button",
            data,
        )
    }

    /**
     * Branch order matters because empty text wins over results. An empty search with 10 matches
     * shows only the prompt and hides the list. "xyz" with 0 matches shows the no-result text and
     * card. "blue" with 3 matches shows the list and "showing results".
     */
    private fun updateSearchDescription(searchText: String, filteredList: List<Insurance>) {
        val binding = binding
        when {
            searchText.isEmpty() -> {
                binding.insuranceSearchDescription.visibility = View.VISIBLE
                binding.insuranceSearchDescription.text =
                    getString(R.string.health_insurance_search_description)
                binding.insuranceListRecyclerView.visibility = View.GONE
                binding.insuranceSearchNoResultCard.visibility = View.GONE
            }
            filteredList.isEmpty() -> {
                binding.insuranceSearchDescription.visibility = View.VISIBLE
                binding.insuranceSearchDescription.text =
                    getString(R.string.no_results_for_search_term, searchText)
                binding.insuranceSearchNoResultCard.visibility = View.VISIBLE
                binding.insuranceListRecyclerView.visibility = View.GONE
            }
            else -> {
                binding.insuranceListRecyclerView.visibility = View.VISIBLE
                binding.insuranceSearchDescription.visibility = View.VISIBLE
                binding.insuranceSearchDescription.text =
                    getString(R.string.showing_results_for, searchText)
                binding.insuranceSearchNoResultCard.visibility = View.GONE
            }
        }
    }

    /**
     * Names this screen for performance tracking, and a new value is built on each read.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "Insurance Search",
                EssentialJourney.FIND_A_PROVIDER,
                IHTeam.COVERAGE,
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_FullScreenDialogTransparentStatusBar,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return initBinding(this) {
            DialogFragmentInsuranceSearchBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The window size and animations are set here, once the dialog and its window exist. The
     * window is made to fill the screen in both directions.
     */
    override fun onStart() {
        super.onStart()
        dialog?.also { dialog ->
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    /**
     * The field is focused and the keyboard is requested on every resume, including a return from
     * the background.
     */
    override fun onResume() {
        super.onResume()
        with(binding.insuranceSearch) {
            requestFocus()
            context.showKeyboard(this)
        }
    }

    companion object {
        private const val TAG = "Insurance Selection Search Dialog"

        /**
         * Creates the dialog, stores the origin string in its arguments before showing it, and
         * shows it with TAG. It returns the instance.
         */
        @JvmStatic
        fun display(
            fragmentManager: FragmentManager,
            context: String,
        ): InsuranceSearchDialogFragment {
            return InsuranceSearchDialogFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putString("Context", context)
                        }
                }
                .also { it.show(fragmentManager, TAG) }
        }
    }
}
