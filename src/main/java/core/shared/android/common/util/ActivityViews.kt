package core.shared.android.common.util

import android.app.Activity
import android.view.View
import com.solrador.android.util.bindView
import kotlin.properties.ReadOnlyProperty

/** `val v: V by bindActivityView(R.id.x)`: the activity's view with that id, looked up on first use (as bindView). */
fun <V : View> Activity.bindActivityView(id: Int): ReadOnlyProperty<Activity, V> = bindView(id)
