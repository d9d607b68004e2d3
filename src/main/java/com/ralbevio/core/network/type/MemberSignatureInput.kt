package com.ralbevio.core.network.type

/**
 * Input object MemberSignatureInput as Apollo Kotlin 3 generates it; its fields are the ones MemberSignatureInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class MemberSignatureInput(
  val signatureType: SignatureFormType,
)
