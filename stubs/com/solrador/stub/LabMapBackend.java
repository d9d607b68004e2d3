// Stand-in for the older app's JSON-RPC back end, continued: the patient service centers
// (labs) that take a new lab order, near a place, with the order's estimated cost at each, and the order sent to the one
// the member chooses. Part of JsonRpcServer (which makes it); data kept in memory. The method names are its own.
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class LabMapBackend {
    /** How far from the place asked about a center counts as near. */
    static final double NEAR_KM = 50;

    /** The centers: a PatientServiceCenter's fields, and "prices" (a test's name to its price there). */
    private final List<ObjectNode> centers = new CopyOnWriteArrayList<>();
    private final ObjectMapper mapper;

    LabMapBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend myHealth, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        methods.put("lab_order.search_nearby_pscs", params -> {
            signedIn.require();
            ObjectNode order = newOrder(myHealth, params.path("lab_order_id").asInt());
            double lat = params.path("latitude").asDouble(), lng = params.path("longitude").asDouble();
            ArrayNode near = mapper.createArrayNode();
            centers.stream().filter(c -> km(lat, lng, c) <= NEAR_KM)
                .sorted(Comparator.comparingDouble(c -> km(lat, lng, c)))
                .forEach(c -> near.add(forOrder(c, order)));
            return near;
        });
        methods.put("lab_order.select_psc", params -> {
            signedIn.require();
            ObjectNode order = newOrder(myHealth, params.path("lab_order_id").asInt());
            ObjectNode center = centers.stream().filter(c -> c.path("id").asInt() == params.path("psc_id").asInt()).findFirst()
                .orElseThrow(() -> new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such lab"));
            ObjectNode requisition = mapper.createObjectNode();
            requisition.put("billing", "MEMBER");
            ObjectNode psc = center.deepCopy();
            psc.remove("prices");
            requisition.set("psc", psc);
            requisition.set("vendor_test_items", mapper.valueToTree(vendorTests(center, order).stream()
                .map(t -> mapper.createObjectNode().set("vendor_test", t)).collect(Collectors.toList())));
            synchronized (order) {
                if (order.has("requisition") && !order.path("requisition").isNull()) {
                    throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "This order was sent to a lab already");
                }
                order.set("requisition", requisition);
                order.put("member_order_status", "OPEN_ORDER");
            }
            return order;
        });
    }

    /** The member's lab order [id], still waiting for its lab. */
    private static ObjectNode newOrder(MyHealthBackend myHealth, int id) throws JsonRpcServer.RpcError {
        ObjectNode order = myHealth.labOrders().stream().filter(o -> o.path("id").asInt() == id).findFirst()
            .orElseThrow(() -> new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No such lab order"));
        if (!"NEW_REQUEST".equals(order.path("member_order_status").asText())) {
            throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "This order was sent to a lab already");
        }
        return order;
    }

    /** The order's tests as the center's vendor names and prices them. */
    private List<ObjectNode> vendorTests(ObjectNode center, ObjectNode order) {
        List<ObjectNode> tests = new java.util.ArrayList<>();
        for (JsonNode item : order.path("test_items")) {
            ObjectNode test = mapper.createObjectNode();
            String name = item.path("test").path("name").asText();
            test.put("vendor_test_id", center.path("lab_vendor").path("name").asText() + "-" + name);
            test.put("estimated_price", center.path("prices").path(name).asText(null));
            test.set("lab_vendor", center.path("lab_vendor"));
            test.set("lab_test", item.path("test"));
            tests.add(test);
        }
        return tests;
    }

    /** A center as the search answers it for [order]: what its tests cost there, in all when each has a price. */
    private ObjectNode forOrder(ObjectNode center, ObjectNode order) {
        ObjectNode psc = center.deepCopy();
        psc.remove("prices");
        List<ObjectNode> tests = vendorTests(center, order);
        psc.set("estimatedCostBreakdowns", mapper.valueToTree(tests));
        if (!tests.isEmpty() && tests.stream().allMatch(t -> t.hasNonNull("estimated_price"))) {
            double total = tests.stream().mapToDouble(t -> Double.parseDouble(t.path("estimated_price").asText().replace("$", ""))).sum();
            psc.put("totalEstimatedPrice", String.format(java.util.Locale.US, "$%.2f", total));
        }
        return psc;
    }

    /** Kilometres from (lat, lng) to [center]. */
    private static double km(double lat, double lng, JsonNode center) {
        double dLat = Math.toRadians(center.path("latitude").asDouble() - lat);
        double dLng = Math.toRadians(center.path("longitude").asDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(center.path("latitude").asDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Adds a center (a JSON object with a PatientServiceCenter's fields, and "prices": a test's name to e.g. "$12.00"). */
    public void putCenter(String centerJson) throws IOException {
        centers.add((ObjectNode) mapper.readTree(centerJson));
    }
}
