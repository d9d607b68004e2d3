/*
 * Keeps the state for the already-seen-a-specialist page and the value of the chosen specialist
 * kind. Load stores a label-to-value map of the page's specialist types and fills the state on the
 * IO dispatcher. TokenSelected later turns a token's label into its value through that map, and
 * ClearValue empties the value. The fragment reads selectedValue when submitting, so Load has to
 * come before any TokenSelected.
 */
package com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import specialist.AlreadySeenASpecialist2Action
import specialist.AlreadySeenASpecialist2State
import usecase.UseCase
import base.BaseViewModel

@HiltViewModel(assistedFactory = AlreadySeenASpecialist2Factory::class)
class AlreadySeenASpecialist2ViewModel @AssistedInject constructor(
    private val useCase: UseCase,
    private val dispatcherProvider: DispatcherProvider,
    @Assisted initialState: AlreadySeenASpecialist2State,
) : BaseViewModel<AlreadySeenASpecialist2State, AlreadySeenASpecialist2Action>(
    initialState,
) {
    private var selectedSpecialist = ""
    /**
     * Readable by the fragment but written only by TokenSelected and ClearValue.
     */
    var selectedValue = ""
        private set
    private var tokenMap: Map<String, String> = emptyMap()
    /**
     * A rendezvous channel: each send suspends until a collector of state takes the item.
     */
    private val actions = Channel<Any>()

    val state = actions.receiveAsFlow()

    override fun processImpl(action: AlreadySeenASpecialist2Action) {
        when (action) {
            is AlreadySeenASpecialist2Action.Load -> {
                val data = action.data
                // The kinds of specialist the page knows, by the label a token shows
                tokenMap = data.options.specialistTypes.associate { it.label to it.value }
                viewModelScope.launch(dispatcherProvider.io) {
                    // Holds at most one entry, the trimmed previous provider if anything is left
                    // after trimming. For example, "  abc " gives ["abc"], while null or only
                    // spaces give an empty list.
                    val specialists =
                        listOf(
                            data.previousProvider.orEmpty().trim(),
                        ).filterTo(mutableListOf()) { it.isNotEmpty() }

                    setState {
                        // initialSpecialist keeps previousProvider untrimmed, and this is the only
                        // place in the file that sets isLoading to false.
                        copy(
                            initialSpecialist = data.previousProvider,
                            initialWhy = data.why,
                            specialistSuggestions = specialists,
                            options = data.options,
                            isLoading = false,
                        )
                    }
                }
            }
            is AlreadySeenASpecialist2Action.Select -> {
                val info = action.info
                selectedSpecialist = info.label
                setState { copy(selected = info) }
            }
            is AlreadySeenASpecialist2Action.Text -> Unit
            is AlreadySeenASpecialist2Action.TokenSelected -> {
                val key = action.value
                // A label missing from tokenMap, such as a token added before Load or one outside
                // the page's options, makes processImpl throw IllegalArgumentException.
                selectedValue =
                    tokenMap[key] ?: throw IllegalArgumentException("Required value was null.")
            }
            is AlreadySeenASpecialist2Action.ClearValue ->
                selectedValue = ""
            is AlreadySeenASpecialist2Action.Why -> Unit
        }
    }
}
