// Small working replacement for the analytics library's preference store, which can't be had: the
// app's shared preferences of the given name.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStore implements PreferenceStore {

  private final SharedPreferences preferences;

  public SharedPreferenceStore(Context context, String name) {
    preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  @Override
  public SharedPreferences get() {
    return preferences;
  }

  @Override
  public SharedPreferences.Editor edit() {
    return preferences.edit();
  }

  @Override
  public boolean save(SharedPreferences.Editor editor) {
    return editor.commit();
  }
}
