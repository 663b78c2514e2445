/*
 * A Gson type token describing a list of strings, for parsing JSON arrays.
 */
package app.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    public StringListTypeToken() {
        super();
    }
}
