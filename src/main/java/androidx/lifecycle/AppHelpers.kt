/*
 * Gathers unrelated static helpers in a companion object: float and triangle math, gradient
 * building, thread snapshot read observation, version parsing, dialog factories, Room trigger
 * naming and database wrapping, and a parenthesis-aware string match. The class t0_2 implements
 * many callback, factory and cache interfaces, mostly with empty bodies or fixed results. Its real
 * work is opening a database helper, logging profile installer results, building RPC stubs, and
 * turning ItemState into a flat list and back. The snapshot helpers share state through
 * Snapshots.threadSnapshot, so releaseSnapshot must be paired with restoreNonObservable, and
 * observe puts the thread's snapshot back before it returns. save and restore share one list
 * layout and must change together.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import brushes.LinearGradient
import by.syvetia.transport.App
import cache.BitmapCache
import cache.CacheKey
import cache.CachedBitmap
import channel.RpcChannel
import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import com.github.marcoferrer.krotoplus.coroutines.withCoroutineContext
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.ContentViewCallback
import flags.FeatureFlag
import framework.FrameworkDatabase
import framework.FrameworkOpenHelper
import function.ValueFunction
import holders.DatabaseRefHolder
import markers.LatLngPoint
import model.ItemState
import profiling.ProfileDiagnostics
import release.ResourceOwner
import rpc.AvmMobileStub
import rpc.Packing
import saving.SaveScope
import saving.StateSaver
import service.ServiceHandle
import snapshots.Snapshots
import snapshots.StateSnapshot
import snapshots.TransparentMutableSnapshot
import snapshots.TransparentSnapshot
import snapshots.WritableSnapshot
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import stops.EditStopLabelDialog
import stops.SetStopLabelDialog
import threads.ThreadIds
import versions.LogcatLogger
import assertion.SemanticVersion
import versions.ValidatedValue
import java.util.regex.Pattern

/**
 * Has no fields, so one instance can fill every interface role at once; it is open so subclasses
 * can replace onViewUpdated or any override.
 */
