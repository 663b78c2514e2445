/*
 * Holds the views of three form layouts in one set of fields. Each constructor copies its
 * arguments into the same-named fields and fixes layoutType at 0, 1 or 2. Many fields are typed
 * View, ViewGroup or Object because one slot holds different widgets per layout. In layout 1, for
 * example, several spinner-named fields hold Buttons and a MaterialSpinner, and primaryInput holds
 * an EmbeddedLayoutBinding. getRoot reads layoutType to choose which slot carries the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import player.LivePlayerBinding;

public final class FormBinding {
    // Tells which of the layouts sharing this class the fields were bound from
    public final int layoutType;
    /**
     * A RadioButton in layout 2 and a FrameLayout in layouts 0 and 1.
     */
    public final View radioOption;
    public final Button actionButton;
    public final LinearLayout inputLayout;
    public final View rootView;
    /**
     * Typed Object because layout 1 stores an EmbeddedLayoutBinding here. Layout 2 stores an
     * EditText and layout 0 a RelativeLayout.
     */
    public final Object primaryInput;
    /**
     * A Spinner in layout 2 and a Button in layouts 0 and 1.
     */
    public final View primarySpinner;
    public final View secondaryInput;
    public final LinearLayout bottomLayout;
    /**
     * An EditText in layout 2 and an ImageView in layouts 0 and 1.
     */
    public final View extraInput;
    public final View secondarySpinner;
    public final View detailInput;
    public final View filterSpinner;
    /**
     * A Spinner in layout 2 and a LinearLayout in layouts 0 and 1. Both fit the ViewGroup type.
     */
    public final ViewGroup choiceSpinner;
    public final View optionSpinner;
    public final TextView noteInput;
    /**
     * A RadioGroup in layout 2, a MaterialSpinner in layout 1 and a TextView in layout 0.
     */
    public final View radioGroup;
    public final TextView titleInput;
    /**
     * A RadioButton in layout 2, a LinearLayout in layout 1 and a RecyclerView in layout 0.
     */
    public final View altRadioOption;
    public final TextView subtitleInput;
    /**
     * Typed Object because layouts 0 and 1 store a LivePlayerBinding here, while layout 2 stores a
     * Spinner.
     */
    public final Object selectorSpinner;
    /**
     * A Spinner in layout 2, a YouTubePlayerView in layout 1 and a NestedScrollView in layout 0.
     */
    public final ViewGroup extraSpinner;

    /**
     * Fixes layoutType at 2. In this layout the widget types mostly match the field names.
     */
    public FormBinding(RelativeLayout rootView, EditText primaryInput, EditText secondaryInput, EditText extraInput,
            Spinner primarySpinner, EditText titleInput, EditText subtitleInput, LinearLayout inputLayout,
            Spinner secondarySpinner, EditText detailInput, Spinner filterSpinner, Spinner optionSpinner,
            EditText noteInput, Button actionButton, RadioGroup radioGroup, RadioButton radioOption,
            RadioButton altRadioOption, Spinner choiceSpinner, Spinner extraSpinner, Spinner selectorSpinner,
            LinearLayout bottomLayout) {
        layoutType = 2;
        this.rootView = rootView;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.extraInput = extraInput;
        this.primarySpinner = primarySpinner;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.inputLayout = inputLayout;
        this.secondarySpinner = secondarySpinner;
        this.detailInput = detailInput;
        this.filterSpinner = filterSpinner;
        this.optionSpinner = optionSpinner;
        this.noteInput = noteInput;
        this.actionButton = actionButton;
        this.radioGroup = radioGroup;
        this.radioOption = radioOption;
        this.altRadioOption = altRadioOption;
        this.choiceSpinner = choiceSpinner;
        this.extraSpinner = extraSpinner;
        this.selectorSpinner = selectorSpinner;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Layouts 0 and 2 have their RelativeLayout root in rootView; layout 1 stores an EditText
     * there, and its root is the FrameLayout in radioOption.
     */
    public final View getRoot() {
        switch (layoutType) {
            case 1:
                return radioOption;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Fixes layoutType at 1. radioOption receives the FrameLayout that getRoot returns for this
     * layout, while rootView gets an EditText.
     */
    public FormBinding(FrameLayout radioOption, Button actionButton, LinearLayout inputLayout, EditText rootView,
            EmbeddedLayoutBinding primaryInput, Button primarySpinner, Button secondaryInput,
            LinearLayout bottomLayout, ImageView extraInput, ImageView secondarySpinner, FrameLayout detailInput,
            Button filterSpinner, LinearLayout choiceSpinner, Button optionSpinner, Button noteInput,
            MaterialSpinner radioGroup, TextView titleInput, LinearLayout altRadioOption, TextView subtitleInput,
            LivePlayerBinding selectorSpinner, YouTubePlayerView extraSpinner) {
        layoutType = 1;
        this.radioOption = radioOption;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
        this.rootView = rootView;
        this.primaryInput = primaryInput;
        this.primarySpinner = primarySpinner;
        this.secondaryInput = secondaryInput;
        this.bottomLayout = bottomLayout;
        this.extraInput = extraInput;
        this.secondarySpinner = secondarySpinner;
        this.detailInput = detailInput;
        this.filterSpinner = filterSpinner;
        this.choiceSpinner = choiceSpinner;
        this.optionSpinner = optionSpinner;
        this.noteInput = noteInput;
        this.radioGroup = radioGroup;
        this.titleInput = titleInput;
        this.altRadioOption = altRadioOption;
        this.subtitleInput = subtitleInput;
        this.selectorSpinner = selectorSpinner;
        this.extraSpinner = extraSpinner;
    }

    /**
     * Fixes layoutType at 0. rootView receives a RelativeLayout, which the default branch of
     * getRoot casts back.
     */
    public FormBinding(RelativeLayout rootView, RelativeLayout primaryInput, ImageView extraInput,
            Button actionButton, TextView titleInput, TextView subtitleInput, TextView secondarySpinner,
            TextView detailInput, FrameLayout radioOption, Button primarySpinner, RelativeLayout secondaryInput,
            TextView filterSpinner, RecyclerView altRadioOption, LinearLayout inputLayout,
            NestedScrollView extraSpinner, LinearLayout bottomLayout, TextView optionSpinner, TextView noteInput,
            LivePlayerBinding selectorSpinner, TextView radioGroup, LinearLayout choiceSpinner) {
        layoutType = 0;
        this.rootView = rootView;
        this.primaryInput = primaryInput;
        this.extraInput = extraInput;
        this.actionButton = actionButton;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.secondarySpinner = secondarySpinner;
        this.detailInput = detailInput;
        this.radioOption = radioOption;
        this.primarySpinner = primarySpinner;
        this.secondaryInput = secondaryInput;
        this.filterSpinner = filterSpinner;
        this.altRadioOption = altRadioOption;
        this.inputLayout = inputLayout;
        this.extraSpinner = extraSpinner;
        this.bottomLayout = bottomLayout;
        this.optionSpinner = optionSpinner;
        this.noteInput = noteInput;
        this.selectorSpinner = selectorSpinner;
        this.radioGroup = radioGroup;
        this.choiceSpinner = choiceSpinner;
    }
}
