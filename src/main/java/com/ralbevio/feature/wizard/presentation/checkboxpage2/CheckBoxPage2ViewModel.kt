package com.ralbevio.feature.wizard.presentation.checkboxpage2

import androidx.lifecycle.viewModelScope
import bq.Action
import bq.CheckBoxPage2Answer
import bq.OtherTextChanged
import bq.CheckBoxPage2State
import bq.LoadPageAction
import bq.LoadedState
import bq.OtherInputDisabled
import bq.OtherInputEnabled
import bq.SearchAction
import bq.SelectionType
import bq.ShowMessageAction
import bq.SkipAction
import bq.SubmitAction
import bq.ToggleItemAction
import com.ralbevio.data.wizard.domain.model.checkboxpage2.CheckBoxPage2Context
import com.ralbevio.data.wizard.domain.model.checkboxpage2.CheckBoxPage2Form
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import ha.ListItem
import ha.MultiSelectItem
import ha.SingleSelectItem
import base.BaseViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CheckBoxPage2ViewModel.Factory::class)
class CheckBoxPage2ViewModel @AssistedInject constructor(@Assisted initialState: CheckBoxPage2State) :
    BaseViewModel<CheckBoxPage2State, Action>(initialState) {

    /**
     * Events flow through this channel via receiveAsFlow, so each event reaches only one
     * collector.
     */
    val actions = Channel<Any>()
    val events = actions.receiveAsFlow()

    // Builds single- or multi-select list items from the page's checklist
    fun buildListItems(context: CheckBoxPage2Context): ArrayList<ListItem> {
        // The type is compared exactly with "single". Any other value, including null, gives
        // multi-select items. A null displayName becomes an empty label.
        val items = (if (context.selectionType == "single") {
            context.checkListItems.map { item ->
                SingleSelectItem(item.id.toString(), item.displayName ?: "")
            }
        } else {
            context.checkListItems.map { item ->
                MultiSelectItem(item.id.toString(), item.displayName ?: "")
            }
        }) as ArrayList<ListItem>
        return items
    }

    override fun processImpl(action: Action) {
        when (action) {
            is LoadPageAction -> {
                val page = action.page
                val items = buildListItems(page.checkBoxPage2Context)
                // Matching against displayName ignores case. An unmatched value falls back to
                // MULTIPLE.
                val selectionType = try {
                    val value = SelectionType.values().firstOrNull { it.displayName.equals(page.checkBoxPage2Context.selectionType, ignoreCase = true) }
                    if (value == null) {
                        SelectionType.MULTIPLE
                    }else{
                        value
                    }
                } catch (e: IllegalArgumentException) {
                    SelectionType.MULTIPLE
                }
                val navTitle = page.checkBoxPage2Context.navTitle
                val minCount = page.checkBoxPage2Context.minimumSelectedItemsNumber
                // Null checked IDs means nothing is preselected.
                val selectedIds = page.checkBoxPage2Form.checkedItemIDS?.toList().orEmpty()
                val enabledIds = page.checkBoxPage2Context.otherInput?.enabledForItemIDs?.toSet().orEmpty()
                // The text box is enabled when a saved "other" answer exists or any preselected ID
                // is in the enable list. Example: enabled IDs {3} with checked [1, 3] gives true.
                val enableTextBox = page.checkBoxPage2Form.other != null || selectedIds.any { id ->
                    enabledIds.contains(id)
                }
                var submitButtonText : String? = page.checkBoxPage2Context.submitButton?.text
                var showSkipButton = page.checkBoxPage2Context.skipButton != null
                var skipButtonText = page.checkBoxPage2Context.skipButton?.text
                // Preselected items are marked checked before the state is set, so the first
                // render already shows them.
                items.forEach { listItem ->
                    if (selectedIds.contains(listItem.itemId())){
                        listItem.setChecked(true)
                    }
                }
                setState(
                    LoadedState(
                        page,
                        enableTextBox,
                        items,
                        selectionType,
                        minCount,
                        navTitle,
                        selectedIds,
                        submitButtonText,
                        showSkipButton,
                        skipButtonText
                    )
                )
                // LoadPageTask is launched only after the loaded state is published.
                viewModelScope.launch { endInitialLoadTrace() }
            }
            is ToggleItemAction -> {
                val item = action.item
                // In single-selection mode an extra state update runs before the toggled ID is
                // applied.
                if (stateValue.selectionType == SelectionType.SINGLE) {
                    setState { listItems.forEach { it.setChecked(false) }; copy(selectedValues = emptyList()) }
                }
                val selectedIds = when (item.isChecked()) {
                    true -> stateValue.selectedValues.plus(item.itemId())
                    false -> stateValue.selectedValues.minus(item.itemId())
                }
                // singleOrNull gives null when no item or more than one item has this ID, and then
                // no list item is updated.
                val matchedItem = stateValue.listItems.singleOrNull { it.itemId() == item.itemId() }
                matchedItem?.setChecked(item.isChecked())

                val textEnabledIds = stateValue.otherInputState.otherInput?.enabledForItemIDs?.toSet().orEmpty()
                // Without an otherInput configuration the enable set is empty, so the box stays
                // disabled.
                val textBoxEnabled = selectedIds.isNotEmpty() && selectedIds.any { textEnabledIds.contains(it) }
                val textFieldState = if (textBoxEnabled) OtherInputEnabled else OtherInputDisabled

                setState { copy(selectedValues = selectedIds, otherInputState = otherInputState.copy(enabled = textBoxEnabled, state = textFieldState)) }
            }
            is SubmitAction -> {
                // The other text is passed only while the input is enabled. Otherwise the element
                // stays null.
                val inputText = Ref.ObjectRef<String?>()
                if (stateValue.otherInputState.enabled) {
                    inputText.element = stateValue.otherInputState.text
                }
                viewModelScope.launch { actions.send(CheckBoxPage2Answer(CheckBoxPage2Form(stateValue.selectedValues, inputText.element))) }
            }

            is SkipAction -> {
                viewModelScope.launch { actions.send(CheckBoxPage2Answer(CheckBoxPage2Form(skipped = true))) }
            }
            is SearchAction -> {
                val query = action.query
                // Fresh items are rebuilt from the page context on every query, so checked flags
                // are reapplied from selectedValues below. Before a page is loaded this returns
                // without changing state.
                val l = stateValue.page?.checkBoxPage2Context?.let { buildListItems(it) } ?: return
                var filteredItems: MutableList<ListItem>
                if (query.isEmpty() || query.isBlank()) {
                    // If query is blank, show all items
                    filteredItems = l.toMutableList()
                } else {
                    filteredItems = mutableListOf()

                    l.forEach { item ->
                        if (item.label().lowercase(Locale.getDefault()).contains(other = query.lowercase(Locale.getDefault()))) {
                            filteredItems.add(item)
                        }
                    }
                }

                var r = mutableListOf<ListItem>()
                filteredItems.forEach { item ->
                    if ((stateValue as CheckBoxPage2State).selectedValues.contains(item.itemId())) {
                        r.add(item)
                    }
                }
                r.forEach { item ->
                    item.setChecked(true)
                }

                setState { copy(listItems = filteredItems) }
            }
            is ShowMessageAction -> {
                setState { copy(message = action.message) }
            }
            is OtherTextChanged -> setState { copy(otherInputState = otherInputState.copy(text = action.text)) }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CheckBoxPage2State, CheckBoxPage2ViewModel>
}
