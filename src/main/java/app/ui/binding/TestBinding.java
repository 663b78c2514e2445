/*
 * Collects the views of several inflated layouts into one holder type. Each constructor stores six
 * objects in generic slots (root and primaryView through quinaryView) and records a layout variant
 * number. Each static factory inflates a layout, or takes one already inflated, looks up the
 * required children by ID in a fixed order and passes them to the matching constructor. Which
 * widget sits in which slot depends on the variant, so a caller must know the variant before
 * casting a slot. At the first lookup that returns null, a factory throws a NullPointerException
 * naming that view's resource. The two getters each cast one fixed slot and rely on the variant
 * having stored a matching object there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sscmaker.ssc.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import player.LivePlayerBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and public, so an instance does not change after construction. The
 * constructors differ only in their parameter types and in which argument goes to which slot, so
 * overload resolution at each call site decides the variant. For example, the quality picker
 * passes (LinearLayout, ImageView, RelativeLayout, LinearLayout, RecyclerView, TextView), which
 * matches only the constructor that fixes variant 13.
 */
public final class TestBinding {
    // Tells which layout the views below belong to.
    public final int layoutVariant;
    /**
     * Usually the outer view of the inflated layout, but not always. The variant 5, 6 and 12
     * constructors store their first parameter in tertiaryView and put another argument here, such
     * as the TestPortraitBinding in variant 5. It is typed Object for that reason, and
     * getLinearRoot casts it.
     */
    public final Object root;

    /**
     * Typed Object because some constructors store arguments here that are not declared as views,
     * such as the LivePlayerBinding in variants 2 and 3.
     */
    public final Object quinaryView;
    /**
     * Typed Object so that variant 5 can keep its TestNavBinding here. In variants 9 and 10 it
     * holds the leading ImageView.
     */
    public final Object quaternaryView;
    /**
     * For variants 5, 6 and 12 this holds the RelativeLayout passed as the constructor's first
     * argument, which is the object getRelativeRoot reads. In other variants it holds some other
     * child, such as the title TextView in variant 10.
     */
    public final Object tertiaryView;
    /**
     * Declared View, so every constructor must pass a View-typed argument here. Variant 13, as
     * built by inflateQualitySelect, stores the root layout here as well as in root.
     */
    public final View secondaryView;
    /**
     * Declared View. It holds the WebView in variant 2, the no-connection layout in variant 5 and
     * a TextView in variants 9 and 10.
     */
    public final View primaryView;

    /**
     * Takes the variant from the caller. Its second parameter must be a TextView and goes to
     * primaryView, while mainLayout goes to secondaryView. This slot order differs from the next
     * constructor, where the TextView sits fourth in the parameter list.
     */
    public TestBinding(ViewGroup root, TextView icon,
                        View mainLayout,
                        View time,
                        View title,
                        View view, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.primaryView = icon;
        this.secondaryView = mainLayout;
        this.tertiaryView = time;
        this.quaternaryView = title;
        this.quinaryView = view;
    }

    /**
     * Used by bind (variant 10) and inflateElementOptions (variant 9). Slot order does not follow
     * parameter order: the TextView goes to primaryView and the ImageView to quaternaryView. In
     * bind, for example, the time view ends up in primaryView and the icon in quaternaryView.
     */
    public TestBinding(LinearLayout root, ImageView image, LinearLayout layout, TextView number, View text, View textMaths, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.quaternaryView = image;
        this.secondaryView = layout;
        this.primaryView = number;
        this.tertiaryView = text;
        this.quinaryView = textMaths;
    }

    /**
     * Fully generic form: the caller chooses the variant and may pass non-View objects as tertiary
     * and quinary. Only primary must be a TextView, which is why a call passing a plain View in
     * fifth place, as bind does, cannot match this overload.
     */
    public TestBinding(LinearLayout root, View secondary, Object tertiary, View quaternary, TextView primary,
                       Object quinary, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.secondaryView = secondary;
        this.tertiaryView = tertiary;
        this.quaternaryView = quaternary;
        this.primaryView = primary;
        this.quinaryView = quinary;
    }

    /**
     * Fixes variant 2. The WebView becomes primaryView, the menu and the two buttons fill
     * secondaryView to quaternaryView, and the LivePlayerBinding goes to the Object-typed
     * quinaryView.
     */
    public TestBinding(LinearLayout root, FloatingActionMenu shareSubMenu,
                          FloatingActionButton videoSHare,
                          FloatingActionButton openVideo,
                          LivePlayerBinding webViewContainer,
                          WebView videoPlayer) {
        this.layoutVariant = 2;
        this.root = root;
        this.secondaryView = shareSubMenu;
        this.tertiaryView = videoSHare;
        this.quaternaryView = openVideo;
        this.quinaryView = webViewContainer;
        this.primaryView = videoPlayer;
    }

    /**
     * Fixes variant 3. The two FrameLayouts go to secondaryView and tertiaryView, time goes to
     * primaryView, the view TextView to quaternaryView and the LivePlayerBinding to quinaryView.
     */
    public TestBinding(LinearLayout root, FrameLayout icon,
                          FrameLayout mainLayout,
                          TextView time,
                          LivePlayerBinding title,
                          TextView view) {
        this.layoutVariant = 3;
        this.root = root;
        this.secondaryView = icon;
        this.tertiaryView = mainLayout;
        this.primaryView = time;
        this.quinaryView = title;
        this.quaternaryView = view;
    }

    /**
     * Fixes variant 6. Unlike most constructors, it stores the RelativeLayout parameter named root
     * in tertiaryView and makes the LinearLayout video_layout the root. This split is what lets
     * both getLinearRoot and getRelativeRoot cast without error for this variant.
     */
    public TestBinding(RelativeLayout root,
                          SwipeRefreshLayout calculatorLayout,
                          NestedScrollView nestedLayout,
                          LivePlayerBinding openLayout,
                          LinearLayout video_layout,
                          RecyclerView questionsList) {
        this.layoutVariant = 6;
        this.tertiaryView = root;
        this.secondaryView = calculatorLayout;
        this.quaternaryView = nestedLayout;
        this.quinaryView = openLayout;
        this.root = video_layout;
        this.primaryView = questionsList;
    }

    /**
     * Fixes variant 5; inflateTestLayout ends with this constructor. The inflated RelativeLayout
     * goes to tertiaryView and the TestPortraitBinding holding the four question sub-layouts goes
     * to root. For this variant, getRelativeRoot, not getLinearRoot, returns the real outer view.
     */
    public TestBinding(RelativeLayout root, TestPortraitBinding testsLayout,
                          FrameLayout testContainer,
                          TestNavBinding testNav,
                          RelativeLayout noConnectionLayout,
                          Button noInternetRetry) {
        this.layoutVariant = 5;
        this.tertiaryView = root;
        this.root = testsLayout;
        this.secondaryView = testContainer;
        this.quaternaryView = testNav;
        this.primaryView = noConnectionLayout;
        this.quinaryView = noInternetRetry;
    }

