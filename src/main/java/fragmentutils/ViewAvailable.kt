package fragmentutils

import androidx.fragment.app.Fragment
import fragments.isAlive

/** True while the fragment is added and has its view, so its binding may be used. */
fun Fragment.isViewAvailable(): Boolean = isAlive()
