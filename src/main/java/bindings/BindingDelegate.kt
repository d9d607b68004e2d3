package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Holds a fragment's view binding (`BindingFragment<T> by BindingDelegate()`). A new view's
 * binding replaces the old one; the last is let go when the fragment is destroyed, so code in
 * onDestroyView can still read it.
 */
class BindingDelegate<T : ViewBinding> : BindingFragment<T> {
    private var current: T? = null

    override val binding: T
        get() = checkNotNull(current) { "The binding is read before onCreateView or after onDestroy" }

    override fun initBinding(lifecycleOwner: Fragment, binding: T, onBound: (() -> Unit)?): View {
        if (current == null) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    current = null
                }
            })
        }
        current = binding
        onBound?.invoke()
        return binding.root
    }
}
