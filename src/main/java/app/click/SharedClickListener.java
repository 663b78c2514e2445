/*
 * Routes a click to one of many screen-specific handlers, chosen by an integer action code fixed
 * at construction. Callers build one listener per view. They pass the object the handler acts on
 * as target and a second object as argument. onClick casts both to the types its action's branch
 * expects. Depending on the branch, it then dismisses dialogs, saves upsell selections and starts
 * purchases, swaps fragments or pager tabs, or starts activities with extras. The listener keeps
 * no state of its own beyond its three final fields, so all state it reads or changes lives in the
 * activities, adapters and fragments it is handed.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;


import adapters.AllRecordYoutubeAdapter;
import adapters.CategorizedCourseAdapter;
import adapters.CategoryTabAdapter;
import adapters.ComboAdapter;
import adapters.CounsellingAdapter;
import adapter.CourseCategoryAdapter;
import adapter.CourseTestSeriesAdapter;
import adapters.DoubtListAdapter;
import adapter.GoogleDriveCourseAdapter;
import adapters.LiveClassAdapter;
import adapters.PdfNotesAdapter;
import adapters.TextClickListener;

import app.ui.binding.PaymentsBinding;
import app.ui.binding.PaymentDialogFragment;

import app.cache.CategoryListFragment;
import app.cache.CourseCategoriesFragment;
import app.cache.CoursesFragment2;
import app.cache.PagedListFragment;

import app.purchase.PaymentSheetLauncher;
import app.purchase.PlayBillingHelper;

import logging.AppLogger;

import app.cache.FeedFragment;

import app.util.AppUtils;

import comments.CommentAdapter;

/**
 * Click listener shared by several screens: {@code action} selects the handler,
 * {@code target} and {@code argument} hold the objects that handler works on.
 */
