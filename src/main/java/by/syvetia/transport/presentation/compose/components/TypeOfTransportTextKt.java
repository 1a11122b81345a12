package by.syvetia.transport.presentation.compose.components;

import app.di2.R_strings;

import messages.z2_2;

import app.state2.Composer;

public final class TypeOfTransportTextKt {
    /**
     * Types 0, 1, 2 and 5 have names; every other value, including 3 and 4, gives the empty string
     * resource.
     */
    public static final String typeOfTransportText(int type, Composer $composer, int $changed) {
        String text;
        $composer.W(-326530516);
        if (type == 0) {
            $composer.W(92918076);
            text = z2_2.N1(R_strings.bus, $composer);
            $composer.s(false);
        } else if (type == 1) {
            $composer.W(92920035);
            text = z2_2.N1(R_strings.trolleybus, $composer);
            $composer.s(false);
        } else if (type == 2) {
            $composer.W(92922016);
            text = z2_2.N1(R_strings.tramvai, $composer);
            $composer.s(false);
        } else if (type != 5) {
            $composer.W(92925605);
            text = z2_2.N1(R_strings.empty_string, $composer);
            $composer.s(false);
        } else {
            $composer.W(92923934);
            text = z2_2.N1(R_strings.train, $composer);
            $composer.s(false);
        }
        $composer.s(false);
        return text;
    }
}
