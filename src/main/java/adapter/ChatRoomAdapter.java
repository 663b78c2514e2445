/*
 * Lists a folder course's chat rooms by name, one text row each, through ItemAdapter. Each bind
 * gives the row a new ClickDispatcher built from this adapter, the room and 24. The room-open
 * callback is the Listener kept on the adapter.
 */
package adapter;

import android.view.View;

import com.appx.core.model.FolderCourseChatRoomModel;

import app.click.ClickDispatcher;

/** A folder course's chat rooms; a tap opens the room. */
public class ChatRoomAdapter extends ItemAdapter<FolderCourseChatRoomModel> {
    public interface Listener {
        void onChatRoomClick(FolderCourseChatRoomModel item);
    }

    public final Listener listener;

    public ChatRoomAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(FolderCourseChatRoomModel item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener click(FolderCourseChatRoomModel item) {
        return new ClickDispatcher(this, item, 24);
    }
}
