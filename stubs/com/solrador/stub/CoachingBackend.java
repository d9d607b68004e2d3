// Stand-in for the older app's JSON-RPC back end, continued: coaching threads. A thread
// opened with the member's first message becomes one of the member's medical questions (MyHealthBackend's questions,
// marked as a coaching thread when its support ticket type is coaching's), and the member's coaching thread is found
// again by their user id. Part of JsonRpcServer (which makes it); data kept in memory. The method names are its own.
package com.solrador.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoachingBackend {
    /** The support ticket type of a coaching thread. */
    public static final int COACHING = 58;

    /** A member's coaching thread: user id to the question id. */
    private final Map<String, Integer> coachingThreads = new ConcurrentHashMap<>();

    CoachingBackend(Map<String, JsonRpcServer.Method> methods, ObjectMapper mapper, QuestionsBackend questions, MyHealthBackend.SignedIn signedIn) {
        methods.put("member.create_message_thread", params -> {
            signedIn.require();
            String user = params.path("patient_user_id").asText("");
            String message = params.path("initial_message").asText("");
            if (user.isBlank() || message.isBlank()) throw new JsonRpcServer.RpcError(JsonRpcServer.INVALID_PARAMS, "Missing user or message");
            boolean coaching = params.path("support_ticket_type").asInt() == COACHING;
            int id = 1;
            while (questions.question(id) != null) id++;
            ObjectNode question = mapper.createObjectNode();
            question.put("id", id);
            question.put("subject", message.length() > 40 ? message.substring(0, 40) : message);
            question.put("creator_uuid", user);
            question.put("is_resolved", false);
            question.put("is_coaching_thread", coaching);
            ObjectNode first = question.putArray("messages").addObject();
            first.put("body", message);
            first.put("sent_at", (int) (System.currentTimeMillis() / 1000));
            try {
                questions.putQuestion(question.toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (coaching) coachingThreads.put(user, id);
            return true;
        });
        methods.put("member.get_coaching_thread", params -> {
            signedIn.require();
            Integer id = coachingThreads.get(params.path("user_id").asText(""));
            if (id == null) throw new JsonRpcServer.RpcError(JsonRpcServer.NOT_FOUND, "No coaching thread");
            ObjectNode result = mapper.createObjectNode();
            result.put("medical_question_pk", id);
            return result;
        });
    }

    /** The member [userId]'s coaching thread (its question id), null when none was opened. */
    public Integer coachingThread(String userId) {
        return coachingThreads.get(userId);
    }
}
