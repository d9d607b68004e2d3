/*
 * Holds the symptoms page state and turns actions into state and one-shot effects. Load flattens
 * the page's symptoms into a header for each category followed by its symptom items, stores them
 * with the page and starts syncSymptoms in viewModelScope. ToggleSymptom changes the matching
 * item's selection in place. Next collects the selected symptom items, submits them and sends an
 * Advance effect through the channel that the fragment collects.
 */
package com.ralbevio.feature.wizard.presentation.symptomslistpage

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import symptomcategory.asSymptomCategoryList
import symptomlist.ListItem
import symptomlist.SectionHeaderItem
import symptomlist.SymptomItem
import symptomspage.SymptomsListPageAction
import symptomspage.SymptomsListPageAction.Load
import symptomspage.SymptomsListPageAction.Next
import symptomspage.SymptomsListPageAction.ToggleSymptom
import symptomspage.SymptomsListPageEffect
import symptomspage.SymptomsListPageState
import symptomspage.submitSymptoms
import symptomspage.syncSymptoms

@Keep
@HiltViewModel(assistedFactory = SymptomsListPageViewModel.Factory::class)
class SymptomsListPageViewModel @AssistedInject constructor(
    @Assisted initialState: SymptomsListPageState,
) : BaseViewModel<SymptomsListPageState, SymptomsListPageAction>(initialState) {

    // you can use an Effect Channel, which acts like a bus for events to observe in the Fragment.
    // This is useful when you need to run some logic after your actions are done running
    private val effectChannel = Channel<SymptomsListPageEffect>()
    /**
     * The default Channel has no buffer, so each send suspends until a collector receives it, and
     * each effect reaches one collector only.
     */
    val effects = effectChannel.receiveAsFlow()

    override fun processImpl(action: SymptomsListPageAction) {
        when (action) {
            is Load -> {
                val data = action.page
                val sections: MutableList<ListItem> = mutableListOf()

                // each category becomes a header followed by its symptoms
                data.symptomsListPageContext.symptoms.asSymptomCategoryList().map { group ->
                    sections.add(SectionHeaderItem(group.category.name))
                    sections.addAll(group.list.map { symptom ->
                        SymptomItem(
                            symptom.symptomID,
                            symptom.displayName,
                            symptom.category,
                            symptom.selected,
                        )
                    })
                }

                setState {
                    SymptomsListPageState(page = data, sections = sections)
                }

                // This starts after the new state is set; its result is not used here.
                viewModelScope.launch {
                    syncSymptoms(data)
                }
            }
            is ToggleSymptom -> {
                // singleOrNull gives null when no item, or more than one item, has the id, and
                // then nothing changes.
                val modifiedItem = stateValue.sections.singleOrNull { item ->
                    action.item.id() == item.id()
                }

                // The item in the current list is changed in place. No setState call follows, so
                // no new state object is set.
                modifiedItem?.setSelected(action.item.isSelected())
            }
            is Next -> {
                viewModelScope.launch {
                    // stateValue is read when the coroutine runs, and filterIsInstance drops the
                    // section headers.
                    val selectedSymptoms = stateValue.sections.filterIsInstance<SymptomItem>()
                        .filter { it.isSelected() }
                    val answer = submitSymptoms(selectedSymptoms)
                    // The coroutine stays suspended here until the fragment collects the effect.
                    effectChannel.send(SymptomsListPageEffect.Advance(answer))
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: SymptomsListPageState): SymptomsListPageViewModel
    }
}
