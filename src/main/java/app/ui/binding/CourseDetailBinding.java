/*
 * Holds the 29 views of the course detail screen as public final fields: the header video or
 * thumbnail, the price and discount texts, the counts, dates, the faculty, FAQ and offer lists,
 * and the bottom buy and join buttons. The caller finds each view and passes it in. The
 * constructor only stores them and does no lookup or null check.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** Views of new_course_detail_fragment_layout (CourseDetailFragment looks them up, in id order). */
public final class CourseDetailBinding {
    /**
     * The screen's outer layout. Every other field is a view somewhere beneath it.
     */
    public final RelativeLayout root;
    public final RelativeLayout bottomLayout;
    public final ImageView thumbnail;
    public final Button buyButton;
    public final TextView courseDetailDescription;
    /**
     * priceText, mrpText and discountText are three separate TextViews. Nothing here links their
     * contents, so the caller fills each one itself.
     */
    public final TextView priceText;
    public final CardView videoCard;
    public final ImageView backButton;
    public final LinearLayout descriptionLayout;
    public final TextView discountText;
    public final TextView pdfCount;
    public final TextView pdfCountLabel;
    public final TextView endDate;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button freeButton;
    public final Button joinButton;
    public final TextView videoCount;
    public final TextView mrpText;
    public final RecyclerView offersRecycler;
    public final NestedScrollView scrollView;
    /**
     * The video player and the thumbnail both sit on the screen at once. Which one shows is left
     * to the caller.
     */
    public final PlayerView playerView;
    public final LinearLayout startEndLayout;
    public final TextView startDate;
    public final TextView testCount;
    public final ImageView volumeControl;

    /**
     * Many parameters share a type; for example, there are eleven TextViews and five LinearLayouts
     * in a row of similar names. Passing two of them in the wrong order still compiles but binds
     * the wrong view, so keep the argument order equal to the field order.
     */
    public CourseDetailBinding(RelativeLayout root, RelativeLayout bottomLayout, ImageView thumbnail,
            Button buyButton, TextView courseDetailDescription, TextView priceText, CardView videoCard,
            ImageView backButton, LinearLayout descriptionLayout, TextView discountText, TextView pdfCount,
            TextView pdfCountLabel, TextView endDate, LinearLayout facultyLayout, RecyclerView facultyRecycler,
            LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button freeButton,
            Button joinButton, TextView videoCount, TextView mrpText, RecyclerView offersRecycler,
            NestedScrollView scrollView, PlayerView playerView, LinearLayout startEndLayout, TextView startDate,
            TextView testCount, ImageView volumeControl) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.thumbnail = thumbnail;
        this.buyButton = buyButton;
        this.courseDetailDescription = courseDetailDescription;
        this.priceText = priceText;
        this.videoCard = videoCard;
        this.backButton = backButton;
        this.descriptionLayout = descriptionLayout;
        this.discountText = discountText;
        this.pdfCount = pdfCount;
        this.pdfCountLabel = pdfCountLabel;
        this.endDate = endDate;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.freeButton = freeButton;
        this.joinButton = joinButton;
        this.videoCount = videoCount;
        this.mrpText = mrpText;
        this.offersRecycler = offersRecycler;
        this.scrollView = scrollView;
        this.playerView = playerView;
        this.startEndLayout = startEndLayout;
        this.startDate = startDate;
        this.testCount = testCount;
        this.volumeControl = volumeControl;
    }
}
