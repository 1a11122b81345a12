/*
 * Searches stops by name or address for route point input and holds two comparators for ordering
 * routes by number. Each search lowercases stop text with Locale.ROOT and tests substring
 * containment, so the search string must already be lowercase; matches become
 * RoutePointSearchResult objects that are then ordered with prefix matches first. The address
 * search skips stops whose name is already among earlier matches.
 */
package by.syvetia.transport.utils.utils;

import kotlin.collections.CollectionsKt;

import app.favorite.model.RouteInfoEntity;
import app.favorite.model.StopEntity;

import app.route.model.RoutePointSearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class SortingUtilsKt {

  public static final Comparator<RouteInfoEntity> getRouteInfoEntityComparator() {
    return routeInfoEntityComparator;
  }

  public static final Comparator<RouteInfoEntity> getRouteInfoEntityComparatorOld() {
    return routeInfoEntityComparatorOld;
  }

  public static final List<RoutePointSearchResult> searchRoutePointStops(
      final String searchStrLowerCase, final String lang,
      final List<StopEntity> stops) {
    final ArrayList<RoutePointSearchResult> resultStops = new ArrayList<>();
    // The language picks the compared field: "be" uses nameNational, "en" uses nameEn, and "ru" or
    // any other code uses name.
    switch (lang) {
      case "be":
        for (StopEntity stop : stops) {
          String stopName = stop.nameNational.toLowerCase(Locale.ROOT);
          if (stopName.contains(searchStrLowerCase)) {
            resultStops.add(convertStopToSearchPoint(stop, lang));
          }
        }
        break;
      case "en":
        for (StopEntity stop : stops) {
          String stopName = stop.nameEn.toLowerCase(Locale.ROOT);
          if (stopName.contains(searchStrLowerCase)) {
            resultStops.add(convertStopToSearchPoint(stop, lang));
          }
        }
        break;
      case "ru":
        for (StopEntity stop : stops) {
          String stopName = stop.name.toLowerCase(Locale.ROOT);
          if (stopName.contains(searchStrLowerCase)) {
            resultStops.add(convertStopToSearchPoint(stop, lang));
          }
        }
        break;
      default:
        for (StopEntity stop : stops) {
          String stopName = stop.name.toLowerCase(Locale.ROOT);
          if (stopName.contains(searchStrLowerCase)) {
            resultStops.add(convertStopToSearchPoint(stop, lang));
          }
        }
    }

    // sortedWith is stable and false sorts before true, so non-prefix matches come first;
    // reversing then puts prefix matches first but also flips the original order within each
    // group. For matches A (contains), B and C (prefix), sorting gives A, B, C and the result is
    // C, B, A.
    return CollectionsKt
        .reversed((Iterable) CollectionsKt
            .sortedWith(resultStops, new Comparator() {
              @Override
              public final int compare(Object a, Object b) {
                String nameA = ((RoutePointSearchResult) a).text.toLowerCase(Locale.ROOT);
                boolean startsA = StringsKt.startsWith(nameA, searchStrLowerCase, false);
                String nameB = ((RoutePointSearchResult) b).text.toLowerCase(Locale.ROOT);
                return Boolean.compare(startsA, StringsKt.startsWith(nameB, searchStrLowerCase, false));
              }
            }));
  }

  public static final List<RoutePointSearchResult> searchRoutePointAdressStops(
      final String searchStrLowerCase, final ArrayList<RoutePointSearchResult> matchValues,
      final String lang, final List<StopEntity> stops) {
    final ArrayList<RoutePointSearchResult> resultStops = new ArrayList<>();
    for (StopEntity stop : stops) {
      String address = stop.address.toLowerCase(Locale.ROOT);
      // A stop is added only when its address contains the search string and its name is not the
      // text of any earlier match.
      if (address.contains(searchStrLowerCase) && needToAddRoutePoint(stop, matchValues)) {
        resultStops.add(convertStopToSearchPoint(stop, lang));
      }
    }

    // Same stable sort and reversal as the name search, keyed on whether the street field starts
    // with the search string.
    return CollectionsKt
        .reversed((Iterable) CollectionsKt
            .sortedWith(resultStops, new Comparator() {
              @Override
              public final int compare(Object a, Object b) {
                String addressA = ((RoutePointSearchResult) a).street.toLowerCase(Locale.ROOT);
                boolean startsA = StringsKt.startsWith(addressA, searchStrLowerCase, false);
                String addressB = ((RoutePointSearchResult) b).street.toLowerCase(Locale.ROOT);
                return Boolean.compare(startsA, StringsKt.startsWith(addressB, searchStrLowerCase, false));
              }
            }));
  }

  private static final RoutePointSearchResult convertStopToSearchPoint(StopEntity stop, String lang) {
    // Fills the result with the stop's name for lang, its coordinates, an empty string, its
    // address and its transport type, in constructor order.
    return new RoutePointSearchResult(stop.getLocalizedName(lang), stop.latitude, stop.longitude,
        "", stop.address,
        stop.transportType);
  }

  public static final boolean needToAddRoutePoint(StopEntity stop, ArrayList<RoutePointSearchResult> matchValues) {
    for (RoutePointSearchResult stopPoint : matchValues) {
      // Compares the stop's name field with each result text, so one equal text is enough to
      // exclude it; the scan is linear in matchValues.
      if (Objects.equals(stop.name, stopPoint.text)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Orders by each route's first positive place id, with 9999 when there is none, then by the
   * digits of the number, then by the full number text, then by type. Either null argument
   * compares as equal.
   */
  private static final Comparator<RouteInfoEntity> routeInfoEntityComparatorOld =
      new Comparator<RouteInfoEntity>() {
        @Override
        public int compare(RouteInfoEntity a, RouteInfoEntity b) {
          if (a == null || b == null)
            return 0;
          // First positive place id of each route, 9999 when there is none
          Long firstPlaceId = null;
          Iterator iterator = ((Iterable) a.placeIds).iterator();

          while (true) {
            if (!iterator.hasNext())
              break;
            Object placeId = iterator.next();
            if (((Number) placeId).longValue() > 0L) {
              // The cast needs placeIds to hold Long values.
              firstPlaceId = (Long) placeId;
              break;
            }
          }

          long numA = firstPlaceId != null ? firstPlaceId.longValue() : 9999L;
          firstPlaceId = null;
          iterator = ((Iterable) b.placeIds).iterator();

          while (true) {
            if (!iterator.hasNext())
              break;
            Object placeId = iterator.next();
            if (((Number) placeId).longValue() > 0L) {
              firstPlaceId = (Long) placeId;
              break;
            }
          }

          long numB = firstPlaceId != null ? firstPlaceId.longValue() : 9999L;
          int result = Long.compare(numA, numB);
          if (result != 0)
            return result;
          Pattern numPattern = Pattern.compile("[^\\d]");
          String numberA = a.number;
          // Stripping every non-digit turns "12a" into 12; a number with no digits leaves an empty
          // string and parseInt throws NumberFormatException.
          String numPart = numPattern.matcher(numberA).replaceAll("");
          int numPartA = Integer.parseInt(numPart);
          numPattern = Pattern.compile("[^\\d]");
          String numberB = b.number;
          numPart = numPattern.matcher(numberB).replaceAll("");
          result = Integer.compare(numPartA, Integer.parseInt(numPart));
          if (result != 0)
            return result;

          result = numberA.compareTo(numberB);
          return result != 0 ? result : Long.compare(a.type, b.type);
        }
      };

  /**
   * Orders by the number's digits first, then by the full text: "5" precedes "12" although string
   * comparison alone would put "12" first, and "10" precedes "10a" once the digits tie.
   */
  private static final Comparator<RouteInfoEntity> routeInfoEntityComparator = new Comparator<RouteInfoEntity>() {
    @Override
    public int compare(RouteInfoEntity a, RouteInfoEntity b) {
      if (a != null && b != null) {
        Pattern numPattern = Pattern.compile("[^\\d]");
        String numberA = a.number;
        int numPartA = Integer.parseInt(numPattern.matcher(numberA).replaceAll(""));
        numPattern = Pattern.compile("[^\\d]");
        String numberB = b.number;
        int result = Integer.compare(numPartA, Integer.parseInt(numPattern.matcher(numberB).replaceAll("")));
        return result == 0 ? numberA.compareTo(numberB) : result;
      }

      return 0;
    }
  };

}
