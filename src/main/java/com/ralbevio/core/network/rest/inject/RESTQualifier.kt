package com.ralbevio.core.network.rest.inject

import javax.inject.Qualifier

/** Qualifier to access REST specific networking objects. */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RESTQualifier
