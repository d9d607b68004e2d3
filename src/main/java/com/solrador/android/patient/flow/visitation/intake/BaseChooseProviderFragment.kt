/*
 * Shows a list of providers for a visit flow and lets the user narrow it with a filter dialog.
 * Subclasses supply the title, the loading and observing of provider data and what happens on
 * selection. onActivityCreated injects dependencies, then calls setupTitle, observeViewModel and
 * loadProviders in that order. Loaded providers are kept in the providers list, which feeds the
 * filter dialog, while the adapter shows either that data or the filtered subset returned by the
 * dialog. The filter menu item appears only once the adapter has rows, and its title shows how
 * many filter criteria are active.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.MixpanelTracker
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.adapter.ProviderAdapter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.Gender
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderFilter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_choose_provider.*

abstract class BaseChooseProviderFragment : BaseFragment2() {
    // These fields are filled by the injection call in onActivityCreated; being lateinit, any read
    // before that throws.
    @Inject
    lateinit var providerService: ProviderService

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var appointmentService: AppointmentService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var sessionManager: SessionManager

    // Assigned in onViewCreated, so it cannot be read before the view exists.
    lateinit var emptyStateView: LinearLayout
    // Stays null until the menu is inflated with rows present; until then updateFilterMenuTitle
    // does nothing.
    private var filterMenuItem: MenuItem? = null

    protected val args: ChooseProviderArgs by navArgs()
    // Holds the full unfiltered result, so the filter dialog always starts from every loaded
    // provider.
    protected val providers: MutableList<Provider> = mutableListOf()
    // Returns the same mutable list, so changes made through it affect providers.
    protected val providerList get() = providers
    // Null until the filter dialog returns a result; countActiveFilters then reports zero.
    private var currentFilter: ProviderFilter? = null

    // Built on first use; a tap hands the item and its adapter position to the subclass's
    // onProviderSelected.
    val providersAdapter: ProviderAdapter by lazy {
        ProviderAdapter { item, position ->
            onProviderSelected(item, position)
        }
    }

    private val filterViewModel: MixpanelTracker by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { MixpanelTracker(mixpanel) }).get(MixpanelTracker::class.java)
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out results from the filter dialog.
         */
        const val FILTER_REQUEST_CODE = 20500
    }

    abstract fun getFlowName(): String

    abstract fun setupTitle()

    abstract fun loadProviders()

    abstract fun onProviderSelected(provider: Provider, position: Int)

    abstract fun observeViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireContext().applicationContext as DoDApplication).getAppComponent().injectBaseChooseProviderFragment(
            this
        )
        // Runs after injection because subclass setup, observers and loads use the injected
        // services.
        setupTitle()

        // Attached before observing and loading, so data arriving from the observers has an
        // adapter to fill.
        providersRecyclerView.adapter = providersAdapter

        observeViewModel()
        loadProviders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled result leaves the filter and list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_REQUEST_CODE) {
            data?.let {
                it.extras?.let { extras ->
                    val filterArgs = FilterArgs.fromBundle(extras)
                    currentFilter = filterArgs.filter
                    val filterCount = countActiveFilters(currentFilter)
                    // Keeps the menu label in step with the filter just chosen.
                    updateFilterMenuTitle(filterCount)
                    // Only the adapter gets the filtered subset; providers keeps the full list for
                    // the next dialog.
                    filterArgs.filteredProviders?.let { fp ->
                        providersAdapter.setRemoteData(fp)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A missing RecyclerView or adapter counts as zero rows, so the menu is skipped.
        val providerAdapterItemCount = providersRecyclerView?.adapter?.itemCount ?: 0

        // With no rows there is nothing to filter, so the filter item is not added.
        if (providerAdapterItemCount > 0) {
            inflater.inflate(R.menu.choose_doctor, menu)
            filterMenuItem = menu.findItem(R.id.filter)
            updateFilterMenuTitle(countActiveFilters(currentFilter))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_provider, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                filterViewModel.trackEvent(getFlowName(), AnalyticsTracker.getProperties("FLOW", ""))
                val dialogFragment = ProviderFilterDialogFragment()
                // Passes all loaded providers, the visit type and the current filter to the
                // dialog.
                dialogFragment.arguments = FilterArgs(
                    providers.toTypedArray(),
                    args.visitationType,
                    currentFilter
                ).toBundle()
                // Registers this fragment as the target with FILTER_REQUEST_CODE, the code that
                // onActivityResult checks.
                dialogFragment.setTargetFragment(
                    this@BaseChooseProviderFragment,
                    FILTER_REQUEST_CODE
                )
                dialogFragment.show(parentFragmentManager, "ProviderFilterDialogFragment")
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyStateView = view.findViewById(R.id.empty_state)
    }

    override fun usesCustomToolbar(): Boolean {
        return false
    }

    // Rebuilds the menu so onCreateOptionsMenu can add the filter item once rows exist; an empty
    // array leaves it alone.
    fun refreshOptionsMenu(data: Array<Provider>) {
        if (data.isNotEmpty()) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun updateFilterMenuTitle(value: Int) {
        filterMenuItem?.let {
            it.title =
                if (value > 0) getString(R.string.filter_count, value) else getString(R.string.filter)
        }
    }

    // Adds one for each set criterion. For example, availability 2, gender FEMALE, language
    // "Spanish" and a null focusArea give 3, and the title uses filter_count with 3.
    private fun countActiveFilters(filter: ProviderFilter?): Int {
        var result = 0
        filter?.let {
            if (it.availability > 0) {
                result += 1
            }

            // Only FEMALE or MALE counts; any other gender value adds nothing.
            if (it.gender == Gender.FEMALE || it.gender == Gender.MALE) {
                result += 1
            }

            // English is the default language and does not count as an active filter
            if (!it.language.isNullOrEmpty() &&
                (!it.language.equals(getString(R.string.english), ignoreCase = true))
            ) {
                result += 1
            }

            if (it.focusArea != null) {
                result += 1
            }
        }

        return result
    }

    override fun onFlowResumed() {

    }

    // "meet our providers" lists the therapists from the appointments' source
    val providerSource: AppointmentService get() = appointmentService

    /** The providers [data] loaded: shown, and the filter offered once there are some. */
    fun onProviderList(data: Array<Provider>) {
        // Shows the data first and then rebuilds the menu, which bases the filter item on the
        // adapter's row count.
        providersAdapter.setRemoteData(data)
        refreshOptionsMenu(data)
    }
}
