package performance

import com.ralbevio.core.feature.performance.PageAttributes

/** A screen that names its [PageAttributes] for telemetry. */
interface PageAttributesProvider {
    val pageAttributes: PageAttributes
}
