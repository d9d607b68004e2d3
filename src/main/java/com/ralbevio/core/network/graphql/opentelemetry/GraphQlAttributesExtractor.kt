package com.ralbevio.core.network.graphql.opentelemetry

import a40.a_2

import af.SessionManagerImpl

import e20.b_2

import core.CoreFoundationSessionManager

import n80.d0_2
import n80.w0_2

import r10.e_2

import u80.g_2

internal class GraphQlAttributesExtractor(
  private val sessionManager: CoreFoundationSessionManager
) : a_2<d0_2, w0_2> {
  /**
   * Attributes are added at start only. onEnd adds nothing.
   */
  override fun onStart(attributes: e_2, parentContext: b_2, request: d0_2) {
    addAccountIdIfAvailable(attributes)
    addHttpInfo(attributes, request)
  }

  override fun onEnd(
    attributes: e_2,
    context: b_2,
    request: d0_2,
    response: w0_2?,
    error: Throwable?
  ) {
    // Nothing to do on end
  }

  private fun addAccountIdIfAvailable(attributes: e_2) {
    (sessionManager as SessionManagerImpl).currentMember()?.accountId?.let {
      attributes.a(ACCOUNT_ID_ATTRIBUTE, it)
    }
  }

  private fun addHttpInfo(attributes: e_2, request: d0_2) {
    // http.target is always the literal "/graphql". The request's own value goes to http.url.
    attributes.a("http.target", "/graphql")
    (request as g_2).e.a.toString().also { attributes.a("http.url", it) }
  }

  companion object {
    private const val ACCOUNT_ID_ATTRIBUTE = "account.id"
  }
}
