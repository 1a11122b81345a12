/*
 * Implements m5.f_2's binding calls in two modes selected by kind. With kind 1, set by the
 * constructor, each call forwards to the wrapped SQLiteProgram's matching bind method, and close
 * closes the program. With kind 0 the delegate is treated as a List, and each value is stored at
 * its slot through bindObject. In that mode close does nothing. Indices are 1-based, as in SQLite.
 */
package app.room.invalidation;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

public class SqliteProgramWrapper implements m5.f_2 {
    public final Object delegate;
    public final int kind;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.kind = 1;
        d9.b_2.I(program, "delegate");
        this.delegate = program;
    }

    @Override
    public final void E(int index, byte[] value) {
        switch (this.kind) {
            case 0:
                bindObject(index, value);
                break;
            default:
                ((SQLiteProgram) this.delegate).bindBlob(index, value);
                break;
        }
    }

    @Override
    public final void n(int index, double value) {
        switch (this.kind) {
            case 0:
                bindObject(index, Double.valueOf(value));
                break;
            default:
                ((SQLiteProgram) this.delegate).bindDouble(index, value);
                break;
        }
    }

    @Override
    public final void y(int index, long value) {
        switch (this.kind) {
            case 0:
                bindObject(index, Long.valueOf(value));
                break;
            default:
                ((SQLiteProgram) this.delegate).bindLong(index, value);
                break;
        }
    }

    @Override
    public final void Q(int index) {
        switch (this.kind) {
            case 0:
                bindObject(index, null);
                break;
            default:
                ((SQLiteProgram) this.delegate).bindNull(index);
                break;
        }
    }

    /**
     * The value must be non-null in both modes; a null string has to be bound through Q instead.
     */
    @Override
    public final void h(int index, String value) {
        switch (this.kind) {
            case 0:
                d9.b_2.I(value, "value");
                bindObject(index, value);
                break;
            default:
                d9.b_2.I(value, "value");
                ((SQLiteProgram) this.delegate).bindString(index, value);
                break;
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SQLiteProgram) this.delegate).close();
                break;
        }
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed.
    public final void bindObject(int index, Object value) {
        // The list grows with nulls before set, because List.set throws on a position past the
        // end. For example, index 3 on an empty list gives position 2: nulls are added at 0, 1 and
        // 2, and then slot 2 is set to the value. A smaller index reuses an existing slot without
        // growing the list.
        int position = index - 1;
        List list = (List) this.delegate;
        if (position >= list.size()) {
            for (int size = list.size(); size <= position; size++) {
                list.add(null);
            }
        }
        list.set(position, value);
    }
}
