/*
 * Keeps one persisted flag: create backs it with a preference store named "settings", markLaunched
 * saves true under "analytics_launched", and wasLaunched reads that key, returning false until
 * markLaunched has saved it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Class that handles the app launch status, and persisting the data to know about that.
 */
class AnalyticsLaunchState {

    private final PreferenceStore preferences;

    public static AnalyticsLaunchState create(Context context) {
        SharedPreferenceStore preferenceStore = new SharedPreferenceStore(context, "settings");
        return new AnalyticsLaunchState(preferenceStore);
    }

    AnalyticsLaunchState(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @SuppressLint("CommitPrefEdits")
    public void markLaunched() {
        preferences.save(preferences.edit().putBoolean("analytics_launched", true));
    }

    @SuppressLint("CommitPrefEdits")
    public boolean wasLaunched() {
        return preferences.get().getBoolean("analytics_launched", false);
    }
}
