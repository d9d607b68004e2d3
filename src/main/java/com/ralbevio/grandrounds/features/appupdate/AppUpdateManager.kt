package com.ralbevio.grandrounds.features.appupdate

interface AppUpdateManager {
    /**
     * Checks whether an app update is available and returns the result.
     */
    suspend fun getUpdateAvailability(): UpdateAvailability

    /**
     * Launches the in-app update flow if an update is available.
     *
     * @param onComplete Called when the update flow is done or if no update is pending.
     */
    fun launchUpdateIfAvailable(onComplete: () -> Unit)

    /**
     * Describes the update availability.
     */
    enum class UpdateAvailability {
        // Declaration order fixes each entry's ordinal and compareTo result, so reordering or
        // inserting entries changes both.
        FORCE_UPDATE,
        FLEXIBLE_UPDATE,
        IN_PROGRESS,
        NONE,
    }
}
