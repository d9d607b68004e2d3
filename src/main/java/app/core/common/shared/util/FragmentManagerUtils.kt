package app.core.common.shared.util

import androidx.fragment.app.FragmentManager

object FragmentManagerUtils {

    /** Takes every step off [fragmentManager]'s back stack (the ones a recreated screen got back). */
    @JvmStatic
    fun clear(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
