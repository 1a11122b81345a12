/*
 * Calls ParserKt's functions on fixed strings. The output of getQueryTagValue is fed into
 * getPointLat, getPointLon and getTransportList, and the mode and plain query values are read
 * straight from the link.
 */
package by.syvetia.transport.presentation.ui

import by.syvetia.transport.utils.utils.ParserKt.getModeTagValue
import by.syvetia.transport.utils.utils.ParserKt.getPointLat
import by.syvetia.transport.utils.utils.ParserKt.getPointLon
import by.syvetia.transport.utils.utils.ParserKt.getQueryTagValue
import by.syvetia.transport.utils.utils.ParserKt.getTransportList
import org.junit.Assert.assertEquals
import org.junit.Test

/** The link parser MainActivity.handleDeepLinkIntent rests on (the trailing '&' is its own). */
class DeepLinkParserTest {

    @Test
    fun pathLinkSplitsPointsAndTransportsOnTheDoubleEncodedComma() {
        // p1, p2 and f separate their values with %252C, the comma encoded twice; the parser has
        // to split on that sequence.
        val url = "https://transit-maps.example/maps?mode=2&p1=53.9%252C27.56&p2=53.85%252C27.6&f=1%252C3&t=10:15&"
        assertEquals("2", getModeTagValue(url))
        val first = getQueryTagValue(url, "p1")
        assertEquals(53.9, getPointLat(first), 0.0)
        assertEquals(27.56, getPointLon(first), 0.0)
        assertEquals(listOf(1, 3), getTransportList(getQueryTagValue(url, "f")))
        // An empty value gives an empty list.
        assertEquals(emptyList<Int>(), getTransportList(""))
        // "t" is the query's own name, not the t of "https" or of "transit".
        assertEquals("10:15", getQueryTagValue(url, "t"))
    }

    @Test
    fun linkWithoutModeGivesNoSuchTag() {
        // A missing mode tag gives the string NO_SUCH_TAG.
        assertEquals("NO_SUCH_TAG", getModeTagValue("https://transit-maps.example/maps?lat=53.9&lng=27.5&"))
    }
}
