package com.ralbevio.grandrounds.presentation.communities.dataCollection

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ItemCommunitiesIntakeRadioRowBinding
import com.ralbevio.grandrounds.databinding.ItemCommunitiesIntakeRowBinding
import strings.isNotNullOrEmpty
import views.setClickListener
import visibility.toVisibility

/**
 * Selection state lives on each CheckboxLocalModel in optionList and is changed in place; after
 * every bind the listener is told whether any option is checked.
 */
class DataCollectionAdapter(val optionList: List<CheckboxLocalModel>,val selectionListener: SelectionListener) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType(val value: Int) {
        CHECKBOX_VIEW_TYPE(1),
        RADIO_VIEW_TYPE(2)
    }


    /**
     * Set in getSelectedItems to whether any checked option has isOther.
     */
    private var otherOptionSelected: Boolean = false
    /**
     * Last writer wins: any bound row's text watcher sets this while its row is checked, and
     * binding an unchecked self-described row resets it to null.
     */
    var notListedOption: String? = null
    private var preferNotToSay: Boolean = false

    override fun getItemCount(): Int {
        return optionList.size
    }


    /**
     * This function will return the view type which has to be used in Recycler view
     *
     * @param position
     */
    override fun getItemViewType(position: Int): Int {
        // The layout is picked per item from isCheckbox, so checkbox and radio rows can be mixed
        // in one list.
        return if (optionList[position].isCheckbox) {
            ViewType.CHECKBOX_VIEW_TYPE.value
        }
        else ViewType.RADIO_VIEW_TYPE.value
    }


    companion object{
       /**
        * A null Editable turns into this literal through toString(), so it maps back to null;
        * typed text equal to it is also treated as null.
        */
       const val EDITABLE_NULL_STRING_VALUE = "null"
    }




    fun getSelectedItems(): SelectedData {
        val selectedOptions = mutableListOf<Any>()
        otherOptionSelected = false
        optionList.forEach { item ->
            if (item.isChecked) {
                // Checked options without typeOfEnum are left out of the list but can still set
                // the other flag.
                item.typeOfEnum?.let { selectedOptions.add(it) }
                if(item.isOther)  otherOptionSelected = true
            }
        }

        return SelectedData(selectedOptions, notListedOption, preferNotToSay,otherOptionSelected)
    }

    fun getSelectedItemsDetailed(): SelectedDataDetailed {
        // If any self-described option is unchecked, every option's selfDescribedText and
        // notListedOption are cleared, so calling this changes the adapter's state.
        val notSelectedOptions =
            optionList.filter { it.selfDescribed && !it.isChecked }.toMutableList()
        if (notSelectedOptions.isNotEmpty()) {
            optionList.forEach {
                it.selfDescribedText = ""
            }
            notListedOption = null
        }
        // Returns the checked model objects themselves, not copies.
        val selectedOptions = optionList.filter { it.isChecked }.toMutableList()
        return SelectedDataDetailed(selectedOptions, notListedOption, preferNotToSay)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.CHECKBOX_VIEW_TYPE.value -> (holder as CheckboxViewHolder).bind(
                optionList[position],position
            )

            ViewType.RADIO_VIEW_TYPE.value -> (holder as RadioButtonViewHolder).bind(
                optionList[position],position
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ViewType.CHECKBOX_VIEW_TYPE.value -> return CheckboxViewHolder(
                ItemCommunitiesIntakeRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            ViewType.RADIO_VIEW_TYPE.value -> return RadioButtonViewHolder(
                ItemCommunitiesIntakeRadioRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
        // Any unknown view type falls back to a radio row.
        return RadioButtonViewHolder(
            ItemCommunitiesIntakeRadioRowBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }


    /**
     * This contains the logic of multiple selection with checkboxes
     *
     * */
    inner class CheckboxViewHolder(private val binding: ItemCommunitiesIntakeRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: TextWatcher? = null
        /**
         * Binds the option to the checkbox row and updates the selection state of the screen
         *
         * */
        fun bind(item: CheckboxLocalModel,position: Int) {
            binding.appCompatCheckBox.isChecked = optionList[position].isChecked

            binding.appCompatCheckBox.text = item.textToPresent
            /**
             * This will handle the state changes of checkbox and then move the
             * accessibility focus to it
             */
            binding.appCompatCheckBox.setOnCheckedChangeListener { buttonView, _ ->
                buttonView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

            /**
             * This is the card view we are giving the user select handler whenever user click on the view
             */
            binding.cardViewCheckbox.setOnClickListener {
                // Toggle first; an unknown option being checked then clears every option,
                // including itself, and is flipped back on, which keeps it the only one checked.
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    if(item.isUnknown) {
                        optionList.forEach { option -> option.isChecked =  false }
                        // A full refresh is needed because rows other than this one changed.
                        this@DataCollectionAdapter.notifyDataSetChanged()
                        item.isChecked = !item.isChecked
                        preferNotToSay = true
                    } else {
                        // Checking another option clears preferNotToSay but leaves a checked
                        // unknown option checked; unchecking changes neither.
                        preferNotToSay = false
                    }
                }

                // Uses the position captured when this row was bound.
                this@DataCollectionAdapter.notifyItemChanged(position)
            }
            /**
             * Keeps the not listed option in sync with the optional edit text
             */
            textWatcher?.let { binding.enterOptionalEditText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!item.isChecked) return
                    val text = s.toString()
                    notListedOption = if (text == EDITABLE_NULL_STRING_VALUE) null else text
                }
            }
            binding.enterOptionalEditText.addTextChangedListener(watcher)
            textWatcher = watcher


            /**
             * Based on isChecked and selfDescribed flag
             * show and hide description edit text.
             */
            if(optionList[position].isChecked) {
                binding.optionalEditText.visibility =
                    optionList[position].selfDescribed.toVisibility()
                binding.enterOptionalEditText.hint = optionList[position].hintText
            } else {
                binding.optionalEditText.visibility = View.GONE
                // Clearing the text fires the watcher, which ignores unchecked rows; only a
                // self-described row resets notListedOption to null.
                binding.enterOptionalEditText.setText("")
                if (item.selfDescribed) notListedOption = null
            }
            // Restoring saved text on a checked row also fires the watcher, which copies it back
            // into notListedOption.
            if(optionList[position].selfDescribedText.isNotNullOrEmpty()) {

                binding.enterOptionalEditText.setText(optionList[position].selfDescribedText)

            }
            // Stays true only when nothing is checked, which sends validateSelection(false); each
            // checked option sends validateSelection(true) once.
            var enableNextButton = true

            optionList.forEach {
                if (it.isChecked) {
                    enableNextButton = false
                    selectionListener.validateSelection(true)
                }
            }
            if(enableNextButton) {
                selectionListener.validateSelection(false)
            }


        }
    }

    inner class RadioButtonViewHolder(private val binding: ItemCommunitiesIntakeRadioRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: TextWatcher? = null
        /**
         * Binds the option to the radio button row and updates the selection state of the screen
         * */
        fun bind(item: CheckboxLocalModel,position: Int) {

            binding.radioButton.isChecked = optionList[position].isChecked
            binding.radioButton.text = item.textToPresent
            /**
             * Unselect all items and select only the clicked option
             */
            binding.cardViewRadioButton.setClickListener {
                // Single choice: clear all, check the clicked one, and let preferNotToSay follow
                // its isUnknown flag.
                optionList.forEach { option ->
                    option.isChecked = false
                }
                item.isChecked = true
                preferNotToSay = item.isUnknown
                this@DataCollectionAdapter.notifyDataSetChanged()
            }
            /**
             * Keeps the not listed option in sync with the optional edit text
             */
            textWatcher?.let { binding.enterOptionalEditText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!item.isChecked) return
                    val text = s.toString()
                    notListedOption = if (text == EDITABLE_NULL_STRING_VALUE) null else text
                }
            }
            binding.enterOptionalEditText.addTextChangedListener(watcher)
            textWatcher = watcher

            /**
             * Based on isChecked and selfDescribed flag
             * show and hide description edit text.
             */
            if(optionList[position].isChecked) {
                binding.optionalEditText.visibility =
                    optionList[position].selfDescribed.toVisibility()
                binding.enterOptionalEditText.hint = optionList[position].hintText
            } else {
                binding.optionalEditText.visibility = View.GONE
                // Clearing the text fires the watcher, which ignores unchecked rows; only a
                // self-described row resets notListedOption to null.
                binding.enterOptionalEditText.setText("")
                if (item.selfDescribed) notListedOption = null
            }
            if(optionList[position].selfDescribedText.isNotNullOrEmpty()) binding.enterOptionalEditText.setText(optionList[position].selfDescribedText)
            // Stays true only when nothing is checked, which sends validateSelection(false); each
            // checked option sends validateSelection(true) once.
            var enableNextButton = true

            optionList.forEach {
                if (it.isChecked) {
                    enableNextButton =  false
                    selectionListener.validateSelection(true)
                }
            }
            if(enableNextButton) {
                selectionListener.validateSelection(false)
            }
        }
    }

}
