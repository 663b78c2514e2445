/*
 * Shows the course list above the combo products, each list taking half the height. Tapping a
 * course clears the ticked upsells and opens a bottom sheet of that course's upsells with a
 * running total; the sheet's buy is a ClickDispatcher built with action 1. buyCourse hands the
 * course and the ticked upsells to pay, which builds the payment model, inflates a new payments
 * binding on the host and shows the payment sheet. Subclasses reuse the static helpers and swap
 * the list adapter through courseAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.stream.Collectors;

import adapter.CourseListAdapter;
import adapter.ItemAdapter;
import adapters.ComboAdapter;
import app.adapter.UpSellAdapter;
import app.click.CheckoutHost;
import app.click.ClickDispatcher;
import app.listener.CourseSelectionListener;
import app.listener.PaymentActionListener;
import app.purchase.PaymentSheetLauncher;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.SheetBinding;
import app.util.SessionHelper;

/** The course list (drawer entry courses, the promo popup's flag 4): a tapped course's upsells, then its payment. */
public class CourseActivity extends CheckoutHost implements CourseListAdapter.Listener,
        UpSellAdapter.UpSellSelectionListener, CourseSelectionListener {
    /**
     * The sheet opened last; CategorizedCourseActivity stores its sheet here too.
     */
    public BottomSheetDialog upSellDialog;
    /** The ticked upsells: id to price. */
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One PaymentViewModel serves as both the discount and the payment model for the combo
        // list.
        discountViewModel = paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        ItemAdapter<CourseModel> adapter = courseAdapter();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 in a vertical layout splits the height evenly between the two
        // lists.
        page.addView(adapter.newList(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ComboAdapter combos = new ComboAdapter(this);
        page.addView(combos.newList(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        // The combo request gets 0 and the signed-in user id, which is "-1" when nobody is signed
        // in; a null answer passes null items.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getComboProduct(0, new SessionHelper(this).getUserId()),
                answer -> combos.setItems(answer == null ? null : answer.getData()));
        // with a "category" extra (CategorizedCourseActivity), that category's courses only
        String category = getIntent().getStringExtra("category");
        // Only courses whose exam category equals the extra exactly are kept; with no extra every
        // course shows, and a null answer passes null.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseList(),
                answer -> adapter.setItems(answer == null ? null : category == null ? answer.getData() : answer.getData().stream()
                        .filter(course -> category.equals(course.getExamCategory())).collect(Collectors.toList())));
    }

    /**
     * Subclasses override this to put another adapter in the same list, as
     * CategorizedCourseActivity does with CourseItemAdapter.
     */
    protected ItemAdapter<CourseModel> courseAdapter() {
        return new CourseListAdapter(this);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Action 1 goes to the sheet's ClickDispatcher; CategorizedCourseActivity passes 0.
        upSellDialog = upSellDialog(this, course, upSellItems, 1);
    }

    public void buyCourse(CourseModel course, int studyMaterialSelected, int bookSelected, String teacherId) {
        // upSellItems holds the ticks from the last sheet, and pay copies them.
        pay(this, course, upSellItems, studyMaterialSelected, bookSelected, teacherId);
    }

    /** The course's upsells to tick, shown in a sheet whose buy is the screen's click action. */
    static <H extends CheckoutHost & UpSellAdapter.UpSellSelectionListener> BottomSheetDialog upSellDialog(
            H host, CourseModel course, ArrayMap<String, String> upSellItems, int action) {
        return upSellDialog(host, course, upSellItems, new ClickDispatcher(host, course, action));
    }

    public static <H extends CheckoutHost & UpSellAdapter.UpSellSelectionListener> BottomSheetDialog upSellDialog(
            H host, CourseModel course, ArrayMap<String, String> upSellItems, View.OnClickListener buy) {
        // Clearing first makes a reopened sheet start with nothing ticked, whatever the previous
        // course had.
        upSellItems.clear();
        SheetBinding sheet = SheetBinding.inflateUpsellDialog(host.getLayoutInflater());
        // a tick shows the course price plus every ticked upsell's discount price, then goes to the host
        UpSellAdapter adapter = new UpSellAdapter((upSell, ticked, item) -> {
            // The course price plus every entry in upSellItems at the moment of the tick: a course
            // at 500 with upsells at 100 and 50 shows 650. Each price must be an integer string,
            // or parseInt throws.
            int total = Integer.parseInt(item.getPrice());
            for (String price : upSellItems.values()) total += Integer.parseInt(price);
            ((TextView) sheet.bodyView).setText("Total Price : \u20b9 " + total);
            host.onUpSellToggled(upSell, ticked, item);
        }, course, upSellItems);
        ((RecyclerView) sheet.footerView).setLayoutManager(new LinearLayoutManager(host));
        ((RecyclerView) sheet.footerView).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((TextView) sheet.bodyView).setText("Total Price : \u20b9 " + course.getPrice());
        ((View) sheet.contentView).setOnClickListener(buy);
        // Returned so the caller can keep the sheet and dismiss it later.
        BottomSheetDialog dialog = new BottomSheetDialog(host);
        dialog.setContentView(sheet.getRootRelativeLayout());
        dialog.show();
        return dialog;
    }

    /** The course, with the upsells ticked, to the payment sheet. */
    static <H extends CheckoutHost & CourseSelectionListener> void pay(H host, CourseModel course,
            ArrayMap<String, String> upSellItems, int studyMaterialSelected, int bookSelected, String teacherId) {
        // The upsells are copied into a new map, so the model keeps this selection when the next
        // sheet clears upSellItems.
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(),
                course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(),
                course.getPriceKicker(), studyMaterialSelected, bookSelected, course.getTest_series_id(),
                new ArrayMap<>(upSellItems), teacherId);
        // Each call makes a new billing helper and payments binding; the binding is stored on the
        // host so onDiscountApplied can put a coupon on this sheet.
        new PaymentSheetLauncher(host, new PlayBillingHelper(host, host)).showPaymentSheet(
                host.paymentsBinding = PaymentsBinding.inflate(host.getLayoutInflater()), model,
                new ViewModelProvider(host).get(CustomPaymentViewModel.class), host, host, null);
    }

    /**
     * Nothing more is needed on a tick, since the sheet's own listener has already updated the
     * total.
     */
    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // Applies to the binding of the most recently opened payment sheet.
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    // The combo list's buy (SharedClickListener 13) pays through these.
    public PaymentViewModel discountViewModel, paymentViewModel;
    /**
     * Points at this activity, so payment actions from the combo list come back here.
     */
    public PaymentActionListener paymentListener = this;
}
