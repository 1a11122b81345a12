/*
 * Compose snapshot record for one Float: create duplicates it, and assign copies another record's
 * value.
 */
package app.state2

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(var value: Float) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(): StateRecord = FloatStateRecord(value)
}
