// Small working replacement for the crash-reporting library's kit base, which can't be had:
// ModuleInitializer gives a kit the app's context, then runs its work.
package unnamed;

import android.content.Context;

public abstract class Kit<Result> {

  Context context;

  public Context getContext() {
    return context;
  }

  public abstract String getVersion();

  public abstract String getIdentifier();

  protected abstract Result doInBackground();
}
