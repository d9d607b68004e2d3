/*
 * Asks for labs near a point for one lab order; coordinates left out fall back to fixed defaults.
 */
package com.solrador.android.patient.model.request

class LabNearbySearchRequest(val lab_order_id: Int,
                             val latitude: Double = 37.7,
                             val longitude: Double = -122.419) : Base2Request()
