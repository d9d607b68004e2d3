/*
 * Three progress states, each tied to a fixed integer from 1 to 3.
 */
package com.solrador.android.patient.model

enum class ProgressViewModel (val value: Int) {
	Started(1),
	Successful(2),
	Error(3)
}
