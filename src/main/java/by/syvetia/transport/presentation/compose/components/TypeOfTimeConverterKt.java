package by.syvetia.transport.presentation.compose.components;

import androidx.fragment.app.z_2;

import app.di2.R_strings;

import by.syvetia.transport.utils.timetable.TypeOfTime;

import d9.b_2;

import messages.z2_2;

import app.state2.Composer;

public final class TypeOfTimeConverterKt {
    /**
     * Maps each time state to display text; Empty yields an empty string, and any other unknown
     * subtype throws after closing its group.
     */
    public static final String toText(TypeOfTime $this$toText, Composer $composer, int $changed) {
        String text;
        b_2.I($this$toText, "<this>");
        $composer.W(100423247);
        if (b_2.r($this$toText, TypeOfTime.Empty.INSTANCE)) {
            $composer.W(-956691220);
            text = "";
            $composer.s(false);
        } else if ($this$toText instanceof TypeOfTime.Time) {
            $composer.W(-1000691233);
            text = formattingArriveTime(((TypeOfTime.Time) $this$toText).getTimeInMinutes(), $composer, 0);
            $composer.s(false);
        } else if (b_2.r($this$toText, TypeOfTime.TimeArrives.INSTANCE)) {
            $composer.W(-1000688642);
            text = z2_2.N1(R_strings.arriving_label, $composer);
            $composer.s(false);
        } else if (b_2.r($this$toText, TypeOfTime.TimeComingSoon.INSTANCE)) {
            $composer.W(-1000685948);
            // Fills the minutes template with the less-than-one text rather than a number.
            text = z2_2.O1(R_strings.min_s, new Object[]{z2_2.N1(R_strings.less_than_one, $composer)}, $composer);
            $composer.s(false);
        } else if (b_2.r($this$toText, TypeOfTime.TimeDelayed.INSTANCE)) {
            $composer.W(-1000681219);
            text = z2_2.N1(R_strings.delayed_label, $composer);
            $composer.s(false);
        } else if (b_2.r($this$toText, TypeOfTime.TimeEmpty.INSTANCE)) {
            $composer.W(-1000678789);
            text = z2_2.N1(R_strings.pass_string, $composer);
            $composer.s(false);
        } else {
            $composer.W(-1000704334);
            $composer.s(false);
            throw new z_2();
        }
        $composer.s(false);
        return text;
    }

    /**
     * Under an hour shows minutes alone, with zero shown as arriving; otherwise hours and
     * remaining minutes, e.g. 135 gives 2 and 15.
     */
    private static final String formattingArriveTime(int timeInMinutes, Composer $composer, int $changed) {
        String text;
        $composer.W(-2010281137);
        // Negative values also take this branch and are shown as plain minutes.
        if (timeInMinutes < 60) {
            $composer.W(-1555605983);
            if (timeInMinutes == 0) {
                $composer.W(-1555581493);
                text = z2_2.N1(R_strings.arriving_label, $composer);
                $composer.s(false);
            } else {
                $composer.W(-1555508147);
                text = z2_2.O1(R_strings.min, new Object[]{timeInMinutes}, $composer);
                $composer.s(false);
            }
            $composer.s(false);
        } else {
            $composer.W(-1555428322);
            int hours = timeInMinutes / 60;
            int minutes = timeInMinutes % 60;
            text = z2_2.O1(R_strings.h_min_rw, new Object[]{hours, minutes}, $composer);
            $composer.s(false);
        }
        $composer.s(false);
        return text;
    }
}
