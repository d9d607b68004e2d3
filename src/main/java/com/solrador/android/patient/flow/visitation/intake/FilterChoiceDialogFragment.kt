package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderFilter
import com.solrador.android.patient.widget.BaseDialogFragment

/**
 * One of the provider filter's lists (languages, focus areas): the choices the given providers
 * offer; the one tapped is set in the filter, which goes back to the target with the providers.
 */
abstract class FilterChoiceDialogFragment<T> : BaseDialogFragment() {
    private val choiceArgs by lazy { FilterArgs.fromBundle(requireArguments()) }

    abstract fun choices(providers: Array<Provider>): List<T>

    abstract fun label(choice: T): String

    abstract fun ProviderFilter.choose(choice: T)

    override fun getLayoutResId(): Int = R.layout.dialog_filter_choices

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val choices = choices(choiceArgs.providers ?: emptyArray())
        view.findViewById<ListView>(R.id.filterChoicesListView).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, choices.map { label(it) })
            setOnItemClickListener { _, _, position, _ ->
                val filter = choiceArgs.filter ?: ProviderFilter()
                filter.choose(choices[position])
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtras(FilterArgs(choiceArgs.providers, choiceArgs.type, filter).toBundle()))
                // the behavioral health triage's focus areas (no target) take the choice as a fragment result
                if (targetFragment == null) parentFragmentManager.setFragmentResult("bh_triage_focus_area_request_key",
                    FilterArgs(choiceArgs.providers, choiceArgs.type, filter).toBundle())
                dismiss()
            }
        }
    }
}

/** The languages the providers speak. */
class LanguageDialogFragment : FilterChoiceDialogFragment<String>() {
    override fun choices(providers: Array<Provider>) = providers.flatMap { it.bio?.languages.orEmpty() }.distinct().sorted()
    override fun label(choice: String) = choice
    override fun ProviderFilter.choose(choice: String) { language = choice }
}

/** The focus areas the providers treat, in their order. */
class FocusAreaDialogFragment : FilterChoiceDialogFragment<com.solrador.android.patient.model.FocusArea>() {
    override fun choices(providers: Array<Provider>) = providers.flatMap { it.bio?.focus_areas.orEmpty() }
        .distinctBy { it.uuid }.sortedBy { it.order_weight ?: Int.MAX_VALUE }
    override fun label(choice: com.solrador.android.patient.model.FocusArea) = choice.name.orEmpty()
    override fun ProviderFilter.choose(choice: com.solrador.android.patient.model.FocusArea) { focusArea = choice }
}
