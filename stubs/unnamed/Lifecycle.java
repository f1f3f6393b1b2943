// Small working replacement for the analytics library's lifecycle helper, which can't be had: it
// registers activity callbacks with the application.
package unnamed;

import android.app.Application;
import android.content.Context;

public class Lifecycle {

  public static void register(Context context, LifecycleCallbacks callbacks) {
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
  }

  public abstract static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {}
}
