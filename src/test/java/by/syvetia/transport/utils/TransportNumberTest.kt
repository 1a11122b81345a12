package by.syvetia.transport.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Route numbers sort by their digits and suffix: splitNumber cuts at the first non-digit.
 */
class TransportNumberTest {
    @Test
    fun splitsAtTheFirstNonDigit() {
        assertEquals(listOf("12", "a"), TransportNumber.INSTANCE.splitNumber("12a"))
        assertEquals(listOf("7", ""), TransportNumber.INSTANCE.splitNumber("7"))
        assertEquals(listOf("", "A1"), TransportNumber.INSTANCE.splitNumber("A1"))
    }
}
