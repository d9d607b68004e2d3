/*
 * Keeps a checklist page's page data, its visible items and the selected ids, and updates them for
 * load, toggle and search actions. Searching rebuilds the visible entries from the page context
 * and re-ticks those whose ids are selected. selectedIds still keeps ids that the filter hides.
 * The submit action sends selectedIds once on the event channel.
 */
package com.ralbevio.feature.wizard.presentation.checkboxpage

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import checkbox.CheckBoxItemToggled
import checkbox.CheckBoxItemsLoaded
import checkbox.CheckBoxPageAction
import checkbox.CheckBoxPageLoaded
import checkbox.CheckBoxPageState
import checkbox.CheckBoxSearchQueryChanged
import checklist.CheckListItemEntry
import com.ralbevio.data.wizard.domain.model.checkboxpage.CheckBoxPageContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale

@HiltViewModel(assistedFactory = CheckBoxPageViewModel.Factory::class)
class CheckBoxPageViewModel @AssistedInject constructor(
    @Assisted initialState: CheckBoxPageState
) : BaseViewModel<CheckBoxPageState, CheckBoxPageAction>(initialState) {

    /**
     * The channel has default capacity, so send suspends until the fragment's events collector
     * takes the list.
     */
    val eventChannel = Channel<Any>()
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    override fun processImpl(action: CheckBoxPageAction) {
        when (action) {
            is CheckBoxPageLoaded -> {
                val pageData = action.pageData
                val listItems = toListItems(pageData.checkBoxPageContext)

                // Loading replaces the whole state, which clears any previous selections.
                setState {
                    CheckBoxPageState(
                        pageData,
                        listItems,
                        emptyList()
                    )
                }

                viewModelScope.launch {
                    setState { copy(pageData = pageData) }
                }
            }

            is CheckBoxItemToggled -> {
                val item = action.item
                // List plus appends the id even if it is already there, and list minus removes
                // only the first matching id. The list keeps the order in which items were ticked.
                val selectedList: List<String> = if (item.isChecked) {
                    stateValue.selectedIds + item.id
                } else {
                    stateValue.selectedIds - item.id
                }

                // Only updated when exactly one item carries this id
                val selectedUiItem =
                    stateValue.items.singleOrNull { it.id == item.id }

                // Changes the existing entry object in place rather than replacing it in items.
                selectedUiItem?.isChecked = item.isChecked

                // Only selectedIds gets a new value, and items keeps the same list.
                setState { copy(selectedIds = selectedList) }
            }

            is CheckBoxItemsLoaded -> {
                // Each tap sends from a new coroutine, so a second tap before collection queues a
                // second send.
                viewModelScope.launch {
                    eventChannel.send(stateValue.selectedIds)
                }
            }

            is CheckBoxSearchQueryChanged -> {
                val query = action.query
                val pageData = stateValue.pageData
                // Does nothing until page data has been loaded.
                pageData?.checkBoxPageContext?.let { checkBoxPageContent ->
                    val listItems = if (query.isEmpty() || query.isBlank()) {
                        toListItems(checkBoxPageContent)
                    } else {
                        toListItems(checkBoxPageContent).filter { toItem ->
                            toItem.name.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        }
                    }
                    val selectedUiItems = listItems.filter { toItem ->
                        toItem.id in stateValue.selectedIds
                    }
                    // Rebuilt entries are new objects, so their ticks are restored from
                    // selectedIds.
                    for (e in selectedUiItems) {
                        e.isChecked = true
                    }
                    setState { copy(items = listItems) }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: CheckBoxPageState): CheckBoxPageViewModel
    }

    companion object {
        private fun toListItems(checkBoxPageContext: CheckBoxPageContext): List<CheckListItemEntry> {
            // Each call makes fresh entries. Ids become strings, and a missing display name
            // becomes an empty string.
            return checkBoxPageContext.checkListItems.map { toItem ->
                CheckListItemEntry(
                    toItem.id.toString(),
                    toItem.displayName ?: ""
                )
            }
        }
    }
}
