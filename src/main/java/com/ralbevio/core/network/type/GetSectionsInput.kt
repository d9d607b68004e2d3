/*
 * All four fields are required: a context, plus the supported section, header and card types.
 */
package com.ralbevio.core.network.type

data class GetSectionsInput(
  val context: SectionsContext,
  val supportedSectionTypes: List<SectionTypeEnum>,
  val supportedHeaderTypes: List<HeaderTypeEnum>,
  val supportedCardTypes: List<CardTypeEnum>
)
