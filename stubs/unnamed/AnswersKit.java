// Small working replacement for the analytics library's kit, which can't be had: it marks the
// launch and registers the session callbacks, which send through AppMeasurementEventLogger.
package unnamed;

import android.content.Context;

public class AnswersKit extends Kit<Boolean> {

  @Override
  public String getVersion() {
    return "0";
  }

  @Override
  public String getIdentifier() {
    return "answers";
  }

  @Override
  protected Boolean doInBackground() {
    Context context = getContext();
    AnalyticsLaunchState.create(context).markLaunched();
    SessionManager sessionManager = new SessionManager(AppMeasurementEventLogger.create(context));
    Lifecycle.register(context, new SessionLifecycleCallbacks(sessionManager, new SessionTimer()));
    return true;
  }
}
