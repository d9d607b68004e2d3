package com.solrador.android.core.util

import androidx.fragment.app.FragmentManager

/**
 * Readies [fragmentManager] for a screen that adds its fragments anew in every onCreate: what a
 * restored screen brought back (its back stack and fragments) is dropped first.
 */
fun prepareFragmentManager(fragmentManager: FragmentManager) {
    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    if (fragmentManager.fragments.isEmpty()) return
    fragmentManager.beginTransaction().apply { fragmentManager.fragments.forEach { remove(it) } }.commitNow()
}
