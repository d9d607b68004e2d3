/*
 * Keeps an editable checkbox item's entered text in step with its text field. Only
 * afterTextChanged acts: it stores the text on the shared model and shows a pencil icon at the
 * field's end whenever the text is not blank.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.components

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ItemEditableCheckboxRowBinding
import com.solrador.android.util.StringUtils

class ItemTextWatcher(
    private val item: CheckboxItemModel,
    private val binding: ItemEditableCheckboxRowBinding
) : TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {} // no op

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {} // no op

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable is stored as an empty string, so enteredText is never null once this
        // runs.
        item.enteredText = editable?.toString() ?: ""
        // The pencil goes in the right-hand slot; passing 0 for it removes the icon when the text
        // is empty or blank.
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (StringUtils.hasText(item.enteredText)) R.drawable.ic_ih_pencil_bold else 0, 0
        )
    }
}
