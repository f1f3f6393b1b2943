// Small working replacement for the analytics library's session manager, which can't be had: each
// activity event is sent through the event logger, named by its type, with the activity's class.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.Locale;

public class SessionManager {

  private final EventLogger eventLogger;

  public SessionManager(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }

  public void record(Activity activity, SessionEvent.Type type) {
    // AppMeasurementEventLogger.create gives null when AppMeasurement can't be reached.
    if (eventLogger == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("activity", activity.getClass().getName());
    eventLogger.logEvent(type.name().toLowerCase(Locale.US), bundle);
  }
}
