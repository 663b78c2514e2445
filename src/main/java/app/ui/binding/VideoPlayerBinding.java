/*
 * Holds the widgets and nested bindings of a video player screen in one immutable object built by
 * a single constructor. Several parts come as binding objects (sheet, chat, controls, liveOverlay,
 * panel, toolbar, watermark) next to plain views, and each is reached through its field. The
 * constructor copies each argument that has a field into the field of the same name, with no
 * lookups or checks, so correctness rests on the caller's argument order.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import player.LivePlayerBinding;

public final class VideoPlayerBinding {

    public final SheetBinding sheet;
    public final ChatBinding chat;
    public final CircleImageView avatar;
    /**
     * titleText, subtitleText, statusText, descriptionText and footerText are five TextView
     * parameters told apart only by position.
     */
    public final TextView titleText;
    /**
     * leftButton and rightButton are both ImageButtons and adjacent in the parameter list;
     * swapping them compiles and swaps their roles.
     */
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final RelativeLayout header;
    public final LinearLayout infoLayout;
    /**
     * thumbnail, icon and preview are ImageViews, and header, playerContainer and videoLayout are
     * RelativeLayouts; each group is matched to its fields purely by order.
     */
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public final ImageView icon;
    /**
     * A ButtonClickListener, not a view, though it sits among the views in the parameter list.
     */
    public final ButtonClickListener clickBinding;
    public final LinearLayout detailsLayout;
    public final ControlsBinding controls;
    public final OverlayBinding liveOverlay;
    public final TextView statusText;
    public final PanelBinding panel;
    public final RelativeLayout playerContainer;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView preview;
    /**
     * primaryButton and secondaryButton are Buttons at parameter positions 22 and 28.
     */
    public final Button primaryButton;
    public final PlayerView playerView;
    public final RelativeLayout videoLayout;
    public final TextView descriptionText;
    public final LivePlayerBinding toolbar;
    public final TextView footerText;
    public final Button secondaryButton;
    public final WatermarkBinding watermark;

    /**
     * Field declarations follow the parameter order minus root, so the nth field matches the
     * (n+1)th argument.
     */
    public VideoPlayerBinding(
            LinearLayout root,
            SheetBinding sheet,
            ChatBinding chat,
            CircleImageView avatar,
            TextView titleText,
            ImageButton leftButton,
            ImageButton rightButton,
            RelativeLayout header,
            LinearLayout infoLayout,
            ImageView thumbnail,
            TextView subtitleText,
            ImageView icon,
            ButtonClickListener clickBinding,
            LinearLayout detailsLayout,
            ControlsBinding controls,
            OverlayBinding liveOverlay,
            TextView statusText,
            PanelBinding panel,
            RelativeLayout playerContainer,
            QualitySelectionSpinner qualitySpinner,
            ImageView preview,
            Button primaryButton,
            PlayerView playerView,
            RelativeLayout videoLayout,
            TextView descriptionText,
            LivePlayerBinding toolbar,
            TextView footerText,
            Button secondaryButton,
            WatermarkBinding watermark) {
        this.sheet = sheet;
        this.chat = chat;
        this.avatar = avatar;
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.header = header;
        this.infoLayout = infoLayout;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.clickBinding = clickBinding;
        this.detailsLayout = detailsLayout;
        this.controls = controls;
        this.liveOverlay = liveOverlay;
        this.statusText = statusText;
        this.panel = panel;
        this.playerContainer = playerContainer;
        this.qualitySpinner = qualitySpinner;
        this.preview = preview;
        this.primaryButton = primaryButton;
        this.playerView = playerView;
        this.videoLayout = videoLayout;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.watermark = watermark;
    }

}
