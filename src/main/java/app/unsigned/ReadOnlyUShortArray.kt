/*
 * Wraps a ShortArray as a read-only Collection of z9.d0_2 values and matches each element by its c
 * field against the stored shorts. Size, emptiness, hash and text come from the array contents,
 * and iteration goes to r0_2 over the same storage.
 */
package app.unsigned

import androidx.collection.r0_2

class ReadOnlyUShortArray(
    @JvmField val storage: ShortArray,
) : Collection<z9.d0_2> {
    override val size: Int
        get() = storage.size

    override fun contains(element: z9.d0_2): Boolean {
        val aShort = element.c
        val storage1 = storage
        val length = storage1.size

        for (i in 0..<length) {
            // Both sides are widened to Int before comparing. A stored -1 matches an element whose
            // c is -1, because both become -1.
            val valueOf = storage1[i].toInt()
            if (aShort.toInt() == valueOf) {
                var b = false

                if (i >= 0) {
                    b = true
                }
                return b
            }
        }
        return false
    }

    /**
     * An empty argument returns true. Otherwise each element must be a z9.d0_2 whose c appears in
     * storage. With storage [2, 9], c values 9 and 2 give true, but a c of 4 stops the check with
     * false.
     */
    override fun containsAll(elements: Collection<z9.d0_2>): Boolean {
        if (!elements.isEmpty()) {
            val iterator = (elements as Collection<*>).iterator()

            while (iterator.hasNext()) {
                val element = iterator.next()
                if (element !is z9.d0_2) {
                    return false
                }

                val aShort = element.c
                val storage1 = storage
                val length = storage1.size

                var index = -1
                for (i in 0..<length) {
                    val valueOf = storage1[i].toInt()
                    if (aShort.toInt() == valueOf) {
                        index = i
                        break
                    }
                }
                if (index < 0) {
                    return false
                }
            }
        }

        return true
    }

    override fun equals(other: Any?): Boolean =
        other is ReadOnlyUShortArray &&
            storage == other.storage

    override fun hashCode(): Int = storage.contentHashCode()

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<z9.d0_2> = r0_2(storage)

    /**
     * The text shows the prefix UShortArray and then the array contents in order.
     */
    override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ")"
}
