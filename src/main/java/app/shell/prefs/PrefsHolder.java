/*
 * Static holder for one SharedPreferences instance, opened lazily by FirstRunClickListener.
 */
package app.shell.prefs;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public static PrefsHolder instance = new PrefsHolder();
    public static SharedPreferences prefs;
}
