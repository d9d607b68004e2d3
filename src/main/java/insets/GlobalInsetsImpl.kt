package insets

import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The bound [GlobalInsets] under the name some screens cast it to. */
typealias GlobalInsetsImpl = GlobalInsetsListener

/** The latest and each new window insets, once a window has reported them. */
val GlobalInsetsListener.insetsFlow: Flow<WindowInsetsCompat> get() = insets.filterNotNull()
