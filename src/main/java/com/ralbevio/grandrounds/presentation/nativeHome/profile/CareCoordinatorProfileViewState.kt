/*
 * Profile care coordinator state: either assigned with a result string, or unassigned with no
 * data.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

sealed class CareCoordinatorProfileViewState {
    data class CareCoordinatorAssigned(val result: String) : CareCoordinatorProfileViewState()

    data object CareCoordinatorUnassigned : CareCoordinatorProfileViewState()
}
