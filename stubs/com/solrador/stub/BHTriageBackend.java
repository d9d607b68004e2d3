// Stand-in for the older app's JSON-RPC back end, continued: the behavioral health triage's steps.
// Part of JsonRpcServer (which holds it); data kept in memory. The method name is the stand-in's own
// (the tree names none). The matches come from the visit flow's providers (psych_appointment.get_providers).
package com.solrador.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BHTriageBackend {
    private final ObjectMapper mapper;
    /** The triage's steps in order ({"type", "id", "name"}); by default the PHQ-2, then the focus areas. */
    private final List<ObjectNode> flows = new CopyOnWriteArrayList<>();
    /** The requests asked, last last (the answers the member gave so far). */
    private final List<JsonNode> requests = new CopyOnWriteArrayList<>();

    BHTriageBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, MyHealthBackend.SignedIn signedIn) {
        this.mapper = mapper;
        setFlows("phq2", "focus_areas");
        // The steps not completed yet, in order.
        methods.put("bh_triage.get_next_flows", params -> {
            signedIn.require();
            if (params == null || params.path("member_queue").asText("").isEmpty()) {
                throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing member_queue");
            }
            requests.add(params);
            Set<Integer> completed = new HashSet<>();
            for (JsonNode id : params.path("completed_flows")) completed.add(id.asInt());
            ArrayNode next = mapper.createArrayNode();
            for (ObjectNode flow : flows) if (!completed.contains(flow.path("id").asInt())) next.add(flow);
            ObjectNode result = mapper.createObjectNode();
            result.set("flows", next);
            return result;
        });
    }

    /** The triage's steps, by name, in order (ids 1, 2, ...). */
    public void setFlows(String... names) {
        flows.clear();
        for (int i = 0; i < names.length; i++) {
            ObjectNode flow = mapper.createObjectNode();
            flow.put("type", "bh_triage");
            flow.put("id", i + 1);
            flow.put("name", names[i]);
            flows.add(flow);
        }
    }

    /** The last request's params (null when none). */
    public JsonNode lastRequest() {
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }
}
