package promocard

import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import com.ralbevio.data.shared.DomainCardButton

/** The home screen's wellness promo card: its texts, the features it lists, its look and its buttons. */
data class WalmartWellnessPromoCardState(
    val title: String,
    val description: String,
    val features: List<String>,
    val style: WalmartWellnessPromoCardStyle,
    val buttons: List<DomainCardButton>,
)
