package viewmodelstate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralbevio.grandrounds.extensions.withInitialState

/** A view model's creation extras that hand [initialState] to its assisted factory. */
fun Fragment.withInitialState(initialState: Any): () -> CreationExtras =
    { defaultViewModelCreationExtras.withInitialState(initialState) }
