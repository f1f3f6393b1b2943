// Small working replacement for the analytics library's session event, which can't be had.
package unnamed;

public class SessionEvent {

  public enum Type {
    START,
    RESUME,
    PAUSE,
    STOP
  }
}
