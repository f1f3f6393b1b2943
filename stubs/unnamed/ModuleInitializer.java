// Small working replacement for the crash-reporting library's start-up, which can't be had: each
// kit, and each kit that a KitProvider lists, gets the app's context and runs its work before
// initialize returns.
package unnamed;

import android.content.Context;

public final class ModuleInitializer {

  public static void initialize(Context context, Kit... kits) {
    Context appContext = context.getApplicationContext();
    for (Kit kit : kits) {
      start(appContext, kit);
      if (kit instanceof KitProvider) {
        for (Kit provided : ((KitProvider) kit).getKits()) {
          start(appContext, provided);
        }
      }
    }
  }

  private static void start(Context context, Kit kit) {
    kit.context = context;
    // This runs on the calling thread, unlike the library, which runs kit work on its own
    // executor.
    kit.doInBackground();
  }
}
