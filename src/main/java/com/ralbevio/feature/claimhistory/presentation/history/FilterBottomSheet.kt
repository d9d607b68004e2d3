/*
 * Bottom sheet that lets the user pick which family members and care categories the claims history
 * shows. onViewCreated reads the saved ClaimHistoryFilters and the member accounts from its
 * arguments. It builds a mixed list of headers, account rows and category rows, where a null field
 * in the filters means every option in that section starts selected. Apply collects the selected
 * rows from the adapter's current list, turns empty selections into nulls, calls filterListener
 * and then dismisses the sheet.
 */
package com.ralbevio.feature.claimhistory.presentation.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.BindingDelegate
import bindings.BindingFragment
import claims.ClaimCategory
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.data.claims.domain.data.AccountMetadata
import com.ralbevio.data.claims.domain.data.ClaimHistoryFilters
import databinding.FilterBottomSheetBinding
import filter.FilterAccountItem
import filter.FilterAdapter
import filter.FilterCategoryItem
import filter.FilterHeaderItem
import labels.displayName

/** Type alias to denote the filter results */
typealias FilterListener =
    (
        selectedFilters: ClaimHistoryFilters,
        selectedDependentIds: List<AccountMetadata?>,
    ) -> Unit

class FilterBottomSheet :
    BottomSheetDialogFragment(), BindingFragment<FilterBottomSheetBinding> {

  private val bindingDelegate = BindingDelegate<FilterBottomSheetBinding>()

  override val binding: FilterBottomSheetBinding
    get() = bindingDelegate.binding
  override fun getTheme(): Int {
    return R.style.SmallRoundedBottomSheetDialog
  }

  override fun initBinding(
      lifecycleOwner: Fragment,
      binding: FilterBottomSheetBinding,
      onDestroyed: (() -> Unit)?,
  ): View = bindingDelegate.initBinding(lifecycleOwner, binding, null)

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return initBinding(this, FilterBottomSheetBinding.inflate(inflater, container, false), null)
  }

  /**
   * Set by the caller after construction and not saved in arguments. While it is null, Apply only
   * dismisses.
   */
  var filterListener: FilterListener? = null
  /**
   * Holds header, account and category rows in a single untyped list.
   */
  private val adapter: FilterAdapter = FilterAdapter(::updateConfirmBtn)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Unpack the [ClaimHistoryFilters] Bundle data
    val savedFilters: ClaimHistoryFilters =
        arguments?.getParcelable(ARG_FILTERS_OPTIONS)
            ?: ClaimHistoryFilters(dependentIds = null, categories = null)
    val memberAccounts: ArrayList<AccountMetadata> =
        arguments?.getParcelableArrayList(ARG_DEPENDENTS) ?: arrayListOf()

    with(bindingDelegate.binding) {
      btnClose.setOnClickListener { dismiss() }
      btnApply.setOnClickListener {
        applySelections()
        dismiss()
      }
      rvItems.adapter = adapter
    }

    val filterOptions =
        arrayListOf<Any>().apply {
          // The family section appears only when there are at least two accounts. Example: a
          // single account gives only the categories section.
          if (memberAccounts.isNotEmpty() && memberAccounts.size > 1) {
            add(FilterHeaderItem(resources.getString(R.string.claims_filter_header_family)))
            val dependentIds = savedFilters.dependentIds
            addAll(
                memberAccounts.map {
                  FilterAccountItem(
                      isSelected = dependentIds?.contains(it.memberId) ?: true,
                      label = it.firstName,
                      id = it.memberId,
                  )
                })
          }
          add(FilterHeaderItem(resources.getString(R.string.care_categories)))
          val categories = savedFilters.categories
          // Every ClaimCategory except Unknown gets a row.
          ClaimCategory.entries
              .filter { it != ClaimCategory.Unknown }
              .map {
                FilterCategoryItem(
                    isSelected = categories?.contains(it) ?: true,
                    label = it.displayName(resources),
                    category = it,
                )
              }
              .also(::addAll)
        }
    adapter.submitList(filterOptions)
  }

  private fun updateConfirmBtn(
      category: ClaimCategory,
  ) {
  }

  // region Helpers
  private fun applySelections() {
    // Empty sets become null. Unticking every category therefore gives categories = null, the same
    // value that opens the sheet with all categories selected.
    val updatedFilters =
        ClaimHistoryFilters(
            dependentIds =
                adapter.currentList.takeDependentIds().toSet().takeIf { it.isNotEmpty() },
            categories =
                adapter.currentList.takeSelectedCategories().toSet().takeIf { it.isNotEmpty() },
        )
    // The second argument maps each selected id back to its AccountMetadata from the arguments,
    // and ids with no match are dropped.
    filterListener?.invoke(
        updatedFilters,
        adapter.currentList
            .takeDependentIds()
            .mapNotNull { dependentId -> this.arguments?.getParcelableArrayList<AccountMetadata>(ARG_DEPENDENTS)
                ?.find { it.memberId == dependentId } }
            .toList())
  }

  /**
   * Keeps only selected account rows and ignores headers and category rows.
   */
  private fun List<Any>.takeDependentIds(): List<String> =
      mapNotNull { if (it is FilterAccountItem && it.isSelected) it.id else null }

  /**
   * Keeps only selected category rows, in list order.
   */
  private fun List<Any>.takeSelectedCategories(): List<ClaimCategory> =
      mapNotNull { if (it is FilterCategoryItem && it.isSelected) it.category else null }
  // endregion

  companion object {
    const val TAG = "FilterBottomSheet"
    /**
     * Bundle key for the ClaimHistoryFilters the sheet opens with.
     */
    const val ARG_FILTERS_OPTIONS = "ARG_FILTERS_OPTIONS"
    /**
     * Bundle key for the ArrayList of AccountMetadata listed under the family header.
     */
    const val ARG_DEPENDENTS = "ARG_DEPENDENTS"
  }
}
