/*
 * Holds one mutable flag, true by default, telling callers whether to check for an active visit.
 */
package com.ralbevio.grandrounds.helpers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ActiveVisitManager {
    var shouldCheckForActiveVisit = true
}
