package com.ralbevio.core.network.graphql.interceptors

import com.ralbevio.core.network.graphql.inject.GraphqlQualifier

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import n80.e0_2

/** Interface module that binds Graphql Interceptors. */
@Module
@InstallIn(SingletonComponent::class)
interface GraphqlInterceptorsModule {
    /** Binds branded experience interceptor to Okhttp. */
    @GraphqlQualifier @Binds fun bindBrandedExperienceInterceptor(
        brandedExperienceInterceptor: BrandedExperienceInterceptor
    ): e0_2

    /** Binds graphql interceptor to Okhttp. */
    @GraphqlQualifier @Binds fun bindGraphqlInterceptor(
        graphqlInterceptor: GraphqlHeadersInterceptor
    ): e0_2
}
