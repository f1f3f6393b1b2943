// Small working replacement for the crash-reporting library's retry count, which can't be had.
package unnamed;

public class RetryCount {

  private final int max;

  public RetryCount(int max) {
    this.max = max;
  }

  public boolean canRetry(int failures) {
    return failures <= max;
  }
}
