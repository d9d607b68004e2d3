/*
 * Shows a dialog that narrows a provider list by availability, gender, language and focus area,
 * then passes the narrowed list back to the fragment that opened it. State lives in
 * ProviderFilterViewModel, which is seeded from the navigation args. Tab listeners and
 * child-dialog results push changes into the view model, and LiveData observers redraw the tabs,
 * labels and results button from its filter and providers values. onActivityCreated builds the
 * tabs and click handlers, then attaches the observers, then seeds providers and calls initialize.
 * The language and focus-area pickers are separate dialogs that receive the current filter in a
 * bundle and return an updated one through onActivityResult.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.intake.viewmodel.ProviderFilterViewModel
import com.solrador.android.patient.model.Gender
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderFilter
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.BaseDialogFragment
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_provider_filter.*

class ProviderFilterDialogFragment: BaseDialogFragment() {

    companion object {
        /**
         * These request codes tell onActivityResult which child dialog, language or focus area,
         * produced an incoming result.
         */
        private const val REQUEST_CODE_LANGUAGE_DIALOG = 20501
        private const val REQUEST_CODE_FOCUS_AREA_DIALOG = 20502
    }

    private val filterArgs: FilterArgs by navArgs()

    // When the arguments carry no filter, an empty ProviderFilter is used. Being lazy, the
    // arguments are only read on first use.
    private val defaultFilter: ProviderFilter by lazy {
        filterArgs.filter ?: ProviderFilter()
    }

    // The factory lambda only runs when ViewModelProvider holds no instance for this fragment yet.
    // Otherwise the existing view model, with its current filter, is reused.
    private val viewModel: ProviderFilterViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                ProviderFilterViewModel(
                    repository,
                    filterArgs.providers,
                    defaultFilter
                )
            }
        ).get(ProviderFilterViewModel::class.java)
    }

    // These getters look up the synthetic view on every access, so they only work while the
    // fragment's view exists.
    private val btnResults: CustomFontButton get() = providerFilterResultsButton

    private val availabilityTabLayout: TabLayout get() = providerFilterAvailabilityTabLayout
    private val availabilityLabel: TextView get() = providerFilterAvailabilityTextView

    private fun observeViewModel() {
        viewModel.filter.observe(
            viewLifecycleOwner,
            object : Observer<ProviderFilter> {
                override fun onChanged(filter: ProviderFilter) {
                    // Update UI to reflect current filter
                    providerFilterAvailabilityTabLayout.apply {
                        // The availability value is used directly as a tab index. getTabAt returns
                        // null for an index with no tab, for example when no availability tabs
                        // were added, and then nothing is selected. Selecting the tab that is
                        // already selected goes to onTabReselected, which does nothing.
                        val position = filter.availability
                        getTabAt(position)?.select()
                    }

                    // This mapping mirrors the tab order built in setupGenderTabs: Any is 0,
                    // Female is 1 and Male is 2. A null or any other gender shows Any.
                    val genderIndex = when(filter.gender) {
                        Gender.FEMALE -> 1
                        Gender.MALE -> 2
                        else -> 0
                    }
                    providerFilterGenderTabLayout.apply {
                        getTabAt(genderIndex)?.select()
                    }

                    // Language
                    providerFilterLanguageView.findViewById<CustomFontTextView>(R.id.listItemTextView).apply {
                        text = filter.language ?: getString(R.string.english)
                    }

                    // Focus Area
                    providerFilterFocusAreaView.findViewById<CustomFontTextView>(R.id.listItemTextView).apply {
                        // With no focus area chosen, the "none selected" string is shown with the
                        // disabled-text annotation applied.
                        text = filter.focusArea?.name ?: getString(R.string.none_selected).addAnnotation(AnnotationType.DISABLE_TEXT).toSpannableString(requireContext())
                    }
                }
            }
        )
        viewModel.providers.observe(
            viewLifecycleOwner,
            object : Observer<List<Provider>> {
                override fun onChanged(providers: List<Provider>) {
                    btnResults.apply {
                        // The provider count is stored in the view model on every emission,
                        // including a count of zero.
                        viewModel.setProviderCount(providers.size)
                        // An empty list disables the button, so an empty result can't be sent
                        // back. For example, 3 providers enable it with the show_x_results text
                        // formatted with 3.
                        if (providers.isNotEmpty()) {
                            isEnabled = true
                            text = getString(R.string.show_x_results, providers.size)
                        } else {
                            isEnabled = false
                            text = getString(R.string.no_results)
                        }
                    }
                }
            }
        )
    }

    private fun setupViews() {
        setupAvailabilityTabs()
        setupGenderTabs()
        setupLanguageClick()
        setupFocusAreaClick()
        setupShowResultsClick()
        setupResetClick()
    }

    private fun setupAvailabilityTabs() {
        // The availability section only appears when at least one passed provider has non-empty
        // available_appointments. A null provider list also hides it, and then no tabs are added.
        val onlyAvailable = filterArgs.providers?.filter { !it.available_appointments.isNullOrEmpty() }
        if (onlyAvailable.isNullOrEmpty()) {
            setAvailabilityVisibility(View.GONE)
            return
        }
        setAvailabilityVisibility(View.VISIBLE)

        // Tab positions: Any is 0, Today is 1 and Tomorrow is 2. Psychiatry, Psychology and
        // Unknown also get "next 14 days" at 3, and any other visit type gets only Any.
        availabilityTabLayout.apply {
            addTab(
                newTab().apply {
                    setText(R.string.any)
                }
            )
            when(filterArgs.type) {
                VisitType.Medical -> {
                    addTab(
                        newTab().apply {
                            setText(R.string.today)
                        }
                    )
                    addTab(
                        newTab().apply {
                            setText(R.string.tomorrow)
                        }
                    )
                }
                VisitType.Psychiatry,
                VisitType.Psychology,
                VisitType.Unknown -> {
                    addTab(
                        newTab().apply {
                            setText(R.string.today)
                        }
                    )
                    addTab(
                        newTab().apply {
                            setText(R.string.tomorrow)
                        }
                    )
                    addTab(
                        newTab().apply {
                            setText(R.string.next_14_days)
                        }
                    )
                }
                else -> {}
            }
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewModel.selectedTag = tab?.text
                        // The raw tab position is passed together with the visit type, because the
                        // same index stands for different choices depending on which tabs were
                        // built.
                        viewModel.setAvailability(availabilityTabLayout.selectedTabPosition, filterArgs.type)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                }
            )
        }
    }

    private fun setupFocusAreaClick() {
        providerFilterFocusAreaView.setOnClickListener {
            // The child dialog receives a snapshot of the current filter. setTargetFragment routes
            // its result to this fragment's onActivityResult under REQUEST_CODE_FOCUS_AREA_DIALOG.
            FocusAreaDialogFragment().apply {
                arguments = FilterArgs(
                    providers = filterArgs.providers,
                    type = filterArgs.type,
                    filter = viewModel.currentFilter
                ).toBundle()
                setTargetFragment(this@ProviderFilterDialogFragment, REQUEST_CODE_FOCUS_AREA_DIALOG)
                show(this@ProviderFilterDialogFragment.parentFragmentManager, "FocusAreaDialogFragment")
            }
        }
    }

    private fun setupGenderTabs() {
        providerFilterGenderTabLayout.apply {
            addTab(
                newTab().apply {
                    setText(R.string.any)
                }
            )
            addTab(
                newTab().apply {
                    setText(R.string.gender_female)
                }
            )
            addTab(
                newTab().apply {
                    setText(R.string.gender_male)
                }
            )
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewModel.selectedTag = tab?.text
                        // A null tab falls back to position 0, which is Any.
                        viewModel.setGenderIndex(tab?.position ?: 0)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                }
            )
        }
    }

    private fun setupLanguageClick() {
        providerFilterLanguageView.setOnClickListener {
            // Same pattern as the focus-area picker: the current filter goes in as arguments, and
            // the result returns under REQUEST_CODE_LANGUAGE_DIALOG.
            LanguageDialogFragment().apply {
                arguments = FilterArgs(
                    providers = filterArgs.providers,
                    type = filterArgs.type,
                    filter = viewModel.currentFilter
                ).toBundle()
                setTargetFragment(this@ProviderFilterDialogFragment, REQUEST_CODE_LANGUAGE_DIALOG)
                show(this@ProviderFilterDialogFragment.parentFragmentManager, "LanguageDialogFragment")
            }
        }
    }

    private fun setupResetClick() {
        providerFilterResetView.setOnClickListener {
            viewModel.trackEvent("RESET")
            // The reset happens in the view model alone. The filter observer then redraws the tabs
            // and labels from whatever filter the view model emits.
            viewModel.reset()
        }
    }

    private fun setupShowResultsClick() {
        btnResults.setOnClickListener {
            viewModel.trackEvent("VIEW RESULTS")
            // Results are delivered by calling the target fragment's onActivityResult directly
            // with its request code. The bundle holds the current providers (null if none were
            // ever set) and the current filter. With no target fragment, nothing is delivered, but
            // the dialog still dismisses.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().putExtras(
                    FilterArgs(
                        viewModel.providers.value?.toTypedArray(),
                        filterArgs.type,
                        viewModel.filter.value
                    ).toBundle()
                )
            )
            dismiss()
        }
    }

    // The label and the tab layout are always shown or hidden together.
    private fun setAvailabilityVisibility(visibility: Int) {
        availabilityLabel.visibility = visibility
        availabilityTabLayout.visibility = visibility
    }

    // region BaseDialogFragment
    override fun getLayoutResId(): Int = R.layout.fragment_provider_filter

    override fun onBackPressed() {
        // Back presses only record the event here. No result is sent to the target fragment.
        viewModel.trackEvent("BACK")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tabs are built before the observers are attached, so that a filter change always finds
        // its tabs in place when the observer tries to select them.
        setupViews()
        observeViewModel()
        // The view model's provider list is set from the arguments before initialize runs.
        viewModel.providers.value = filterArgs.providers?.toMutableList()
        viewModel.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled child dialogs leave the filter unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_LANGUAGE_DIALOG -> {
                data?.extras?.let {
                    // This local filterArgs shadows the property, so only the returned bundle is
                    // read in this branch.
                    val filterArgs = FilterArgs.fromBundle(it)
                    // The returned filter replaces the current one before the language setter
                    // runs, and the chosen language becomes the selected tag.
                    viewModel.filter.value = filterArgs.filter
                    viewModel.selectedTag = filterArgs.filter?.language
                    viewModel.setLanguage(filterArgs.filter?.language)
                }
            }
            REQUEST_CODE_FOCUS_AREA_DIALOG -> {
                data?.extras?.let {
                    val filterArgs = FilterArgs.fromBundle(it)
                    // The same order applies for focus area: the filter is replaced first, then
                    // the tag is set to the area's name, then setFocusArea is called.
                    viewModel.filter.value = filterArgs.filter
                    viewModel.selectedTag = filterArgs.filter?.focusArea?.name
                    viewModel.setFocusArea(filterArgs.filter?.focusArea)
                }
            }
        }
    }
    // endregion
}
