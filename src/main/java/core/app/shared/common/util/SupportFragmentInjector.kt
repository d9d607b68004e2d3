package core.app.shared.common.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.component.AppComponent

/**
 * Injects the fragments a screen's fragment manager attaches through the older app's graph: a fragment whose class
 * AppComponent has an inject method for gets its members before it is attached.
 */
object SupportFragmentInjector {
    @JvmStatic
    fun register(fragmentManager: FragmentManager) {
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val component = (context.applicationContext as DoDApplication).appComponent
                AppComponent::class.java.methods.firstOrNull { it.name == "inject" && it.parameterTypes.singleOrNull() == f.javaClass }
                    ?.invoke(component, f)
            }
        }, true)
    }
}
