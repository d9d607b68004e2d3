// Apollo Kotlin 3's CompiledSelection (com.apollographql.apollo3.api.CompiledSelection) under the made-up name that the recovered app files under this package.
package com.google.common.util.concurrent

typealias b0_2 = com.apollographql.apollo3.api.CompiledSelection
typealias Selection = com.apollographql.apollo3.api.CompiledSelection
