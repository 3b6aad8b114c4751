/*
 * Wraps one shared Gson instance for converting between objects and JSON text.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonConverter {

    private static final Gson GSON = new Gson();

    /**
     * Returns null for a null, empty or unparsable string.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            // Parse errors are swallowed, so callers cannot tell bad JSON from a missing value;
            // both come back as null.
            return null;
        }
    }

    public static String toJson(Object object) {
        // Gson writes a null argument as the text "null".
        return GSON.toJson(object);
    }
}
