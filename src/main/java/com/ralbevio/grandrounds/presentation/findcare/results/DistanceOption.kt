/*
 * Gives each distance choice, from any distance to twenty miles, its own eventValue string.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

enum class DistanceOption(val eventValue: String) {
    ANY(""),
    FIVE_MILES("distance-5-miles"),
    TEN_MILES("distance-10-miles"),
    TWENTY_MILES("distance-20-miles")
}
