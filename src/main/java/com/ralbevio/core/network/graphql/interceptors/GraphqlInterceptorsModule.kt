package com.ralbevio.core.network.graphql.interceptors

import com.ralbevio.core.network.graphql.inject.GraphqlQualifier

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/** Interface module that binds Graphql Interceptors. */
@Module
@InstallIn(SingletonComponent::class)
interface GraphqlInterceptorsModule {
    /** Binds branded experience interceptor to Okhttp. */
    @GraphqlQualifier @Binds @IntoSet fun bindBrandedExperienceInterceptor(
        brandedExperienceInterceptor: BrandedExperienceInterceptor
    ): Interceptor

    /** Binds graphql interceptor to Okhttp. */
    @GraphqlQualifier @Binds @IntoSet fun bindGraphqlInterceptor(
        graphqlInterceptor: GraphqlHeadersInterceptor
    ): Interceptor
}
