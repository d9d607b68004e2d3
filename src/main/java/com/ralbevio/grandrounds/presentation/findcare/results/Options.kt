/*
 * Holds the distance, language and gender options as one serializable value.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import java.io.Serializable

data class Options(val distanceOption: DistanceOption, val languageOption: Map<String, String>, val genderOption: GenderOption) : Serializable
