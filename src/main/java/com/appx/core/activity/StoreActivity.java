/*
 * Fetches a store product by the intent's id extra through CustomViewModel and shows its title and
 * rupee price in a padded TextView.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.BookModel;
import com.appx.core.viewmodel.CustomViewModel;

/** A store item by its id (extra id, from the promo popup): the item as the server has it. */
public class StoreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
        new ViewModelProvider(this).get(CustomViewModel.class).fetch(api -> api.getProductFromSlider(getIntent().getStringExtra("id")), answer -> {
            // A null answer, null data or an empty list leaves the text blank; otherwise only the
            // first product returned is shown.
            if (answer == null || answer.getData() == null || answer.getData().isEmpty()) return;
            BookModel product = answer.getData().get(0);
            text.setText(product.getTitle() + "\n\u20b9 " + product.getPrice());
        });
    }
}
