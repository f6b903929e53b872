/*
 * Turns JSON text into an object of any reflective Type, using a new Gson for each call.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses JSON text into the given type through Gson.
 */
public final class JsonConverter {

    public <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
