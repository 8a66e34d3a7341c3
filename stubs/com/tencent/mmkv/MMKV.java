// Stand-in for Tencent MMKV (com.tencent.mmkv), whose native library can't load on the JVM: a key-value store
// kept in Android SharedPreferences (one preferences file per MMKV id).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values are typed as written: boolean/int/long/float/String/Set&lt;String&gt; as such, double as its long
 * bits, byte[] and Parcelable (its Parcel bytes) as Base64 text. Reading a key with another type than it
 * was written with gives the default. Encrypted stores (cryptKey) are kept in plain text here.
 */
public class MMKV {
    /**
     * Each store is one SharedPreferences file named after its id, opened on first use and
     * reopened after initialize sees a new application, instead of an MMKV memory-mapped file
     * under the root directory.
     */
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new ConcurrentHashMap<>();
    private static volatile Context appContext;

    private final String mmapID;
    private volatile SharedPreferences prefs;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Remembers the context; returns the root directory (files/mmkv). */
    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static String initialize(Context context, String rootDir) {
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        if (app != appContext) {
            // another application (a new process, e.g. the next test): its stores are opened afresh from it
            for (MMKV kv : INSTANCES.values()) {
                kv.prefs = null;
            }
        }
        appContext = app;
        // rootDir is only returned; unlike MMKV, which keeps its files under that directory,
        // nothing is written there.
        return rootDir;
    }

    /** Nothing is logged here. */
    public static void setLogLevel(MMKVLogLevel level) {
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return INSTANCES.computeIfAbsent(mmapID, MMKV::new);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        // mode is ignored, unlike MMKV, whose MULTI_PROCESS_MODE keeps one store in step across
        // processes.
        return mmkvWithID(mmapID);
    }

    /** The store of mmapID; cryptKey is not applied (see the class comment). */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return mmkvWithID(mmapID);
    }

    /** The preferences file, opened on first use (so a store may be got before initialize). */
    private SharedPreferences prefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            synchronized (this) {
                p = prefs;
                if (p == null) {
                    p = context().getSharedPreferences("mmkv_" + mmapID.replace('/', '_'), Context.MODE_PRIVATE);
                    prefs = p;
                }
            }
        }
        return p;
    }

    private static Context context() {
        Context context = appContext;
        if (context == null) {
            // initialize() not called yet: use the running application, as the app would have passed it
            try {
                // Unlike MMKV, which throws when initialize has not run, this stub takes the
                // running application by reflection and throws only when none is found.
                Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                context = (Context) current.invoke(null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                context = null;
            }
            if (context == null) {
                throw new IllegalStateException("MMKV.initialize(context) must be called first");
            }
            appContext = context;
        }
        return context;
    }

    // ---- writing ----

    public boolean encode(String key, boolean value) {
        // apply() saves to disk in the background and true is returned without a check, while MMKV
        // returns false when its write fails.
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, double value) {
        prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    /** null removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    /** null removes the key. */
    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs().edit().putStringSet(key, new HashSet<>(value)).apply();
        }
        return true;
    }

    /** null removes the key. */
    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        }
        return true;
    }

    /** Stores the value's Parcel bytes; null removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    // ---- reading ----

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0.0);
    }

    public double decodeDouble(String key, double defaultValue) {
        SharedPreferences p = prefs();
        if (!p.contains(key)) {
            return defaultValue;
        }
        try {
            return Double.longBitsToDouble(p.getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try {
            Set<String> value = prefs().getStringSet(key, null);
            return value == null ? defaultValue : new HashSet<>(value);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = decodeString(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    /** Rebuilds the value with tClass's CREATOR; the default when absent or unreadable. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            Object value = creator == null ? null : creator.createFromParcel(parcel);
            return tClass.isInstance(value) ? (T) value : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    // ---- keys ----

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public void removeValuesForKeys(String[] keys) {
        if (keys == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}
