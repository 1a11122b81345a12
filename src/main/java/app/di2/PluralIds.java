/*
 * Holds the single plural resource ID as a reassignable static int.
 */
package app.di2;

public abstract class PluralIds {
    public static int plurals_stops = 2131820545;
}
