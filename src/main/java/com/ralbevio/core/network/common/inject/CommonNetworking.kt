package com.ralbevio.core.network.common.inject

import javax.inject.Qualifier

/**
 * Networking qualifier for all general interceptors/item
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonNetworking
