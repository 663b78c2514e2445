/*
 * Shows the course that FolderCourseViewModel holds as selected, with its name and rupee price, in
 * a vertical LinearLayout built in code. A Pay button opens a dialog, and that dialog's own Pay
 * button hands an order for the course to ClickDispatcher. With no selected course, the screen
 * shows only the empty-cart text.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.sscmaker.ssc.R;

import app.click.CheckoutHost;
import app.click.ClickDispatcher;

/** The cart (drawer entry cart): the course the store last picked, paid for from the payment options dialog; else that it is empty. */
public class NewCartActivity extends CheckoutHost {
    public Dialog paymentDialog;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        layout.addView(text);
        setContentView(layout);
        // Returns before any order, dialog or pay button is made, so paymentDialog stays null when
        // the cart is empty.
        if (course == null) {
            text.setText(R.string.cart_empty);
            return;
        }
        text.setText(course.getCourseName() + "\n\u20b9 " + course.getPrice());
        // The order is a Course purchase of this course at its listed price; the two trailing
        // zeros are passed as they stand.
        CustomOrderModel order = new CustomOrderModel(course.getId(), PurchaseType.Course.getKey(),
                course.getCourseName(), course.getPrice(), 0, 0);
        Button card = new Button(this);
        card.setText(R.string.pay);
        // The button inside the dialog sends the order to ClickDispatcher with variant 6; the
        // outer Pay button only shows the dialog.
        card.setOnClickListener(new ClickDispatcher(this, order, 6));
        paymentDialog = new Dialog(this);
        paymentDialog.setContentView(card);
        Button pay = new Button(this);
        pay.setText(R.string.pay);
        pay.setOnClickListener(v -> paymentDialog.show());
        layout.addView(pay);
    }
}
