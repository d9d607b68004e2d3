package common.core.app.base.viewmodel

import androidx.lifecycle.ViewModel

/** A view model made on its first read by [source] (the fragment's view model lazy). */
class LazyViewModel<VM : ViewModel>(private val source: Lazy<VM>) : Lazy<VM> by source
