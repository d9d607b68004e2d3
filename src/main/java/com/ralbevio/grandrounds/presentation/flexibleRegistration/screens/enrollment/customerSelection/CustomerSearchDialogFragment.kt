/*
 * Shows a full-screen dialog where the user types to filter a customer list kept in an
 * activity-scoped view model, then picks a customer or continues without one. Once the view
 * exists, setup() fills the adapter with the list already fetched. It sends each text change to
 * the view model and collects the filtered flow to refresh the rows and the description text.
 * Picking a row or pressing continue reports to that shared view model and dismisses the dialog.
 * The last typed text is kept for the analytics events.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import clicks.setOnSafeClickListener
import performance.PageAttributesProvider
import decorations.addDividers
import analytics.AnalyticsTracker
import featureflags.FeatureFlagClient
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogFragmentCustomerSearchBinding
import com.ralbevio.grandrounds.extensions.showKeyboard
import com.ralbevio.grandrounds.presentation.flexibleRegistration.analytics.FuzzySearchEvent

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class CustomerSearchDialogFragment :
    Hilt_CustomerSearchDialogFragment(), PageAttributesProvider,
    BindingFragment<DialogFragmentCustomerSearchBinding> by BindingDelegate() {

    @Inject
    lateinit var ffClient: FeatureFlagClient

    private lateinit var customerSearchAdapter: CustomerSearchAdapter

    /**
     * Scoped to the hosting activity, so the selection made here is still readable by the
     * activity's other screens after this dialog is dismissed.
     */
    private val customerSelectionViewModel: WorkflowCustomerSelectionViewModel by activityViewModels()
    /**
     * Read from the "Context" argument that display() sets, with an empty string when there are no
     * arguments; it is passed to trackSelectEmployerCoverage on selection.
     */
    private val origin: String by lazy { arguments?.getString("Context") ?: "" }

    /**
     * Updated after each edit of the search field. It starts empty, and contains("") is true, so a
     * pick before any typing is never counted as fuzzy.
     */
    private var currentSearchValue = ""

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Customer Search",
            journey = EssentialJourney.FIND_A_PROVIDER,
            team = IHTeam.COVERAGE
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogTransparentStatusBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this) { DialogFragmentCustomerSearchBinding.inflate(inflater, container, false) }

    override fun onResume() {
        super.onResume()
        with(binding.customerSearch) {
            requestFocus()
            // Runs on every resume, so the field regains focus and the keyboard after the app
            // returns to the foreground.
            context.showKeyboard(this)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The dialog window exists by onStart, so both dimensions are stretched to fill the
            // screen here rather than earlier.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun logCustomerSelectionNotListedEvent() {
        // Uses the adapter's current list, which is the filtered result last shown, not the full
        // list. The "Customer Names" value actually holds customerID values, comma-joined: IDs "a"
        // and "b" give "a,b" with a count of 2.
        val customersCount = customerSearchAdapter.currentList.size
        val customerNames = customerSearchAdapter.currentList.joinToString(",") { it.customerOption.customerID }

        val metadata = JSONObject()
        metadata.put("Customer Names", customerNames)
        metadata.put("Search Criteria", currentSearchValue)
        metadata.put("Customer Count", customersCount)
        AnalyticsTracker.trackEvent("Click Enrollment Employer Not Found Button", metadata)
    }

    private fun setup(): Job {
        customerSearchAdapter = CustomerSearchAdapter { customer ->
            if (ffClient.isEnabled("employer-healthcare-fuzzy-string-matching", false)) {
                // A pick counts as fuzzy when its name lacks the typed text, ignoring case: with
                // "acme" typed, "ACME Corp" gives false.
                val isFuzzyMatched = !customer.customerOption.name.contains(currentSearchValue, ignoreCase = true)
                FuzzySearchEvent(isFuzzyMatched, "Customer").emitEvent()
            }
            // The selection and tracking happen before dismiss(), so the view model already holds
            // the customer when the dialog closes.
            customerSelectionViewModel.setSelectedCustomer(customer)
            customerSelectionViewModel.trackSelectEmployerCoverage(origin)
            dismiss()
        }
        // Update Customer List from the Customers originally fetched
        customerSelectionViewModel.customerList.value?.let {
            customerSearchAdapter.submitList(it)
        }

        binding.closeView.setOnSafeClickListener {
            dismiss()
        }

        binding.continueButton.setOnSafeClickListener {
            logCustomerSelectionNotListedEvent()
            customerSelectionViewModel.continueWithoutCustomerSelection()
            dismiss()
        }

        binding.customerListRecyclerView.addDividers(com.ralbevio.grandrounds.R.drawable.recycler_view_divider)
        binding.customerListRecyclerView.adapter = customerSearchAdapter
        binding.customerSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, and a null Editable is skipped.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    currentSearchValue = s.toString()
                    customerSelectionViewModel.updateFilteredCustomerList(s)
                }
            }
        })
        // The collector runs in the fragment's lifecycleScope. collectLatest drops work on an
        // older list when a newer one arrives, and onViewCreated does not use the returned Job.
        return lifecycleScope.launch {
            customerSelectionViewModel.filteredCustomersFlow.collectLatest { filteredCustomers ->
                updateSearchDescription(binding.customerSearch.text.toString(), filteredCustomers)
                customerSearchAdapter.submitList(filteredCustomers)
            }
        }
    }

    private fun updateSearchDescription(
        searchText: String,
        filteredList: List<Customer>
    ) {
        // The order of checks matters: empty text wins over an empty list. With "" typed and five
        // customers, the prompt shows and the list is hidden. With "zz" typed and no matches, the
        // no-results card shows.
        when {
            searchText.isEmpty() -> {
                binding.customerSearchDescription.isVisible = true
                binding.customerSearchDescription.text = getString(R.string.customer_selection_search_description)
                binding.customerListRecyclerView.isVisible = false
                binding.customerSearchNoResultCard.isVisible = false
            }

            filteredList.isEmpty() -> {
                binding.customerSearchDescription.isVisible = true
                binding.customerSearchDescription.text = getString(R.string.no_results_for_search_term, searchText)
                binding.customerSearchNoResultCard.isVisible = true
                binding.customerListRecyclerView.isVisible = false
            }

            else -> {
                binding.customerListRecyclerView.isVisible = true
                binding.customerSearchDescription.isVisible = true
                binding.customerSearchDescription.text = getString(R.string.showing_results_for, searchText)
                binding.customerSearchNoResultCard.isVisible = false
            }
        }
    }

    companion object {
        private const val TAG = "Customer Selection Search Dialog"

        @JvmStatic
        fun display(fragmentManager: FragmentManager, context: String): CustomerSearchDialogFragment {
            return CustomerSearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("Context", context)
                }
                show(fragmentManager, TAG)
            }
        }
    }
}
