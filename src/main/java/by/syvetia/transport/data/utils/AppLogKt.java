/*
 * Provides debugLog, which takes a message and returns without doing anything with it.
 */
package by.syvetia.transport.data.utils;

public final class AppLogKt {
    public static final void debugLog(String message) {
    }
}
