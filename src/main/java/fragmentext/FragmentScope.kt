package fragmentext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The scope of the fragment's view: its work ends with the view. */
val Fragment.fragmentScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
