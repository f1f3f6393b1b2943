// Small working replacement for the crash-reporting library's retry policy, which can't be had:
// how long to wait after failures, and whether to try again at all.
package unnamed;

public class RetryPolicy {

  private final RandomBackoff backoff;
  private final RetryCount retryCount;

  public RetryPolicy(RandomBackoff backoff, RetryCount retryCount) {
    this.backoff = backoff;
    this.retryCount = retryCount;
  }

  public long getDelayMillis(int failures) {
    return backoff.getDelayMillis(failures);
  }

  public boolean canRetry(int failures) {
    return retryCount.canRetry(failures);
  }
}
