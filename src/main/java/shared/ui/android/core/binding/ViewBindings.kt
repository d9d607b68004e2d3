package shared.ui.android.core.binding

import android.app.Activity
import android.view.View
import com.solrador.android.util.bindView
import kotlin.properties.ReadOnlyProperty

/** View lookups for properties of a custom view or a screen: the view with an id, found on first read. */
object ViewBindings {
    fun <V : View> bindView(view: View, id: Int): ReadOnlyProperty<View, V> = view.bindView(id)

    fun <V : View> bindView(activity: Activity, id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)
}
