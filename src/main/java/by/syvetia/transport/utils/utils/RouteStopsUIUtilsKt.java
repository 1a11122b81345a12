/*
 * Builds localized labels for routes and stops: a route name formatted from its number and letters
 * picked by the traffic id's type bits, a stop title by station type, and a name chosen by the UI
 * language. The plain variants read resources through the App singleton, while the Compose ones
 * take the Composer, read resources from LocalContext and wrap their work in a replace group that
 * is opened and closed within the same call.
 */
package by.syvetia.transport.utils.utils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import by.syvetia.transport.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Locale;

import app.di2.R_strings;

import by.syvetia.transport.data.utils.types.RouteType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RouteStopsUIUtilsKt {
  /**
   * Formats R_strings.routeName with the route text and the type letters for trafficId, using
   * resources from the App singleton.
   */
  public static final String routeName(final String route, final int trafficId) {
    return App.getInstance().getResources()
        .getString(
            R_strings.routeName,
            new Object[] {
                route,
                getRouteTypeText(
                    String.valueOf(trafficId),
                    App.getInstance().getResources())});
  }

  public static final String routeNameCompose(
      final String routeNumber, final int trafficId, Composer $composer,
      final int $changed) {
    final Object[] formatArgs = new Object[2];
    formatArgs[0] = routeNumber;
    Composer composerImpl = $composer;
    composerImpl.startReplaceGroup(417744028);
    Resources resources = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    formatArgs[1] = getRouteTypeText(String.valueOf(trafficId), resources);
    final String value = StringResources_androidKt.stringResource(R_strings.routeName, formatArgs, composerImpl, 0);
    composerImpl.endReplaceGroup();
    return value;
  }

  /**
   * An empty traffic id makes getRouteTypeText return an empty string, so the label carries only
   * the route.
   */
  public static final String routeNameNoTrafficId(final String route) {
    return App.getInstance().getResources()
        .getString(
            R_strings.routeName,
            new Object[] {
                route,
                getRouteTypeText("", App.getInstance().getResources())});
  }

  public static final String getRouteTypeText(
      final String trafficId, Resources resources) {
    String result = "";
    if ("".equals(trafficId)) {
      return "";
    }

    // Only "" is handled before parsing, so any other non-numeric id throws NumberFormatException;
    // id 0 yields one empty text and hence an empty result.
    final int mode = Integer.parseInt(trafficId);
    ArrayList<String> typeTexts;
    if (mode == 0) {
      typeTexts = new ArrayList<>(Collections.singletonList(""));
    } else {
      // Route types whose mask bits are all set in the traffic id
      ArrayList<RouteType> routeTypes = new ArrayList<>();
      for (RouteType routeType : EnumSet.allOf(RouteType.class)) {
        int mask = routeType.mask;
        // A route type matches only when all of its mask bits are set, so the id can combine
        // several types, for example id 5 matches masks 1 and 4.
        if ((mode & mask) == mask) {
          routeTypes.add(routeType);
        }
      }
      typeTexts = new ArrayList<>();
      for (RouteType routeType : routeTypes) {
        String title = resources.getString(routeType.titleResId);
        // Only titles with a space before their last character are used
        if (title.substring(title.length() - 2, title.length() - 1).equals(" ")) {
          typeTexts.add(String.valueOf(StringsKt.last(title)));
        }
      }
    }

    StringBuilder builder = new StringBuilder();
    // Both branches append every text uppercased with the default locale in EnumSet order, which
    // is the enum's declaration order; no matching type gives an empty string.
    if (typeTexts.size() == 1) {
      builder.append(((String) CollectionsKt.first(typeTexts)).toUpperCase(Locale.getDefault()));
    } else {
      for (int i = 0; i < typeTexts.size(); i++) {
        builder.append(typeTexts.get(i).toUpperCase(Locale.getDefault()));
      }
    }

    if (trafficId.length() > 0) {
      result = builder.toString();
    }

    return result;
  }

  public static final String stationTitleByType(final int type, Composer $composer, final int $changed) {
    Composer composerImpl = $composer;
    composerImpl.startReplaceGroup(1681417142);
    final int titleResId;
    // Any type outside the four listed values falls back to the general stop title.
    switch (type) {
      case 2:
        titleResId = R_strings.metro_stop;
        break;
      case 3:
        titleResId = R_strings.railway_stop;
        break;
      case 200003:
        titleResId = R_strings.metro_stop;
        break;
      case 200004:
        titleResId = R_strings.railway_stop;
        break;
      default:
        titleResId = R_strings.transport_stop;
    }

    final String value = StringResources_androidKt.stringResource(titleResId, composerImpl, 0);
    composerImpl.endReplaceGroup();
    return value;
  }

  public static final String nameByLocale(
      final String name, final String nameEn, final String nameNational,
      Composer $composer, final int $changed) {
    Composer composerImpl = $composer;
    composerImpl.startReplaceGroup(-1672772901);
    // Only the first configured locale decides the language.
    final String line = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
        .getConfiguration().getLocales().get(0).getLanguage();
    Log.d("myTag", "Name: " + name + ", NameEn: " + nameEn + ", NameNational: " + nameNational);
    String result = name;
    if (line != null) {
      // The hashCode switch followed by an equals check picks nameNational for "be" and nameEn for
      // "en"; "ru", any other language and a null language keep name.
      switch (line.hashCode()) {
        case 3139:
          if (line.equals("be")) {
            result = nameNational;
          }
          break;
        case 3241:
          if (line.equals("en")) {
            result = nameEn;
          }
          break;
        case 3651:
          if (line.equals("ru")) {
            result = name;
          }
          break;
      }
    }

    composerImpl.endReplaceGroup();
    return result;
  }

  /**
   * These codes match the string literals tested in nameByLocale.
   */
  public static final String LOCALE_CODE_RU = "ru";
  public static final String LOCALE_CODE_NATIONAL = "be";
  public static final String LOCALE_CODE_ENGLISH = "en";

}
