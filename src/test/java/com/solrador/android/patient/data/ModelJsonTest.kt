/*
 * JVM unit tests of JSON mapping for two models, using the object mapper the JSON-RPC client
 * supplies. A lab search response must turn each location wrapper into one lab, keeping its
 * status, price and requested tests. A serviceability request must be written with its API version
 * and without keys for null coordinates.
 */
package com.solrador.android.patient.data

import com.solrador.android.patient.model.GetServiceabilityRequest
import com.solrador.android.patient.model.response.labs.GetLabNearbySearchResponse
import com.solrador.android.patient.net.rpc.JsonRpcClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelJsonTest {
    /**
     * The same mapper configuration the RPC client uses, so these results match what the app
     * parses and sends.
     */
    private val mapper = JsonRpcClient.objectMapper()

    @Test
    fun labSearchCopiesEachWrappersStatusPriceAndTestsOntoItsCenter() {
        // Each location wraps a psc center with insurance_status, total_estimated_price and an
        // optional requested_tests list. The second location has no tests and gives its price as a
        // string.
        val json = """{"max_radius":25,"locations":[
            {"insurance_status":"in_network","total_estimated_price":42.5,
             "requested_tests":[{"vendor_test_id":"t1","estimated_price":"12","lab_vendor":{"id":1,"name":"Quest"},
                                 "lab_test":{}}],
             "psc":{"latitude":40.7,"longitude":-74.0,"name":"Midtown PSC","address1":"1 Main St","city":"New York",
                    "state":"NY","zip_code":"10001","todays_hours":"8-5","id":3,"lab_vendor":{"id":1,"name":"Quest"}}},
            {"insurance_status":"unknown","total_estimated_price":"0",
             "psc":{"latitude":1.0,"longitude":2.0,"name":"Second","address1":"2 Side St","todays_hours":"9-1","id":4,
                    "lab_vendor":{"id":2,"name":"LabCorp"}}}]}"""

        val response = mapper.readValue(json, GetLabNearbySearchResponse::class.java)

        assertEquals(25, response.radius)
        // Labs follow the order of the locations and are named by their psc.
        assertEquals(listOf("Midtown PSC", "Second"), response.labs.map { it.name })
        val first = response.labs[0]
        assertEquals("in_network", first.insuranceStatus)
        // The numeric price 42.5 comes out as the string "42.5".
        assertEquals("42.5", first.totalEstimatedPrice)
        assertEquals(listOf("t1"), first.estimatedCostBreakdowns!!.map { it.vendorTestId })
        // A location without requested_tests gives an empty list, not null.
        assertTrue(response.labs[1].estimatedCostBreakdowns!!.isEmpty())
    }

    @Test
    fun serviceabilityRequestIsWrittenWithItsVersionAndWithoutMissingCoordinates() {
        // The request is written and read back as a tree, so keys can be checked one by one.
        val written = mapper.readTree(mapper.writeValueAsString(GetServiceabilityRequest(null, null, true, false)))

        // api_version is written as 4 even though the constructor is never given it.
        assertEquals(4, written["api_version"].asInt())
        assertTrue(written["is_minor"].asBoolean())
        // A null latitude leaves the key out altogether rather than writing null.
        assertFalse(written.has("latitude"))
    }
}
