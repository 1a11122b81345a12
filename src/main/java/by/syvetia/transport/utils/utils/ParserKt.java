package by.syvetia.transport.utils.utils;

import aa.t_2;

import java.util.ArrayList;
import java.util.List;

import ua.j_2;

public final class ParserKt {

    public static final List<Integer> getTransportList(String value) {
        // An empty string yields a shared empty list instead of failing in parseInt.
        if (value.length() == 0) {
            return (List) t_2.c;
        }

        // Items are separated by the doubly URL-encoded comma "%252C"; any non-numeric item throws
        // NumberFormatException.
        Iterable<String> transportsStr = (Iterable<String>) j_2.D2(value, new String[] {"%252C"});
        List<Integer> transportsInt = new ArrayList<>();
        for (String transport : transportsStr) {
            transportsInt.add(Integer.parseInt(transport));
        }
        return transportsInt;
    }

    public static final double getPointLat(String value) {
        // Latitude is everything before the first encoded comma, or the whole string if there is
        // none, for example "53.9%252C27.5" gives 53.9.
        int spaceIndex = j_2.p2(value, "%252C", 6);
        if (spaceIndex != -1) {
            value = value.substring(0, spaceIndex);
        }
        return Double.parseDouble(value);
    }

    public static final double getPointLon(String value) {
        int spaceIndex = j_2.p2(value, "%252C", 6);
        if (spaceIndex != -1) {
            // Longitude is everything after the separator, skipping its five characters, for
            // example "53.9%252C27.5" gives 27.5.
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
        // The tag is searched as plain text, so a tag name that also appears inside another name
        // or value can match first.
        int tagIndex = j_2.p2(url, tag, 6);
        if (tagIndex != -1) {
            // The added 1 skips the "=" after the tag name, for example in "a?mode=bus&x=1" the
            // value starts at "bus".
            int tagBegIndex = tagIndex + tag.length() + 1;
            String tail = url.substring(tagBegIndex);
            int tagEndIndex = j_2.l2(tail, "&", 0, false, 6);
            if (tagEndIndex == -1) {
                // The tag is the last parameter of the query
                return tail;
            }
            url = url.substring(tagBegIndex, tagBegIndex + tagEndIndex);
        } else {
            // A missing tag throws; getModeTagValue relies on this exception type.
            throw new IllegalStateException("No Such Tag: " + tag);
        }
        return url;
    }
}
