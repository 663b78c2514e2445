package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.CourseModel;
import com.sscmaker.ssc.R;

import app.cache.CourseDetailFragment;
import app.ui.binding.CourseDetailBinding;
import kotlin.jvm.internal.Ref;

/**
 * Submit buttons; kind picks the action and the types of first, second and third.
 * 8: the video rating dialog's submit (activity, rating holder, dialog): a rating of 0 is refused, else the dialog
 * closes and the rating goes to the server.
 * 27: course page "join" (binding, fragment, course): asks the server for access to a request-only course; once asked,
 * the button turns grey and disabled, as for a course whose access was requested before, and the stored selected
 * course keeps the requested state for the page's next opening.
 */
public final class AccessButtonListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public AccessButtonListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 27 -> {
                CourseDetailBinding binding = (CourseDetailBinding) first;
                CourseDetailFragment fragment = (CourseDetailFragment) second;
                CourseModel course = (CourseModel) third;
                binding.joinButton.setEnabled(false);
                fragment.courseApiHelper.requestItemAccess(course.getId(), "1", message -> {
                    if (message != null) {
                        binding.joinButton.setEnabled(true);
                        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    course.setAccessRequested("1");
                    fragment.courseViewModel.setSelectedCourse(course);
                    binding.joinButton.setText(R.string.access_requested);
                    binding.joinButton.setBackground(ResourcesCompat.getDrawable(view.getResources(), R.drawable.button_grey, null));
                });
            }
            case 8 -> {
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) first;
                int rating = ((Ref.IntRef) second).element;
                if (rating == 0) {
                    Toast.makeText(activity, R.string.give_rating, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((Dialog) third).dismiss();
                activity.viewModel.rateVideo(rating, answer -> Toast.makeText(activity,
                        answer != null && answer.getStatus() == 200 ? R.string.rating_posted : R.string.not_posted, Toast.LENGTH_SHORT).show());
            }
            default -> {
            }
        }
    }
}
