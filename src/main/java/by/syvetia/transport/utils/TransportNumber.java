/*
 * Splits a transport number into its leading digits and the remaining text. splitNumber scans for
 * the first non-digit character, cuts the string there and returns a two-element list. On an
 * exception it prints the trace, reports it to Crashlytics and returns the shared fallback list.
 */
package by.syvetia.transport.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.Regex;

/**
 * Class represents for sort and showing a transport's number.
 */
public final class TransportNumber {
  public static final TransportNumber INSTANCE = new TransportNumber();

  public static final int $stable = 8;

  /**
   * Fallback result returned after a failed split; callers can compare against it through the
   * getter.
   */
  private static final List<String> WRONG_SPLITTED_NUMBER = CollectionsKt.listOf(new String[]{"-1", ""});

  private TransportNumber() {
  }

  public final List<String> getWRONG_SPLITTED_NUMBER() {
    return WRONG_SPLITTED_NUMBER;
  }

  /**
   * Matches one non-digit character; matches() tests the whole input, so each single character is
   * checked alone.
   */
  private static final Regex regex = new Regex("\\D");

  public final List<String> splitNumber(String number) {
    Intrinsics.checkNotNullParameter(number, "number");
    try {
      // Stays -1 when no non-digit exists, and then becomes the length. Examples: "12a" gives
      // ["12","a"], "150" gives ["150",""], "A1" gives ["","A1"].
      int index = -1;
      for (int i = 0; i < number.length(); i++) {
        char c = number.charAt(i);
        Regex textRegex = regex;
        String character = String.valueOf(c);
        if (textRegex.matches(character)) {
          index = i;
          break;
        }
      }

      if (index == -1) {
        index = number.length();
      }
      String[] ss = new String[2];
      String s = number.substring(0, index);

      Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
      ss[0] = s;
      String s1 = number.substring(index, number.length());
      Intrinsics.checkNotNullExpressionValue(s1, "substring(...)");

      ss[1] = s1;
      return (CollectionsKt.listOf(ss));
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrashlytics crashlytics_instance = FirebaseCrashlytics.getInstance();
      Intrinsics.checkNotNullExpressionValue(crashlytics_instance, "getInstance(...)");
      try {
        FirebaseCrashlytics crashlytics = crashlytics_instance;

        crashlytics.recordException(e);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
    // Reached only when the try block threw; the normal path returns inside it.
    return WRONG_SPLITTED_NUMBER;
  }
}
