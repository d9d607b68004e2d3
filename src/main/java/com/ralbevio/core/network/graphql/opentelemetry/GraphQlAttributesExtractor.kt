/*
 * Supplies OpenTelemetry span attributes for GraphQL calls, with the OkHttp chain as the request
 * type. When a span starts, it records the signed-in member's account id if there is one, a fixed
 * http.target of /graphql, and the full request URL. Nothing is added when the span ends.
 */
package com.ralbevio.core.network.graphql.opentelemetry

import core.CoreFoundationSessionManager
import io.opentelemetry.api.common.AttributesBuilder
import io.opentelemetry.context.Context
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class GraphQlAttributesExtractor @Inject constructor(
  private val sessionManager: CoreFoundationSessionManager
) : AttributesExtractor<Interceptor.Chain, Response> {
  override fun onStart(attributes: AttributesBuilder, parentContext: Context, request: Interceptor.Chain) {
    addAccountIdIfAvailable(attributes)
    addHttpInfo(attributes, request)
  }

  override fun onEnd(
    attributes: AttributesBuilder,
    context: Context,
    request: Interceptor.Chain,
    response: Response?,
    error: Throwable?
  ) {
    // Nothing to do on end
  }

  private fun addAccountIdIfAvailable(attributes: AttributesBuilder) {
    // Skipped when no member is signed in or the member has no account id, so the attribute is
    // left out rather than set to an empty value.
    sessionManager.getSignedInMember()?.accountId?.let {
      attributes.put(ACCOUNT_ID_ATTRIBUTE, it)
    }
  }

  private fun addHttpInfo(attributes: AttributesBuilder, request: Interceptor.Chain) {
    attributes.put("http.target", "/graphql")
    // Uses the complete URL of the chain's current request, query string included.
    request.request().url.toString().also { attributes.put("http.url", it) }
  }

  companion object {
    private const val ACCOUNT_ID_ATTRIBUTE = "account.id"
  }
}
