package by.syvetia.transport.utils.marker;

import d9.b_2;

import ga.a_2;

public enum MarkerColor {
    GREEN, YELLOW, ORANGE;
    /**
     * The entries list is built once from values(), so its order matches declaration order: GREEN,
     * YELLOW, ORANGE.
     */
    private static final a_2 entries = b_2.o0(values());

    public static a_2 getEntries() {
        return entries;
    }
}
