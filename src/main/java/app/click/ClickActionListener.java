/*
 * Dispatches clicks for many unrelated screens and list rows through one listener class. The kind
 * chosen at construction selects a branch, and target is cast to the type that branch expects, so
 * a kind paired with a target of another type fails with ClassCastException. Branches close
 * dialogs, start activities, validate and post a testimonial, open a rating dialog, build share
 * messages, open a PDF in a web view fragment, toggle an expandable section, or pass the click on
 * to another view. Any kind outside 0 to 28 falls to the default, which dismisses a
 * DialogItemsAdapter's dialog.
 */
package app.click;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ArticleAdapter;
import app.adapter.ButtonItemAdapter;
import app.adapter.CaAdapter;
import app.adapter.DialogChoiceAdapter;
import app.adapter.DialogItemsAdapter;
import app.adapter.DialogOptionsAdapter;
import app.adapter.ExamListAdapter;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.adapter.ExpandableAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.PagedCourseAdapter;
import app.adapter.RowAdapter;
import app.adapter.VideoListAdapter;
import app.cache.CaFragment;
import app.cache.WebViewFragment;
import logging.AppLogger;
import app.ui.binding.CaMagazineDetailLayoutBinding;
import app.ui.binding.CardItemHolder;
import app.ui.binding.FragmentFolderAllCoursesBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.NavigationBinding;
import app.ui.binding.PdfProductItemBinding;
import app.ui.binding.StudyMyCourseFragmentBinding;
import comments.CommentAdapter;
import player.LivePlayerBinding;
import app.util.AppUtils;

import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.viewmodel.TestimonialViewModel;
import com.sscmaker.ssc.R;

