/*
 * Stateless. finish appends to the caller's builder before returning its text, so that builder
 * afterwards holds the full string too.
 */
package text;

/**
 * The tail of a data class's generated toString: appends the last property and the closing text
 * to the builder and returns the whole string (RouteSummary, RoutePointSearchResult).
 */
public final class DescriptorHasher {
    private DescriptorHasher() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
