// Stand-in for the analytics service's AppMeasurement, which can't be had: each event is written
// to the log under the tag "AppMeasurement".
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppMeasurement {

  private static final AppMeasurement INSTANCE = new AppMeasurement();

  /**
   * The context is ignored here; the real getInstance builds its instance from it.
   */
  public static AppMeasurement getInstance(Context context) {
    return INSTANCE;
  }

  public void logEventInternal(String origin, String name, Bundle params) {
    Log.d("AppMeasurement", origin + " " + name + " " + params);
  }
}
