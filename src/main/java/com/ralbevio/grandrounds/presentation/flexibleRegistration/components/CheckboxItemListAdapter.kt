/*
 * Shows a list of checkbox rows, choosing a plain or an editable layout for each item from its
 * isEditable flag. A tap flips isChecked on the shared model itself, tells the listener whether
 * any item is now checked, and rebinds that row so its border drawable follows the new state.
 * Editable rows also copy typed text into their item through an ItemTextWatcher, which is replaced
 * each time the holder is rebound. selectedItems derives the checked items from the list each time
 * it is read.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.components

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.setOnClickAction
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ItemCheckboxRowBinding
import com.ralbevio.grandrounds.databinding.ItemEditableCheckboxRowBinding
import com.ralbevio.grandrounds.extensions.backgroundResource
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.solrador.android.util.StringUtils

class CheckboxItemListAdapter(
    private val optionList: List<CheckboxItemModel>,
    private val listener: ItemSelectedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return optionList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return if (optionList[position].isEditable) {
            ViewType.EDITABLE_CHECKBOX_VIEW_TYPE.value
        } else {
            ViewType.CHECKBOX_VIEW_TYPE.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because getItemViewType and onCreateViewHolder use the same view-type
            // values; an unknown type binds nothing.
            ViewType.CHECKBOX_VIEW_TYPE.value -> (holder as CheckboxViewHolder).bind(optionList[position], position)
            ViewType.EDITABLE_CHECKBOX_VIEW_TYPE.value -> (holder as EditCheckBoxViewHolder).bind(optionList[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 gets the editable holder.
        if (viewType == ViewType.CHECKBOX_VIEW_TYPE.value)
            return CheckboxViewHolder(
                ItemCheckboxRowBinding.inflate(
                    (LayoutInflater.from(parent.context)),
                    parent,
                    false
                )
            )

        return EditCheckBoxViewHolder(
            ItemEditableCheckboxRowBinding.inflate(
                (LayoutInflater.from(parent.context)),
                parent,
                false
            )
        )
    }

    inner class CheckboxViewHolder(private val binding: ItemCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckboxItemModel, position: Int) {
            binding.checkbox.apply {
                isChecked = item.isChecked
                text = item.textToPresent
            }
            // A checked row gets the primary-action border and an unchecked row gets the dark
            // border, so the row is rebound after every toggle.
            binding.checkboxRowRootView.backgroundResource = if (item.isChecked) R.drawable.bg_card_primary_action_border_large else com.solrador.android.patient.R.drawable.bg_card_dark_border
            binding.checkboxRowRootView.setOnClickAction {
                binding.checkboxRowRootView.hideKeyboard()
                item.isChecked = !item.isChecked
                // selectedItems scans the whole list, so the selection counts as valid when at
                // least one row anywhere is checked, not just this one.
                listener.validateSelection(isValidSelection = selectedItems.isNotEmpty())
                // The position is the one captured at bind time; rebinding repaints the checkbox
                // and the border from the flipped flag.
                notifyItemChanged(position)
            }
        }
    }

    inner class EditCheckBoxViewHolder(private val binding: ItemEditableCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentWatcher: TextWatcher? = null

        fun bind(item: CheckboxItemModel, position: Int): TextWatcher {
            // The old watcher must come off before setText below, or a recycled holder would write
            // this item's text into the item it showed before. The new watcher is only added after
            // setText, so filling the field does not fire it.
            currentWatcher?.let { binding.editText.removeTextChangedListener(it) }
            binding.checkbox.isChecked = item.isChecked
            binding.editText.hint = item.hintText

            // Clearing the field when there is no entered text stops a recycled view from still
            // showing the previous item's text.
            if (StringUtils.hasText(item.enteredText))
                binding.editText.setText(item.enteredText)
            else
                binding.editText.setText("")

            binding.editableCheckboxRowRootView.backgroundResource = if (item.isChecked) R.drawable.bg_card_primary_action_border_large else com.solrador.android.patient.R.drawable.bg_card_dark_border

            binding.editableCheckboxRowRootView.setOnClickAction { itemClicked(item, position) }
            binding.checkbox.setOnClickAction { itemClicked(item, position) }
            // Tapping the text field only checks the row, it never unchecks it
            binding.editText.setOnClickAction { if (!item.isChecked) itemClicked(item, position) }

            val textWatcher = ItemTextWatcher(
                item = item,
                binding = binding,
            )
            binding.editText.addTextChangedListener(textWatcher)
            currentWatcher = textWatcher
            return textWatcher
        }

        /**
         * Shared by the row, the checkbox and the text field so that all three toggle the same way
         * and repaint only this position.
         */
        private fun itemClicked(item: CheckboxItemModel, position: Int) {
            item.isChecked = !item.isChecked
            listener.validateSelection(isValidSelection = selectedItems.isNotEmpty())
            notifyItemChanged(position)
        }
    }

    interface ItemSelectedListener {
        /**
         * Called after every toggle; true means at least one item is checked.
         */
        fun validateSelection(isValidSelection: Boolean = false)
    }

    enum class ViewType(val value: Int)  {
        CHECKBOX_VIEW_TYPE(1),
        EDITABLE_CHECKBOX_VIEW_TYPE(2)
    }

    /**
     * Rebuilt by filtering on each read, so it always reflects the current flags but costs a full
     * pass over the list.
     */
    val selectedItems: List<CheckboxItemModel>
        get() = optionList.filter { it.isChecked }
}
