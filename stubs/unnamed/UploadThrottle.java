// Small working replacement for the crash-reporting library's upload throttle, which can't be had:
// after failures, an upload is allowed once the policy's wait since the last failure has passed,
// while the failures stay within the retry count. Times are System.nanoTime() values.
package unnamed;

import java.util.concurrent.TimeUnit;

public class UploadThrottle {

  private final RetryPolicy retryPolicy;
  private int failures;
  private long lastFailure;
  private long waitNanos;

  public UploadThrottle(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  public boolean allow(long now) {
    return failures == 0 || (retryPolicy.canRetry(failures) && now - lastFailure >= waitNanos);
  }

  public void recordFailure(long now) {
    failures++;
    lastFailure = now;
    waitNanos = TimeUnit.MILLISECONDS.toNanos(retryPolicy.getDelayMillis(failures));
  }

  public void reset() {
    failures = 0;
  }
}
