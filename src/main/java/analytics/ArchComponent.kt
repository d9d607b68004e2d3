package analytics

import io.opentelemetry.api.GlobalOpenTelemetry
import performance.TraceSpan

/** A span that times a screen's architecture component from its creation. */
val archComponent: TraceSpan
    get() = TraceSpan(GlobalOpenTelemetry.getTracer("com.ralbevio.grandrounds").spanBuilder("arch_component").startSpan())
