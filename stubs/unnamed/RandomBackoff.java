// Small working replacement for the crash-reporting library's random backoff, which can't be had:
// the wait of its backoff, varied by up to the jitter fraction either way.
package unnamed;

import java.util.Random;

public class RandomBackoff {

  private final Backoff backoff;
  private final double jitter;
  private final Random random = new Random();

  public RandomBackoff(Backoff backoff, double jitter) {
    this.backoff = backoff;
    this.jitter = jitter;
  }

  public long getDelayMillis(int failures) {
    double factor = 1 + jitter * (2 * random.nextDouble() - 1);
    return (long) (backoff.getDelayMillis(failures) * factor);
  }
}
