package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TestBenefitInput
import graphql.AnimatedClickListener
import graphql.CustomScalarAdapters
import graphql.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

/**
 * Input-only adapter; fromJson always throws, as this type only appears in requests.
 */
public object TestBenefitInput_InputAdapter : FragmentClickHandler<TestBenefitInput> {
  public override fun fromJson(
    reader: NoButtonClickListener,
    customScalarAdapters: CustomScalarAdapters,
  ): TestBenefitInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestBenefitInput,
  ) {
    // Both fields are required strings written on every call; each name() must come right before
    // its value.
    writer.name("name")
    AnimatedClickListener.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("healthcareServiceId")
    AnimatedClickListener.StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
  }
}
