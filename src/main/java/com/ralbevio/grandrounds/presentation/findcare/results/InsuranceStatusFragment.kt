/*
 * Shows one page of a provider's insurance network status. newInstance packs the provider name,
 * the plan year name, the provider's locations and display flags into the arguments, and
 * onCreateView reads them back to fill a location spinner. Choosing a location runs showPlans, and
 * so does creating the view, which uses the first location. showPlans picks that location's
 * current or next-year plans, shows or hides the missing-data warning, and rebuilds one row for
 * each plan whose network status is mapped. The top-level extension areAllNetworkStatusUnmapped
 * decides the warning for a non-empty list.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.databinding.FragmentInsuranceStatusBinding
import com.ralbevio.grandrounds.databinding.ItemNetworkStatusBinding
import com.ralbevio.grandrounds.presentation.feedback.ProviderBaseballCardSurveyParams
import provider.ProviderChoiceType
import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan

/**
 * Returns true only for a non-null list in which every status maps to unmapped. A null list makes
 * the safe call give null, which is not == true, so the result is false. An empty list gives true,
 * because all() holds when there is nothing to check.
 */
public fun List<LocationInsurancePlan>?.areAllNetworkStatusUnmapped(): Boolean {
    return this?.all {
        ProviderNetworkStatus.getProviderNetworkStatus(it.networkStatus).isUnmapped
    } == true
}

/** Told when the insurance status is closed. */
interface EventListener {
    fun dismissEvent()
}

/**
 * One plan year's page of a provider's insurance status (written: the class was lost; from the dialog's calls and
 * its binding): the provider's name, a location chosen from its locations, and the network status of each of the
 * location's plans in that year; the missing-data warning when no status is known.
 */
class InsuranceStatusFragment : Fragment() {
    private var listener: EventListener? = null

    fun setListener(eventListener: EventListener?) {
        listener = eventListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInsuranceStatusBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // The list was stored as an ArrayList in newInstance, so it is read back with that class
        // and then cast; the element type cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val locations = BundleCompat.getSerializable(args, KEY_LOCATIONS, ArrayList::class.java) as List<Location>
        binding.name.text = args.getString(KEY_DISPLAY_NAME)
        binding.cardTitle.text = args.getString(KEY_PLAN_YEAR_NAME)
        binding.menu.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_spinner_item, locations.map { it.address1 })
        binding.menu.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                showPlans(binding, locations[position])

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // The locations list must not be empty, because first() throws on an empty list. This call
        // fills the rows at once instead of waiting for a spinner selection callback.
        showPlans(binding, locations.first())
        return binding.root
    }

    private fun showPlans(binding: FragmentInsuranceStatusBinding, location: Location) {
        val args = requireArguments()
        val plans = if (args.getBoolean(KEY_SHOW_NEXT_PLAN_YEAR_PRICE)) location.nextYearPlans else location.currentPlans
        // Example: plans with one mapped and one unmapped status hide the warning and show one
        // row. Null, empty or all-unmapped plans show the warning and no rows.
        binding.missingDataWarning.root.isVisible = plans.isNullOrEmpty() || plans.areAllNetworkStatusUnmapped()
        // The rows are cleared first so that switching locations replaces them instead of adding
        // to them.
        binding.planList.removeAllViews()
        plans.orEmpty().map { ProviderNetworkStatus.getProviderNetworkStatus(it.networkStatus) }.filterNot { it.isUnmapped }.forEach { status ->
            val row = ItemNetworkStatusBinding.inflate(layoutInflater, binding.planList, true)
            row.networkStatusTag.setText(status.statusCopy)
            // Every row gets the same text: the plan name argument, or the plan year name when no
            // plan name was given.
            row.networkStatusDescription.text = args.getString(KEY_PLAN_NAME) ?: args.getString(KEY_PLAN_YEAR_NAME)
        }
    }

    companion object {
        private const val KEY_DISPLAY_NAME = "displayName"
        private const val KEY_PLAN_YEAR_NAME = "planYearName"
        private const val KEY_LOCATIONS = "locations"
        private const val KEY_HAS_TIERED_NETWORK = "hasTieredNetwork"
        private const val KEY_PLAN_NAME = "planName"
        private const val KEY_SHOW_NEXT_PLAN_YEAR_PRICE = "showNextPlanYearPrice"
        private const val KEY_INSURANCE_DISPLAY_NAME_ENABLED = "insuranceDisplayNameEnabled"
        private const val KEY_CALIPERS_OE = "calipersOE"
        private const val KEY_SURVEY_PARAMS = "surveyParams"
        private const val KEY_PROVIDER_CHOICE_TYPE = "providerChoiceType"
        private const val KEY_SOURCE = "source"

        fun newInstance(
            displayName: String,
            planYearName: String,
            locations: List<Location>,
            hasTieredNetwork: Boolean = false,
            planName: String? = null,
            showNextPlanYearPrice: Boolean = false,
            insuranceDisplayNameEnabled: Boolean = false,
            calipersOE: Boolean = false,
            surveyParams: ProviderBaseballCardSurveyParams? = null,
            providerChoiceType: ProviderChoiceType,
            source: String,
        ) = InsuranceStatusFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_DISPLAY_NAME, displayName)
                putString(KEY_PLAN_YEAR_NAME, planYearName)
                // The list is copied into an ArrayList so it can be stored as a Serializable and
                // read back with ArrayList::class.java.
                putSerializable(KEY_LOCATIONS, ArrayList(locations))
                putBoolean(KEY_HAS_TIERED_NETWORK, hasTieredNetwork)
                putString(KEY_PLAN_NAME, planName)
                putBoolean(KEY_SHOW_NEXT_PLAN_YEAR_PRICE, showNextPlanYearPrice)
                putBoolean(KEY_INSURANCE_DISPLAY_NAME_ENABLED, insuranceDisplayNameEnabled)
                putBoolean(KEY_CALIPERS_OE, calipersOE)
                putSerializable(KEY_SURVEY_PARAMS, surveyParams)
                // The enum is stored as its position, so reading it back depends on the order of
                // ProviderChoiceType's constants.
                putInt(KEY_PROVIDER_CHOICE_TYPE, providerChoiceType.ordinal)
                putString(KEY_SOURCE, source)
            }
        }
    }
}
