/*
 * A Gson type token that lets subscribeTopics parse a stored JSON array into a string list.
 */
package app.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscribeTopicsToken extends TypeToken<List<? extends String>> {
    public SubscribeTopicsToken() {
        super();
    }
}
