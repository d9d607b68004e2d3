package base

import androidx.lifecycle.SavedStateHandle

/** The value saved under [key] (a page's data under "page"), or null. */
fun <T> SavedStateHandle.getPageData(key: String): T? = get<T>(key)

/** The value saved under [key]; throws IllegalStateException when there is none. */
fun <T> SavedStateHandle.getRequired(key: String): T = checkNotNull(get<T>(key)) { "No value saved under \"$key\"" }
