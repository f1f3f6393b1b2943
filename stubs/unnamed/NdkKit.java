// Plain stand-in for the crash-reporting library's native crash kit: native crash capture is a
// service that is not rebuilt, so its work does nothing.
package unnamed;

public class NdkKit extends Kit<Void> {

  @Override
  public String getVersion() {
    return "0";
  }

  @Override
  public String getIdentifier() {
    return "ndk";
  }

  @Override
  protected Void doInBackground() {
    return null;
  }
}
