package location

/**
 * The place find care searches around. The pill box shows [name] (the zip code) or, without one,
 * [fallbackName] (the city and state, else the address).
 */
data class FindCareLocation(
    val latitude: Double,
    val longitude: Double,
    val zip: String?,
    val address: String?,
    val cityState: String? = null,
) {
    val name: String? get() = zip
    val fallbackName: String get() = cityState ?: address.orEmpty()
    val zipCode: String? get() = zip
}
