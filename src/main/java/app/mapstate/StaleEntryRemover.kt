/*
 * Two callbacks share this class. Kind 0 turns a scroll request's offset into a signed range and
 * runs an OffsetStepper on a flagged scope. Every other kind walks a scatter map and removes slots
 * whose stored value differs from limit. That second path runs only when the entry's current token
 * equals limit, the map is the entry's own instances, and the host is a TrackedHost.
 */
package app.mapstate

import androidx.collection.y_2
import g2.AnchorInfo
import g2.FlaggedScope
import app.state2.ActiveHost
import app.state2.ScatterEntry
import app.state2.StaleEntry
import app.state2.TrackedHost

class StaleEntryRemover(val owner: Any?, val limit: Int, val target: Any?, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as FlaggedScope
                val owner = owner as ScrollRequest
                val v = owner.range
                val i = v.offset.get()
                // The offset is clamped into 0..limit. Reversed requests give end - limit, which
                // is zero or negative; others give -end. With limit 100 and offset 30, that is -70
                // reversed and -30 otherwise.
                val end = i.coerceIn(0, limit)
                val steps = if (owner.reversed) end - limit else -end
                // pinned decides which side the steps land on: pinned runs from 0 to steps,
                // otherwise from steps to 0.
                val start = if (owner.pinned) 0 else steps
                val end2 = if (owner.pinned) steps else 0
                val stepper = OffsetStepper(this.target as AnchorInfo, start, end2, 0)

                // flag stays true only for the duration of the stepper call.
                p1.flag = true
                stepper.invoke(p1)
                p1.flag = false
            }

            else -> {
                val host = p1 as ActiveHost
                val entry = owner as ScatterEntry
                if (entry.currentToken == limit) {
                    val map = this.target as y_2<Any?>

                    if (map == entry.instances && host is TrackedHost) {
                        val k = map.a
                        // l is the last word index to scan, two less than the length of map.a. A
                        // length below 2 scans nothing.
                        val l = k.size - 2
                        if (l >= 0) {
                            var index = 0
                            while (true) {
                                var g = k[index]
                                // x equals the mask only when every byte has its top bit set and
                                // its low bit clear. Such a word holds no byte below 128 and is
                                // skipped.
                                val x = g.inv() shl 7 and g and -9187201950435737472L
                                if (x != -9187201950435737472L) {
                                    // (index - l).inv().ushr(31) is 0 before the last word and 1
                                    // at it. Earlier words therefore yield 8 bytes and the word at
                                    // index l yields 7.
                                    val k = 8 - (index - l).inv().ushr(31)
                                    for (i in 0 until k) {
                                        val k = g and 0xFFL
                                        if (k < 128L) {
                                            // The slot index is the word index times 8 plus the
                                            // byte position: word 2, byte 3 gives 19. It addresses
                                            // map.b and map.c.
                                            val index1 = (index shl 3) + i
                                            val key = map.b[index1]
                                            // A slot whose map.c value differs from limit is
                                            // stale. Its key is removed from the host store for
                                            // this entry, and map.g is called on that slot.
                                            val expired = map.c[index1] != limit
                                            if (expired) {
                                                host.store.remove(key, entry)
                                                if (key is StaleEntry) {
                                                    // A StaleEntry key that is no longer in the store's
                                                    // map is added to pending. Every stale StaleEntry
                                                    // key is passed to dependencies.i when dependencies
                                                    // is not null.
                                                    if (!host.store.map.containsKey(key)) {
                                                        host.pending.add(key)
                                                    }
                                                    entry.dependencies?.i(key)
                                                }
                                            }
                                            if (expired) {
                                                map.g(index1)
                                            }
                                        }
                                        g = g.shr(8)
                                    }
                                    // Fewer than 8 bytes read means this was the last word, so
                                    // scanning stops.
                                    if (k != 8) {
                                        break
                                    }
                                }
                                if (index == l) {
                                    break
                                } else {
                                    index++
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
