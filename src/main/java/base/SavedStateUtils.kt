package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralbevio.grandrounds.extensions.withInitialState

/** Reads a screen's arguments from its view model's saved state. */
object SavedStateUtils {
    /** The value under [key]; a screen opened without it fails here. */
    fun <T> getRequired(savedStateHandle: SavedStateHandle, key: String): T =
        checkNotNull(savedStateHandle.get<T>(key)) { "Missing required argument \"$key\"" }

    fun <T> getArgument(savedStateHandle: SavedStateHandle, key: String): T = getRequired(savedStateHandle, key)

    fun <T> requireValue(savedStateHandle: SavedStateHandle, key: String): T = getRequired(savedStateHandle, key)
}

fun <T> SavedStateHandle.requireValue(key: String): T = SavedStateUtils.getRequired(this, key)

fun <T> SavedStateHandle.getOrThrow(key: String): T = SavedStateUtils.getRequired(this, key)

/** The fragment's creation extras, handing [initialState] to its view model's assisted factory. */
fun Fragment.initialStateExtras(initialState: Any): CreationExtras =
    defaultViewModelCreationExtras.withInitialState(initialState)
