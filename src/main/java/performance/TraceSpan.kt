package performance

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span

/** A timed span of a page's work; ends once, on the first [end] or [finish]. */
class TraceSpan(val span: Span) {
    fun end() = span.end()
    fun finish() = end()
    fun stop() = end()

    companion object {
        fun end(traceSpan: TraceSpan?) {
            traceSpan?.end()
        }

        const val INITIAL_LOAD = "initial_load"
    }
}

/** Starts the span of [provider]'s first load, tagged with its page attributes. */
fun startInitialLoadSpan(provider: PageAttributesProvider): TraceSpan {
    val attributes = provider.pageAttributes
    val span = GlobalOpenTelemetry.getTracer("com.ralbevio.grandrounds")
        .spanBuilder(TraceSpan.INITIAL_LOAD)
        .setAttribute("page.name", attributes.pageName)
        .setAttribute("page.journey", attributes.journey.joinToString { it.name })
        .setAttribute("page.team", attributes.team.joinToString { it.name })
        .startSpan()
    return TraceSpan(span)
}

@JvmName("startInitialLoadSpanOf")
fun PageAttributesProvider.startInitialLoadSpan(): TraceSpan = startInitialLoadSpan(this)
