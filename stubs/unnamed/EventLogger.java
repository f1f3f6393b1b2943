// Small working replacement for the analytics library's event logger type, which can't be had.
package unnamed;

import android.os.Bundle;

public interface EventLogger {

  void logEvent(String name, Bundle bundle);

  void invokeLogEvent(String origin, String name, Bundle bundle);
}
