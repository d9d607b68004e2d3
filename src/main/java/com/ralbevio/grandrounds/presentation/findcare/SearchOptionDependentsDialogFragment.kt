/*
 * Shows a full-screen list of whom to find care for, with the member first and each dependent
 * after, and reports the row tapped to a PillBoxFiltersListener. The caller opens it with display,
 * passing the current choice by id in the arguments, and then hands over the listener with
 * setListener. onCreateView subscribes to the fragment's own FindCareViewModel before asking it
 * for dependents. Each time a GetDependentsResult arrives, it rebuilds the row list and creates a
 * new adapter; other states are ignored.
 */
package com.ralbevio.grandrounds.presentation.findcare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.DialogSearchOptionInsuranceBinding
import com.ralbevio.grandrounds.databinding.ItemFindCareOptionListBinding
import com.ralbevio.grandrounds.extensions.hide
import dagger.hilt.android.AndroidEntryPoint

/** The patient to find care for: the member or one of the dependents; the one tapped goes to the listener. */
@AndroidEntryPoint(DialogFragment::class)
class SearchOptionDependentsDialogFragment : Hilt_SearchOptionDependentsDialogFragment() {

    companion object {
        private const val SELECTED_DEPENDENT_ID = "selected_dependent_id"

        @JvmStatic
        fun display(fragmentManager: FragmentManager, selectedDependent: DependentItem?): SearchOptionDependentsDialogFragment {
            val fragment = SearchOptionDependentsDialogFragment()
            // Only the id is stored, so a null choice leaves the argument null and the member's
            // row is checked later.
            fragment.arguments = Bundle().apply { putString(SELECTED_DEPENDENT_ID, selectedDependent?.id) }
            fragment.show(fragmentManager, "search_option_dialog_dependents")
            return fragment
        }
    }

    private val viewModel: FindCareViewModel by viewModels()
    /**
     * Held only in this field, not in the arguments; with none set, a tap just dismisses the
     * dialog.
     */
    private var listener: PillBoxFiltersListener? = null
    /**
     * Read by the inner adapter and replaced whole on each dependents result.
     */
    private var items: List<DependentItem> = emptyList()

    fun setListener(listener: PillBoxFiltersListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSearchOptionInsuranceBinding.inflate(inflater, container, false)
        binding.toolbar.title = ""
        binding.toolbar.setNavigationContentDescription(getString(R.string.close))
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val selectedId = arguments?.getString(SELECTED_DEPENDENT_ID)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is FindCareFragmentViewState.GetDependentsResult) {
                binding.progress.hide()
                // The member's own row comes first, with the flag true. Names are trimmed so a
                // blank part leaves no stray space, e.g. "Ann" and "" give "Ann".
                items = listOf(DependentItem("${state.firstName} ${state.lastName}".trim(), state.id, true)) +
                    state.dependents.map { DependentItem("${it.firstName} ${it.lastName}".trim(), it.userId, false) }
                // Without a passed choice, the member's own id is the one checked.
                binding.recyclerView.adapter = DependentsAdapter(selectedId ?: state.id)
            }
        }
        viewModel.getDependents()
        return binding.root
    }

    private inner class DependentsAdapter(private val selectedId: String) : RecyclerView.Adapter<DependentsAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemFindCareOptionListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemFindCareOptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.title.text = item.name
            /**
             * INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned across
             * checked and unchecked rows.
             */
            holder.binding.ivSelectIcon.visibility = if (item.id == selectedId) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // The listener is told before the dialog closes.
                listener?.dependentSelected(item)
                dismiss()
            }
        }

        override fun getItemCount() = items.size
    }
}
