// Small working replacement for the crash-reporting library's backoff, which can't be had: the
// wait after the first failure is baseMillis, and each further failure multiplies it by power.
package unnamed;

public class Backoff {

  private final long baseMillis;
  private final int power;

  public Backoff(long baseMillis, int power) {
    this.baseMillis = baseMillis;
    this.power = power;
  }

  public long getDelayMillis(int failures) {
    return (long) (baseMillis * Math.pow(power, failures - 1));
  }
}
