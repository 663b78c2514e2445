/*
 * Inflates a doubt comment row and looks up its text and image views once, so callers read fields
 * instead of searching the view tree on every bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sscmaker.ssc.R;

/** A comment on a doubt (layout item_doubt_comment): its text and its image. */
public final class DoubtCommentItemBinding {
    private final LinearLayout root;
    public final TextView commentText;
    public final ImageView commentImage;

    private DoubtCommentItemBinding(LinearLayout root) {
        this.root = root;
        // The lookups run once in the constructor, and findViewById gives null for an id the
        // layout lacks. The row's root must be a LinearLayout, or the cast in inflate fails.
        commentText = root.findViewById(R.id.comment_text);
        commentImage = root.findViewById(R.id.comment_image);
    }

    public static DoubtCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_doubt_comment, parent, false);
        if (attachToParent) parent.addView(view);
        return new DoubtCommentItemBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
