package savedstate

import androidx.lifecycle.SavedStateHandle

/** The screen's extra under [key]; a screen opened without it cannot run. */
fun <T> SavedStateHandle.requireExtra(key: String): T = requireNotNull(get<T>(key)) { "Missing extra $key" }
