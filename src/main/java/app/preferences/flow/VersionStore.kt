/*
 * Reads and writes long version numbers in one preference store, and tells whether that store
 * holds nothing at all.
 */
package app.preferences.flow

/**
 * The versions of the loaded data (the prefSettings the repositories take): the stops and routes
 * versions the workers write after a load and the repositories compare with the server's.
 */
class VersionStore(val store: PreferenceStore) {
    /** 0 until a version has been written under [key]. */
    fun getLong(key: String): Long = PreferenceStore.getLong(store, key)

    /**
     * putLong takes the value before the key, the reverse of this method's argument order.
     */
    fun saveLong(key: String, value: Long) = store.putLong(value, key)

    /** True while nothing at all is stored (a new install or cleared data). */
    fun isEmpty(): Boolean = store.preferences.all.isEmpty()
}
