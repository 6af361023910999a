/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which is not served here: only the
 * members this project's code calls. Instead of a Firebase server, fetchAndActivate reads a local
 * JSON file of key -> value, e.g. {"fish_use_ironsource_ads": true}, named by the Java system
 * property firebase.remote.config. With the file read, its values are kept and the task succeeds;
 * with no property, or a file that cannot be read or parsed, the task fails and the values kept
 * before stay.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** The system property naming the local config file. */
    public static final String CONFIG_FILE_PROPERTY = "firebase.remote.config";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes at once; listeners added to the task still run on the main thread. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(
                    new IOException("No config file set in " + CONFIG_FILE_PROPERTY));
        }
        Map<String, String> fetched = new HashMap<>();
        try {
            JSONObject json = new JSONObject(read(path));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fetched.put(key, json.optString(key));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        values.clear();
        values.putAll(fetched);
        return Tasks.forResult(true);
    }

    /** True for the value "true" in any case; false for any other value or a missing key. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /** The value as text; "" for a missing key. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static String read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