    /**
     * Fixes variant 8 with a CardView root. The CheckBox goes to secondaryView, premium to
     * primaryView, the ImageView to quaternaryView and the two remaining TextViews to tertiaryView
     * and quinaryView.
     */
    public TestBinding(CardView root, CheckBox checkTitle,
                          TextView premium,
                          ImageView youtubeVideo,
                          TextView textLinearLayout,
                          TextView videoLinearLayout) {
        this.layoutVariant = 8;
        this.root = root;
        this.secondaryView = checkTitle;
        this.primaryView = premium;
        this.quaternaryView = youtubeVideo;
        this.tertiaryView = textLinearLayout;
        this.quinaryView = videoLinearLayout;
    }

    /**
     * Fixes variant 13. inflateQualitySelect reaches this overload because its argument types
     * match these parameters in order. The RelativeLayout lands in tertiaryView, so
     * getRelativeRoot also returns a RelativeLayout for this variant.
     */
    public TestBinding(LinearLayout root, ImageView layoutArrow, RelativeLayout arrowCollapse,
                          LinearLayout deselectAllLayout,
                          RecyclerView iitLayout,
                          TextView selectAllChapterText) {
        this.layoutVariant = 13;
        this.root = root;
        this.quaternaryView = layoutArrow;
        this.tertiaryView = arrowCollapse;
        this.secondaryView = deselectAllLayout;
        this.quinaryView = iitLayout;
        this.primaryView = selectAllChapterText;
    }

    /**
     * Fixes variant 12. As in variants 5 and 6, the first parameter goes to tertiaryView and a
     * LinearLayout argument, noticesLayout, becomes root.
     */
    public TestBinding(RelativeLayout view, ImageView viewIcon,
                          TextView viewTime,
                          LinearLayout noticesLayout,
                          TextView noticesAutoFillText,
                          RecyclerView menuRecyclerView) {
        this.layoutVariant = 12;
        this.tertiaryView = view;
        this.quaternaryView = viewIcon;
        this.primaryView = viewTime;
        this.root = noticesLayout;
        this.secondaryView = noticesAutoFillText;
        this.quinaryView = menuRecyclerView;
    }

