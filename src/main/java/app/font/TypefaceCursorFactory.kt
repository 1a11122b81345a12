/*
 * Acts as a four-argument function whose behaviour depends on kind. Kind 0 casts its arguments,
 * passes them to b on target.e, and returns a Typeface taken either from an s0_2 result's value or
 * from i.b_2. Every other kind acts as an SQLite cursor factory: it first hands target.d a wrapper
 * of the query, then returns a new SQLiteCursor. A wrong argument type throws ClassCastException.
 */
package app.font

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

class TypefaceCursorFactory(
    private val target: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val t = p1 as w2.s_2
                val u = p2 as w2.d0_2
                val v = (p3 as w2.z_2).a
                val w = (p4 as w2.a0_2).a
                target as z2.d_2
                val fontFamilyResult = (target.e as w2.t_2).b(t, u, v, w)
                val typeface: Typeface
                if (fontFamilyResult !is w2.s0_2) {
                    // Keep track of the mutable result by prepending it to the resolved list
                    val previous = target.j
                    // target.j is replaced before g is read, so the next call passes this new
                    // value into i.b_2.
                    typeface = i.b_2(fontFamilyResult, previous).also { target.j = it }.g as Typeface

                } else {
                    typeface = fontFamilyResult.value as Typeface

                }

                return typeface
            }
            else -> {
                target as m5.g_2
                p1 as SQLiteDatabase
                val sQLiteDriver = p2 as SQLiteCursorDriver
                val sQLiteEditTable = p3 as String
                val sQLiteQuery = p4 as SQLiteQuery

                // This runs before the cursor is built, so target.d sees each query before any
                // rows are read.
                target.d(h5.z_2(sQLiteQuery))
                return SQLiteCursor(sQLiteDriver, sQLiteEditTable, sQLiteQuery)
            }
        }
    }
}
