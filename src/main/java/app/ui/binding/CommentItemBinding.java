/*
 * Holds direct references to the child views of a comment row that exists in three layout shapes,
 * so callers can reach widgets without repeated lookups. Each of the three constructors takes the
 * views of one shape, told apart by the root it receives (CardView, LinearLayout or
 * RelativeLayout), and copies them into the same public fields. There is no variant marker, so
 * code that needs a concrete widget class must test rootView or the field itself at runtime.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields typed View or ViewGroup use the widest type that fits every constructor's argument,
 * because one name holds a different widget in each layout shape.
 */
public final class CommentItemBinding {
    public final LinearLayout containerLayout;

    public final TextView authorText;

    public final CardView repliesCard;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final ImageView avatarImage;

    public final TextView captionText;

    /**
     * TextView in the CardView and LinearLayout shapes, RelativeLayout in the RelativeLayout
     * shape.
     */
    public final View actionView;

    /**
     * Declared TextView because the RelativeLayout shape passes an EditText, which is a TextView
     * subclass.
     */
    public final TextView countText;

    /**
     * TextView in the first two shapes, FrameLayout in the RelativeLayout shape.
     */
    public final View replyView;

    /**
     * TextView in the first two shapes, RecyclerView in the third, so a cast to either class
     * throws ClassCastException in the other shape.
     */
    public final View menuView;

    public final LinearLayout statusLayout;

    /**
     * TextView in the first two shapes, LinearLayout in the RelativeLayout shape.
     */
    public final View spacerView;

    public final ImageView likeButton;

    public final ImageView dislikeButton;

    /**
     * Declared TextView because the RelativeLayout shape passes a Button, which extends TextView.
     */
    public final TextView dividerText;

    /**
     * TextView in the first two shapes, LinearLayout in the RelativeLayout shape.
     */
    public final View headerView;

    /**
     * Root of the row; its runtime class (CardView, LinearLayout or RelativeLayout) tells which
     * constructor built the binding.
     */
    public final ViewGroup rootView;

    /**
     * ImageView in the CardView and RelativeLayout shapes, TextView in the LinearLayout shape.
     */
    public final View photoView;

    public final ImageView thumbImage;

    /**
     * ImageView in the CardView and RelativeLayout shapes, TextView in the LinearLayout shape.
     */
    public final View repliesView;

    // Only set by the RelativeLayout-rooted constructor.
    public View dividerView;

    /**
     * Binds the CardView-rooted shape; repliesCard and rootView arrive as separate CardView
     * arguments and dividerView stays null. Parameter order differs from field order, so callers
     * must match arguments by position.
     */
    public CommentItemBinding(CardView repliesCard, TextView authorText, CardView rootView, TextView dateText,
            TextView titleText, TextView subtitleText, ImageView avatarImage, TextView bodyText,
            TextView captionText, TextView actionView, TextView countText, TextView replyView, TextView menuView,
            ImageView likeButton, LinearLayout containerLayout, ImageView dislikeButton, ImageView thumbImage,
            TextView spacerView, ImageView photoView, LinearLayout statusLayout, TextView dividerText,
            ImageView repliesView, TextView headerView) {
        this.repliesCard = repliesCard;
        this.authorText = authorText;
        this.rootView = rootView;
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.actionView = actionView;
        this.countText = countText;
        this.replyView = replyView;
        this.menuView = menuView;
        this.likeButton = likeButton;
        this.containerLayout = containerLayout;
        this.dislikeButton = dislikeButton;
        this.thumbImage = thumbImage;
        this.spacerView = spacerView;
        this.photoView = photoView;
        this.statusLayout = statusLayout;
        this.dividerText = dividerText;
        this.repliesView = repliesView;
        this.headerView = headerView;
    }

    /**
     * Binds the LinearLayout-rooted shape, where rootView is a LinearLayout passed separately from
     * containerLayout; dividerView stays null.
     */
    public CommentItemBinding(LinearLayout containerLayout, TextView authorText, CardView repliesCard,
            TextView dateText, TextView titleText, TextView subtitleText, TextView bodyText, ImageView avatarImage,
            TextView captionText, TextView actionView, TextView countText, TextView replyView, TextView menuView,
            LinearLayout statusLayout, TextView spacerView, ImageView likeButton, ImageView dislikeButton,
            TextView dividerText, TextView headerView, LinearLayout rootView, TextView photoView,
            ImageView thumbImage, TextView repliesView) {
        this.containerLayout = containerLayout;
        this.authorText = authorText;
        this.repliesCard = repliesCard;
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.avatarImage = avatarImage;
        this.captionText = captionText;
        this.actionView = actionView;
        this.countText = countText;
        this.replyView = replyView;
        this.menuView = menuView;
        this.statusLayout = statusLayout;
        this.spacerView = spacerView;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.dividerText = dividerText;
        this.headerView = headerView;
        this.rootView = rootView;
        this.photoView = photoView;
        this.thumbImage = thumbImage;
        this.repliesView = repliesView;
    }

    /**
     * Binds the RelativeLayout-rooted shape, whose arguments include widgets that are TextViews
     * elsewhere: an EditText, a FrameLayout, a RecyclerView and a Button.
     */
    public CommentItemBinding(RelativeLayout rootView, RelativeLayout actionView, ImageView avatarImage,
            TextView authorText, LinearLayout containerLayout, ImageView likeButton, EditText countText,
            FrameLayout replyView, RecyclerView menuView, ImageView dislikeButton, ImageView thumbImage,
            LinearLayout statusLayout, TextView dateText, LinearLayout spacerView, TextView titleText,
            CardView repliesCard, Button dividerText, LinearLayout headerView, View dividerView,
            TextView subtitleText, TextView bodyText, ImageView photoView, ImageView repliesView,
            TextView captionText) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.avatarImage = avatarImage;
        this.authorText = authorText;
        this.containerLayout = containerLayout;
        this.likeButton = likeButton;
        this.countText = countText;
        this.replyView = replyView;
        this.menuView = menuView;
        this.dislikeButton = dislikeButton;
        this.thumbImage = thumbImage;
        this.statusLayout = statusLayout;
        this.dateText = dateText;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.repliesCard = repliesCard;
        this.dividerText = dividerText;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.photoView = photoView;
        this.repliesView = repliesView;
        this.captionText = captionText;
    }
}
