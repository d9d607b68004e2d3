package com.ralbevio.grandrounds.fragment

import com.apollographql.apollo3.api.Fragment
import com.ralbevio.core.network.type.ConsentMediumEnum

/** fragment ConsentFormFragment on Form { id name url requiresConsent acceptedAt acceptedMedium } */
data class ConsentFormFragment(
  val id: String,
  val name: String,
  val url: String,
  val requiresConsent: Boolean,
  val acceptedAt: String?,
  val acceptedMedium: ConsentMediumEnum?,
) : Fragment.Data
