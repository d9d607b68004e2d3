/*
 * Runs the pharmacy search screen: it reads zip, phone and name inputs, a pharmacy-type radio
 * choice and a delivery checkbox, checks them through the view model, and starts a search whose
 * three callbacks show a no-result dialog, open the pharmacy list in search-results mode, or
 * report an error. Dependencies are injected in onCreate before the lazily built view model is
 * first touched. A boolean flag drives the show/hide state of the filters panel. The navigation
 * argument careType decides whether the map button and manual-search label appear.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.visitation.pharmacy.viewmodel.PharmacySearchViewModel
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.PharmacyType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontCheckBox
import com.solrador.android.patient.widget.view.CustomFontRadioButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout

import app.core.data.remote.service.pharmacy.PharmacyService
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.util.ServiceStatusDialogs

import javax.inject.Inject

class PharmacySearchFragment : BasePharmacyFragment() {

    @Inject
    lateinit var pharmacyService: PharmacyService

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * The factory lambda reads the lateinit services, so it must first run after injection;
     * onCreate makes the first access only after inject, and an earlier read would throw for an
     * uninitialized property.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { PharmacySearchViewModel(mixpanel, pharmacyService, accountRepository) })
            .get(PharmacySearchViewModel::class.java)
    }

    /**
     * flowType, careType, visitType and radius are passed on to the results list, and careType
     * also controls the map button's visibility.
     */
    private val args: PharmacyListArgs by navArgs()

    /**
     * Holds the state the next toggle applies: false means the next call shows the panel, true
     * means it hides it; each call flips it at its end.
     */
    private var filtersHidden = false

    override fun getTitleResId() = R.string.search_for_pharm

    /**
     * Errors are cleared first so messages from an earlier attempt don't stay on screen.
     */
    private fun submitSearch() = with(requireView()) {
        findViewById<DoDInputLayout>(R.id.zipCodeInputLayout).setError(null as String?)
        findViewById<DoDInputLayout>(R.id.nameInputLayout).setError(null as String?)
        findViewById<DoDPhoneInputLayout>(R.id.phoneInputLayout).setError(null as String?)

        val zip = findViewById<DoDInputLayout>(R.id.zipCodeInputLayout).value
        val phone = findViewById<DoDPhoneInputLayout>(R.id.phoneInputLayout).value
        val doctorName = findViewById<DoDInputLayout>(R.id.nameInputLayout).value

        // All checks run with no early return, so every failing field shows its error in the same
        // pass.
        var valuesAreValid = true

        if (!viewModel.isZipValid(zip)) {
            findViewById<DoDInputLayout>(R.id.zipCodeInputLayout).setError(R.string.zip_error)
            valuesAreValid = false
        }
        if (!viewModel.isPhoneValid(phone)) {
            findViewById<DoDPhoneInputLayout>(R.id.phoneInputLayout).setError(R.string.phone_10_characters)
            valuesAreValid = false
        }

        // This runs after the zip check and writes to the zip layout too, so a missing-input
        // message replaces any zip format error shown there.
        if (viewModel.isMissingInput(zip, phone, doctorName)) {
            findViewById<DoDInputLayout>(R.id.zipCodeInputLayout).setError(R.string.missing_input_error)
            valuesAreValid = false
        }
        if (valuesAreValid) {
            // The first checked button wins, in the order retail, mail, long-term; if none of the
            // three is checked, SPECIALTY is used.
            val pharmacyType = when {
                findViewById<CustomFontRadioButton>(R.id.retailRadioButton).isChecked -> PharmacyType.RETAIL
                findViewById<CustomFontRadioButton>(R.id.mailRadioButton).isChecked -> PharmacyType.MAIL_ORDER
                findViewById<CustomFontRadioButton>(R.id.longTermRadioButton).isChecked -> PharmacyType.LONG_TERM_CARE
                else -> PharmacyType.SPECIALTY
            }
            val useDeliverySelected = findViewById<CustomFontCheckBox>(R.id.twentyFourHourCheckBox).isChecked

            // The three lambdas are positional (no results, results, failure), so their order must
            // match the view model's parameter order.
            viewModel.searchPharmacies(
                doctorName,
                zip,
                phone,
                useDeliverySelected,
                pharmacyType,
                {
                    showNoPharmacyFound()
                },
                {
                    showResults(it)
                },
                {
                    showError(it)
                }
            )
        }
    }

    private fun toggleFilters() = with(requireView()) {
        findViewById<LinearLayout>(R.id.filtersView).visibility = if (filtersHidden) View.GONE else View.VISIBLE
        findViewById<CustomFontTextView>(R.id.expandCollapseTextView).text = getString(
            if (!filtersHidden) R.string.hide_filters else R.string.show_filters
        )
        // Both the icon and the label use the flag's value before the flip at the end, so they
        // match the panel state just applied.
        findViewById<ImageView>(R.id.expandCollapseImageView).apply {
            setImageResource(
                if (!filtersHidden) R.drawable.collapse_arrow else R.drawable.expand_arrow
            )
            // The tint is applied again on each call, after the image resource is replaced.
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.golden))
        }
        filtersHidden = !filtersHidden
    }

    private fun showError(throwable: Throwable) = ErrorReporter.report(this, throwable)

    /**
     * The navigation args pass coordinates of -1 and searchResultsMode true, and the list is
     * turned into an array so it can be stored in the bundle.
     */
    private fun showResults(pharmacyList: ArrayList<PharmacyResult>) = findNavController()
        .navigate(
            R.id.pharmacyListFragment,
            PharmacyListArgs(
                args.flowType,
                args.careType,
                args.visitType,
                args.radius,
                latitude = -1,
                longitude = -1,
                searchResultsMode = true,
                searchResultPharmacyList = pharmacyList.toTypedArray()
            ).toBundle()
        )

    private fun showNoPharmacyFound() {
        Dialogs.builder(requireContext(), R.string.no_pharm).apply {
            setMessage(getString(R.string.no_pharm_found))
            setPositiveButton(R.string.ok_label, null)
        }.show()
    }

    /**
     * The service status is shown first, then the search is submitted; trackSearch runs whether or
     * not validation passed.
     */
    private fun onSearchClicked() {
        ServiceStatusDialogs.showServiceStatus(requireView().findViewById(R.id.coordinatorLayout), requireContext())
        submitSearch()
        viewModel.trackSearch()
    }

    private fun onMapClicked() {
        ServiceStatusDialogs.showServiceStatus(requireView().findViewById(R.id.coordinatorLayout), requireContext())
        // The map screen gets this screen's own arguments unchanged.
        findNavController().navigate(R.id.pharmacyMapFragment, args.toBundle())
        viewModel.trackMapClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.trackActivityCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as DoDApplication).appComponent.inject(this)
        // This is the first access of viewModel, which builds it now that injection has filled
        // pharmacyService and accountRepository.
        viewModel.trackCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_pharmacy_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops progress updates once the view is
        // destroyed, even if the fragment lives on.
        viewModel.progressLiveData.observe(viewLifecycleOwner, Observer { onToggleProgressDialog(it) })

        view.findViewById<FrameLayout>(R.id.expandCollapseLayout)
            .setOnClickListener {
                toggleFilters()
            }
        requireView().findViewById<CustomFontButton>(R.id.searchButton)
            .setOnClickListener {
                onSearchClicked()
            }

        requireView().findViewById<Button>(R.id.mapSearchButton)
            .apply {
                // The listener is set or cleared inside the same branch that picks visibility, so
                // a hidden button never keeps a click handler.
                visibility = if (args.careType == CareType.UNKNOWN) {
                    setOnClickListener {
                        onMapClicked()
                    }
                    View.VISIBLE
                } else {
                    setOnClickListener(null)
                    View.GONE
                }
            }
        // Shown under the same UNKNOWN careType condition as the map button.
        requireView().findViewById<CustomFontTextView>(R.id.searchManuallyTextView).visibility =
            if (args.careType == CareType.UNKNOWN) View.VISIBLE else View.GONE
        // Only the zip and name layouts get watchers; the phone layout is left as it is.
        requireView().findViewById<DoDInputLayout>(R.id.zipCodeInputLayout).addInputLayoutWatcher()
        requireView().findViewById<DoDInputLayout>(R.id.nameInputLayout).addInputLayoutWatcher()
    }
}
