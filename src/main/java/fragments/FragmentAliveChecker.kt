package fragments

import androidx.fragment.app.Fragment

/** True while the fragment is added and has its view, so its binding may be used. */
fun Fragment.isAlive(): Boolean = isAdded && view != null

object FragmentAliveChecker {
    fun isAlive(fragment: Fragment): Boolean = fragment.isAlive()
}
