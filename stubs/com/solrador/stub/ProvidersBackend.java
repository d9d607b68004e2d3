// Stand-in for the older app's JSON-RPC back end, continued: the providers of a kind
// near a place ("meet our providers"), from the visit flow's providers (VisitBackend's provider.get_providers), each
// placed by its "latitude" and "longitude". Part of JsonRpcServer (which makes it). The method name is its own.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

public class ProvidersBackend {
    /** How far from the place asked about a provider counts as near. */
    static final double NEAR_KM = 100;

    ProvidersBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        // The kind's providers (asked of the visit flow's method), those placed within NEAR_KM; one with no place is near none.
        methods.put("provider.get_nearby_providers", params -> {
            signedIn.require();
            ObjectNode kind = mapper.createObjectNode().put("provider_type", params.path("provider_type").asInt());
            ArrayNode near = mapper.createArrayNode();
            double lat = params.path("latitude").asDouble(), lng = params.path("longitude").asDouble();
            for (JsonNode p : (ArrayNode) methods.get("provider.get_providers").call(kind)) {
                if (p.has("latitude") && p.has("longitude") && km(lat, lng, p) <= NEAR_KM) near.add(p);
            }
            return near;
        });
    }

    /** Kilometres from (lat, lng) to [place] (great-circle). */
    private static double km(double lat, double lng, JsonNode place) {
        double pLat = place.path("latitude").asDouble();
        double a = Math.pow(Math.sin(Math.toRadians(pLat - lat) / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(pLat))
            * Math.pow(Math.sin(Math.toRadians(place.path("longitude").asDouble() - lng) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
