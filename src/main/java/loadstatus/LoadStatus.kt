package loadstatus

/** Where a screen's first read stands. */
sealed interface LoadStatus {
    data object Initial : LoadStatus
    data object Loading : LoadStatus
    data object Loaded : LoadStatus
    data object Failed : LoadStatus
}
