package metrics

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.metrics.LongHistogram
import io.opentelemetry.api.metrics.Meter

/** Makes the app's OpenTelemetry metric instruments. */
class Metrics(private val meter: () -> Meter) {

    /** A histogram of whole-number readings in [unit]. */
    class Histogram(val instrument: LongHistogram)

    fun create(name: String, description: String, unit: String): Histogram =
        Histogram(meter().histogramBuilder(name).setDescription(description).setUnit(unit).ofLongs().build())

    companion object {
        /** Instruments from the global OpenTelemetry, read when each is made. */
        val instance = Metrics { GlobalOpenTelemetry.getMeter("com.ralbevio.grandrounds") }

        fun create(name: String, description: String, unit: String) = instance.create(name, description, unit)
    }
}
