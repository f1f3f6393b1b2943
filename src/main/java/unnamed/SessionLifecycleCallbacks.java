/*
 * Turns activity lifecycle callbacks into session events: start, resume, pause and stop each
 * record the matching SessionEvent type with the SessionManager, while resume and pause also start
 * and stop the SessionTimer; create, save-state and destroy do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

class SessionLifecycleCallbacks extends Lifecycle.LifecycleCallbacks {

  private final SessionManager sessionManager;
  private final SessionTimer sessionTimer;

  public SessionLifecycleCallbacks(SessionManager sessionManager, SessionTimer sessionTimer) {

    this.sessionManager = sessionManager;
    this.sessionTimer = sessionTimer;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    sessionManager.record(activity, SessionEvent.Type.START);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    sessionManager.record(activity, SessionEvent.Type.RESUME);
    // The resume event is recorded before the timer starts, and in onActivityPaused the pause
    // event is recorded before the timer stops.
    sessionTimer.start();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    sessionManager.record(activity, SessionEvent.Type.PAUSE);
    sessionTimer.stop();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    sessionManager.record(activity, SessionEvent.Type.STOP);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
