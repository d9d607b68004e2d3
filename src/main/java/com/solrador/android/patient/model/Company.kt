package com.solrador.android.patient.model

/**
 * Plain holder for a company's name, identifiers string and numeric id.
 */
class Company(val name:String, val identifiers:String, val id: Int)
