package com.ralbevio.core.network.graphql.inject

import javax.inject.Qualifier

/** Qualifier to access GraphQL specific networking objects like the GraphQL interceptor. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class GraphqlQualifier
