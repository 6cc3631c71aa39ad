package cn.belnoro.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** One value, a String, Long or Boolean, kept under its own key in the analytics preferences file. */
public abstract class Store<T> {
    /** The file that AnalyseDatabase opens. */
    static final String FILE_NAME = "com.gravityengine.analyse";

    private final SharedPreferences preferences;
    private final String key;

    protected Store(Context context, String key) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        T value = (T) preferences.getAll().get(key);
        return value != null ? value : defaultValue();
    }

    public void save(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /** The value read while none is saved. */
    protected T defaultValue() {
        return null;
    }
}
