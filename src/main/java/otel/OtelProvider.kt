package otel

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.OpenTelemetrySdkBuilder
import kotlinx.coroutines.CoroutineScope
import storage.SpStorage

/** A piece of telemetry: configures the SDK before it is built, then starts on the result. */
interface OtelInstrumentation {
    fun configure(builder: OpenTelemetrySdkBuilder) {}
    fun install(openTelemetry: OpenTelemetry)
}

/** The app's telemetry once built (OpenTelemetry's no-op until then). */
class OtelRum(val openTelemetry: OpenTelemetry)

/**
 * Holds the app's OpenTelemetry set-up: whether it is on (a stored setting), the scope its work
 * runs in, the builder it is made with and the instrumentations that join it. The Application
 * builds it once, marking [initialized].
 */
class OtelProvider(
    val preferences: SpStorage,
    val scope: CoroutineScope,
    val instrumentations: Set<OtelInstrumentation>,
    val rumBuilderFactory: () -> OpenTelemetrySdkBuilder = { OpenTelemetrySdk.builder() },
) {
    var initialized = false
    var openTelemetryRum = OtelRum(OpenTelemetry.noop())
    var rum: OtelRum
        get() = openTelemetryRum
        set(value) {
            openTelemetryRum = value
        }

    val isOtelEnabled: Boolean get() = preferences.getBoolean(KEY_OTEL_ENABLED, false)

    companion object {
        const val KEY_OTEL_ENABLED = "otelprovider:is_otel_enabled"
    }
}

/** Called with the built telemetry: makes it the provider's, so later readers get it. */
class OtelProviderHook(private val provider: OtelProvider) : (OpenTelemetry) -> Unit {
    override fun invoke(openTelemetry: OpenTelemetry) {
        provider.openTelemetryRum = OtelRum(openTelemetry)
    }
}
