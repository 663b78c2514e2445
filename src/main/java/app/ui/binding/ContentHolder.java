/*
 * Gathers the views of two different content layouts into one holder, with type telling which
 * constructor filled it: 0 for the first and 1 for the second. Both constructors fill the same
 * final fields with unrelated widgets, so a field's class, and any cast a caller applies, depend
 * on type.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import player.LivePlayerBinding;
import plans.PricingPlansBinding;

public final class ContentHolder {

    public final int type;

    public final LinearLayout root;
    public final TextView titleText;
    // Only set by the second layout variant.
    public FrameLayout frameContainer;

    /**
     * Holds a LinearLayout for type 0 and a RecyclerView for type 1.
     */
    public final ViewGroup footerLayout;
    public final View inputField;
    /**
     * Typed Object because it holds a LinearLayout when type is 0 and a PricingPlansBinding when
     * type is 1.
     */
    public final Object bodyContainer;
    public final ViewGroup listLayout;
    public final TextView dateText;
    public final ViewGroup headerLayout;

    /**
     * Type 0: mainImage becomes root, secondParent becomes listLayout and dailyTitle fills
     * subtitleText. The parameter names do not follow the fields.
     */
    public ContentHolder(LinearLayout mainImage, LinearLayout vertical, TextView quizName, EditText saved, TextView dailyTitle, TextView liveUpcomingText, LinearLayout heartClickSect, Button savedText, Button dailyTitleText, LinearLayout spaceLayout, ImageView shareClick, LivePlayerBinding upcomingBinding, ImageView mainBackground, TextView liveUpcomingText2, LinearLayout secondParent) {
        this.type = 0;
        this.root = mainImage;
        this.bodyContainer = vertical;
        this.titleText = quizName;
        this.inputField = saved;
        this.subtitleText = dailyTitle;
        this.dateText = liveUpcomingText;
        this.headerLayout = heartClickSect;
        this.actionButton = savedText;
        this.cancelButton = dailyTitleText;
        this.footerLayout = spaceLayout;
        this.iconView = shareClick;
        this.extraView = upcomingBinding;
        this.thumbnailView = mainBackground;
        this.countText = liveUpcomingText2;
        this.listLayout = secondParent;
    }

    public final TextView countText;

    public final TextView subtitleText;
    public final View iconView;
    /**
     * Holds a LivePlayerBinding for type 0 and a TextView for type 1.
     */
    public final Object extraView;
    public final View thumbnailView;
    public final View actionButton;
    public final View cancelButton;

    /**
     * Type 1 fills every final field plus frameContainer. The RecyclerViews noVideoLayout and
     * slider land in headerLayout and listLayout, and the NestedScrollView lands in actionButton.
     */
    public ContentHolder(LinearLayout pdfLayout, PricingPlansBinding youtubeLayout, RecyclerView noVideoLayout, TextView viewAll, RecyclerView dailyLiveChat, RecyclerView slider, TextView upcomingLiveText, RelativeLayout playerLayout, NestedScrollView frameLayout, FrameLayout pdfViewPager, SliderView youtubePlayerView, TextView hlsStreamStatus, RecyclerView gridView, RecyclerView gridView2, TextView backMessage, TextView hoster) {
        this.type = 1;
        this.root = pdfLayout;
        this.bodyContainer = youtubeLayout;
        this.headerLayout = noVideoLayout;
        this.titleText = viewAll;
        this.footerLayout = dailyLiveChat;
        this.listLayout = slider;
        this.subtitleText = upcomingLiveText;
        this.inputField = playerLayout;
        this.actionButton = frameLayout;
        this.frameContainer = pdfViewPager;
        this.cancelButton = youtubePlayerView;
        this.dateText = hlsStreamStatus;
        this.iconView = gridView;
        this.thumbnailView = gridView2;
        this.countText = backMessage;
        this.extraView = hoster;
    }
}
