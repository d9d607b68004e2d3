// Part of the Realm Java stand-in (see ../Realm.kt): one configuration's objects, kept in memory.
package io.realm.internal

import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class RealmStore(val key: ByteArray?, var schemaVersion: Long) {
    var openCount = 0
    private val objects = LinkedHashMap<Class<*>, MutableList<RealmModel>>()

    /** The schema and rows that a migration edits by class name. */
    val dynamicSchema = RealmSchema()

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> objectsOf(clazz: Class<E>): List<E> = synchronized(this) {
        objects[clazz].orEmpty().toList() as List<E>
    }

    fun holds(obj: RealmModel): Boolean = synchronized(this) {
        RealmStore.stores.containsValue(this) && objects[obj.javaClass].orEmpty().any { it === obj }
    }

    fun insertOrUpdate(obj: RealmModel) = synchronized(this) {
        val list = objects.getOrPut(obj.javaClass) { mutableListOf() }
        val key = primaryKeyField(obj.javaClass)
        val index = if (key == null) -1 else list.indexOfFirst { key.get(it) == key.get(obj) }
        (obj as? RealmObject)?.managedBy = this
        if (index >= 0) {
            (list[index] as? RealmObject)?.managedBy = null
            list[index] = obj
        } else {
            list.add(obj)
        }
    }

    fun snapshot(): Map<Class<*>, List<RealmModel>> = synchronized(this) { objects.mapValues { it.value.toList() } }

    fun restore(snapshot: Map<Class<*>, List<RealmModel>>) = synchronized(this) {
        objects.values.flatten().forEach { (it as? RealmObject)?.managedBy = null }
        objects.clear()
        snapshot.forEach { (clazz, list) ->
            list.forEach { (it as? RealmObject)?.managedBy = this }
            objects[clazz] = list.toMutableList()
        }
    }

    companion object {
        /** The stores by file path, for the life of the process. */
        val stores = HashMap<String, RealmStore>()

        private fun modelFields(clazz: Class<*>): List<Field> =
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()

        private fun primaryKeyField(clazz: Class<*>): Field? =
            modelFields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        /** A new unmanaged object of the same class holding the same field values. */
        @Suppress("UNCHECKED_CAST")
        fun <E : RealmModel> copy(obj: E): E {
            val copy = obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as E
            // Field values are shared by reference, so a linked object or list in the copy is the
            // same instance; Realm Java's copyFromRealm copies linked objects deeply.
            modelFields(obj.javaClass).forEach { it.set(copy, it.get(obj)) }
            return copy
        }
    }
}
