/*
 * Holds four nullable strings: a heading, two lines of text and an href.
 */
package com.solrador.android.patient.model

class GetCareWebinarCardData(
    val heading: String?,
    val line1: String?,
    val line2: String?,
    val href: String?
)
