package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import base.BaseViewModel
import performance.PageAttributesProvider
import performance.startInitialLoadSpan

/**
 * A screen's view-model factory: [delegate] (the screen's Hilt factory) creates the view model, and when the
 * screen names its page attributes ([parent]) the new view model gets the span of the screen's first load.
 */
class DelegatingViewModelFactory(
    private val delegate: ViewModelProvider.Factory,
    private val parent: PageAttributesProvider?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        delegate.create(modelClass, extras).also { attachSpan(it) }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        delegate.create(modelClass).also { attachSpan(it) }

    private fun attachSpan(viewModel: ViewModel) {
        if (parent != null && viewModel is BaseViewModel<*, *>) viewModel.initialLoadSpan = parent.startInitialLoadSpan()
    }
}
