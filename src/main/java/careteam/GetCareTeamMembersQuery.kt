/*
 * Fetches the signed-in account's care team through Apollo: the account id and the participants of
 * its gpNurseAgentRelationship, each with an id, a display name, an optional image URL and a role.
 * The document, name and id come from companion constants, and rootField describes the same
 * selection tree with CompiledField builders. Parsing runs top down through nested adapters, from
 * DataAdapter through AccountAdapter and RelationshipAdapter to ParticipantAdapter. Each adapter
 * reads fields by name until selectName yields no index in its list, and toJson writes the same
 * tree back in the same field order.
 */
package careteam

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CareTeamParticipant
import com.ralbevio.core.network.type.CareTeamParticipantRole
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.adapter.CareTeamParticipantRole_ResponseAdapter
import com.ralbevio.core.network.type.Account as AccountType
import com.ralbevio.core.network.type.CareTeam as CareTeamType
import com.ralbevio.core.network.type.Query as QueryType

/**
 * The account's care team: each participant with the role they hold. Written in Apollo 3's
 * generated form with the fields its callers read; the tree held no compiled selections for it.
 */
class GetCareTeamMembersQuery : Query<GetCareTeamMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * obj() wraps DataAdapter so that the JSON object is opened and closed around the fields it
   * reads and writes.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField {
    // participants is a nullable list of non-null items, matching the list().nullable() used when
    // parsing. imageUrl is its only nullable scalar.
    val participant = CompiledField.Builder("participants", CareTeamParticipant.type.notNull().list()).selections(
      listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("imageUrl", GraphQLString.type).build(),
        CompiledField.Builder("role", CareTeamParticipantRole.type.notNull()).build(),
      ),
    ).build()
    // The tree is built inside out: participants go under the relationship, the id and the
    // relationship under account, and account under the root data field.
    val relationship = CompiledField.Builder("gpNurseAgentRelationship", CareTeamType.type).selections(listOf(participant)).build()
    val account = CompiledField.Builder("account", AccountType.type)
      .selections(listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(), relationship)).build()
    return CompiledField.Builder("data", QueryType.type).selections(listOf(account)).build()
  }

  /**
   * With no variables, every instance asks for the same data, so equality and hash depend only on
   * the class.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both account and gpNurseAgentRelationship may be null, so callers must handle a response with
   * no care team.
   */
  data class Data(val account: Account?) : Query.Data

  data class Account(val id: String, val gpNurseAgentRelationship: GpNurseAgentRelationship?)

  data class GpNurseAgentRelationship(val participants: List<Participant>?)

  data class Participant(
    val id: String,
    val displayName: String,
    val imageUrl: String?,
    val role: CareTeamParticipantRole,
  )

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var account: Account? = null
      while (true) {
        // The loop ends once selectName yields no index in its list. If the account key never
        // appears, account stays null.
        when (reader.selectName(listOf("account"))) {
          // nullable() lets a JSON null account pass as null instead of being read as an object.
          0 -> account = AccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(account = account)
    }

    /**
     * Only the field name and value are written here; the obj() wrapper opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("account")
      AccountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  private object AccountAdapter : Adapter<Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
      var id: String? = null
      var relationship: GpNurseAgentRelationship? = null
      while (true) {
        when (reader.selectName(listOf("id", "gpNurseAgentRelationship"))) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> relationship = RelationshipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required. A response without it throws a NullPointerException here, while a missing
      // relationship stays null.
      return Account(id = id!!, gpNurseAgentRelationship = relationship)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("gpNurseAgentRelationship")
      RelationshipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gpNurseAgentRelationship)
    }
  }

  private object RelationshipAdapter : Adapter<GpNurseAgentRelationship> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GpNurseAgentRelationship {
      var participants: List<Participant>? = null
      while (true) {
        when (reader.selectName(listOf("participants"))) {
          // Each participant is read through ParticipantAdapter inside an object wrapper. The
          // whole list may be null, but a null item inside it is not accepted.
          0 -> participants = ParticipantAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GpNurseAgentRelationship(participants = participants)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GpNurseAgentRelationship) {
      writer.name("participants")
      ParticipantAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  private object ParticipantAdapter : Adapter<Participant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Participant {
      var id: String? = null
      var displayName: String? = null
      var imageUrl: String? = null
      var role: CareTeamParticipantRole? = null
      while (true) {
        when (reader.selectName(listOf("id", "displayName", "imageUrl", "role"))) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter can yield UNKNOWN__ for a role the schema did not list, and
          // ParticipantMapper then leaves that participant out.
          3 -> role = CareTeamParticipantRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, displayName and role must all be present, and any of them missing throws. A missing
      // imageUrl stays null.
      return Participant(id = id!!, displayName = displayName!!, imageUrl = imageUrl, role = role!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("role")
      CareTeamParticipantRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    }
  }

  companion object {
    /**
     * The same selection as rootField, sent as the query text.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetCareTeamMembers { account { id gpNurseAgentRelationship { participants { id displayName imageUrl role } } } }"

    const val OPERATION_NAME: String = "GetCareTeamMembers"

    /**
     * The id is the full document text itself.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
