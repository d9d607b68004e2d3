package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose views are reached through a view binding of type [T]. */
interface BindingFragment<T : ViewBinding> {
    /** The binding of the fragment's current view; only while it has one. */
    val binding: T

    /** Keeps [binding] for [lifecycleOwner], runs [onBound] and returns the view to show. */
    fun initBinding(lifecycleOwner: Fragment, binding: T, onBound: (() -> Unit)? = null): View

    fun initBinding(fragment: Fragment, bindingFactory: () -> T): View =
        initBinding(fragment, bindingFactory(), null)

    fun createView(fragment: Fragment, bindingFactory: () -> T): View = initBinding(fragment, bindingFactory)

    fun inflateBinding(fragment: Fragment, bindingFactory: () -> T): View = initBinding(fragment, bindingFactory)
}
