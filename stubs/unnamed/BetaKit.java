// Plain stand-in for the crash-reporting library's beta delivery kit: beta delivery is a service
// that is not rebuilt, so its work does nothing.
package unnamed;

public class BetaKit extends Kit<Void> {

  @Override
  public String getVersion() {
    return "0";
  }

  @Override
  public String getIdentifier() {
    return "beta";
  }

  @Override
  protected Void doInBackground() {
    return null;
  }
}
