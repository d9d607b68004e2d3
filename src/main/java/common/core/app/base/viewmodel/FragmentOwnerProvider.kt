package common.core.app.base.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The owner whose store keeps a fragment's view model: the fragment itself (as `owner` or called). */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    val owner: ViewModelStoreOwner get() = fragment

    override fun invoke(): ViewModelStoreOwner = fragment
}
