/*
 * Holds the widgets of a profile-style form available in four layout shapes, one per constructor,
 * each writing its variant number (0 to 3) alongside the same fourteen view fields. Field types
 * are the widest that fit every shape, so code that needs a specific widget casts it after
 * checking variant. getRoot returns container directly, with no cast, because all four
 * constructors take it as a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileFormBinding {
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    public final LinearLayout container;

    public final LinearLayout avatarFrame;

    public final TextView nameLabel;

    /**
     * CardView in variant 3, LinearLayout in the other three.
     */
    public final ViewGroup emailLayout;

    public final TextView bioText;

    /**
     * TextView in variants 0, 1 and 3, ScrollView in variant 2.
     */
    public final View dividerView;

    public final ImageView avatarImage;

    /**
     * CardView in variant 3, LinearLayout in variants 0 and 2, Button in variant 1.
     */
    public final View cancelView;

    /**
     * Variant 2 passes an EditText, which fits because EditText extends TextView.
     */
    public final TextView emailText;

    /**
     * ProgressBar only in variant 0; variants 1, 2 and 3 pass a Button, an EditText and an
     * ImageView.
     */
    public final View progressView;

    /**
     * TextView in variants 0, 1 and 3, Spinner in variant 2.
     */
    public final View spinnerView;

    /**
     * TextView in variants 0 and 3, ImageView in variant 1, EditText in variant 2.
     */
    public final View saveButtonView;

    /**
     * TextView in variants 0 and 3, ImageView in variant 1, CircleImageView in variant 2.
     */
    public final View toggleView;

    /**
     * TextView in variant 0, RecyclerView in variant 1, EditText in variant 2, ImageView in
     * variant 3.
     */
    public final View listView;

    /**
     * Variant 3 is declared first, so constructor order does not follow variant numbers.
     */
    public ProfileFormBinding(CardView emailLayout, TextView nameLabel, CardView cancelView, TextView bioText,
            ImageView avatarImage, ImageView listView, ImageView progressView, TextView dividerView,
            TextView emailText, LinearLayout container, LinearLayout avatarFrame, TextView spinnerView,
            TextView saveButtonView, TextView toggleView) {
        variant = 3;
        this.emailLayout = emailLayout;
        this.nameLabel = nameLabel;
        this.cancelView = cancelView;
        this.bioText = bioText;
        this.avatarImage = avatarImage;
        this.listView = listView;
        this.progressView = progressView;
        this.dividerView = dividerView;
        this.emailText = emailText;
        this.container = container;
        this.avatarFrame = avatarFrame;
        this.spinnerView = spinnerView;
        this.saveButtonView = saveButtonView;
        this.toggleView = toggleView;
    }

    public ProfileFormBinding(LinearLayout container, LinearLayout avatarFrame, TextView nameLabel,
            LinearLayout emailLayout, TextView bioText, TextView dividerView, ImageView avatarImage,
            LinearLayout cancelView, TextView emailText, ProgressBar progressView, TextView spinnerView,
            TextView saveButtonView, TextView toggleView, TextView listView) {
        variant = 0;
        this.container = container;
        this.avatarFrame = avatarFrame;
        this.nameLabel = nameLabel;
        this.emailLayout = emailLayout;
        this.bioText = bioText;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.cancelView = cancelView;
        this.emailText = emailText;
        this.progressView = progressView;
        this.spinnerView = spinnerView;
        this.saveButtonView = saveButtonView;
        this.toggleView = toggleView;
        this.listView = listView;
    }

    public ProfileFormBinding(LinearLayout container, TextView nameLabel, TextView bioText, Button cancelView,
            ImageView avatarImage, ImageView saveButtonView, TextView dividerView, LinearLayout avatarFrame,
            ImageView toggleView, LinearLayout emailLayout, TextView emailText, RecyclerView listView,
            TextView spinnerView, Button progressView) {
        variant = 1;
        this.container = container;
        this.nameLabel = nameLabel;
        this.bioText = bioText;
        this.cancelView = cancelView;
        this.avatarImage = avatarImage;
        this.saveButtonView = saveButtonView;
        this.dividerView = dividerView;
        this.avatarFrame = avatarFrame;
        this.toggleView = toggleView;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.listView = listView;
        this.spinnerView = spinnerView;
        this.progressView = progressView;
    }

    /**
     * Variant 2, the input-form shape: EditTexts, a Spinner and a CircleImageView fill slots that
     * hold TextViews or ImageViews in the other shapes.
     */
    public ProfileFormBinding(ScrollView dividerView, TextView nameLabel, TextView bioText, EditText emailText,
            ImageView avatarImage, Spinner spinnerView, EditText saveButtonView, CircleImageView toggleView,
            EditText listView, EditText progressView, LinearLayout container, LinearLayout avatarFrame,
            LinearLayout emailLayout, LinearLayout cancelView) {
        variant = 2;
        this.dividerView = dividerView;
        this.nameLabel = nameLabel;
        this.bioText = bioText;
        this.emailText = emailText;
        this.avatarImage = avatarImage;
        this.spinnerView = spinnerView;
        this.saveButtonView = saveButtonView;
        this.toggleView = toggleView;
        this.listView = listView;
        this.progressView = progressView;
        this.container = container;
        this.avatarFrame = avatarFrame;
        this.emailLayout = emailLayout;
        this.cancelView = cancelView;
    }

    /**
     * Both branches return the same field; the switch has no effect on the result.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0: return container;
            default: return container;
        }
    }
}
