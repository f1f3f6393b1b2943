// Small working replacement for the analytics library's preference store, which can't be had.
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceStore {

  SharedPreferences get();

  SharedPreferences.Editor edit();

  boolean save(SharedPreferences.Editor editor);
}