    /**
     * Binds a view the caller has already inflated, so the caller owns the tree and its
     * attachment. It checks five children in the order icon, main_layout, time, title, view.
     * Because the ifs are nested, each lookup runs only after all earlier ones found something.
     * The passed view must be a LinearLayout, or the final cast throws ClassCastException instead
     * of the missing-view error.
     */
    public static TestBinding bind(View view) {
        // Starts with the icon ID. id is reassigned before every lookup, so when a lookup returns
        // null the error path below reports exactly that ID.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = com.sscmaker.ssc.R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (mainLayout != null) {
                id = R.id.time;
                TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                if (time != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = com.sscmaker.ssc.R.id.view;
                        // The view is cast to a TextView before the null check. A widget of
                        // another type under that ID fails the cast with ClassCastException and
                        // never reaches the missing-view message.
                        TextView viewText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (viewText != null) {
                            // Resolves to the second constructor with variant 10: time becomes
                            // primaryView, main_layout secondaryView, title tertiaryView, icon
                            // quaternaryView and view quinaryView. The casts to View on title and
                            // viewText are needed. Without them the call would also match the
                            // third constructor, and neither overload would be more specific, so
                            // the call would be ambiguous.
                            return new TestBinding((LinearLayout) view, icon, mainLayout, time, (View) title, (View) viewText, 10);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName returns the full
        // package:type/entry name of the last ID tried, and throws Resources.NotFoundException if
        // that ID has no resource entry.
        String missingId = view.getResources().getResourceName(id);
        // Throws at bind time, naming the view the layout lacks, instead of leaving a null to fail
        // later. For example, a layout without the time view reports the time ID's resource name
        // after this prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the test screen layout and binds its whole hierarchy. It first binds the four
     * question sub-layouts under main_layout, each with its ad, marking, section, bottom-button
     * and toolbar groups. It then binds the fragment container, nav, no-connection layout and
     * retry button of the outer view. Inner bindings are built bottom up from views found under
     * their own parent, and the four question bindings are wrapped in one TestPortraitBinding
     * before the variant 5 TestBinding is made.
     */
    public static TestBinding inflateTestLayout(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so no parent layout params apply and the
        // caller must attach the returned tree itself.
        View rootView = layoutInflater.inflate(com.sscmaker.ssc.R.layout.activity_test, null, false);
        int id = com.sscmaker.ssc.R.id.main_layout;
        // Views are looked up in order; the first missing one is reported by its ID.
        missing:
        {
            // Every break missing leaves the labelled block and falls through to the throw after
            // it, skipping the return at its end. id still holds the ID whose lookup failed,
            // because each assignment precedes its lookup.
            View mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) break missing;

            // main_layout holds four alternative question layouts.
            id = com.sscmaker.ssc.R.id.main_layout_1;
            // Each sub-layout is found under mainLayout, and every view inside it is found under
            // that sub-layout. So IDs such as ads or test_report, which occur in all four
            // sub-layouts, resolve to the copy in the right one.
            View firstLayout = ViewBindings.findChildViewById(mainLayout, id);
            if (firstLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.ads;
            View firstAds = ViewBindings.findChildViewById(firstLayout, id);
            if (firstAds == null) break missing;
            // The ads view must be an AdView; another type throws ClassCastException here, after
            // the null check. The same AdView fills both view arguments of AdBannerBinding, with 0
            // as its last argument.
            AdView firstAdView = (AdView) firstAds;
            AdBannerBinding firstAdBanner = new AdBannerBinding(firstAdView, firstAdView, 0);
            id = com.sscmaker.ssc.R.id.bottomLayoutBtns;
            LinearLayout firstBottomButtons = (LinearLayout) ViewBindings.findChildViewById(firstLayout, id);
            if (firstBottomButtons == null) break missing;
            id = com.sscmaker.ssc.R.id.et_answer;
            EditText firstAnswer = (EditText) ViewBindings.findChildViewById(firstLayout, id);
            if (firstAnswer == null) break missing;
            id = com.sscmaker.ssc.R.id.lower_divider;
            View firstLowerDivider = ViewBindings.findChildViewById(firstLayout, id);
            if (firstLowerDivider == null) break missing;
            id = com.sscmaker.ssc.R.id.marking_layout;
            View firstMarking = ViewBindings.findChildViewById(firstLayout, id);
            if (firstMarking == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMarkings;
            // Presence checks only: cvrMarkings, cvrQuestionType and the text views after them
            // must exist but are not kept. ImageGridBinding takes just the review icon, the report
            // icon, view3 and the number divider.
            if ((LinearLayout) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrQuestionType;
            if ((LinearLayout) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.marked_for_review_icon;
            ImageView firstReviewIcon = (ImageView) ViewBindings.findChildViewById(firstMarking, id);
            if (firstReviewIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.questions_type;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks_old;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks_old;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_no;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_timer;
            if ((TextView) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            // test_report is searched for here under the marking layout and again under the
            // toolbar further down. The two lookups can return different views because each is
            // scoped to its own parent.
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView firstMarkingReport = (ImageView) ViewBindings.findChildViewById(firstMarking, id);
            if (firstMarkingReport == null) break missing;
            id = com.sscmaker.ssc.R.id.view2;
            if ((RelativeLayout) ViewBindings.findChildViewById(firstMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.view3;
            View firstView3 = ViewBindings.findChildViewById(firstMarking, id);
            if (firstView3 == null) break missing;
            id = com.sscmaker.ssc.R.id.view_num_below_ques;
            View firstNumberDivider = ViewBindings.findChildViewById(firstMarking, id);
            if (firstNumberDivider == null) break missing;
            // The last argument is 0 here and 1 in the third sub-layout's ImageGridBinding. The
            // same pattern holds for SectionBinding2, BottomButtonsBinding and TestToolbarBinding,
            // while MainBinding receives 2 and 3.
            ImageGridBinding firstMarkingBinding = new ImageGridBinding((LinearLayout) firstMarking, firstReviewIcon,
                    firstMarkingReport, firstView3, firstNumberDivider, 0);
            id = com.sscmaker.ssc.R.id.nested_scroll;
            NestedScrollView firstScroll = (NestedScrollView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstScroll == null) break missing;
            id = com.sscmaker.ssc.R.id.section_layout;
            View firstSection = ViewBindings.findChildViewById(firstLayout, id);
            if (firstSection == null) break missing;
            id = com.sscmaker.ssc.R.id.part_tabs;
            // The two TabLayouts are required but not kept; SectionBinding2 receives only the
            // section root, vie and view1.
            if ((TabLayout) ViewBindings.findChildViewById(firstSection, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_tabs;
            if ((TabLayout) ViewBindings.findChildViewById(firstSection, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.vie;
            View firstSectionVie = ViewBindings.findChildViewById(firstSection, id);
            if (firstSectionVie == null) break missing;
            id = com.sscmaker.ssc.R.id.view1;
            View firstSectionView1 = ViewBindings.findChildViewById(firstSection, id);
            if (firstSectionView1 == null) break missing;
            SectionBinding2 firstSectionBinding = new SectionBinding2((LinearLayout) firstSection, firstSectionVie,
                    firstSectionView1, 0);
            id = com.sscmaker.ssc.R.id.show_question;
            LinearLayout firstShowQuestion = (LinearLayout) ViewBindings.findChildViewById(firstLayout, id);
            if (firstShowQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_activity_layout;
            RelativeLayout firstActivityLayout = (RelativeLayout) ViewBindings.findChildViewById(firstLayout, id);
            if (firstActivityLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_bottom;
            View firstBottom = ViewBindings.findChildViewById(firstLayout, id);
            if (firstBottom == null) break missing;
            id = com.sscmaker.ssc.R.id.clearResponse;
            // The four controls are checked but not kept; BottomButtonsBinding receives only the
            // bottom container.
            if ((TextView) ViewBindings.findChildViewById(firstBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.markAndNext;
            if ((TextView) ViewBindings.findChildViewById(firstBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.previous;
            if ((TextView) ViewBindings.findChildViewById(firstBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.saveAndNext;
            // saveAndNext is the one Button in this group, and the other three are TextViews. Each
            // cast must match the widget type in this sub-layout, or it throws ClassCastException
            // instead of reporting a missing view.
            if ((Button) ViewBindings.findChildViewById(firstBottom, id) == null) break missing;
            BottomButtonsBinding firstBottomBinding = new BottomButtonsBinding((LinearLayout) firstBottom, 0);
            id = com.sscmaker.ssc.R.id.test_image1;
            ImageView firstImage1 = (ImageView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstImage1 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image2;
            ImageView firstImage2 = (ImageView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstImage2 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image3;
            ImageView firstImage3 = (ImageView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstImage3 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_option_list;
            RecyclerView firstOptionList = (RecyclerView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstOptionList == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question;
            // The question view is cast to AdvancedWebView and its maths counterpart to MathView,
            // and MainBinding keeps both.
            AdvancedWebView firstQuestion = (AdvancedWebView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_maths;
            MathView firstQuestionMaths = (MathView) ViewBindings.findChildViewById(firstLayout, id);
            if (firstQuestionMaths == null) break missing;
            id = com.sscmaker.ssc.R.id.test_toolbar;
            View firstToolbar = ViewBindings.findChildViewById(firstLayout, id);
            if (firstToolbar == null) break missing;
            id = com.sscmaker.ssc.R.id.calculatorIcon;
            ImageView firstCalculatorIcon = (ImageView) ViewBindings.findChildViewById(firstToolbar, id);
            if (firstCalculatorIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMenus;
            if ((LinearLayout) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrTestTimer;
            if ((LinearLayout) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_nav_image;
            ImageView firstNavImage = (ImageView) ViewBindings.findChildViewById(firstToolbar, id);
            if (firstNavImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_pause_image;
            ImageView firstPauseImage = (ImageView) ViewBindings.findChildViewById(firstToolbar, id);
            if (firstPauseImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress;
            // The progress bar and progress layout are only checked. TestToolbarBinding keeps the
            // calculator, nav, pause, report and translate icons.
            if ((CircularProgressBar) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView firstToolbarReport = (ImageView) ViewBindings.findChildViewById(firstToolbar, id);
            if (firstToolbarReport == null) break missing;
            id = com.sscmaker.ssc.R.id.test_timer;
            if ((TextView) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_title;
            if ((TextView) ViewBindings.findChildViewById(firstToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.translate;
            ImageView firstTranslate = (ImageView) ViewBindings.findChildViewById(firstToolbar, id);
            if (firstTranslate == null) break missing;
            TestToolbarBinding firstToolbarBinding = new TestToolbarBinding((LinearLayout) firstToolbar,
                    firstCalculatorIcon, firstNavImage, firstPauseImage, firstToolbarReport, firstTranslate, 0);
            // MainBinding combines 17 components of the first sub-layout, followed by 2. The
            // sub-layout root must be a ConstraintLayout; any other type throws ClassCastException
            // only at this point, after all its children were found.
            MainBinding firstBinding = new MainBinding((ConstraintLayout) firstLayout, firstAdBanner,
                    firstBottomButtons, firstAnswer, firstLowerDivider, firstMarkingBinding, firstScroll,
                    firstSectionBinding, firstShowQuestion, firstActivityLayout, firstBottomBinding, firstImage1,
                    firstImage2, firstImage3, firstOptionList, firstQuestion, firstQuestionMaths,
                    firstToolbarBinding, 2);

            // The second sub-layout keeps every view it finds rather than only checking some, and
            // it uses different binding types. Its marking group needs the same IDs as the first,
            // but its section group also needs question_progress and its toolbar also needs
            // cvrRightMenus.
            id = com.sscmaker.ssc.R.id.main_layout_2;
            View secondLayout = ViewBindings.findChildViewById(mainLayout, id);
            if (secondLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.ads;
            View secondAds = ViewBindings.findChildViewById(secondLayout, id);
            if (secondAds == null) break missing;
            AdView secondAdView = (AdView) secondAds;
            AdBannerBinding secondAdBanner = new AdBannerBinding(secondAdView, secondAdView, 0);
            id = com.sscmaker.ssc.R.id.bottomLayoutBtns;
            LinearLayout secondBottomButtons = (LinearLayout) ViewBindings.findChildViewById(secondLayout, id);
            if (secondBottomButtons == null) break missing;
            id = com.sscmaker.ssc.R.id.et_answer;
            EditText secondAnswer = (EditText) ViewBindings.findChildViewById(secondLayout, id);
            if (secondAnswer == null) break missing;
            id = com.sscmaker.ssc.R.id.lower_divider;
            View secondLowerDivider = ViewBindings.findChildViewById(secondLayout, id);
            if (secondLowerDivider == null) break missing;
            id = com.sscmaker.ssc.R.id.marking_layout;
            View secondMarking = ViewBindings.findChildViewById(secondLayout, id);
            if (secondMarking == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMarkings;
            LinearLayout secondMarkings = (LinearLayout) ViewBindings.findChildViewById(secondMarking, id);
            if (secondMarkings == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrQuestionType;
            LinearLayout secondQuestionTypeLayout = (LinearLayout) ViewBindings.findChildViewById(secondMarking, id);
            if (secondQuestionTypeLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.marked_for_review_icon;
            ImageView secondReviewIcon = (ImageView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondReviewIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.questions_type;
            TextView secondQuestionsType = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondQuestionsType == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks;
            TextView secondNegativeMarks = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondNegativeMarks == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks_old;
            TextView secondNegativeMarksOld = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondNegativeMarksOld == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks;
            TextView secondPositiveMarks = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondPositiveMarks == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks_old;
            TextView secondPositiveMarksOld = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondPositiveMarksOld == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_no;
            TextView secondQuestionNo = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondQuestionNo == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_timer;
            TextView secondQuestionTimer = (TextView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondQuestionTimer == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView secondMarkingReport = (ImageView) ViewBindings.findChildViewById(secondMarking, id);
            if (secondMarkingReport == null) break missing;
            id = com.sscmaker.ssc.R.id.view2;
            RelativeLayout secondView2 = (RelativeLayout) ViewBindings.findChildViewById(secondMarking, id);
            if (secondView2 == null) break missing;
            id = com.sscmaker.ssc.R.id.view3;
            View secondView3 = ViewBindings.findChildViewById(secondMarking, id);
            if (secondView3 == null) break missing;
            id = com.sscmaker.ssc.R.id.view_num_below_ques;
            View secondNumberDivider = ViewBindings.findChildViewById(secondMarking, id);
            if (secondNumberDivider == null) break missing;
            // MarkingLayoutBinding receives all 14 marking children plus the root, unlike the
            // four-view ImageGridBinding used for the first and third sub-layouts.
            MarkingLayoutBinding secondMarkingBinding = new MarkingLayoutBinding((LinearLayout) secondMarking,
                    secondMarkings, secondQuestionTypeLayout, secondReviewIcon, secondQuestionsType,
                    secondNegativeMarks, secondNegativeMarksOld, secondPositiveMarks, secondPositiveMarksOld,
                    secondQuestionNo, secondQuestionTimer, secondMarkingReport, secondView2, secondView3,
                    secondNumberDivider);
            id = com.sscmaker.ssc.R.id.nested_scroll;
            NestedScrollView secondScroll = (NestedScrollView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondScroll == null) break missing;
            id = com.sscmaker.ssc.R.id.section_layout;
            View secondSection = ViewBindings.findChildViewById(secondLayout, id);
            if (secondSection == null) break missing;
            id = com.sscmaker.ssc.R.id.part_tabs;
            TabLayout secondPartTabs = (TabLayout) ViewBindings.findChildViewById(secondSection, id);
            if (secondPartTabs == null) break missing;
            // question_progress is required only in this sub-layout's section group. A layout
            // without it fails here with that ID, even though the first sub-layout was bound
            // without it.
            id = com.sscmaker.ssc.R.id.question_progress;
            TextView secondQuestionProgress = (TextView) ViewBindings.findChildViewById(secondSection, id);
            if (secondQuestionProgress == null) break missing;
            id = com.sscmaker.ssc.R.id.test_tabs;
            TabLayout secondTestTabs = (TabLayout) ViewBindings.findChildViewById(secondSection, id);
            if (secondTestTabs == null) break missing;
            id = com.sscmaker.ssc.R.id.vie;
            View secondSectionVie = ViewBindings.findChildViewById(secondSection, id);
            if (secondSectionVie == null) break missing;
            id = com.sscmaker.ssc.R.id.view1;
            View secondSectionView1 = ViewBindings.findChildViewById(secondSection, id);
            if (secondSectionView1 == null) break missing;
            // The section root is cast to RelativeLayout here, while the first and third
            // sub-layouts cast theirs to LinearLayout. The last argument, 16, is passed as is.
            SectionTabsBinding secondSectionBinding = new SectionTabsBinding((RelativeLayout) secondSection,
                    secondPartTabs, secondQuestionProgress, secondTestTabs, secondSectionVie, secondSectionView1, 16);
            id = com.sscmaker.ssc.R.id.show_question;
            LinearLayout secondShowQuestion = (LinearLayout) ViewBindings.findChildViewById(secondLayout, id);
            if (secondShowQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_activity_layout;
            RelativeLayout secondActivityLayout = (RelativeLayout) ViewBindings.findChildViewById(secondLayout, id);
            if (secondActivityLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_bottom;
            View secondBottom = ViewBindings.findChildViewById(secondLayout, id);
            if (secondBottom == null) break missing;
            id = com.sscmaker.ssc.R.id.clearResponse;
            TextView secondClearResponse = (TextView) ViewBindings.findChildViewById(secondBottom, id);
            if (secondClearResponse == null) break missing;
            id = com.sscmaker.ssc.R.id.markAndNext;
            TextView secondMarkAndNext = (TextView) ViewBindings.findChildViewById(secondBottom, id);
            if (secondMarkAndNext == null) break missing;
            id = com.sscmaker.ssc.R.id.previous;
            TextView secondPrevious = (TextView) ViewBindings.findChildViewById(secondBottom, id);
            if (secondPrevious == null) break missing;
            id = com.sscmaker.ssc.R.id.saveAndNext;
            Button secondSaveAndNext = (Button) ViewBindings.findChildViewById(secondBottom, id);
            if (secondSaveAndNext == null) break missing;
            // This bottom group is wrapped in a TestPortraitBinding with 19, the same type later
            // used with 20 to hold all four sub-layouts.
            TestPortraitBinding secondBottomBinding = new TestPortraitBinding((LinearLayout) secondBottom,
                    secondClearResponse, secondMarkAndNext, secondPrevious, secondSaveAndNext, 19);
            id = com.sscmaker.ssc.R.id.test_image1;
            ImageView secondImage1 = (ImageView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondImage1 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image2;
            ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondImage2 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image3;
            ImageView secondImage3 = (ImageView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondImage3 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_option_list;
            RecyclerView secondOptionList = (RecyclerView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondOptionList == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question;
            AdvancedWebView secondQuestion = (AdvancedWebView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_maths;
            MathView secondQuestionMaths = (MathView) ViewBindings.findChildViewById(secondLayout, id);
            if (secondQuestionMaths == null) break missing;
            id = com.sscmaker.ssc.R.id.test_toolbar;
            View secondToolbar = ViewBindings.findChildViewById(secondLayout, id);
            if (secondToolbar == null) break missing;
            id = com.sscmaker.ssc.R.id.calculatorIcon;
            ImageView secondCalculatorIcon = (ImageView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondCalculatorIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMenus;
            LinearLayout secondMenus = (LinearLayout) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondMenus == null) break missing;
            // cvrRightMenus is looked up only in this sub-layout's toolbar; the other toolbars are
            // not checked for it.
            id = com.sscmaker.ssc.R.id.cvrRightMenus;
            LinearLayout secondRightMenus = (LinearLayout) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondRightMenus == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrTestTimer;
            LinearLayout secondTestTimerLayout = (LinearLayout) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondTestTimerLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.layout;
            RelativeLayout secondToolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondToolbarLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_nav_image;
            ImageView secondNavImage = (ImageView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondNavImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_pause_image;
            ImageView secondPauseImage = (ImageView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondPauseImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress;
            CircularProgressBar secondProgress = (CircularProgressBar) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondProgress == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress_layout;
            RelativeLayout secondProgressLayout = (RelativeLayout) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondProgressLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView secondToolbarReport = (ImageView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondToolbarReport == null) break missing;
            id = com.sscmaker.ssc.R.id.test_timer;
            TextView secondTimer = (TextView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondTimer == null) break missing;
            id = com.sscmaker.ssc.R.id.test_title;
            TextView secondTitle = (TextView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondTitle == null) break missing;
            id = com.sscmaker.ssc.R.id.translate;
            ImageView secondTranslate = (ImageView) ViewBindings.findChildViewById(secondToolbar, id);
            if (secondTranslate == null) break missing;
            // ToolbarBinding receives all 13 toolbar children plus the root, whereas
            // TestToolbarBinding in the first and third sub-layouts keeps five icons.
            ToolbarBinding secondToolbarBinding = new ToolbarBinding((LinearLayout) secondToolbar,
                    secondCalculatorIcon, secondMenus, secondRightMenus, secondTestTimerLayout, secondToolbarLayout,
                    secondNavImage, secondPauseImage, secondProgress, secondProgressLayout, secondToolbarReport,
                    secondTimer, secondTitle, secondTranslate);
            // QuestionPanelBinding takes the same 17 components in the same order as MainBinding,
            // but with the fuller marking, section, bottom and toolbar bindings and no trailing
            // number.
            QuestionPanelBinding secondBinding = new QuestionPanelBinding((ConstraintLayout) secondLayout,
                    secondAdBanner, secondBottomButtons, secondAnswer, secondLowerDivider, secondMarkingBinding,
                    secondScroll, secondSectionBinding, secondShowQuestion, secondActivityLayout, secondBottomBinding,
                    secondImage1, secondImage2, secondImage3, secondOptionList, secondQuestion, secondQuestionMaths,
                    secondToolbarBinding);

            // The third sub-layout repeats the first one's checks and binding types exactly. It
            // passes 1 instead of 0 to the inner bindings and 3 instead of 2 to MainBinding.
            id = com.sscmaker.ssc.R.id.main_layout_3;
            View thirdLayout = ViewBindings.findChildViewById(mainLayout, id);
            if (thirdLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.ads;
            View thirdAds = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdAds == null) break missing;
            AdView thirdAdView = (AdView) thirdAds;
            AdBannerBinding thirdAdBanner = new AdBannerBinding(thirdAdView, thirdAdView, 0);
            id = com.sscmaker.ssc.R.id.bottomLayoutBtns;
            LinearLayout thirdBottomButtons = (LinearLayout) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdBottomButtons == null) break missing;
            id = com.sscmaker.ssc.R.id.et_answer;
            EditText thirdAnswer = (EditText) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdAnswer == null) break missing;
            id = com.sscmaker.ssc.R.id.lower_divider;
            View thirdLowerDivider = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdLowerDivider == null) break missing;
            id = com.sscmaker.ssc.R.id.marking_layout;
            View thirdMarking = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdMarking == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMarkings;
            if ((LinearLayout) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrQuestionType;
            if ((LinearLayout) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.marked_for_review_icon;
            ImageView thirdReviewIcon = (ImageView) ViewBindings.findChildViewById(thirdMarking, id);
            if (thirdReviewIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.questions_type;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks_old;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks_old;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_no;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_timer;
            if ((TextView) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView thirdMarkingReport = (ImageView) ViewBindings.findChildViewById(thirdMarking, id);
            if (thirdMarkingReport == null) break missing;
            id = com.sscmaker.ssc.R.id.view2;
            if ((RelativeLayout) ViewBindings.findChildViewById(thirdMarking, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.view3;
            View thirdView3 = ViewBindings.findChildViewById(thirdMarking, id);
            if (thirdView3 == null) break missing;
            id = com.sscmaker.ssc.R.id.view_num_below_ques;
            View thirdNumberDivider = ViewBindings.findChildViewById(thirdMarking, id);
            if (thirdNumberDivider == null) break missing;
            // The last argument is 1 here where the first sub-layout passed 0. The views passed
            // are this sub-layout's own review icon, report icon, view3 and divider.
            ImageGridBinding thirdMarkingBinding = new ImageGridBinding((LinearLayout) thirdMarking, thirdReviewIcon,
                    thirdMarkingReport, thirdView3, thirdNumberDivider, 1);
            id = com.sscmaker.ssc.R.id.nested_scroll;
            NestedScrollView thirdScroll = (NestedScrollView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdScroll == null) break missing;
            id = com.sscmaker.ssc.R.id.section_layout;
            View thirdSection = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdSection == null) break missing;
            id = com.sscmaker.ssc.R.id.part_tabs;
            if ((TabLayout) ViewBindings.findChildViewById(thirdSection, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_tabs;
            if ((TabLayout) ViewBindings.findChildViewById(thirdSection, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.vie;
            View thirdSectionVie = ViewBindings.findChildViewById(thirdSection, id);
            if (thirdSectionVie == null) break missing;
            id = com.sscmaker.ssc.R.id.view1;
            View thirdSectionView1 = ViewBindings.findChildViewById(thirdSection, id);
            if (thirdSectionView1 == null) break missing;
            SectionBinding2 thirdSectionBinding = new SectionBinding2((LinearLayout) thirdSection, thirdSectionVie,
                    thirdSectionView1, 1);
            id = com.sscmaker.ssc.R.id.show_question;
            LinearLayout thirdShowQuestion = (LinearLayout) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdShowQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_activity_layout;
            RelativeLayout thirdActivityLayout = (RelativeLayout) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdActivityLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_bottom;
            View thirdBottom = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdBottom == null) break missing;
            id = com.sscmaker.ssc.R.id.clearResponse;
            if ((TextView) ViewBindings.findChildViewById(thirdBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.markAndNext;
            if ((TextView) ViewBindings.findChildViewById(thirdBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.previous;
            if ((TextView) ViewBindings.findChildViewById(thirdBottom, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.saveAndNext;
            if ((Button) ViewBindings.findChildViewById(thirdBottom, id) == null) break missing;
            BottomButtonsBinding thirdBottomBinding = new BottomButtonsBinding((LinearLayout) thirdBottom, 1);
            id = com.sscmaker.ssc.R.id.test_image1;
            ImageView thirdImage1 = (ImageView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdImage1 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image2;
            ImageView thirdImage2 = (ImageView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdImage2 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image3;
            ImageView thirdImage3 = (ImageView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdImage3 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_option_list;
            RecyclerView thirdOptionList = (RecyclerView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdOptionList == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question;
            AdvancedWebView thirdQuestion = (AdvancedWebView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_maths;
            MathView thirdQuestionMaths = (MathView) ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdQuestionMaths == null) break missing;
            id = com.sscmaker.ssc.R.id.test_toolbar;
            View thirdToolbar = ViewBindings.findChildViewById(thirdLayout, id);
            if (thirdToolbar == null) break missing;
            id = com.sscmaker.ssc.R.id.calculatorIcon;
            ImageView thirdCalculatorIcon = (ImageView) ViewBindings.findChildViewById(thirdToolbar, id);
            if (thirdCalculatorIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrMenus;
            if ((LinearLayout) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.cvrTestTimer;
            if ((LinearLayout) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_nav_image;
            ImageView thirdNavImage = (ImageView) ViewBindings.findChildViewById(thirdToolbar, id);
            if (thirdNavImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_pause_image;
            ImageView thirdPauseImage = (ImageView) ViewBindings.findChildViewById(thirdToolbar, id);
            if (thirdPauseImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress;
            if ((CircularProgressBar) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView thirdToolbarReport = (ImageView) ViewBindings.findChildViewById(thirdToolbar, id);
            if (thirdToolbarReport == null) break missing;
            id = com.sscmaker.ssc.R.id.test_timer;
            if ((TextView) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_title;
            if ((TextView) ViewBindings.findChildViewById(thirdToolbar, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.translate;
            ImageView thirdTranslate = (ImageView) ViewBindings.findChildViewById(thirdToolbar, id);
            if (thirdTranslate == null) break missing;
            TestToolbarBinding thirdToolbarBinding = new TestToolbarBinding((LinearLayout) thirdToolbar,
                    thirdCalculatorIcon, thirdNavImage, thirdPauseImage, thirdToolbarReport, thirdTranslate, 1);
            MainBinding thirdBinding = new MainBinding((ConstraintLayout) thirdLayout, thirdAdBanner,
                    thirdBottomButtons, thirdAnswer, thirdLowerDivider, thirdMarkingBinding, thirdScroll,
                    thirdSectionBinding, thirdShowQuestion, thirdActivityLayout, thirdBottomBinding, thirdImage1,
                    thirdImage2, thirdImage3, thirdOptionList, thirdQuestion, thirdQuestionMaths,
                    thirdToolbarBinding, 3);

            // The fourth sub-layout has its own shape. Its marking group needs questionNo but not
            // the old marks or the cvr containers, and numberingQuestion is added beside the
            // scroll. Its section group has no view1, its bottom group adds submit buttons and
            // image-based next and previous, and its toolbar is a FrameLayout without menus or a
            // report icon.
            id = com.sscmaker.ssc.R.id.main_layout_4;
            View fourthLayout = ViewBindings.findChildViewById(mainLayout, id);
            if (fourthLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.ads;
            View fourthAds = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthAds == null) break missing;
            AdView fourthAdView = (AdView) fourthAds;
            AdBannerBinding fourthAdBanner = new AdBannerBinding(fourthAdView, fourthAdView, 0);
            id = com.sscmaker.ssc.R.id.bottomLayoutBtns;
            LinearLayout fourthBottomButtons = (LinearLayout) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthBottomButtons == null) break missing;
            id = com.sscmaker.ssc.R.id.et_answer;
            EditText fourthAnswer = (EditText) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthAnswer == null) break missing;
            id = com.sscmaker.ssc.R.id.lower_divider;
            View fourthLowerDivider = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthLowerDivider == null) break missing;
            id = com.sscmaker.ssc.R.id.marking_layout;
            View fourthMarking = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthMarking == null) break missing;
            id = com.sscmaker.ssc.R.id.marked_for_review_icon;
            ImageView fourthReviewIcon = (ImageView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthReviewIcon == null) break missing;
            // questionNo and test_question_no are both required and are kept as two separate
            // TextViews.
            id = com.sscmaker.ssc.R.id.questionNo;
            TextView fourthQuestionNumber = (TextView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthQuestionNumber == null) break missing;
            id = com.sscmaker.ssc.R.id.test_negative_marks;
            TextView fourthNegativeMarks = (TextView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthNegativeMarks == null) break missing;
            id = com.sscmaker.ssc.R.id.test_positive_marks;
            TextView fourthPositiveMarks = (TextView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthPositiveMarks == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_no;
            TextView fourthQuestionNo = (TextView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthQuestionNo == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_timer;
            TextView fourthQuestionTimer = (TextView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthQuestionTimer == null) break missing;
            id = com.sscmaker.ssc.R.id.test_report;
            ImageView fourthMarkingReport = (ImageView) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthMarkingReport == null) break missing;
            id = com.sscmaker.ssc.R.id.view2;
            RelativeLayout fourthView2 = (RelativeLayout) ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthView2 == null) break missing;
            id = com.sscmaker.ssc.R.id.view3;
            View fourthView3 = ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthView3 == null) break missing;
            id = com.sscmaker.ssc.R.id.view_num_below_ques;
            View fourthNumberDivider = ViewBindings.findChildViewById(fourthMarking, id);
            if (fourthNumberDivider == null) break missing;
            // QuestionMarksBinding receives all ten marking children of this sub-layout plus the
            // root.
            QuestionMarksBinding fourthMarkingBinding = new QuestionMarksBinding((LinearLayout) fourthMarking,
                    fourthReviewIcon, fourthQuestionNumber, fourthNegativeMarks, fourthPositiveMarks, fourthQuestionNo,
                    fourthQuestionTimer, fourthMarkingReport, fourthView2, fourthView3, fourthNumberDivider);
            id = com.sscmaker.ssc.R.id.nested_scroll;
            NestedScrollView fourthScroll = (NestedScrollView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthScroll == null) break missing;
            // numberingQuestion is searched for under the sub-layout itself, between the scroll
            // and section lookups, so if it is missing it is reported before any section view is
            // checked.
            id = com.sscmaker.ssc.R.id.numberingQuestion;
            TextView fourthNumbering = (TextView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthNumbering == null) break missing;
            id = com.sscmaker.ssc.R.id.section_layout;
            View fourthSection = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthSection == null) break missing;
            id = com.sscmaker.ssc.R.id.part_tabs;
            TabLayout fourthPartTabs = (TabLayout) ViewBindings.findChildViewById(fourthSection, id);
            if (fourthPartTabs == null) break missing;
            id = com.sscmaker.ssc.R.id.test_tabs;
            TabLayout fourthTestTabs = (TabLayout) ViewBindings.findChildViewById(fourthSection, id);
            if (fourthTestTabs == null) break missing;
            id = com.sscmaker.ssc.R.id.vie;
            View fourthSectionVie = ViewBindings.findChildViewById(fourthSection, id);
            if (fourthSectionVie == null) break missing;
            // A LivePlayerBinding built from the section's LinearLayout, both tab rows and vie,
            // with 19. This is the same type that the variant 2 and 3 constructors accept.
            LivePlayerBinding fourthSectionBinding = new LivePlayerBinding((LinearLayout) fourthSection,
                    fourthPartTabs, fourthTestTabs, fourthSectionVie, 19);
            id = com.sscmaker.ssc.R.id.show_question;
            LinearLayout fourthShowQuestion = (LinearLayout) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthShowQuestion == null) break missing;
            id = com.sscmaker.ssc.R.id.test_activity_layout;
            RelativeLayout fourthActivityLayout = (RelativeLayout) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthActivityLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_bottom;
            View fourthBottom = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthBottom == null) break missing;
            id = com.sscmaker.ssc.R.id.center_submit_section;
            // center_submit_section and center_submit_test are Buttons required only in this
            // sub-layout's bottom group.
            Button fourthSubmitSection = (Button) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthSubmitSection == null) break missing;
            id = com.sscmaker.ssc.R.id.center_submit_test;
            Button fourthSubmitTest = (Button) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthSubmitTest == null) break missing;
            id = com.sscmaker.ssc.R.id.clearResponse;
            TextView fourthClearResponse = (TextView) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthClearResponse == null) break missing;
            id = com.sscmaker.ssc.R.id.markAndNext;
            TextView fourthMarkAndNext = (TextView) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthMarkAndNext == null) break missing;
            id = com.sscmaker.ssc.R.id.navigation_layout;
            FrameLayout fourthNavigationLayout = (FrameLayout) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthNavigationLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.next;
            ImageView fourthNext = (ImageView) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthNext == null) break missing;
            id = com.sscmaker.ssc.R.id.previous;
            // previous is an ImageView in this sub-layout but a TextView in the other three, so
            // the cast depends on the sub-layout, not on the ID.
            ImageView fourthPrevious = (ImageView) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthPrevious == null) break missing;
            id = com.sscmaker.ssc.R.id.saveAndNext;
            Button fourthSaveAndNext = (Button) ViewBindings.findChildViewById(fourthBottom, id);
            if (fourthSaveAndNext == null) break missing;
            // NavigationButtonsBinding keeps all eight bottom children plus the root, which must
            // be a LinearLayout.
            NavigationButtonsBinding fourthBottomBinding = new NavigationButtonsBinding((LinearLayout) fourthBottom,
                    fourthSubmitSection, fourthSubmitTest, fourthClearResponse, fourthMarkAndNext,
                    fourthNavigationLayout, fourthNext, fourthPrevious, fourthSaveAndNext);
            id = com.sscmaker.ssc.R.id.test_image1;
            ImageView fourthImage1 = (ImageView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthImage1 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image2;
            ImageView fourthImage2 = (ImageView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthImage2 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_image3;
            ImageView fourthImage3 = (ImageView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthImage3 == null) break missing;
            id = com.sscmaker.ssc.R.id.test_option_list;
            RecyclerView fourthOptionList = (RecyclerView) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthOptionList == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question;
            // test_question and test_question_maths are only checked here, and this sub-layout
            // keeps test_questionLayout in their place.
            if ((AdvancedWebView) ViewBindings.findChildViewById(fourthLayout, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_questionLayout;
            RelativeLayout fourthQuestionLayout = (RelativeLayout) ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthQuestionLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_question_maths;
            if ((MathView) ViewBindings.findChildViewById(fourthLayout, id) == null) break missing;
            id = com.sscmaker.ssc.R.id.test_toolbar;
            View fourthToolbar = ViewBindings.findChildViewById(fourthLayout, id);
            if (fourthToolbar == null) break missing;
            id = com.sscmaker.ssc.R.id.calculatorIcon;
            ImageView fourthCalculatorIcon = (ImageView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthCalculatorIcon == null) break missing;
            id = com.sscmaker.ssc.R.id.layout;
            RelativeLayout fourthToolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthToolbarLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_nav_image;
            ImageView fourthNavImage = (ImageView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthNavImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_pause_image;
            ImageView fourthPauseImage = (ImageView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthPauseImage == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress;
            CircularProgressBar fourthProgress = (CircularProgressBar) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthProgress == null) break missing;
            id = com.sscmaker.ssc.R.id.test_progress_layout;
            RelativeLayout fourthProgressLayout = (RelativeLayout) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthProgressLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.test_timer;
            TextView fourthTimer = (TextView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthTimer == null) break missing;
            id = com.sscmaker.ssc.R.id.test_title;
            TextView fourthTitle = (TextView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthTitle == null) break missing;
            id = com.sscmaker.ssc.R.id.translate;
            ImageView fourthTranslate = (ImageView) ViewBindings.findChildViewById(fourthToolbar, id);
            if (fourthTranslate == null) break missing;
            // The toolbar root is cast to FrameLayout here, not to LinearLayout as in the other
            // three sub-layouts.
            FrameToolbarBinding fourthToolbarBinding = new FrameToolbarBinding((FrameLayout) fourthToolbar,
                    fourthCalculatorIcon, fourthToolbarLayout, fourthNavImage, fourthPauseImage, fourthProgress,
                    fourthProgressLayout, fourthTimer, fourthTitle, fourthTranslate);
            // QuestionLayoutBinding takes 17 components. Compared with the other three,
            // numberingQuestion is added and the single question layout replaces the question and
            // maths views.
            QuestionLayoutBinding fourthBinding = new QuestionLayoutBinding((ConstraintLayout) fourthLayout,
                    fourthAdBanner, fourthBottomButtons, fourthAnswer, fourthLowerDivider, fourthMarkingBinding,
                    fourthScroll, fourthNumbering, fourthSectionBinding, fourthShowQuestion, fourthActivityLayout,
                    fourthBottomBinding, fourthImage1, fourthImage2, fourthImage3, fourthOptionList,
                    fourthQuestionLayout, fourthToolbarBinding);
            // Built only after all four sub-layouts are bound, and mainLayout must be a
            // RelativeLayout. If any sub-layout fails, none of the outer views below are looked
            // up.
            TestPortraitBinding testsLayout = new TestPortraitBinding((RelativeLayout) mainLayout, firstBinding,
                    secondBinding, thirdBinding, fourthBinding, 20);

            // The outer views are searched for from rootView rather than mainLayout, so they are
            // found outside the question sub-layouts.
            id = com.sscmaker.ssc.R.id.test_fragment_container;
            FrameLayout testFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (testFragmentContainer == null) break missing;
            id = com.sscmaker.ssc.R.id.test_nav;
            View testNav = ViewBindings.findChildViewById(rootView, id);
            if (testNav == null) break missing;
            // The nav view is bound by TestNavBinding.bind rather than inline; this method itself
            // checks only that the view exists.
            TestNavBinding testNavBinding = TestNavBinding.bind(testNav);
            id = com.sscmaker.ssc.R.id.test_no_connection_layout;
            RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (noConnectionLayout == null) break missing;
            id = com.sscmaker.ssc.R.id.testNoInternetRetry;
            Button testNoInternetRetry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (testNoInternetRetry == null) break missing;
            // Uses the variant 5 constructor: rootView, cast to RelativeLayout, goes to
            // tertiaryView and testsLayout goes to root.
            return new TestBinding((RelativeLayout) rootView, testsLayout, testFragmentContainer, testNavBinding,
                    noConnectionLayout, testNoInternetRetry);
        }
        // Shared error path for every break above; id names the first required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the quality picker with no parent and binds its close icon, header, quality button
     * list and selectQuality text, in that order.
     */
    public static TestBinding inflateQualitySelect(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(com.sscmaker.ssc.R.layout.select_quality_layout, null, false);
        int id = com.sscmaker.ssc.R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = com.sscmaker.ssc.R.id.header;
            RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The cast comes after the header check but before the remaining lookups. So a
                // root that is not a LinearLayout throws ClassCastException even if a later view
                // is missing.
                LinearLayout root = (LinearLayout) rootView;
                id = com.sscmaker.ssc.R.id.qualityButtonRecycler;
                RecyclerView qualityButtonRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (qualityButtonRecycler != null) {
                    id = com.sscmaker.ssc.R.id.selectQuality;
                    TextView selectQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (selectQuality != null) {
                        // root is passed twice, so it ends up in both root and secondaryView. The
                        // argument types select the variant 13 constructor: close goes to
                        // quaternaryView, header to tertiaryView, the list to quinaryView and
                        // selectQuality to primaryView.
                        return new TestBinding(root, close, header, root, qualityButtonRecycler, selectQuality);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates an option element against parentView without attaching it, so the parent's layout
     * params apply but the caller must add the view. Lookups run in the order image, layout,
     * number, text, text_maths.
     */
    public static TestBinding inflateElementOptions(LayoutInflater layoutInflater, ViewGroup parentView) {
        View rootView = layoutInflater.inflate(com.sscmaker.ssc.R.layout.element_options, parentView, false);
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = com.sscmaker.ssc.R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = com.sscmaker.ssc.R.id.number;
                TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (number != null) {
                    id = R.id.text;
                    // text is cast to AdvancedWebView and text_maths to MathView, each before its
                    // null check.
                    AdvancedWebView text = (AdvancedWebView) ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        id = com.sscmaker.ssc.R.id.text_maths;
                        MathView textMaths = (MathView) ViewBindings.findChildViewById(rootView, id);
                        if (textMaths != null) {
                            // Goes to the second constructor with variant 9: number becomes
                            // primaryView, layout secondaryView, text tertiaryView, image
                            // quaternaryView and textMaths quinaryView.
                            return new TestBinding((LinearLayout) rootView, image, layout, number, text, textMaths, 9);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every listed case and the default return root cast to LinearLayout, so the result depends
     * only on what the constructor stored in root. The cast succeeds for variants whose root holds
     * a LinearLayout, such as 6 (video_layout), 9, 10, 12 (noticesLayout) and 13. In variant 8,
     * root is a CardView and the cast throws ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 4:
                return (LinearLayout) root;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }

    /**
     * Every path returns tertiaryView cast to RelativeLayout. Variants 5, 6, 12 and 13 store a
     * RelativeLayout there. For variant 10 from bind, tertiaryView holds the title TextView, so
     * the cast throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (layoutVariant) {
            case 5:
                return (RelativeLayout) tertiaryView;
            case 6:
                return (RelativeLayout) tertiaryView;
        }
        return (RelativeLayout) tertiaryView;
    }
}
