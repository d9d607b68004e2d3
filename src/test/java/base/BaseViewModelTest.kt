/*
 * Checks that BaseViewModel hands each processed action to processImpl and replaces its state with
 * a new copy on every change. The test view model counts Increment actions and maps Loaded lists
 * to PreferencesLoaded and null lists to ErrorPreferences.
 */
package base

import hb.ClaimDetailsDefaults
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BaseViewModelTest {
    /**
     * items starts as the ClaimDetailsDefaults instance itself, which the second test checks by
     * identity.
     */
    private data class UiState(val count: Int = 0, val items: Preferences = ClaimDetailsDefaults)

    private sealed interface Action {
        data object Increment : Action
        data class Loaded(val items: List<String>?) : Action
    }

    private class CounterViewModel : BaseViewModel<UiState, Action>(UiState()) {
        override fun processImpl(action: Action) = when (action) {
            Action.Increment -> setState { copy(count = count + 1) }
            is Action.Loaded -> setState {
                // A null list gives a fresh ErrorPreferences and any list, even an empty one,
                // gives PreferencesLoaded.
                copy(items = action.items?.let { PreferencesLoaded(it) } ?: ErrorPreferences())
            }
        }
    }

    @Test
    fun actionsReachProcessImplAndEachChangeIsANewState() {
        val viewModel = CounterViewModel()
        // Keeping the first state shows that later changes make new copies instead of changing
        // this one.
        val before = viewModel.stateFlow.value
        viewModel.process(Action.Increment)
        viewModel.process(Action.Increment)
        assertEquals(2, viewModel.stateValue.count)
        assertEquals(0, before.count)
        // stateValue and the flow's current value are the same object.
        assertSame(viewModel.stateValue, viewModel.stateFlow.value)
    }

    @Test
    fun loadStateMovesFromDefaultToLoadedOrError() {
        val viewModel = CounterViewModel()
        assertSame(ClaimDetailsDefaults, viewModel.stateValue.items)
        viewModel.process(Action.Loaded(listOf("a")))
        assertEquals(PreferencesLoaded(listOf("a")), viewModel.stateValue.items)
        viewModel.process(Action.Loaded(null))
        // A fresh instance is compared by equality, not identity.
        assertEquals(ErrorPreferences(), viewModel.stateValue.items)
    }
}
