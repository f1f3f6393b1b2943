// Small working replacement for the analytics library's session timer, which can't be had: it adds
// up the time between start and stop, the time an activity is in the foreground.
package unnamed;

import android.os.SystemClock;

public class SessionTimer {

  private long startedAt;
  private long foregroundMillis;

  public void start() {
    startedAt = SystemClock.elapsedRealtime();
  }

  public void stop() {
    foregroundMillis += SystemClock.elapsedRealtime() - startedAt;
  }
}