public final class SharedClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 1 through 28 each have their own case, and every other
     * value goes to the PDF-notes default branch.
     */
    public final int action;
    /**
     * Object the chosen branch works on. Its required type depends on action: for example, a
     * Dialog for action 1, an ExampurStyleCourseActivity for action 2 and a BottomSheetDialog for
     * action 11.
     */
    public final Object target;
    /**
     * Second object, whose type also depends on action. For some actions it is a dialog to
     * dismiss, for most it is the clicked data item, and action 8 never reads it.
     */
    public final Object argument;

    /**
     * The argument order differs from the field order: action comes last.
     */
    public SharedClickListener(Object target, Object argument, int action) {
        // Nothing is validated here. A null target or argument is accepted and is only
        // dereferenced when the matching branch runs on a click.
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The arrow-form switch runs exactly one branch per click, with no fall-through between cases.
     */
    @Override
    public final void onClick(View view) {
        // The casts in each case are unchecked. A mismatched combination of action, target and argument compiles,
        // then fails with ClassCastException only when the view is clicked.
        switch (action) {
            // Gallery picking needs storage access. When access is absent, this click only
            // requests permission through the activity's launcher and does not open the picker.
            case 1 -> {
                Dialog dialog = (Dialog) target;
                AddDoubtActivity activity = (AddDoubtActivity) argument;
                // The dialog is dismissed before the permission check, so it closes on both paths.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> storagePermission = activity.storagePermission;
                    AppUtils.requestStoragePermission(storagePermission);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                }
            }
            // Cases 2 to 8 follow one upsell order: close the upsell dialog if it is open, save
            // the selected add-ons as JSON under COURSE_UPSELL_ITEMS, then start the purchase on
            // the host activity. SharedPreferences apply() updates the in-memory values at once
            // and writes to disk in the background. As a result, a read during the purchase flow
            // already sees this click's selection.
            case 2 -> {
                final ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) target;
                CourseModel item = (CourseModel) argument;
                // The isShowing check means dismiss is only called on a dialog that is still
                // visible.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.buyCourse(item, 0, 0, null);
            }
            // Unlike the other upsell cases, the charge amount is computed here instead of inside
            // a buyCourse call.
            case 3 -> {
                final FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                CourseModel item = (CourseModel) argument;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                // The id, name and base price come from selectedCourse, while the kicker, pre-GST
                // price and thumbnail come from the clicked item in argument.
                int courseId = Integer.parseInt(activity.selectedCourse.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = activity.selectedCourse.getCourseName();
                CourseModel courseModel = activity.selectedCourse;
                // The upsell values are price strings summed as int. For example, a course price
                // "499" with upsells "99" and "50" gives 499 + 149 = 648, sent as 64800. A value
                // such as "99.5" makes Integer.parseInt throw NumberFormatException and ends the
                // click. A combined price above 21474836 overflows int once multiplied by 100.
                int upSellTotal = 0;
                for (String price : activity.upSellSelectedItems.values()) {
                    upSellTotal += Integer.parseInt(price);
                }
                // Amount in the smallest currency unit
                Integer amount = (Integer.parseInt(courseModel.getPrice()) + upSellTotal) * 100;
                String priceKicker = item.getPriceKicker();
                String priceWithoutGst = item.getPriceWithoutGst();
                String courseThumbnail = item.getCourseThumbnail();
                // The PaymentDetailsModel bundles the kicker, pre-GST price and thumbnail read
                // just above from the clicked item.
                activity.startPayment(courseId, key, courseName, amount, 0, 0, new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
            }
            // Same dismiss, save, buy order as case 2. This activity's buyCourse takes only the
            // course.
            case 4 -> {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                CourseModel courseModel = (CourseModel) argument;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.buyCourse(courseModel);
            }
            // Same order as case 2. buyCourse here takes the course and a null second argument.
            case 5 -> {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) argument;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.buyCourse(courseModel, null);
            }
            // Same order as case 2, applied to LinkedCourseActivity with a single-argument
            // buyCourse.
            case 6 -> {
                LinkedCourseActivity activity = (LinkedCourseActivity) target;
                CourseModel courseModel = (CourseModel) argument;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.buyCourse(courseModel);
            }
            // Same order and the same buyCourse arguments as case 2, applied to MainActivity.
            case 7 -> {
                final MainActivity activity = (MainActivity) target;
                CourseModel item = (CourseModel) argument;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                activity.buyCourse(item, 0, 0, null);
            }
            // Follows case 2's dismiss, save, buy order on SliderCourseActivity.
            case 8 -> {
                final SliderCourseActivity activity = (SliderCourseActivity) target;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                // Unlike the other upsell cases, no course is read from argument here.
                activity.buyCourse(0, 0, null);
            }
            // Re-renders the questions in the language chosen by the activity's showTranslated
            // flag, then closes the dialog. The flag is not changed here, so it must already hold
            // the wanted value before this click.
            case 9 -> {
                TestActivity activity = (TestActivity) target;
                Dialog dialog = (Dialog) argument;
                if (activity.showTranslated) {
                    activity.showQuestions(activity.testData.getTranslatedQuestions());
                } else {
                    activity.showQuestions(activity.testData.getOriginalQuestions());
                }
                dialog.dismiss();
            }
            // The bottom sheet is dismissed before submitTest, so it is gone before submission
            // work begins.
            case 10 -> {
                TestActivity activity = (TestActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) argument;
                bottomSheetDialog.dismiss();
                activity.submitTest();
            }
            // Confirm-and-submit step for the OMR test. Here the dialog is the target and the
            // activity is the argument, the reverse of case 10. Submission goes through the
            // activity's view model, which receives the activity.
            case 11 -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                TestOmrMainActivity activity = (TestOmrMainActivity) argument;
                bottomSheetDialog.dismiss();
                TestOmrViewModel testOmrViewModel = activity.testOmrViewModel;
                testOmrViewModel.submitTest(activity);
            }
            // The adapter's listener is cast to CategoryListFragment, so this action works only
            // for adapters whose listener is that fragment. The replace into R.id.layout goes onto
            // the back stack under COURSE_CATEGORY2, so Back returns to the previous fragment.
            case 12 -> {
                CourseCategoryAdapter categoryAdapter = (CourseCategoryAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
                CourseCategoryAdapter.Listener listener = categoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                Fragment fragment = (CategoryListFragment) listener;
                CoursesFragment2 coursesFragment2 = new CoursesFragment2(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, coursesFragment2, "COURSE_CATEGORY2");
                transaction.commit();
            }
            // Only a CourseActivity host starts a payment from this click. There, the combo id is
            // parsed as int, and the combo price is passed through the discount view model to get
            // the transaction price before callPaymentApi. For any other host, no payment call is
            // made here.
            case 13 -> {
                ComboAdapter comboAdapter = (ComboAdapter) target;
                ComboModel comboModel = (ComboModel) argument;
                Activity hostActivity = comboAdapter.activity;
                if (hostActivity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) hostActivity;
                    int comboId = Integer.parseInt(comboModel.getId());
                    String transactionPrice = courseActivity.discountViewModel.getTransactionPrice(comboModel.getPrice());
                    Activity adapterActivity = comboAdapter.activity;
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, comboId, transactionPrice, adapterActivity, 0, 0, 0);
                } else if (hostActivity instanceof MainActivity) {
                    Integer.parseInt(comboModel.getId());
                    comboModel.getPrice();
                }
            }
            // Builds a DialogPaymentModel from the counselling id, title and price, with the
            // remaining fields set to empty strings, zeros or null, and shows it in a payment
            // sheet.
            case 14 -> {
                CounsellingAdapter counsellingAdapter = (CounsellingAdapter) target;
                CounsellingDataModel model = (CounsellingDataModel) argument;
                final CounsellingActivity activity = counsellingAdapter.activity;
                var cItemId = model.getCId();
                var itemType = PurchaseType.Counselling;
                String cTitle = model.getCTitle();
                String cPrice = model.getCPrice();
                var dialogPaymentModel = new DialogPaymentModel(cItemId, itemType, cTitle, "", cPrice, "", "", "", 0, 0, "", null, "");
                // A new PaymentsBinding is inflated on each click and stored on the activity
                // before the sheet is shown. The activity's field therefore points at the layout
                // of the most recently opened sheet.
                activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                var paymentSheetLauncher = new PaymentSheetLauncher(activity, playBillingHelper);
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                CustomPaymentViewModel customPaymentViewModel = activity.customPaymentViewModel;
                paymentSheetLauncher.showPaymentSheet(paymentsBinding, dialogPaymentModel, customPaymentViewModel, activity, activity, null);
            }
            // Moves the categories view pager to the page whose category equals the clicked one.
            // The listener must be a PagedListFragment for the cast to succeed. If the category is
            // absent, indexOf returns -1, and ViewPager clamps a negative index to the first page.
            case 15 -> {
                CategoryTabAdapter tabAdapter = (CategoryTabAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
                CategoryTabAdapter.Listener listener = tabAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                PagedListFragment pagedListFragment = (PagedListFragment) listener;
                CourseCategoriesFragment courseCategoriesFragment = pagedListFragment.categoriesFragment;
                ((ViewPager) courseCategoriesFragment.binding.viewPager).setCurrentItem(courseCategoriesFragment.categories.indexOf(examCategory));
            }
            // shareEnabled picks the branch. When it is set, the click shares a DynamicLinkModel
            // built from the series id, title, the fixed type "test-series" and the logo.
            // Otherwise it opens the series by its title.
            case 16 -> {
                CourseTestSeriesAdapter testSeriesAdapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) argument;
                if (testSeriesAdapter.shareEnabled) {
                    testSeriesAdapter.fragment.shareTestSeries(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                } else {
                    testSeriesAdapter.fragment.openTestSeries(courseTestSeriesDataModel.getTitle());
                }
            }
            // Hands the clicked doubt to the adapter's listener, which decides how it opens.
            case 17 -> {
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) argument;
                doubtListAdapter.listener.openDoubt(doubtListDataModel);
            }
            // Starts FacultyActivity from the card's context, with the model as the "faculty"
            // extra. putExtra with an object compiles only because FacultyDataModel matches a
            // Serializable or Parcelable overload.
            case 18 -> {
                final CommentAdapter adapter = (CommentAdapter) target;
                final FacultyDataModel facultyDataModel = (FacultyDataModel) argument;
                Context context = ((CardView) adapter.card).getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", facultyDataModel);
                ((CardView) adapter.card).getContext().startActivity(intent);
            }
            // Forwards the clicked course to the listener held by the TextClickListener.
            case 19 -> {
                TextClickListener textClickListener = (TextClickListener) target;
                CourseModel courseModel = (CourseModel) argument;
                textClickListener.listener.onCourseClick(courseModel);
            }
            // Delegates to the fragment, which opens the clicked feed item.
            case 20 -> {
                FeedFragment feedFragment = (FeedFragment) target;
                FeedDataModel feedDataModel = (FeedDataModel) argument;
                feedFragment.openFeed(feedDataModel);
            }
            // Forwards the clicked course to the grid adapter's listener as a folder course
            // selection.
            case 21 -> {
                GridCourseAdapter gridCourseAdapter = (GridCourseAdapter) target;
                CourseModel courseModel = (CourseModel) argument;
                gridCourseAdapter.listener.onFolderCourseSelected(courseModel);
            }
            // Opens the record's thumbnail in the full-screen image viewer under the "image"
            // extra, using the adapter root's context.
            case 22 -> {
                CommentAdapter adapter = (CommentAdapter) target;
                AllRecordModel model = (AllRecordModel) argument;
                Context context = adapter.getRoot().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", model.getThumbnail());
                adapter.getRoot().getContext().startActivity(intent);
            }
            // Opens the recorded class in the YouTube player. The file link goes in as videoId,
            // is_notification is false, and the chat status is passed through. The adapter's
            // dialog is dismissed only after startActivity, so the new screen is requested before
            // the dialog closes.
            case 23 -> {
                final AllRecordYoutubeAdapter adapter = (AllRecordYoutubeAdapter) target;
                final AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) argument;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                adapter.activity.startActivity(intent);
                adapter.dialog.dismiss();
            }
            // Opens the record's file link in the PDF viewer through the enclosing adapter's
            // activity, passing the title and save_flag through unchanged.
            case 24 -> {
                AllRecordYoutubeAdapter.ViewHolder viewHolder = (AllRecordYoutubeAdapter.ViewHolder) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) argument;
                Activity activity = viewHolder.outer.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSave_flag());
                viewHolder.outer.activity.startActivity(intent);
            }
            // Three paths, keyed on getIsPaid and the adapter's isTeacherScreen flag. When the
            // flag reads as "1", the course opens directly, except on the teacher screen, where
            // the click does nothing. Otherwise a payment bottom sheet is built on the course
            // activity or, for the teacher screen, on the teacher activity.
            case 25 -> {
                final GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) target;
                final GoogleDriveCourseModel course = (GoogleDriveCourseModel) argument;
                // String.valueOf lets a numeric or string flag compare alike. A null flag becomes
                // "null" and so takes the payment paths.
                if ("1".equals(String.valueOf(course.getIsPaid()))) {
                    if (!adapter.isTeacherScreen) {
                        adapter.courseActivity.openCourse(course.getId(), "0");
                    }
                } else if (!adapter.isTeacherScreen) {
                    // driveActivity and googleDriveCourseActivity both refer to
                    // adapter.courseActivity.
                    GoogleDriveCourseActivity driveActivity = adapter.courseActivity;
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getTitle();
                    GoogleDriveCourseActivity googleDriveCourseActivity = adapter.courseActivity;
                    driveActivity.paymentViewModel.resetDiscountModel();
                    // A new BottomSheetDialog replaces the activity's paymentDialog on each click.
                    // setContentView must run before the findViewById calls below, or they return
                    // null and setting their listeners throws NullPointerException.
                    driveActivity.paymentDialog = new BottomSheetDialog(driveActivity);
                    driveActivity.paymentDialog.setContentView(R.layout.dialog_payments);
                    driveActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    AppLogger.log("ItemType: %s", 6);
                    // itemType is stored on the activity before the payment and coupon listeners
                    // are attached, so they run with this value.
                    driveActivity.itemType = 6;
                    ((LinearLayout) driveActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new RazorpayClickListener(driveActivity, courseId, title, course, googleDriveCourseActivity, 0));
                    // The coupon views are looked up in this new dialog and stored on the
                    // activity. Coupon handling therefore acts on this sheet's widgets, not an
                    // earlier one.
                    driveActivity.applyCouponText = (TextView) driveActivity.paymentDialog.findViewById(R.id.apply_coupon);
                    driveActivity.couponLayout = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.coupon_layout);
                    driveActivity.couponEditText = (EditText) driveActivity.paymentDialog.findViewById(R.id.coupon_text);
                    driveActivity.submitCouponLayout = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.submit_coupon);
                    driveActivity.couponMessageLayout = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                    driveActivity.couponIcon = (ImageView) driveActivity.paymentDialog.findViewById(R.id.coupon_icon);
                    driveActivity.couponMessageText = (TextView) driveActivity.paymentDialog.findViewById(R.id.coupon_message);
                    // The apply-coupon text is shown only while the payment view model reports
                    // discounts as enabled.
                    if (driveActivity.paymentViewModel.isDiscountEnabled()) {
                        driveActivity.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.applyCouponText.setVisibility(View.GONE);
                    }
                    driveActivity.applyCouponText.setOnClickListener(new ApplyCouponTextListener(driveActivity, 13));
                    driveActivity.submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(driveActivity, 6, courseId, 1));
                    // A freshly created dialog is not yet showing, so show runs here. The check
                    // only matters if the dialog was shown elsewhere first.
                    if (!driveActivity.paymentDialog.isShowing()) {
                        driveActivity.paymentDialog.show();
                    }
                } else {
                    // Mirrors the course-activity branch on TeacherDetailsActivity, with these
                    // differences: the dialog uses teacherActivity.activity as its context,
                    // RazorpayClickListener gets 1 instead of 0, ApplyCouponTextListener gets 28
                    // instead of 13, and SubmitCouponClickListener gets 2 instead of 1.
                    // adapter.courseActivity is still passed to RazorpayClickListener.
                    TeacherDetailsActivity teacherActivity = adapter.teacherActivity;
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getTitle();
                    GoogleDriveCourseActivity googleDriveCourseActivity = adapter.courseActivity;
                    teacherActivity.paymentViewModel.resetDiscountModel();
                    teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity.activity);
                    teacherActivity.paymentDialog.setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    AppLogger.log("ItemType: %s", 6);
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new RazorpayClickListener(teacherActivity, courseId, title, course, googleDriveCourseActivity, 1));
                    teacherActivity.applyCouponText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
                    teacherActivity.couponEditText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
                    teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessageText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
                    if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCouponText.setVisibility(View.GONE);
                    }
                    teacherActivity.applyCouponText.setOnClickListener(new ApplyCouponTextListener(teacherActivity, 28));
                    teacherActivity.submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(teacherActivity, 6, courseId, 2));
                    if (!teacherActivity.paymentDialog.isShowing()) {
                        teacherActivity.paymentDialog.show();
                    }
                }
            }
            case 26 -> {
                // Opens CategorizedCourseActivity for the clicked category, passing its exam
                // category as the "category" extra.
                CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
                Activity activity = categorizedCourseAdapter.activity;
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);
                intent.putExtra("category", courseCategoryItem.getExamCategory());
                categorizedCourseAdapter.activity.startActivity(intent);
            }
            // Delegates to the adapter, which opens the clicked live class.
            case 27 -> {
                ((LiveClassAdapter) target).openLiveClass((NavigationLiveClassDataModel) argument);
            }
            // Opens FreeCourseActivity for the clicked exam, passing its id as "examid" and its
            // name as "examName", from the fragment root's context.
            case 28 -> {
                final PaymentDialogFragment fragment = (PaymentDialogFragment) target;
                final YoutubeClassExamListModel single = (YoutubeClassExamListModel) argument;
                Context context = fragment.getRoot().getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                intent.putExtra("examid", single.getId());
                intent.putExtra("examName", single.getExam_name());
                fragment.getRoot().getContext().startActivity(intent);
            }
            // Any action value not matched above, including negative values and values from 29 up,
            // ends here. target must then be a PdfNotesAdapter.
            default -> {
                ((PdfNotesAdapter) target).openPdf((PDFNotesDynamicDataModel) argument);
            }
        }
    }
}
