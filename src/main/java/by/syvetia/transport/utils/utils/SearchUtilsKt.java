/*
 * Passes name and a space to two helpers, then both results and a space to a third.
 */
package by.syvetia.transport.utils.utils;

import androidx.appcompat.view.menu.f_2;

import ua.j_2;

public final class SearchUtilsKt {
    public static final String createText(String name) {
        return f_2.p(j_2.K2(name, " "), " ", j_2.N2(name, " "));
    }
}
