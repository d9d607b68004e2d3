package com.ralbevio.core.network.common.inject

import javax.inject.Qualifier

/**
 * Default OkHttp is needed to provide a basic okhttpclient without interceptors and other stuff besides the base one
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttp
