/*
 * Abstract view model base that fixes BaseViewModel's type arguments to Unit and Void and passes
 * Unit as its first argument; the no-argument constructor sets enabled to true, and processImpl
 * ignores every action.
 */
package com.ralbevio.core.feature.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import base.BaseViewModel

@StabilityInferred(parameters = 0)
@Deprecated("Migrating all view models to RIB")
abstract class DefaultGRViewModel(
  enabled: Boolean
) : BaseViewModel<Unit, Void>(Unit, enabled) {
  constructor() : this(true)

  override fun processImpl(action: Void) {
    // This view model handles no actions
  }
}
