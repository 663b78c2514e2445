/*
 * Binds a chat screen's views into one holder, either from widgets built elsewhere or by looking
 * each view up under a root with bind. bind walks the required IDs in a fixed order and descends
 * into the poll layout to build its ButtonClickListener. It binds the pinned layout through
 * PinnedLayoutBinding.bind and passes everything to the second constructor. Several fields are
 * typed Object, View or ViewGroup because the two constructors store different classes in them, so
 * a cast on a field must match the constructor that built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.smarteist.autoimageslider.SliderView;
import com.sscmaker.ssc.R;

import common.IncludedBinding;
import plans.PricingPlansBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBinding {

    /**
     * bind stores the root view both here and in contentLayout, so on that path the two fields
     * name the same object.
     */
    public final RelativeLayout root;
    public final LinearLayout bottomLayout;
    public final ViewGroup contentLayout;
    public final RecyclerView chatList;
    /**
     * Holds a MaterialSpinner when built by bind, and a HeaderSectionBinding when built by the
     * first constructor.
     */
    public final Object chatModeSpinner;
    /**
     * Holds an EditText from bind, and an IncludedBinding from the first constructor.
     */
    public final Object commentBox;
    public final TextView disabledText;
    public final TextView hideText;
    public final LinearLayout infoLayout;
    public final TextView leaderboardText;
    public final View liveChatLayout;
    public final View liveChatText;
    /**
     * Holds the poll holder, a ButtonClickListener, when built by bind, and a ListSectionBinding
     * when built by the first constructor.
     */
    public final Object livePoll;
    public final View overlayText;
    /**
     * Holds a PinnedLayoutBinding from bind, and an IncludedItemBinding from the first
     * constructor.
     */
    public final Object pinnedBinding;
    /**
     * Holds a Button from bind, and a PanelBinding from the first constructor.
     */
    public final Object sendButton;
    public final View simpleMarginView1;
    /**
     * Holds a plain View from bind, and an IncludedItemBinding from the first constructor.
     */
    public final Object simpleMarginView2;
    /**
     * Holds a RelativeLayout from bind, and a PricingPlansBinding from the first constructor.
     */
    public final Object textLayout;

    /**
     * Stores prebuilt widgets and included bindings. The parameter names do not follow the fields
     * they fill: rootList becomes contentLayout and leaderboardOption becomes root, and the
     * NestedScrollView is kept only as a ViewGroup.
     */
    public ChatBinding(NestedScrollView rootList, FloatingActionButton dailyLiveChat, PricingPlansBinding rootView, RecyclerView chatEditText, LinearLayout chatList, LinearLayout chatBox, TextView layoutContent, HeaderSectionBinding sendButton, RelativeLayout leaderboardOption, IncludedBinding hideText, SliderView pdfTitle, LinearLayout pdfTextView, ListSectionBinding liveChatLayout, IncludedItemBinding navHostFragment, PanelBinding viewPdf, RecyclerView leaderboardRecyclerView, TextView noChatText, IncludedItemBinding lastIdScrollView, TextView bottomText) {
        this.contentLayout = rootList;
        this.liveChatLayout = dailyLiveChat;
        this.textLayout = rootView;
        this.chatList = chatEditText;
        this.bottomLayout = chatList;
        this.infoLayout = chatBox;
        this.disabledText = layoutContent;
        this.chatModeSpinner = sendButton;
        this.root = leaderboardOption;
        this.commentBox = hideText;
        this.liveChatText = pdfTitle;
        this.overlayText = pdfTextView;
        this.livePoll = liveChatLayout;
        this.pinnedBinding = navHostFragment;
        this.sendButton = viewPdf;
        this.simpleMarginView1 = leaderboardRecyclerView;
        this.hideText = noChatText;
        this.simpleMarginView2 = lastIdScrollView;
        this.leaderboardText = bottomText;
    }

    /**
     * This is the constructor bind uses. Each argument lands in the field at the same position in
     * the field list, so emoji becomes root and thumbnail becomes textLayout.
     */
    public ChatBinding(RelativeLayout emoji, LinearLayout object, RelativeLayout leaderboardLayout, RecyclerView chatRecycler, MaterialSpinner liveChat, EditText leaderboardText, TextView filter, TextView swap, LinearLayout editText, TextView send, RelativeLayout leaderBoardLayout, TextView leaderboard, ButtonClickListener leaderboardTimer, TextView liveChat1Text2, PinnedLayoutBinding leaderboardText2, Button selectedOption, View liveChatText, View overlayText, RelativeLayout thumbnail) {
        this.root = emoji;
        this.bottomLayout = object;
        this.contentLayout = leaderboardLayout;
        this.chatList = chatRecycler;
        this.chatModeSpinner = liveChat;
        this.commentBox = leaderboardText;
        this.disabledText = filter;
        this.hideText = swap;
        this.infoLayout = editText;
        this.leaderboardText = send;
        this.liveChatLayout = leaderBoardLayout;
        this.liveChatText = leaderboard;
        this.livePoll = leaderboardTimer;
        this.overlayText = liveChat1Text2;
        this.pinnedBinding = leaderboardText2;
        this.sendButton = selectedOption;
        this.simpleMarginView1 = liveChatText;
        this.simpleMarginView2 = overlayText;
        this.textLayout = thumbnail;
    }

    /**
     * Looks up each required child of rootView, which must be a RelativeLayout, and returns a
     * holder built by the second constructor. id is set before every root-level lookup, so when a
     * check fails, the throw at the end reports exactly that view.
     */
    public static ChatBinding bind(View rootView) {
        int id = R.id.bottom_layout;
        // ViewBindings.findChildViewById searches below rootView and returns null when the ID is
        // absent. If a view with this ID exists but is not a LinearLayout, the cast throws
        // ClassCastException instead.
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // A view missing inside the poll layout is reported against that layout; any other against the root.
        missing:
        {
            if (bottomLayout != null) {
                // The root is cast only after bottom_layout is found. A root of another type with
                // bottom_layout missing therefore still ends in the NullPointerException, not a
                // ClassCastException.
                RelativeLayout contentLayout = ((RelativeLayout) rootView);
                id = R.id.chat_list;
                RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (chatList != null) {
                    id = R.id.chat_mode;
                    MaterialSpinner chatMode = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
                    if (chatMode != null) {
                        id = R.id.comment_box;
                        EditText commentBox = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (commentBox != null) {
                            id = R.id.disabled_text;
                            TextView disabledText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (disabledText != null) {
                                id = R.id.hide;
                                TextView hide = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hide != null) {
                                    id = R.id.info;
                                    LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (info != null) {
                                        id = R.id.leaderboard;
                                        TextView leaderboard = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (leaderboard != null) {
                                            id = R.id.live_chat;
                                            RelativeLayout liveChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (liveChat != null) {
                                                id = R.id.live_chat_text;
                                                TextView liveChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (liveChatText != null) {
                                                    id = R.id.live_class_poll;
                                                    // The poll layout is kept as a plain View and
                                                    // searched with its own variable, pollId. That way
                                                    // id still names live_class_poll while the poll's
                                                    // children are checked.
                                                    View view = ViewBindings.findChildViewById(rootView, id);
                                                    if (view != null) {
                                                        int pollId = R.id.options;
                                                        RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(view, pollId);
                                                        if (options != null) {
                                                            pollId = R.id.question_text;
                                                            TextView questionText = (TextView) ViewBindings.findChildViewById(view, pollId);
                                                            if (questionText != null) {
                                                                pollId = R.id.timer;
                                                                TextView timer = (TextView) ViewBindings.findChildViewById(view, pollId);
                                                                if (timer != null) {
                                                                    pollId = R.id.view;
                                                                    ImageView pollImage = (ImageView) ViewBindings.findChildViewById(view, pollId);
                                                                    if (pollImage != null) {
                                                                        // Combines the poll layout, cast to LinearLayout,
                                                                        // with its four children into the holder stored as
                                                                        // livePoll, with a last argument of 0.
                                                                        ButtonClickListener livePoll = new ButtonClickListener((LinearLayout) view, options, questionText, timer, pollImage, 0);
                                                                        id = R.id.overlay_text;
                                                                        TextView overlayText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (overlayText != null) {
                                                                            id = R.id.pinned_layout;
                                                                            View pinnedView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (pinnedView != null) {
                                                                                // The pinned layout's children are resolved by
                                                                                // PinnedLayoutBinding.bind right here, before send
                                                                                // and the later views are looked up.
                                                                                PinnedLayoutBinding pinnedLayout = PinnedLayoutBinding.bind(pinnedView);
                                                                                id = R.id.send;
                                                                                Button send = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                if (send != null) {
                                                                                    id = R.id.simple_margin_view_1;
                                                                                    View marginView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (marginView1 != null) {
                                                                                        id = R.id.simple_margin_view_2;
                                                                                        View marginView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (marginView2 != null) {
                                                                                            id = R.id.text_layout;
                                                                                            RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textLayout != null) {
                                                                                                // Reached only when all seventeen root-level IDs and
                                                                                                // the four poll children were found. The root is
                                                                                                // passed twice, once as root and once as
                                                                                                // contentLayout.
                                                                                                return new ChatBinding(((RelativeLayout) rootView), bottomLayout, contentLayout, chatList, chatMode, commentBox, disabledText, hide, info, leaderboard, liveChat, liveChatText, livePoll, overlayText, pinnedLayout, send, marginView1, marginView2, textLayout);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when the poll was complete but a later
                                                                        // root-level view was missing. Leaving the labelled
                                                                        // block skips the poll-specific throw and goes to
                                                                        // the root-level message, with id already set to the
                                                                        // missing view's ID. For example, if send is absent,
                                                                        // id equals R.id.send here and the message ends with
                                                                        // send's resource name.
                                                                        break missing;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when live_class_poll exists but one of its
                                                        // four children does not. pollId names that child,
                                                        // and its name is resolved through the poll view's
                                                        // resources.
                                                        String pollName = view.getResources().getResourceName(pollId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(pollName));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached either by falling out of the nested checks or by the break above.
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
