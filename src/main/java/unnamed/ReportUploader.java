/*
 * Gates each upload on an UploadThrottle built from a retry policy that combines a randomized
 * backoff with a retry count; a refused call returns false without contacting the sender, a
 * successful send resets the throttle, and a failed send records its time with the throttle and
 * returns false.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Supervises the sending behavior of a ReportFileSender, and handles basic retry logic.
 */
class ReportUploader implements Uploader {

  private final ReportFileSender sender;
  private final UploadThrottle throttle;

  public static ReportUploader create(ReportFileSender sender) {
    final RandomBackoff backoff = new RandomBackoff(new Backoff(1000L, 8), 0.1d);
    final RetryCount retryCount = new RetryCount(5);
    final RetryPolicy retryPolicy = new RetryPolicy(backoff, retryCount);
    final UploadThrottle throttle = new UploadThrottle(retryPolicy);
    return new ReportUploader(sender, throttle);
  }

  ReportUploader(ReportFileSender sender, UploadThrottle throttle) {
    this.sender = sender;
    this.throttle = throttle;
  }

  @Override
  public boolean upload(List<File> reportFiles) {
    // One nanoTime reading serves both allow and recordFailure, so the throttle checks and stores
    // the same instant on a monotonic clock.
    final long now = System.nanoTime();
    //noinspection SimplifiableIfStatement
    if (throttle.allow(now)) {
      if (sender.send(reportFiles)) {
        throttle.reset();
        return true;
      } else {
        throttle.recordFailure(now);
        return false;
      }
    }

    return false;
  }
}
