/*
 * Routes clicks from many screens, list adapters and view bindings through one
 * View.OnClickListener, whose integer action code, fixed at construction, picks a branch of the
 * switch in onClick. Each branch casts target to the owner of the click and payload to the item it
 * acts on, so the code and the two objects must match or the click throws ClassCastException. A
 * branch calls back into the owner (buy a course, pick a plan, open a folder), starts an activity
 * with extras taken from the payload, or checks a phone number typed in a dialog. Codes 0 to 28
 * have their own branch, and any other code runs the default branch, which expects a
 * GoogleDriveCourseAdapter.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appx.core.Appx;
import com.facebook.appevents.AppEventsLogger;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSectionTabListener;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TileType;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import java.util.ArrayList;

import adapter.AudioAdapter;
import adapter.ChatRoomAdapter;
import adapter.CourseCategoryAdapter;
import adapter.CourseItemAdapter;
import adapter.CourseListAdapter;
import adapter.CourseTestSeriesAdapter;
import app.adapter.DiscountAdapter;
import adapter.FolderAdapter;
import adapter.GoogleDriveCourseAdapter;
import app.click.GridCourseAdapter;
import adapter.NavigationLiveClassAdapter;
import adapters.LiveClassAdapter;
import app.adapter.PricingPlansAdapter;
import adapter.TestSectionAdapter;
import adapter.YoutubeClassAdapter;
import adapter.YoutubeClassStudyAdapter;
import databinding.CounsellingItemBinding;
import databinding.DoubtCommentItemBinding;
import app.ui.binding.PaymentsBinding;
import fragment.CourseCategoryFragment;
import fragment.GoogleDriveCourseCategoryFragment;
import app.purchase.AppConfig;
import app.purchase.PaymentSheetLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.util.AppUtils;

/**
 * Shared click listener: {@code action} selects the handler, {@code target} is the object
 * that owns the click and {@code payload} the item or view the click acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 28 each have a case, and every other value runs
     * the default branch.
     */
    public final int action;
    /**
     * Owner of the click, such as an activity, an adapter or a binding. It is cast to the type the
     * action expects only when the click happens, so a wrong pairing fails then, not at
     * construction.
     */
    public final Object target;
    /**
     * Item or view the click acts on, for example a CourseModel, an EditText holding a phone
     * number or a dialog to dismiss. Case 11 never reads it.
     */
    public final Object payload;

    /**
     * Takes its arguments in the order target, payload, action, which differs from the field
     * order. Nothing checks here that the objects fit the action.
     */
    public ClickDispatcher(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view v is never read. Everything a branch needs comes from the stored target and
     * payload.
     */
    @Override
    public void onClick(View v) {
        switch (action) {
            // Upsell buy: closes the upsell dialog if it is showing, saves the activity's current
            // upsell list as JSON under COURSE_UPSELL_ITEMS, and then starts the purchase of the
            // clicked course.
            case 0: {
                CategorizedCourseActivity cca = (CategorizedCourseActivity) target;
                CourseModel modal = (CourseModel) payload;
                if (cca.upSellDialog.isShowing()) cca.upSellDialog.dismiss();
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once. A read made during buyCourse therefore already sees this list.
                cca.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(cca.upSellItems)).apply();
                // The two zeros and the null are fixed arguments on this upsell path.
                cca.buyCourse(modal, 0, 0, null);
                break;
            }
            // Same upsell flow as case 0, run against CourseActivity.
            case 1: {
                CourseActivity ca = (CourseActivity) target;
                CourseModel modal = (CourseModel) payload;
                if (ca.upSellDialog.isShowing()) ca.upSellDialog.dismiss();
                ca.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(ca.upSellItems)).apply();
                ca.buyCourse(modal, 0, 0, null);
                break;
            }
            // Phone-request dialog: empty input shows a prompt, exactly 10 characters accepts the
            // request and closes the dialog, and any other length shows the 10-digit hint and
            // leaves the dialog open. Only the character count is checked.
            case 2: {
                ExampurStyleCourseActivity esca = (ExampurStyleCourseActivity) target;
                EditText numberEt = (EditText) payload;
                if (numberEt.getText().toString().isEmpty())
                    Toast.makeText(esca.getApplicationContext(), esca.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                else if (numberEt.getText().toString().length() == 10) {
                    // Example: 9876543210 has length 10 and reaches this branch. 98765 has length
                    // 5 and gets the 10-digit hint instead.
                    Toast.makeText(esca.getApplicationContext(), esca.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    esca.phoneDialog.dismiss();
                } else
                    Toast.makeText(esca.getApplicationContext(), esca.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                break;
            }
            case 3: {
                // Same upsell flow as case 0, but this activity's buyCourse takes only the course
                // and a null.
                FolderCourseDetailActivity fca = (FolderCourseDetailActivity) target;
                CourseModel modal = (CourseModel) payload;
                if (fca.upSellDialog.isShowing()) fca.upSellDialog.dismiss();
                fca.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fca.upSellItems)).apply();
                fca.buyCourse(modal, null);
                break;
            }
            // Same three-way length check as case 2, with fixed English messages in place of
            // string resources.
            case 4: {
                GoogleDriveCourseActivity gdca = (GoogleDriveCourseActivity) target;
                EditText numberEt = (EditText) payload;
                if (numberEt.getText().toString().isEmpty())
                    Toast.makeText(gdca.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                else if (numberEt.getText().toString().length() == 10) {
                    Toast.makeText(gdca.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    gdca.phoneDialog.dismiss();
                } else
                    Toast.makeText(gdca.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                break;
            }
            // Popup click: the popup is dismissed first, then the numeric type flag picks a
            // screen. Flags 1 to 5 and 7 to 11 open a screen. Flag 6 or any other number only
            // closes the popup. A null or non-numeric flag makes Integer.parseInt throw
            // NumberFormatException after the dismiss.
            case 5: {
                MainActivity ma = (MainActivity) target;
                PopUpModel model = (PopUpModel) payload;
                ma.popupDialog.dismiss();
                AppLogger.log(model.toString());
                // The flag is parsed again for each comparison. A flag of "1" parses to 1 and
                // opens the course slider with the flag, item id and url.
                if (Integer.parseInt(model.getTypeFlag()) == 1) {
                    Intent intent = new Intent(ma, SliderCourseActivity.class);
                    intent.putExtra("type", model.getTypeFlag());
                    intent.putExtra("id", model.getItemId());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 2) {
                    // Flag 2 opens the test series slider. Unlike flag 1, it passes no url.
                    Intent intent = new Intent(ma, SliderTestSeriesActivity.class);
                    intent.putExtra("type", model.getTypeFlag());
                    intent.putExtra("id", model.getItemId());
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 3) {
                    // Flag 3 plays the popup's url in the video player, marked as coming from a
                    // slider.
                    Intent intent = new Intent(ma, YoutubePlayer2Activity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 4)
                    ma.startActivity(new Intent(ma, CourseActivity.class));
                else if (Integer.parseInt(model.getTypeFlag()) == 5) {
                    // Flag 5 opens the popup's url in a web view.
                    Intent intent = new Intent(ma, WebViewActivity.class);
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 7) {
                    // Flag 7 opens the folder course detail screen with only the item id.
                    Intent intent = new Intent(ma, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", model.getItemId());
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 8) {
                    // Flag 8 opens the store at the popup's item id.
                    Intent intent = new Intent(ma, StoreActivity.class);
                    intent.putExtra("id", model.getItemId());
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 9)
                    ma.startActivity(TileType.INSTANCE.getTileActivity(ma, model.getTileType()));
                else if (Integer.parseInt(model.getTypeFlag()) == 10) {
                    // Flag 10 opens study material with only onlyBook set to true.
                    Intent intent = new Intent(ma, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                } else if (Integer.parseInt(model.getTypeFlag()) == 11) {
                    // Flag 11 opens the dynamic PDF notes screen for the item id.
                    Intent intent = new Intent(ma, PDFNotesDynamicActivity.class);
                    intent.putExtra("id", model.getItemId());
                    intent.putExtra("is_notification", false);
                    ma.startActivity(intent);
                }
                break;
            }
            // Closes the payment dialog, then hands the order to the payment view model, with the
            // activity passed as its context.
            case 6: {
                NewCartActivity nca = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                nca.paymentDialog.dismiss();
                nca.customPaymentViewModel.initiatePayment(nca, orderModel);
                break;
            }
            // Closes the order sheet, stores purchaseMode 1 on the activity, and passes that same
            // stored value to startPurchase.
            case 7: {
                SliderCourseActivity sca = (SliderCourseActivity) target;
                BottomSheetDialog orderSheetDialog = (BottomSheetDialog) payload;
                orderSheetDialog.dismiss();
                sca.purchaseMode = 1;
                sca.startPurchase(sca.purchaseMode, 0, null);
                break;
            }
            // Same phone length check as case 4, for the teacher details screen.
            case 8: {
                TeacherDetailsActivity tda = (TeacherDetailsActivity) target;
                EditText numberEt = (EditText) payload;
                if (numberEt.getText().toString().isEmpty())
                    Toast.makeText(tda.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                else if (numberEt.getText().toString().length() == 10) {
                    Toast.makeText(tda.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    tda.phoneDialog.dismiss();
                } else
                    Toast.makeText(tda.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                break;
            }
            // The sheet is dismissed before the activity's confirm callback runs.
            case 9: {
                TestActivity ta = (TestActivity) target;
                BottomSheetDialog sheet = (BottomSheetDialog) payload;
                sheet.dismiss();
                ta.onBottomSheetConfirmed();
                break;
            }
            // Switches the section list to the second tab. It sets sectionMode to 1, dims the
            // first tab (14sp, grey), highlights the second tab (16sp, black), and installs a new
            // adapter over the sorted section list from the payload.
            case 10: {
                TestSectionTabListener tabListener = (TestSectionTabListener) target;
                final ArrayList<TestSectionModel> sortedTestSectionList = (ArrayList<TestSectionModel>) payload;
                tabListener.activity.sectionMode = 1;
                tabListener.activity.firstSectionTab.setTextSize(14.0f);
                tabListener.activity.firstSectionTab.setTextColor(Color.parseColor("#818080"));
                tabListener.activity.secondSectionTab.setTextSize(16.0f);
                tabListener.activity.secondSectionTab.setTextColor(Color.parseColor("#000000"));
                TestActivity testActivity = tabListener.activity;
                // The constructor reads testActivity.sectionMode here. Setting it to 1 at the top
                // of the case is what makes the new adapter use the second-tab mode.
                TestSectionAdapter sectionAdapter = new TestSectionAdapter(testActivity.testSectionList, testActivity.activity, testActivity.sectionMode, sortedTestSectionList, tabListener.activity.testListener);
                tabListener.activity.sectionRecycler.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
                break;
            }
            // The payload is unused; all state comes from the activity's testOmrViewModel. A
            // selected PDF must already be set, because Intrinsics.checkNotNull throws
            // NullPointerException on null.
            case 11: {
                TestOmrInstructionsActivity toia = (TestOmrInstructionsActivity) target;
                // When resuming, reuse the stored OMR sheet of the selected PDF; otherwise start a new one.
                if (toia.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestPdfModel model = toia.testOmrViewModel.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(model);
                    TestOmrModel testOmrModel = toia.testOmrViewModel.getTestOmrFromList(model);
                    // result stays null when no stored OMR sheet matches the selected PDF. That
                    // sends control to the block below, which starts a fresh sheet.
                    Unit result = null;
                    if (testOmrModel != null) {
                        toia.testOmrViewModel.setTestOMRModel(testOmrModel);
                        result = Unit.INSTANCE;
                    }
                    if (result == null) {
                        TestOmrViewModel testOmrViewModel = toia.testOmrViewModel;
                        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(testPdfModel);
                        testOmrViewModel.setTestOMRModel(new TestOmrModel(testPdfModel));
                    }
                } else {
                    TestOmrViewModel testOmrViewModel = toia.testOmrViewModel;
                    TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(testPdfModel);
                    testOmrViewModel.setTestOMRModel(new TestOmrModel(testPdfModel));
                }
                // The instructions screen is finished right after the launch, so pressing Back on
                // the OMR screen does not return to it.
                toia.startActivity(new Intent(toia, TestOmrMainActivity.class));
                toia.finish();
                break;
            }
            // Test series buy button: checks whether the option is enabled, logs a buy event when
            // analytics is configured, then opens either the offline form or the payment sheet.
            case 12: {
                TestSeriesSubjectActivity tssa = (TestSeriesSubjectActivity) target;
                TestSeriesModel mm = (TestSeriesModel) payload;
                // When the option is disabled, the click shows only a toast and returns before any
                // logging or purchase.
                if (AppConfig.isOptionDisabled()) {
                    Toast.makeText(tssa, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Facebook event logging only when all Facebook keys are configured.
                AppEventsLogger fbAnalytics = (AppUtils.isNullOrEmpty(
                        AppUtils.getString(R.string.facebook_app_id)) ||
                        AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) ||
                        AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))
                ) ? null : AppEventsLogger.newLogger(Appx.instance);

                // The event bundle is always built. It is only sent when the logger above was
                // created.
                Bundle fbParams = new Bundle();
                fbParams.putString("id", mm.getId());
                fbParams.putString("type", "Test-Series");
                fbParams.putString("title", mm.getTitle());
                if (fbAnalytics != null)
                    fbAnalytics.logEvent("BUY_NOW_CLICKED_TEST_SERIES", fbParams);

                // An offlineTest value of exactly "1" stores the series in the view model and
                // opens the offline form. Null, empty or any other value goes to the payment
                // sheet.
                if (!AppUtils.isNullOrEmpty(mm.getOfflineTest()) && mm.getOfflineTest().equals("1")) {
                    tssa.testSeriesViewModel.setOfflineTestSeries(mm);
                    tssa.startActivity(new Intent(tssa, OfflineTestFormActivity.class));
                } else {
                    // Fields the test series does not supply are filled with fixed zeros, empty
                    // strings and a null.
                    DialogPaymentModel paymentModel = new DialogPaymentModel(
                            mm.getId(),
                            PurchaseType.TestSeries,
                            mm.getTitle(),
                            mm.getLogo(),
                            mm.getOfferPrice(),
                            mm.getPriceWithoutGst(),
                            mm.getPrice(),
                            mm.getPriceKicker(),
                            0,
                            0,
                            "",
                            null,
                            ""
                    );
                    // A new binding is inflated on each click and stored on the activity,
                    // replacing any earlier binding before the sheet is shown with it.
                    tssa.paymentsBinding = PaymentsBinding.inflate(tssa.getLayoutInflater());
                    // The launcher receives the activity and its billing helper. The activity is
                    // then passed twice more as context and callback owner.
                    PaymentSheetLauncher launcher = new PaymentSheetLauncher(tssa, tssa.playBillingHelper);
                    launcher.showPaymentSheet(
                            tssa.paymentsBinding,
                            paymentModel,
                            tssa.customPaymentViewModel,
                            tssa,
                            tssa,
                            null
                    );
                }
                break;
            }
            // Same phone length check as case 4, for the UpTeacherDetailsActivity screen.
            case 13: {
                UpTeacherDetailsActivity utda = (UpTeacherDetailsActivity) target;
                EditText numberEt = (EditText) payload;
                if (numberEt.getText().toString().isEmpty())
                    Toast.makeText(utda.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                else if (numberEt.getText().toString().length() == 10) {
                    Toast.makeText(utda.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    utda.phoneDialog.dismiss();
                } else
                    Toast.makeText(utda.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                break;
            }
            // Wraps the audio item's id, title and decrypted download link in an AllRecordModel.
            // The record goes to the adapter's listener before StreamingActivity is started.
            case 14: {
                AudioAdapter adapter = (AudioAdapter) target;
                AudioModel modal = (AudioModel) payload;
                AllRecordModel allRecordModel = new AllRecordModel(modal.getId(),
                        modal.getTitle(),
                        modal.getDecryptedDownloadLink());
                adapter.recordListener.onRecordSelected(allRecordModel);
                AppLogger.log("Hi : " + allRecordModel.toString());
                adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                break;
            }
            // Forwards the clicked course to the folder listener; nothing else happens here.
            case 15: {
                FolderAdapter adapter = (FolderAdapter) target;
                CourseModel modal = (CourseModel) payload;
                adapter.listener.onFolderClick(modal);
                break;
            }
            // Opens the counselling web view at the item's CLink, using the item view's own
            // context.
            case 16: {
                CounsellingItemBinding binding = (CounsellingItemBinding) target;
                CounsellingDataModel model = (CounsellingDataModel) payload;
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", model.getCLink());
                binding.getRoot().getContext().startActivity(intent);
                break;
            }
            // Casts the adapter's listener to CourseCategoryFragment, so this branch works only
            // when that fragment is the listener. It then swaps in a category fragment built for
            // the item's exam category.
            case 17: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) target;
                CourseCategoryItem modal = (CourseCategoryItem) payload;
                CourseCategoryAdapter.Listener listener = adapter.listener;
                String examCategory = modal.getExamCategory();
                Fragment fragment = (CourseCategoryFragment) listener;
                GoogleDriveCourseCategoryFragment categoryFragment = new GoogleDriveCourseCategoryFragment(examCategory);
                // requireFragmentManager throws IllegalStateException when the fragment is not
                // attached.
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Adding to the back stack before commit lets Back return to the course
                // categories. The same tag names both the back stack entry and the new fragment.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, categoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                break;
            }
            // The course comes from the adapter, not from the click. A null plan throws in
            // checkNotNull before the listener is called.
            case 18: {
                PricingPlansAdapter adapter = (PricingPlansAdapter) target;
                CoursePricingPlansModel plan = (CoursePricingPlansModel) payload;
                PricingPlansAdapter.PricingPlanClickListener listener = adapter.listener;
                CourseModel course = adapter.course;
                Intrinsics.checkNotNull(plan);
                listener.onPricingPlanSelected(course, plan);
                break;
            }
            // Passes the clicked test series straight to the adapter's listener.
            case 19: {
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel modal = (CourseTestSeriesDataModel) payload;
                adapter.listener.onTestSeriesClick(modal);
                break;
            }
            // Opens the comment's image in the full image viewer, using the item view's context.
            case 20: {
                DoubtCommentItemBinding binding = (DoubtCommentItemBinding) target;
                DoubtCommentDataModel modal = (DoubtCommentDataModel) payload;
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", modal.getImage());
                binding.getRoot().getContext().startActivity(intent);
                break;
            }
            // Passes the chosen discount to the adapter's listener.
            case 21: {
                DiscountAdapter adapter = (DiscountAdapter) target;
                FeaturedDiscountDataModel item = (FeaturedDiscountDataModel) payload;
                adapter.listener.onDiscountSelected(item);
                break;
            }
            // Passes the clicked course to the adapter's listener.
            case 22: {
                CourseItemAdapter adapter = (CourseItemAdapter) target;
                CourseModel item = (CourseModel) payload;
                adapter.listener.onCourseClick(item);
                break;
            }
            // If LiveClassAdapter.openInLivePlayer returns true, the click is done and the break
            // skips the fallback. Otherwise the adapter's prepared intent gets the video id and
            // title and is started.
            case 23: {
                NavigationLiveClassAdapter adapter = (NavigationLiveClassAdapter) target;
                NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) payload;
                AppLogger.log(liveClass.toString());
                if (LiveClassAdapter.openInLivePlayer(adapter.context, liveClass)) {
                    break;
                }
                adapter.intent.putExtra("videoId", liveClass.getVideoId());
                adapter.intent.putExtra("title", liveClass.getTitle());
                adapter.context.startActivity(adapter.intent);
                break;
            }
            // A null chat room model throws in checkNotNull before the listener is reached.
            case 24: {
                ChatRoomAdapter adapter = (ChatRoomAdapter) target;
                FolderCourseChatRoomModel classModel = (FolderCourseChatRoomModel) payload;
                ChatRoomAdapter.Listener listener = adapter.listener;
                Intrinsics.checkNotNull(classModel);
                listener.onChatRoomClick(classModel);
                break;
            }
            case 25: {
                CourseModel course = (CourseModel) payload;
                GridCourseAdapter adapter = (GridCourseAdapter) target;
                // Intrinsics.areEqual is null-safe. Only the exact string "0" (not bought) opens the
                // detail page; null or any other value opens the bought course's contents.
                if (Intrinsics.areEqual(course.getIsPaid(), "0"))
                    adapter.listener.openCourseDetail(course);
                else
                    adapter.listener.openCourseTabContents(course);
                break;
            }
            // A null course throws in checkNotNull before onCourseSelected runs.
            case 26: {
                CourseListAdapter adapter = (CourseListAdapter) target;
                CourseModel modal = (CourseModel) payload;
                CourseListAdapter.Listener listener = adapter.listener;
                Intrinsics.checkNotNull(modal);
                listener.onCourseSelected(modal);
                break;
            }
            // The class's file_link is sent as videoId together with its chat status. The
            // adapter's dialog is dismissed only after the player has been started.
            case 27: {
                YoutubeClassAdapter adapter = (YoutubeClassAdapter) target;
                AllRecordYoutubeClassModel modal = (AllRecordYoutubeClassModel) payload;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", modal.getFile_link());
                intent.putExtra("title", modal.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", modal.getChatStatus());
                adapter.activity.startActivity(intent);
                adapter.dialog.dismiss();
                break;
            }
            // Opens free course topics using two ids: the exam id comes from the adapter and the
            // subject id from the clicked item.
            case 28: {
                YoutubeClassStudyAdapter adapter = (YoutubeClassStudyAdapter) target;
                YoutubeClassStudyModel modal = (YoutubeClassStudyModel) payload;
                Context context = adapter.context;
                Intent intent = new Intent(context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", adapter.examId);
                intent.putExtra("subjectid", modal.getSubjectid());
                adapter.context.startActivity(intent);
                break;
            }
            // Any action outside 0 to 28 lands here. The course is stored on the shared selector
            // first, because openSelectedCourse takes no argument. useSecondary then picks which
            // listener opens it.
            default: {
                GoogleDriveCourseAdapter adapter = (GoogleDriveCourseAdapter) target;
                GoogleDriveCourseModel modal = (GoogleDriveCourseModel) payload;
                AppLogger.log(modal.toString());
                adapter.courseSelector.setSelectedCourse(modal);
                if (!adapter.useSecondary)
                    adapter.primaryListener.openSelectedCourse();
                else
                    adapter.secondaryListener.openSelectedCourse();
                break;
            }
        }
    }

    /**
     * Shortcut that fixes the action at 25. It takes the course before the adapter, the reverse of
     * the general constructor's target, payload order.
     */
    public ClickDispatcher(CourseModel course, GridCourseAdapter adapter) {
        action = 25;
        payload = course;
        target = adapter;
    }
}
