/*
 * Holds thirteen views of one of seven quiz-related layouts, with type from 0 to 6 naming the
 * constructor that filled it. Each constructor maps its own widgets onto the same thirteen fields.
 * Most fields are typed View, so a TextView in one layout and a RecyclerView in another can share
 * a slot. bind produces type 5, where every field except rootLayout holds a view looked up by ID,
 * and getRootView reads rootLayout according to type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;
import com.sscmaker.ssc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import plans.PricingPlansBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizItemBinding {

    /**
     * Each constructor sets a fixed value from 0 to 6. getRootView needs it because for type 1
     * rootLayout is a binding rather than a view.
     */
    public final int type;

    /**
     * The first constructor argument lands here for types 0, 1, 2, 3 and 6: a ConstraintLayout,
     * NestedScrollView, RelativeLayout, ScrollView or CardView respectively.
     */
    public final View quizAttempt2;
    public final View quizStatus;
    public final View quizImage;
    public final View questionCount;
    public final View attemptLayout;
    public final View quizTitle;
    public final View quizAttempt;
    /**
     * Holds a LinearLayout for types 0, 5 and 6, an ImageView for types 2 and 4, a FrameLayout for
     * type 3 and a ViewPager2 for type 1.
     */
    public final View viewAndCountLayout;
    public final View solution;
    public final View viewCountLayout;
    public final View attemptCount;
    public final Object rootLayout;
    /**
     * Every constructor passes an ImageView here, so unlike the other slots it can be typed
     * ImageView.
     */
    public final ImageView attemptIcon;

    /**
     * Type 5, called by bind. Arguments map to fields in listed order; for example, the sixth,
     * backMessage2, becomes quizAttempt2, and the last, topLayout, becomes viewCountLayout.
     */
    public QuizItemBinding(LinearLayout mainImage, TextView backMessage, LinearLayout hoster, ImageView pdfViewPager, TextView backOption, ImageView backMessage2, ImageView mainBackground, TextView backMessage3, TextView frameLayout, TextView discountPrice, TextView discountPercentage, LinearLayout imageLayout, LinearLayout topLayout) {
        this.type = 5;
        this.rootLayout = mainImage;
        this.attemptCount = backMessage;
        this.attemptLayout = hoster;
        this.attemptIcon = pdfViewPager;
        this.quizAttempt = backOption;
        this.quizAttempt2 = backMessage2;
        this.quizImage = mainBackground;
        this.questionCount = backMessage3;
        this.quizStatus = frameLayout;
        this.quizTitle = discountPrice;
        this.solution = discountPercentage;
        this.viewAndCountLayout = imageLayout;
        this.viewCountLayout = topLayout;
    }

    /**
     * rootLayout is a LinearLayout for types 0, 2, 3, 4, 5 and 6. For type 1 it is a
     * PricingPlansBinding, whose root LinearLayout is returned.
     */
    public final LinearLayout getRootView() {
        // For type 1 the result comes from the included binding's getRoot, so it is that binding's
        // root rather than a view passed in directly.
        return switch (type) {
            case 1 -> ((PricingPlansBinding) this.rootLayout).getRoot();
            case 4 -> (LinearLayout) this.rootLayout;
            default -> (LinearLayout) this.rootLayout;
        };
    }

    /**
     * Type 6: the CardView goes to quizAttempt2 while the LinearLayout thumbnail becomes
     * rootLayout, so getRootView returns thumbnail, not the card.
     */
    public QuizItemBinding(CardView frameLayout, TextView backMessage, ImageView pdfViewPager, TextView backOption, TextView backMessage2, LinearLayout thumbnail, TextView streamingAllowedText, LinearLayout heartClickSect, TextView backMessage3, TextView quizOptionText, LinearLayout viewCountLayout, TextView spaceText, Button saveList) {
        this.type = 6;
        this.quizAttempt2 = frameLayout;
        this.attemptCount = backMessage;
        this.attemptIcon = pdfViewPager;
        this.quizAttempt = backOption;
        this.questionCount = backMessage2;
        this.rootLayout = thumbnail;
        this.quizStatus = streamingAllowedText;
        this.attemptLayout = heartClickSect;
        this.quizImage = backMessage3;
        this.quizTitle = quizOptionText;
        this.viewAndCountLayout = viewCountLayout;
        this.viewCountLayout = spaceText;
        this.solution = saveList;
    }

    /**
     * Type 2: the RelativeLayout is kept in quizAttempt2, and the LinearLayout pdfLayout is what
     * getRootView returns. The CardView is held in quizImage.
     */
    public QuizItemBinding(RelativeLayout mainImage, LinearLayout pdfLayout, ImageView pdfViewPager, ImageView liveOption, CardView quizImage, TextView backMessage, TextView backOption, TextView backMessage2, TextView streamingAllowedText, TextView backMessage3, TextView discountPrice, LinearLayout thumbnail, TextView streamingAllowedText2) {
        this.type = 2;
        this.quizAttempt2 = mainImage;
        this.rootLayout = pdfLayout;
        this.attemptIcon = pdfViewPager;
        this.viewAndCountLayout = liveOption;
        this.quizImage = quizImage;
        this.attemptCount = backMessage;
        this.quizAttempt = backOption;
        this.questionCount = backMessage2;
        this.quizStatus = streamingAllowedText;
        this.quizTitle = backMessage3;
        this.solution = discountPrice;
        this.attemptLayout = thumbnail;
        this.viewCountLayout = streamingAllowedText2;
    }

    /**
     * Type 4: the first argument, a LinearLayout, becomes rootLayout. The three TextInputEditText
     * arguments fill quizImage, quizTitle and viewCountLayout.
     */
    public QuizItemBinding(LinearLayout mainImage, RelativeLayout quizLayout, TextView backMessage, TextView backOption, TextView backMessage2, ImageView pdfViewPager, ImageView streamingAllowedText, ImageView backMessage3, TextView quizOptionText, Button solution, TextInputEditText quizImage, TextInputEditText quizTextLayout, TextInputEditText streamingAllowedText2) {
        this.type = 4;
        this.rootLayout = mainImage;
        this.quizAttempt2 = quizLayout;
        this.attemptCount = backMessage;
        this.quizAttempt = backOption;
        this.questionCount = backMessage2;
        this.attemptIcon = pdfViewPager;
        this.attemptLayout = streamingAllowedText;
        this.viewAndCountLayout = backMessage3;
        this.quizStatus = quizOptionText;
        this.solution = solution;
        this.quizImage = quizImage;
        this.quizTitle = quizTextLayout;
        this.viewCountLayout = streamingAllowedText2;
    }

    /**
     * Type 3: the ScrollView is kept in quizAttempt2 and main becomes rootLayout. The EditText
     * named progressBar goes to quizImage, and the CircleImageView goes to solution.
     */
    public QuizItemBinding(ScrollView scrollView, FrameLayout pdfContainer, RecyclerView pdfRecyclerView, LinearLayout main, TextView pdfTitle, ImageView pdfViewPager, TextView pdfText, TextView pdfDate, LinearLayout spaceLayout, CircleImageView doubtImage, TextView doubtsText, FrameLayout container, EditText progressBar) {
        this.type = 3;
        this.quizAttempt2 = scrollView;
        this.viewAndCountLayout = pdfContainer;
        this.quizTitle = pdfRecyclerView;
        this.rootLayout = main;
        this.attemptCount = pdfTitle;
        this.attemptIcon = pdfViewPager;
        this.quizAttempt = pdfText;
        this.questionCount = pdfDate;
        this.attemptLayout = spaceLayout;
        this.solution = doubtImage;
        this.quizStatus = doubtsText;
        this.viewCountLayout = container;
        this.quizImage = progressBar;
    }

    /**
     * Type 0: the ConstraintLayout goes to quizAttempt2 and pdfLayout to rootLayout. The two
     * EditTexts fill quizImage and quizTitle, and the two Buttons fill solution and
     * viewCountLayout.
     */
    public QuizItemBinding(ConstraintLayout mainImage, LinearLayout pdfLayout, TextView backMessage, LinearLayout hoster, EditText backOption, ImageView pdfViewPager, EditText backMessage2, TextView backMessage3, LinearLayout imageLayout, TextView discountPrice, Button discountPercentage, TextView streamingAllowedText, Button streaming_text) {
        this.type = 0;
        this.quizAttempt2 = mainImage;
        this.rootLayout = pdfLayout;
        this.attemptCount = backMessage;
        this.attemptLayout = hoster;
        this.quizImage = backOption;
        this.attemptIcon = pdfViewPager;
        this.quizTitle = backMessage2;
        this.quizAttempt = backMessage3;
        this.viewAndCountLayout = imageLayout;
        this.questionCount = discountPrice;
        this.solution = discountPercentage;
        this.quizStatus = streamingAllowedText;
        this.viewCountLayout = streaming_text;
    }

    /**
     * Type 1: rootLayout gets the PricingPlansBinding, which getRootView unwraps with getRoot. The
     * player, pager and slider widgets fill the remaining View slots.
     */
    public QuizItemBinding(NestedScrollView contentLayout, PricingPlansBinding liveChatContainer, TabLayout liveChatBinding, ViewPager2 planHostLayout, FrameLayout frameLayout, CardView slider, ImageView indicator, CardSliderIndicator titleText, PlayerView noContentText, SliderView backMessage, CardSliderViewPager quizListRvLayout, RelativeLayout mainImage, ImageView mainBackground) {
        this.type = 1;
        this.quizAttempt2 = contentLayout;
        this.rootLayout = liveChatContainer;
        this.attemptLayout = liveChatBinding;
        this.viewAndCountLayout = planHostLayout;
        this.attemptCount = frameLayout;
        this.quizAttempt = slider;
        this.attemptIcon = indicator;
        this.questionCount = titleText;
        this.quizStatus = noContentText;
        this.quizImage = backMessage;
        this.quizTitle = quizListRvLayout;
        this.solution = mainImage;
        this.viewCountLayout = mainBackground;
    }

    /**
     * Looks up twelve required children of rootView in a fixed order and builds a type 5 holder
     * around them, with rootView as rootLayout. id is updated before each lookup, so after the
     * first null the throw below reports that view. The LinearLayout cast of the root happens only
     * once every child has been found.
     */
    public static QuizItemBinding bind(View rootView) {
        int id = R.id.attempt_count;
        // findChildViewById returns null when the ID is absent below rootView. If a view exists
        // under the ID but has another class, this cast throws ClassCastException instead.
        TextView attemptCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (attemptCount != null) {
            id = R.id.attempt_layout;
            LinearLayout attemptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (attemptLayout != null) {
                id = R.id.iv_attempt;
                ImageView attemptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (attemptIcon != null) {
                    id = R.id.quiz_attempt;
                    TextView quizAttempt = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (quizAttempt != null) {
                        id = R.id.quiz_attempt2;
                        ImageView quizAttempt2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (quizAttempt2 != null) {
                            id = R.id.quiz_image;
                            ImageView quizImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (quizImage != null) {
                                id = R.id.quiz_question_count;
                                TextView questionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (questionCount != null) {
                                    id = R.id.quiz_status;
                                    TextView quizStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (quizStatus != null) {
                                        id = R.id.quiz_title;
                                        TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (quizTitle != null) {
                                            id = R.id.solution;
                                            TextView solution = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (solution != null) {
                                                id = R.id.view_and_view_count;
                                                LinearLayout viewAndCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (viewAndCountLayout != null) {
                                                    id = R.id.view_count_layout;
                                                    LinearLayout viewCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewCountLayout != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The argument order matches the type 5 constructor,
                                                        // which stores each local in the field of the same
                                                        // name.
                                                        return new QuizItemBinding(((LinearLayout) rootView), attemptCount, attemptLayout, attemptIcon, quizAttempt, quizAttempt2, quizImage, questionCount, quizStatus, quizTitle, solution, viewAndCountLayout, viewCountLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if all IDs up to quiz_attempt2 are present but quiz_image is absent, id
        // holds R.id.quiz_image, and the message ends with its full package:id/quiz_image name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
