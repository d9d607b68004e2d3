/*
 * Wraps ProfileActivity.updateState as a two-argument callback, passing the Int and list through
 * unchanged.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

class StateUpdateFunction(private val activity: ProfileActivity) : Function2<Int,List<Any>,Unit> {
    override fun invoke(p1: Int, p2: List<Any>) {
        activity.updateState(p1, p2)
    }

}
