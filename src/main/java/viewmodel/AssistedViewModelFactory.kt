package viewmodel

import base.BaseViewModel

/**
 * A view model's assisted factory: builds the view model [VM] from the screen's initial state [S].
 * Hilt hands it to the creation callback that [hiltViewModels] sets.
 */
interface AssistedViewModelFactory<S, VM : BaseViewModel<*, *>> {
    fun create(initialState: S): VM
}
