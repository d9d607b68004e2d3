// The server-driven workflows' part of the GraphQL back end stand-in (GraphqlServer hands it these operations): it
// keeps each workflow type's steps (a screen and its parameters) and each run (where it stands, the answers sent),
// and answers a start or a submit from them; the claims cases' intake answers (the case details page); and the
// documents a claims step uploads (GenerateUploadURL gives an address under /uploads/, the document is PUT there).
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class WorkflowBackend {
    /** A step: the screen's name (a WorkflowScreen) and its parameters (a ScreenAction type's __typename and fields). */
    data class Step(val screen: String, val parameters: Map<String, Any?>? = null)

    /** A run: its steps, the step it shows and each answer sent ("SCREEN ACTION data-json"), in order. */
    class Run(val id: String, val type: String, val params: JsonObject?, val steps: List<Step>) {
        var position = 0
        var sequence = 0
        val answers = CopyOnWriteArrayList<String>()
    }

    /** The steps of each workflow type (SIGNUP, ENROLLMENT, CLAIMS_INTAKE, ...). */
    val workflows = ConcurrentHashMap<String, List<Step>>()
    val runs = ConcurrentHashMap<String, Run>()
    private val gson = Gson()

    /** A claims case's intake answer: the question's id, the answers given (none when the member refused to answer). */
    data class IntakeAnswer(val questionnaireItemId: String, val answers: List<String>?)

    /** The claims intake questionnaire each claims case (by service delivery id) was opened with. */
    val claimsIntakeAnswers = ConcurrentHashMap<String, List<IntakeAnswer>>()

    /** A document to upload: its name, subject and links as GenerateUploadURL was asked; its bytes once PUT. */
    class Upload(val displayName: String, val subjectId: String?, val resourceLink: String?) { @Volatile var bytes: ByteArray? = null }
    val uploads = ConcurrentHashMap<String, Upload>()
    @Volatile var uploadsBase = ""

    /** Keeps [bytes] PUT to an upload's address; false for an address no GenerateUploadURL gave. */
    fun receive(id: String, bytes: ByteArray): Boolean = uploads[id]?.also { it.bytes = bytes } != null

    fun answer(operation: String, variables: JsonObject): Map<String, Any?> {
        if (operation == "GenerateUploadURL") return uploadUrl(variables.getAsJsonObject("input"))
        if (operation == "GetClaimsQuestionnaireResponse") return questionnaire(variables.get("serviceDeliveryId").asString)
        val input = variables.getAsJsonObject("input")
        return if (operation == "StartWorkflow") start(input) else submit(input)
    }

    private fun questionnaire(id: String): Map<String, Any?> {
        val answers = claimsIntakeAnswers[id] ?: return error("No claims case $id")
        val responses = answers.map {
            mapOf("questionnaireItemId" to it.questionnaireItemId, "refusedToAnswer" to (it.answers == null), "answers" to it.answers, "answerType" to "STRING")
        }
        return mapOf("data" to mapOf("account" to mapOf("id" to "account-1", "claimsAdvocacyDelivery" to mapOf(
            "status" to "NEW",
            "account" to mapOf("id" to "account-1", "firstName" to null, "lastName" to null, "validMemberSignatures" to emptyList<Any>()),
            "questionnaireResponse" to mapOf("authored" to "2026-01-01T00:00:00Z", "responses" to responses),
        ))))
    }

    private fun uploadUrl(input: JsonObject): Map<String, Any?> {
        val id = "upload-${uploads.size + 1}"
        uploads[id] = Upload(input.get("displayName").asString, input.get("subjectID")?.takeIf { !it.isJsonNull }?.asString,
            input.get("resourceLink")?.takeIf { !it.isJsonNull }?.let { gson.toJson(it) })
        return mapOf("data" to mapOf("GenerateUploadURL" to mapOf("url" to uploadsBase + id, "expires" to "2026-12-31T00:00:00Z")))
    }

    private fun start(input: JsonObject): Map<String, Any?> {
        val type = input.get("workflowType").asString
        val steps = workflows[type] ?: return error("No workflow $type")
        val run = Run("workflow-${runs.size + 1}", type, input.getAsJsonObject("workflowParams"), steps)
        runs[run.id] = run
        return data("startWorkflow", run)
    }

    /**
     * SUBMIT records the answer and moves to the next step (past the last: WORKFLOW_OVER); BACK moves to the one before.
     * A submit must name the run's current sequence and screen.
     */
    private fun submit(input: JsonObject): Map<String, Any?> {
        val info = input.getAsJsonObject("workflowInfo")
        val run = runs[info.get("workflowID").asString] ?: return error("No workflow ${info.get("workflowID").asString}")
        val submission = input.getAsJsonObject("submissionInfo")
        val screen = submission.get("screenEnum").asString
        if (info.get("sequenceID").asString != run.sequence.toString() || screen != run.steps.getOrNull(run.position)?.screen) {
            return error("Submission of $screen is out of sequence")
        }
        val action = input.get("action").asString
        run.answers += "$screen $action ${submission.get("submittedData")?.let { gson.toJson(it) }}"
        run.position = if (action == "BACK") maxOf(run.position - 1, 0) else run.position + 1
        run.sequence++
        return data("submitScreen", run)
    }

    private fun data(field: String, run: Run): Map<String, Any?> {
        val step = run.steps.getOrNull(run.position) ?: Step("WORKFLOW_OVER")
        return mapOf("data" to mapOf(field to mapOf(
            "workflowInfo" to mapOf("workflowID" to run.id, "runID" to "${run.id}-run", "sequenceID" to run.sequence.toString(), "workflowType" to run.type),
            "screenInfo" to mapOf("screen" to step.screen, "screenAction" to step.parameters),
        )))
    }

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        val OPERATIONS = setOf("StartWorkflow", "SubmitWorkflow", "GetClaimsQuestionnaireResponse", "GenerateUploadURL")
    }
}
