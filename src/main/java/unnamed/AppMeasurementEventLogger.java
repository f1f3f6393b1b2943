package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Sends various types of events to FirebaseAnalytics, using the AppMeasurement API via reflection.
 */
public class AppMeasurementEventLogger implements EventLogger {

  private final Object instance;
  private final Method logEventMethod;

  /**
   * If AppMeasurement is present in the class loader's classpath, this method returns an {@code
   * EventLogger} that uses reflection to interact with it. Otherwise, or if its instance or
   * logging method cannot be obtained, this method will return null.
   */
  public static EventLogger create(Context context) {
    // Returns null at any failed step, so callers must handle a null logger.
    Class appMeasurementClass = loadAppMeasurementClass(context);

    if (appMeasurementClass == null) {
      return null;
    }

    Object instance = getInstance(context, appMeasurementClass);

    if (instance == null) {
      return null;
    }

    Method logEventMethod = findLogEventMethod(context, appMeasurementClass);

    if (logEventMethod == null) {
      return null;
    }

    return new AppMeasurementEventLogger(instance, logEventMethod);
  }

  private static Class loadAppMeasurementClass(Context context) {
    try {
      return context
          .getClassLoader()
          .loadClass("com.google.android.gms.measurement.AppMeasurement");
    } catch (Exception e) {
      return null;
    }
  }

  private static Object getInstance(Context context, Class appMeasurementClass) {
    try {
      Method getInstanceMethod =
          appMeasurementClass.getDeclaredMethod("getInstance", Context.class);
      // For a static method the receiver argument is ignored, so passing the class does no harm.
      return getInstanceMethod.invoke(appMeasurementClass, context);
    } catch (Exception e) {
      return null;
    }
  }

  private static Method findLogEventMethod(Context context, Class appMeasurementClass) {
    try {
      return appMeasurementClass.getDeclaredMethod(
          "logEventInternal", String.class, String.class, Bundle.class);
    } catch (Exception e) {
      return null;
    }
  }

  public AppMeasurementEventLogger(Object instance, Method logEventMethod) {
    this.instance = instance;
    this.logEventMethod = logEventMethod;
  }

  @Override
  public void logEvent(String name, Bundle bundle) {
    // Every event from logEvent goes out with "fab" as the first argument.
    invokeLogEvent("fab", name, bundle);
  }

  @Override
  public void invokeLogEvent(String origin, String name, Bundle bundle) {
    try {
      logEventMethod.invoke(instance, origin, name, bundle);
    } catch (Exception e) {
      // failures are ignored
    }
  }
}
