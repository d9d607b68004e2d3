// Stand-in for Apollo Kotlin 3's HTTP cache (com.apollographql.apollo3:apollo-http-cache, `ApolloClient.Builder.httpCache`),
// which the registry does not serve: query responses without errors are kept as files in the directory (cache first), mutations pass.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import okio.ByteString.Companion.toByteString
import java.io.File

private const val CACHEABLE_HEADER = "X-APOLLO-CACHEABLE"

/** Keeps the 200 responses of queries without GraphQL errors (whose body fits in [maxSize] bytes) under [directory] and answers repeats from there. */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
  addInterceptor(object : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
      chain.proceed(if (request.operation is Query<*>) request.newBuilder().addHttpHeader(CACHEABLE_HEADER, "true").build() else request)
  }).addHttpInterceptor(object : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
      val cacheable = request.headers.any { it.name == CACHEABLE_HEADER }
      // Only NetworkOnly is read; CacheOnly and NetworkFirst act as CacheFirst here, unlike the
      // real library, where CacheOnly never uses the network and NetworkFirst tries it first.
      val networkOnly = request.headers.any { it.name == CACHE_FETCH_POLICY_HEADER && it.value == HttpFetchPolicy.NetworkOnly.name }
      val sent = request.newBuilder().headers(request.headers.filter { it.name != CACHEABLE_HEADER && it.name != CACHE_FETCH_POLICY_HEADER }).build()
      if (!cacheable) return chain.proceed(sent)
      val key = Buffer().writeUtf8(request.url).also { buffer -> request.body?.writeTo(buffer) }.sha256().hex()
      val file = File(directory, key)
      if (file.isFile && !networkOnly) return HttpResponse.Builder(200).body(file.readBytes().toByteString()).build()
      val response = chain.proceed(sent)
      if (response.statusCode != 200) return response
      val bytes = response.body?.use { it.readByteArray() } ?: return response
      // maxSize only bars single bodies here and nothing is evicted, whereas the real cache trims
      // its directory to maxSize.
      if (bytes.size <= maxSize && !hasErrors(bytes)) directory.apply { mkdirs() }.let { file.writeBytes(bytes) }
      return HttpResponse.Builder(200).headers(response.headers).body(bytes.toByteString()).build()
    }
  })

/** Whether the response's top-level `errors` holds anything. */
private fun hasErrors(bytes: ByteArray): Boolean = Buffer().write(bytes).jsonReader().run {
  var errors = false
  beginObject()
  while (hasNext()) {
    if (nextName() == "errors" && peek() != JsonReader.Token.NULL) errors = true
    skipValue()
  }
  errors
}
