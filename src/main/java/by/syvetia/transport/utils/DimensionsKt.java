package by.syvetia.transport.utils;

import androidx.lifecycle.AppHelpers;

import by.syvetia.transport.App;

import d9.Intrinsics;

public final class DimensionsKt {

  /**
   * Get resource's dimension.
   *
   * @param resId dimension resource's id
   * @return int dimension.
   */
  public static final int getDimension(int resId) {
    App app = App.instance;

    // Rounds the pixel dimension to the nearest int rather than truncating, so 10.6 px becomes 11.
    return Intrinsics.roundToInt(AppHelpers.getApp().getResources().getDimension(resId));
  }
}
