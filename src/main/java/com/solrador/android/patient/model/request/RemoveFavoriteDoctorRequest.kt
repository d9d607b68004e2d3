/*
 * Names, by numeric id, the doctor to drop from favorites.
 */
package com.solrador.android.patient.model.request

class RemoveFavoriteDoctorRequest(val doctor_id: Int) : Base2Request()
