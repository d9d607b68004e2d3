/*
 * Holds the splash screen's next button and its text views. It has no inflate or bind, so whoever
 * builds it must pass views it has already looked up, and nothing here checks them.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of fragment_mtm_scheduling_splash_screen that its fragment keeps. */
class MtmSchedulingSplashScreenBinding(
    private val rootView: ConstraintLayout,
    val btnNext: View,
    val cost: TextView,
    val desc: TextView,
    val duration: TextView,
    val subtitle: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
