package fragmentutils

import androidx.fragment.app.Fragment
import fragments.isAlive as isFragmentAlive

/** True while the fragment is added and has its view (the browser tab's form of [fragments.isAlive]). */
fun Fragment.isAlive(): Boolean = isFragmentAlive()