open class t0_2 : ContentViewCallback, ProfileDiagnostics, ServiceHandle, OpenHelperFactory, FeatureFlag,
    StateSaver, BitmapCache, ResourceOwner, ValueFunction, StubDefinition<AvmMobileStub> {

    companion object {

        /**
         * Quick access to the app instance
         */
        @JvmStatic
        fun app(): App = App.instance

        // -------------------------------------------------------------------------------------------------------------------
        // LATLNG TOOLS
        // -------------------------------------------------------------------------------------------------------------------

        /**
         * Wraps a LatLng into a LatLngPoint
         */
        @JvmStatic
        fun wrapLatLng(latLng: LatLng) = LatLngPoint(latLng)

        // -------------------------------------------------------------------------------------------------------------------
        // FLOAT TOOLS
        // -------------------------------------------------------------------------------------------------------------------

        @JvmStatic
        fun cross(a: Float, b: Float, c: Float, d: Float) = a * d - b * c

        /**
         * Horizontal gradient; bit 2 of [defaults] takes 0 as start, bit 4 takes infinity as end
         */
        @JvmStatic
        fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, defaults: Int): LinearGradient {
            // Bit 4 swaps endX for positive infinity. Defaults 6 sets both bits, giving start 0
            // and an endless end, while defaults 0 keeps startX and endX as given.
            val end = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX
            // Both offsets pass 0 as their second component, so the gradient changes only along x.
            val startOffset = Packing.packFloats(if (defaults and 2 != 0) 0.0f else startX, 0.0f)
            val endOffset = Packing.packFloats(end, 0.0f)
            return LinearGradient(colors, startOffset, endOffset, 0)
        }

        // -------------------------------------------------------------------------------------------------------------------
        // SNAPSHOT TOOLS
        // -------------------------------------------------------------------------------------------------------------------

        /**
         * Utility function for getting access to the snapshot of the current thread. May return null
         */
        @JvmStatic
        fun currentSnapshot(): StateSnapshot? = Snapshots.threadSnapshot.get() as StateSnapshot?

        /**
         * Stops read observation on the current thread, reusing a transparent snapshot owned by this thread
         */
        @JvmStatic
        fun releaseSnapshot(eternal_sh0t: StateSnapshot?): StateSnapshot {
            // Reuse happens only when the thread's snapshot is a transparent one tied to this
            // thread. Clearing readObserver stops read tracking without switching snapshots. The
            // old observer is not returned, so the caller must read it first for
            // restoreNonObservable.
            if (eternal_sh0t is TransparentMutableSnapshot && eternal_sh0t.threadId == ThreadIds.current()) {
                eternal_sh0t.readObserver = null
                return eternal_sh0t
            } else if (eternal_sh0t is TransparentSnapshot && eternal_sh0t.threadId == ThreadIds.current()) {
                eternal_sh0t.readObserver = null
                return eternal_sh0t
            }
            // Any other case makes a fresh transparent snapshot over the given one with no read
            // observer and enters it, making it current until restoreNonObservable disposes it.
            return Snapshots.transparentSnapshot(eternal_sh0t, null, false).apply {
                enter()
            }
        }

        /**
         * Puts back the read observer or the previous snapshot after [releaseSnapshot]
         */
        @JvmStatic
        fun restoreNonObservable(previous: StateSnapshot?, nonObservable: StateSnapshot, observer: ((Any) -> Unit)?) {
            // Identity tells the two releaseSnapshot outcomes apart: the same object means it was
            // reused and only needs its observer back.
            if (previous === nonObservable) {
                if (previous is TransparentMutableSnapshot) {
                    previous.readObserver = observer
                } else if (previous is TransparentSnapshot) {
                    previous.readObserver = observer
                } else {
                    // A reused object that is neither transparent type could not have come from
                    // releaseSnapshot, so the pairing is treated as broken.
                    throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                }
            } else {
                // The thread is pointed back at previous before the temporary snapshot is
                // disposed, so it never stays on a disposed snapshot.
                StateSnapshot.restoreCurrent(previous)
                nonObservable.dispose()
            }
        }

        /**
         * Runs [block] while reads are reported to [readObserver]
         */
        @JvmStatic
        fun observe(readObserver: ((Any) -> Unit)?, block: () -> Any?): Any? {
            // With no observer there is nothing to record, so block runs in whatever snapshot is
            // current.
            if (readObserver == null) {
                return block()
            }
            val previous = Snapshots.threadSnapshot.get() as StateSnapshot?
            if (previous is TransparentMutableSnapshot && previous.threadId == ThreadIds.current()) {
                // Fast path: this thread's transparent snapshot gets the new observer merged with
                // its own. The finally puts both observers back even when block throws, so nested
                // observe calls unwind in order.
                val currentRead = previous.readObserver
                val currentWrite = previous.writeObserver
                try {
                    previous.readObserver = Snapshots.mergeReadObservers(readObserver, currentRead, true)
                    previous.writeObserver = Snapshots.mergeWriteObservers(null, currentWrite)
                    return block()
                } finally {
                    previous.readObserver = currentRead
                    previous.writeObserver = currentWrite
                }
            }
            val snapshot: StateSnapshot
            // A current snapshot that is not writable gets a nested child that carries the
            // observer. A writable or absent one gets a TransparentMutableSnapshot over it
            // instead.
            if (previous != null && previous !is WritableSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                snapshot = previous.nested(readObserver)
            } else {
                snapshot = TransparentMutableSnapshot(previous as? WritableSnapshot, readObserver, null, true, false)
            }
            try {
                // enter returns the snapshot that was current. The inner finally restores it
                // before the outer finally disposes the temporary snapshot, and both run when
                // block throws.
                val prior = snapshot.enter()
                try {
                    return block()
                } finally {
                    StateSnapshot.restoreCurrent(prior)
                }
            } finally {
                snapshot.dispose()
            }
        }

        // -------------------------------------------------------------------------------------------------------------------
        // GEOMETRY TOOLS
        // -------------------------------------------------------------------------------------------------------------------

        /**
         * Area of a triangle given as x0, y0, x1, y1, x2, y2
         */
        @JvmStatic
        fun triangleArea(vertices: FloatArray): Float {
            // Shoelace formula: half of x0*y1 + x1*y2 + x2*y0 - x1*y0 - x2*y1 - x0*y2. For (0,0),
            // (2,0), (0,2), only x1*y2 = 4 is nonzero, giving area 2. The array needs at least six
            // entries.
            val area = (vertices[2] * vertices[5] + (vertices[1] * vertices[4] + vertices[0] * vertices[3]) -
                    vertices[3] * vertices[4] - vertices[1] * vertices[2] - vertices[0] * vertices[5]) * 0.5f
            // The sign follows the vertex winding, so clockwise input comes out negative and is
            // flipped.
            return if (area < 0.0f) -area else area
        }

        // -------------------------------------------------------------------------------------------------------------------
        // VERSION TOOLS
        // -------------------------------------------------------------------------------------------------------------------

        @JvmStatic
        fun parseVersion(input: String?): SemanticVersion? {
            if (input.isNullOrBlank()) {
                return null
            }
            // Major, minor and patch are all required, and matches() needs the whole input to fit.
            // So "1.2" and "v1.2.3" give null, while "1.2.3-beta" yields 1, 2, 3 and "beta".
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(input)
            if (!matcher.matches()) {
                return null
            }
            return SemanticVersion(
                matcher.group(1)?.toInt() ?: return null,
                matcher.group(2)?.toInt() ?: return null,
                matcher.group(3)?.toInt() ?: return null,
                matcher.group(4) ?: ""
            )
        }

        /**
         * Wraps value and verificationMode in a ValidatedValue that reports through the shared
         * LogcatLogger instance.
         */
        @JvmStatic
        fun startSpecification(value: Any, verificationMode: Int): ValidatedValue {
            val logger = LogcatLogger.INSTANCE
            return ValidatedValue(value, verificationMode, logger)
        }

        // -------------------------------------------------------------------------------------------------------------------
        // FRAGMENT FACTORY
        // -------------------------------------------------------------------------------------------------------------------

        @JvmStatic
        fun newStopDialog(stopId: Long, label: String) = SetStopLabelDialog().apply {
            // Values go into fragment arguments, so the dialog can read them again after the
            // framework recreates it.
            arguments = Bundle().apply {
                putLong("STOP_ID", stopId)
                putString("LABEL", label)
                // The first-set flag is true only when label has no characters, meaning the stop
                // had no label yet.
                putBoolean("IS_FIRST_SET_DIALOG", label.isEmpty())
            }
        }

        /**
         * Unlike newStopDialog, this one stores the label under CURRENT_LABEL and adds no
         * first-set flag.
         */
        @JvmStatic
        fun newStopLabelDialog(stopId: Long, currentLabel: String) = EditStopLabelDialog().apply {
            arguments = Bundle().apply {
                putString("CURRENT_LABEL", currentLabel)
                putLong("STOP_ID", stopId)
            }
        }

        // -------------------------------------------------------------------------------------------------------------------
        // ROOM
        // -------------------------------------------------------------------------------------------------------------------

        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String =
                "`room_table_modification_trigger_${tableName}_$triggerType`"

        /**
         * Returns the cached wrapper of [sqLiteDatabase], creating a new one when the cached one wraps another database
         */
        @JvmStatic
        fun wrappedDatabase(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkDatabase {
            // refHolder keeps one wrapper. It is reused only while its delegate equals
            // sqLiteDatabase and is replaced otherwise, so a different database never gets the old
            // wrapper.
            var database = refHolder.db as FrameworkDatabase?
            if (database == null || database.delegate != sqLiteDatabase) {
                database = FrameworkDatabase(sqLiteDatabase)
                refHolder.db = database
            }
            return database
        }

        // -------------------------------------------------------------------------------------------------------------------
        // STRINGS
        // -------------------------------------------------------------------------------------------------------------------

        /**
         * True when [current] equals [expected], or is [expected] wrapped in one pair of surrounding parentheses
         */
        @JvmStatic
        fun matchesNested(current: String, expected: String?): Boolean {
            // For "(abc)" against "abc", index 0 is '(' and depth returns to 0 only at the last
            // index, so the inner "abc" matches. Only one outer pair is stripped, so "((abc))"
            // compares "(abc)" with expected.
            if(current == expected) return true
            // A string with no characters cannot be wrapped in parentheses, so anything that
            // failed the equality check is rejected.
            if(current.isEmpty()) return false
            var counter = 0
            for(hit in current.indices) {
                val char = current[hit]
                if(hit == 0 && char != '(') return false
                if(char == '(') {
                    counter++
                } else if(char == ')') {
                    // Depth reaching 0 before the last character means the leading '(' closed
                    // early. For example, "(a)(b)" fails at index 2.
                    counter--
                    if(counter == 0 && hit != current.lastIndex) return false
                }
            }
            // Unbalanced input such as "(abc" ends with depth 1 and is rejected.
            if(counter != 0) return false
            // trim lets padded content such as "( abc )" still match "abc".
            return current.substring(1, current.lastIndex).trim() == expected
        }
    }

    /**
     * get always returns null, and set below discards its input, so this cache never returns a
     * bitmap.
     */
    override fun get(key: CacheKey): CachedBitmap? = null

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    override fun apply(value: Any?): Any? = null

    /**
     * Copies each configuration field into a new FrameworkOpenHelper on every call; nothing is
     * cached.
     */
    override fun create(configuration: OpenHelperConfig): DatabaseOpenHelper =
        FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )

    /**
     * The flag is fixed on.
     */
    override fun isEnabled(): Boolean = true

    /**
     * Rebuilds the item from the list written by [save]
     */
    override fun restore(value: Any?): Any? {
        // The index layout must match save: id, title, subtitle, first range high and low, second
        // range high and low, timestamp. A list of another shape fails with a ClassCastException
        // or an IndexOutOfBoundsException.
        val list = value as List<*>
        val id = list[0] as Int
        val title = list[1] as String
        val subtitle = list[2] as String
        val firstStart = list[3] as Int
        // The two ints saved for each range go back to Packing.packInts in the same high-then-low
        // order.
        val firstRange = Packing.packInts(firstStart, list[4] as Int)
        val secondStart = list[5] as Int
        val secondRange = Packing.packInts(secondStart, list[6] as Int)
        val timestamp = list[7] as Long
        return ItemState(id, title, subtitle, firstRange, secondRange, timestamp)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Logs the install result; codes 6, 7 and 8 are errors that carry a Throwable
     */
    override fun onResult(code: Int, data: Any?) {
        // Codes with no name, such as 9, log an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 carry a Throwable, logged at error level with its stack trace. A
        // non-Throwable data value makes the cast throw.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {}

    /**
     * The RPC service name is a constant shared by every stub built below.
     */
    override val serviceName: String
        get() = "v1.AvmMobile"

    /**
     * Flattens the item into a list, each range split into its high and low int
     */
    override fun save(scope: SaveScope, value: Any?): Any? {
        // Each Long range is split into its upper and lower 32 bits; 0x0000000300000007 becomes 3
        // and 7. A lower half above Int.MAX_VALUE turns negative but keeps its bits.
        val item = value as ItemState
        val firstRange = item.firstRange
        val secondRange = item.secondRange
        return listOf(
            item.id,
            item.title,
            item.subtitle,
            (firstRange shr 32).toInt(),
            (firstRange and 0xffffffffL).toInt(),
            (secondRange shr 32).toInt(),
            (secondRange and 0xffffffffL).toInt(),
            item.timestamp
        )
    }

    override fun newStub(channel: RpcChannel): AvmMobileStub = AvmMobileStub(channel)

    /**
     * Being suspend lets withCoroutineContext bind the new stub to the calling coroutine's
     * context.
     */
    override suspend fun newStubWithContext(channel: RpcChannel): AvmMobileStub =
        AvmMobileStub(channel).withCoroutineContext()

    override fun shutdown() {}

    override fun trimMemory(level: Int) {}

    /**
     * Empty hook for subclasses; the base class ignores the view and its range.
     */
    open fun onViewUpdated(view: View, start: Int, end: Int) {}
}