import app.util.FragmentUtils;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 28 each have their own branch, and every other
     * value uses the default.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and acts on. Its runtime type must match what the
     * kind's branch expects.
     */
    public final Object target;


    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0 -> {
                StoreSearchActivity activity = (StoreSearchActivity) target;
                activity.onBackPressed();
            }
            case 1 -> {
                StudyMaterialActivity activity = (StudyMaterialActivity) target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, StoreSearchActivity.class));
            }
            case 2 -> {
                TeacherDetailsActivity activity = (TeacherDetailsActivity) target;
                activity.detailsDialog.dismiss();
            }
            case 3 -> {
                TestimonialActivity activity = (TestimonialActivity) target;
                // The user id is read before validation but is only null-checked when the
                // testimonial is actually posted.
                String userId = activity.loginManager.getUserId();

                StudyMyCourseFragmentBinding studyMyCourseFragmentBinding = activity.binding;
                if (studyMyCourseFragmentBinding != null) {
                    // getRating returns a float that is truncated to int, so a half-star rating of
                    // 0.5 becomes 0 and is rejected below as no rating, while 3.5 is posted as 3.
                    int rating = (int) ((RatingBar) studyMyCourseFragmentBinding.view).getRating();

                    StudyMyCourseFragmentBinding studyMyCourseFragmentBinding2 = activity.binding;
                    if (studyMyCourseFragmentBinding2 != null) {
                        String review = ((EditText) studyMyCourseFragmentBinding2.view2).getText().toString();

                        // An empty review is reported before a missing rating. Only length is
                        // checked, so a review of a single space passes.
                        boolean isEmpty = review.length() == 0;

                        if (isEmpty) {
                            Toast.makeText(activity, "Please enter a review", Toast.LENGTH_SHORT).show();
                        } else if (rating == 0) {
                            Toast.makeText(activity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                        } else {
                            AppLogger.log("Rating - %s | Review - %s", rating, review);
                            TestimonialViewModel testimonialViewModel = activity.testimonialViewModel;

                            if (testimonialViewModel != null) {
                                Intrinsics.checkNotNull(userId);
                                testimonialViewModel.postTestimonial(userId, rating, review, activity);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testimonialViewModel");
                                throw null;
                            }
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            }
            case 4 -> {
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) target;
                upTeacherDetailsActivity.detailsDialog.dismiss();
            }
            case 5 -> {
                final VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                // Mutable holder shared by the rating-bar listener and the submit-button listener,
                // so the value chosen in the dialog is readable when submit is pressed.
                final Ref.IntRef userRatingHolder = new Ref.IntRef();
                LivePlayerBinding livePlayerBinding = LivePlayerBinding.inflateRating(videoDoubtPlayerActivity.getLayoutInflater());
                final Dialog dialog = new Dialog(videoDoubtPlayerActivity);
                dialog.setContentView(livePlayerBinding.getRoot());
                // Touches outside the dialog leave it open. The submit listener receives this
                // dialog instance along with the rating holder.
                dialog.setCanceledOnTouchOutside(false);

                RatingBar ratingBar = (RatingBar) livePlayerBinding.ratingBar;
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(userRatingHolder));

                Button button = (Button) livePlayerBinding.submitButton;
                // Kind 8 selects the AccessButtonListener branch used for this submit.
                button.setOnClickListener(new AccessButtonListener(videoDoubtPlayerActivity,userRatingHolder,dialog,8));
                dialog.show();
            }
            case 6 -> {
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) target;
                // Both videoId and title must be set. If either is null, an uninitialized-property
                // exception is thrown and nothing is shared.
                String videoId = youtubePlayer2Activity.videoId;
                if (videoId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                    throw null;
                }
                String videoLink = "https://www.youtube.com/watch?v=" + videoId;
                String title = youtubePlayer2Activity.title;
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                // The shared text is a prefix resource formatted with a fixed name, the quoted
                // title and a suffix resource, then the watch label and link on a new line, then
                // the download text on a final line.
                AppUtils.shareText(youtubePlayer2Activity, youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_l, "Study Point Academy") + " \"" + title + "\" " + youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + "\n" + youtubePlayer2Activity.getApplication().getResources().getString(R.string.download_the));
            }
            case 7 ->{
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) target;
                // When isYoutubeVideo is set, the link is built from videoId; otherwise videoUrl
                // is shared unchanged. Neither value is null-checked here.
                String videoLink = youtubePlayerActivity.isYoutubeVideo ? "https://www.youtube.com/watch?v=" + youtubePlayerActivity.videoId : youtubePlayerActivity.videoUrl;
                AppUtils.shareText(youtubePlayerActivity, youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_l, "Study Point Academy") + " \"" + youtubePlayerActivity.videoTitle + "\" " + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.download_the));
            }
            case 8 ->{
                CaAdapter.ViewHolder holder = (CaAdapter.ViewHolder) target;
                // The view button is disabled and then re-enabled 2500 ms later by
                // ViewButtonEnableTask with kind 26. A disabled button receives no clicks, so
                // repeated taps in that window are ignored.
                holder.viewButton.setEnabled(false);
                new Handler().postDelayed(new ViewButtonEnableTask(holder, 26), 2500);
                // Without a listener, or when holder.getBindingAdapterPosition() is NO_POSITION, the click only disables the
                // button.
                if (holder.host.listener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    CaAdapter caAdapter = holder.host;
                    CaAdapter.Listener listener = caAdapter.listener;
                    CaModel caModel = (CaModel) caAdapter.items.get(holder.getBindingAdapterPosition());
                    // The adapter's listener is cast to CaFragment, so any other Listener
                    // implementation makes this branch throw.
                    CaFragment caFragment = (CaFragment) listener;
                    Objects.requireNonNull(caFragment);
                    AppLogger.log("onViewClick");
                    // The selected item's PDF link opens in a WebViewFragment shown in
                    // fragment_container under the tag WebViewFragment.
                    FragmentUtils.showFragment(caFragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(caModel.getPdfLink()), "WebViewFragment");
                }
            }
                case 9 -> {
                    DialogOptionsAdapter dialogOptionsAdapter = (DialogOptionsAdapter) target;
                    dialogOptionsAdapter.dialog.dismiss();
                }
                case 10 -> {
                    ArticleAdapter.ViewHolder holder = (ArticleAdapter.ViewHolder) target;
                    // PERMISSION_GRANTED shares the article text. Any other result requests the write
                    // storage permission with request code 9 and shares nothing on this click.
                    if (ContextCompat.checkSelfPermission(holder.host.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // A type of Daily, matched ignoring case, uses the daily label formatted
                        // with a fixed name. Any other type uses the monthly label.
                        String articleLabel = holder.host.type.equalsIgnoreCase("Daily") ? holder.host.context.getResources().getString(R.string.daily_article_l, "Study Point Academy") : holder.host.context.getResources().getString(R.string.monthly_article_l);

                        // Message layout: label, the quoted title, then the PDF link and the
                        // download text, each on its own line. The item is looked up at the
                        // holder's current binding position.
                        String shareMessage = articleLabel +
                                " \"" + holder.host.items.get(holder.getBindingAdapterPosition()).getTitle() + "\" \n" +
                                holder.host.items.get(holder.getBindingAdapterPosition()).getPdfLink() + "\n" +
                                holder.host.context.getResources().getString(R.string.download_the);
                        AppLogger.log("Link - %s", holder.host.items.get(holder.getBindingAdapterPosition()).getPdfLink());
                        AppLogger.log("text - %s", shareMessage);
                        AppUtils.shareText(holder.host.context, shareMessage);
                    } else {
                        ActivityCompat.requestPermissions(holder.host.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                    }
            }
            case 11 ->{
                ExamSpecialAdapter.ViewHolder holder = (ExamSpecialAdapter.ViewHolder) target;
                ExamSpecialListener examSpecialListener = holder.host.listener;
                if (examSpecialListener != null) {
                    // This runs only when a listener is set. The item at the holder's binding
                    // position is cast to ExamSpecialModel and passed to the listener.
                    examSpecialListener.onExamSpecialClick((ExamSpecialModel) holder.host.items.get(holder.getBindingAdapterPosition()));
                }
            }
            case 12 -> {
                PagedCourseAdapter.ViewHolder holder = (PagedCourseAdapter.ViewHolder) target;
                // callOnClick runs the action view's own click listener directly, so both views
                // share one handler.
                holder.binding.actionView.callOnClick();
            }
            // performClick runs the button's listener and also plays the click sound and sends the
            // accessibility event, which callOnClick does not.
            case 13 -> {
                ((Button) ((ButtonItemAdapter.ViewHolder) target).binding.button).performClick();
            }
            // Passes the click on to the action text's own listener.
            case 14 -> {
                NavigationBinding navigationBinding = (NavigationBinding) target;
                ((TextView) navigationBinding.actionText).callOnClick();
            }
            // Passes the click on to the details text's own listener.
            case 15 -> {
                CaMagazineDetailLayoutBinding caMagazineDetailLayoutBinding = (CaMagazineDetailLayoutBinding) target;
                ((TextView) caMagazineDetailLayoutBinding.detailsText).callOnClick();
            }
            case 16 -> {
                CommentAdapter commentAdapter = (CommentAdapter) target;
                // Starts the preference category screen, using the context of the adapter's root
                // view.
                commentAdapter.getRoot().getContext().startActivity(new Intent(commentAdapter.getRoot().getContext(), PreferenceCategoryActivity.class));
            }
            case 17 ->{
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) target;
                Context context = liveVideoAdapter.context;
                // Only shows a short toast that the video is not live now; nothing is opened.
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            }
            case 18 -> {
                FragmentFolderAllCoursesBinding fragmentFolderAllCoursesBinding = (FragmentFolderAllCoursesBinding) target;
                // Replays the click on the binding's root view through performClick, so the root's
                // listener handles it.
                fragmentFolderAllCoursesBinding.getRoot().performClick();
            }
            case 19 -> {
                ListItemBinding listItemBinding = (ListItemBinding) target;
                // Replays the click on the list item's root view.
                listItemBinding.getRoot().performClick();
            }
            case 20 -> {
                GridItemBinding gridItemBinding = (GridItemBinding) target;
                // Replays the click on the grid item's root view.
                gridItemBinding.getRoot().performClick();
            }
            case 21 -> {
                CardItemHolder cardItemHolder = (CardItemHolder) target;
                // Replays the click on the card holder's root view.
                cardItemHolder.getRootView().performClick();
            }
            case 22 ->{
                ListItemBinding2 listItemBinding2 = (ListItemBinding2) target;
                // Runs the root card view's click listener through callOnClick.
                listItemBinding2.getRootCardView().callOnClick();
            }
            case 23 ->{
                VideoListAdapter.ViewHolder holder = (VideoListAdapter.ViewHolder) target;
                Context context2 = holder.host.context;
                // Same not-live toast as kind 17, taking the context from the holder's adapter.
                Toast.makeText(context2, context2.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            }
            case 24 -> {
                PdfProductItemBinding pdfProductItemBinding = (PdfProductItemBinding) target;
                ((LinearLayout) pdfProductItemBinding.view3).callOnClick();
            }
            case 25 -> {
                ExamListAdapter.ViewHolder holder = (ExamListAdapter.ViewHolder) target;
                ExamListAdapter examListAdapter = holder.host;
                ExamSpecialListener examSpecialListener = examListAdapter.listener;
                if (examSpecialListener != null) {
                    // As in kind 11, but the item is passed to the listener without a cast.
                    examSpecialListener.onExamSpecialClick(examListAdapter.items.get(holder.getBindingAdapterPosition()));
                }
            }
            case 26 -> {
                DialogChoiceAdapter dialogChoiceAdapter = (DialogChoiceAdapter) target;
                dialogChoiceAdapter.dialog.dismiss();
            }
            case 27 -> {
                RowAdapter.ViewHolder holder = (RowAdapter.ViewHolder) target;
                    holder.itemButton.callOnClick();
            }
            case 28 -> {
                ExpandableAdapter.ViewHolder holder = (ExpandableAdapter.ViewHolder) target;
                // GONE expands the section. Any other visibility, including INVISIBLE, collapses
                // it. The arrow drawn at the right of the title flips to match.
                if (holder.expandableLayout.getVisibility() == View.GONE) {
                    holder.expandableLayout.setVisibility(View.VISIBLE);
                    holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    holder.expandableLayout.setVisibility(View.GONE);
                    holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
            }
            default ->{
                // Reached for kind 29 and above and for negative kinds.
                DialogItemsAdapter dialogItemsAdapter = (DialogItemsAdapter) target;
                dialogItemsAdapter.dialog.dismiss();
            }
            }
    }
}
