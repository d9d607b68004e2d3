/*
 * Wraps a single `Direction` in a data class, giving it value-based equality.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.directions.Direction

data class GetDirectionsSuccess(val directions: Direction)
