/*
 * Parses values cut from URL query strings: integer lists and coordinate pairs split on the
 * literal text "%252C", and a named query parameter. Coordinate pairs keep latitude before the
 * separator and longitude after it; getQueryTagValue signals a missing parameter by exception,
 * which getModeTagValue turns into a fixed marker string.
 */
package by.syvetia.transport.utils.utils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ParserKt {

    public static final List<Integer> getTransportList(String value) {
        // An empty value yields an empty list; otherwise each piece goes through Integer.parseInt,
        // so "1%252C3" gives [1, 3] and any non-numeric or empty piece throws
        // NumberFormatException.
        if (value.length() == 0) {
            return CollectionsKt.emptyList();
        }

        Iterable<String> transportsStr = StringsKt.split(value, new String[] {"%252C"}, false, 0);
        List<Integer> transportsInt = new ArrayList<>();
        for (String transport : transportsStr) {
            transportsInt.add(Integer.parseInt(transport));
        }
        return transportsInt;
    }

    public static final double getPointLat(String value) {
        int spaceIndex = StringsKt.indexOf(value, "%252C", 0, false);
        // Only the first separator counts, so "53.9%252C27.5" yields 53.9, and a value without a
        // separator is parsed whole.
        if (spaceIndex != -1) {
            value = value.substring(0, spaceIndex);
        }
        return Double.parseDouble(value);
    }

    public static final double getPointLon(String value) {
        int spaceIndex = StringsKt.indexOf(value, "%252C", 0, false);
        if (spaceIndex != -1) {
            // The longitude is all text after the first separator, so the same "53.9%252C27.5"
            // yields 27.5.
            value = value.substring(spaceIndex + "%252C".length(), value.length());
        }
        return Double.parseDouble(value);
    }

    public static final String getModeTagValue(String url) {
        String value;
        try {
            value = getQueryTagValue(url, "mode");
        } catch (IllegalStateException ignored) {
            value = "NO_SUCH_TAG";
        }
        return value;
    }

    public static final String getQueryTagValue(String url, String tag) {
        // The tag is searched as a whole query name ("?t=" or "&t="), so the "t" of "https" or a
        // name ending in the tag does not match first.
        int tagIndex = StringsKt.indexOf(url, "?" + tag + "=", 0, false);
        if (tagIndex == -1) {
            tagIndex = StringsKt.indexOf(url, "&" + tag + "=", 0, false);
        }
        if (tagIndex != -1) {
            // The index moves past the "?" or "&", then past the name and "=": for
            // "x?mode=bus&y=1" and "mode", the match is at 1, the value starts at 7 and "bus" is
            // returned.
            tagIndex++;
            int tagBegIndex = tagIndex + tag.length() + 1;
            String tail = url.substring(tagBegIndex);
            int tagEndIndex = StringsKt.indexOf(tail, "&", 0, false);
            if (tagEndIndex == -1) {
                // The tag is the last parameter of the query
                return tail;
            }
            url = url.substring(tagBegIndex, tagBegIndex + tagEndIndex);
        } else {
            throw new IllegalStateException("No Such Tag: " + tag);
        }
        return url;
    }
}
