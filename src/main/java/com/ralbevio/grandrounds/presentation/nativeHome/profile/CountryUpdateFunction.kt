/*
 * Wraps ProfileActivity.updateCountry as a two-argument callback, passing the Int and list through
 * unchanged.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

class CountryUpdateFunction(private val activity: ProfileActivity) : Function2<Int,List<Any>,Unit> {
    override fun invoke(p1: Int, p2: List<Any>) {
        activity.updateCountry(p1, p2)
    }

}
