/*
 * Subclasses TypeToken to capture the List<YoutubeApiResponseItem> type, so Gson can parse a JSON
 * array into that list.
 */
package app.cache;

import com.appx.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken() {}
}
