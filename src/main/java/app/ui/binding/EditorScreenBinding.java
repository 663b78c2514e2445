/*
 * Holds the views and nested sub-layout bindings of an editing screen in one immutable object. The
 * single constructor copies each argument into the field of the same name and does no lookup or
 * null check, so the object is only as correct as the argument order the caller uses. Every field
 * keeps the exact type of its parameter, so no casts are needed to read it.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import player.LivePlayerBinding;

public final class EditorScreenBinding {
    public final LinearLayout root;
    /**
     * adBanner and secondAdBanner share the AdBannerBinding type, so swapping them at the call
     * site compiles and silently exchanges the two banners.
     */
    public final AdBannerBinding adBanner;
    /**
     * One of eight plain Button fields (save, add, remove, publish, undo, redo, play, share);
     * their order in the constructor is the only thing that ties each one to its view.
     */
    public final Button saveButton;
    public final RelativeLayout toolbar;
    public final EditText titleInput;
    public final LinearLayout formRow;
    /**
     * pickerOne and pickerTwo are both PanelBinding and are told apart only by their parameter
     * positions, seventh and seventeenth.
     */
    public final PanelBinding pickerOne;
    public final CircleImageView avatar;
    public final TextView status;
    /**
     * typeSpinner, levelSpinner and sortSpinner are three MaterialSpinner parameters in positions
     * 10, 19 and 24; the compiler cannot catch a reordering among them.
     */
    public final MaterialSpinner typeSpinner;
    public final Button addButton;
    public final Button removeButton;
    public final LinearLayout section;
    public final AdBannerBinding secondAdBanner;
    public final Button publishButton;
    public final TextView subtitle;
    public final PanelBinding pickerTwo;
    public final LinearLayout panel;
    public final MaterialSpinner levelSpinner;
    public final Button undoButton;
    public final Button redoButton;
    public final ImageButton closeButton;
    public final RelativeLayout bottomBar;
    public final MaterialSpinner sortSpinner;
    public final TextView footerText;
    public final LinearLayout list;
    /**
     * livePlayer and watermark hold binding objects rather than views; their views are reached
     * through those objects.
     */
    public final LivePlayerBinding livePlayer;
    public final RelativeLayout overlay;
    public final PlayerView playerView;
    public final Button playButton;
    public final ImageView preview;
    public final Button shareButton;
    public final WatermarkBinding watermark;

    /**
     * Parameter order matches field declaration order exactly, so the nth argument lands in the
     * nth field.
     */
    public EditorScreenBinding(
            LinearLayout root,
            AdBannerBinding adBanner,
            Button saveButton,
            RelativeLayout toolbar,
            EditText titleInput,
            LinearLayout formRow,
            PanelBinding pickerOne,
            CircleImageView avatar,
            TextView status,
            MaterialSpinner typeSpinner,
            Button addButton,
            Button removeButton,
            LinearLayout section,
            AdBannerBinding secondAdBanner,
            Button publishButton,
            TextView subtitle,
            PanelBinding pickerTwo,
            LinearLayout panel,
            MaterialSpinner levelSpinner,
            Button undoButton,
            Button redoButton,
            ImageButton closeButton,
            RelativeLayout bottomBar,
            MaterialSpinner sortSpinner,
            TextView footerText,
            LinearLayout list,
            LivePlayerBinding livePlayer,
            RelativeLayout overlay,
            PlayerView playerView,
            Button playButton,
            ImageView preview,
            Button shareButton,
            WatermarkBinding watermark) {
        this.root = root;
        this.adBanner = adBanner;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.titleInput = titleInput;
        this.formRow = formRow;
        this.pickerOne = pickerOne;
        this.avatar = avatar;
        this.status = status;
        this.typeSpinner = typeSpinner;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.section = section;
        this.secondAdBanner = secondAdBanner;
        this.publishButton = publishButton;
        this.subtitle = subtitle;
        this.pickerTwo = pickerTwo;
        this.panel = panel;
        this.levelSpinner = levelSpinner;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.closeButton = closeButton;
        this.bottomBar = bottomBar;
        this.sortSpinner = sortSpinner;
        this.footerText = footerText;
        this.list = list;
        this.livePlayer = livePlayer;
        this.overlay = overlay;
        this.playerView = playerView;
        this.playButton = playButton;
        this.preview = preview;
        this.shareButton = shareButton;
        this.watermark = watermark;
    }

}
