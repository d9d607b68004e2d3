package costrefresh

/** The visit's refreshed cost: whether it is loading, the amount, its explanation and why it failed. */
data class CostRefreshState(
    val isLoading: Boolean,
    val amount: String?,
    val explanation: String?,
    val link: String?,
    val error: String?,
    val serviceDeliveryId: String?,
)

sealed interface CostRefreshIntent {
    data object Initialize : CostRefreshIntent

    data object Load : CostRefreshIntent
}
