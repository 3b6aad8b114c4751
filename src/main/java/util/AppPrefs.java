package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's SharedPreferences; a category's books are stored as a JSON list under its name.
 */
public class AppPrefs {

    public final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        return new AppPrefs(Utils.getApp());
    }

    public String getBooks(String classifyName) {
        return prefs.getString(classifyName, "");
    }

    public void saveBooks(String classifyName, String json) {
        prefs.edit().putString(classifyName, json).apply();
    }
}
