/*
 * Searches listed companies. The search field's editor action goes to SearchActionListener with
 * variant 1, and results come back through showStockCompanies. That method refills the companies
 * list, which an inline RecyclerView adapter reads directly. ListItemBinding2 holds the views, and
 * the code reaches them through its fields by casting: listView as the search field, leftView as
 * the results list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StockCompanyModel;
import com.appx.core.viewmodel.StockViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.click.SearchActionListener;
import app.ui.binding.ListItemBinding2;
import comments.CommentAdapter;
import player.LivePlayerBinding;

/** Finds listed companies by name or symbol (opened from the home screen's drawer). */
public class StockTrackerActivity extends AppCompatActivity {
    public ListItemBinding2 binding;
    public StockViewModel stockViewModel;
    /** The companies the last search found. */
    public final List<StockCompanyModel> companies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        // the screen has neither the comment box nor the player of this layout kind
        binding = new ListItemBinding2((LinearLayout) findViewById(R.id.stock_root), (RecyclerView) findViewById(R.id.stock_results),
                (CommentAdapter) null, (ProgressBar) findViewById(R.id.stock_progress), (ImageView) findViewById(R.id.stock_search_icon),
                (RecyclerView) findViewById(R.id.stock_featured), (EditText) findViewById(R.id.stock_search), (LivePlayerBinding) null);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        ((EditText) binding.listView).setOnEditorActionListener(new SearchActionListener(this, 1));
        // leftView is cast to RecyclerView here and again in showStockCompanies, so the view in
        // that slot must stay a RecyclerView.
        RecyclerView results = (RecyclerView) binding.leftView;
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is the platform's single-text-line layout, whose root is the TextView
                // that onBindViewHolder casts to.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A company named Acme with symbol ACM shows as "Acme (ACM)".
                StockCompanyModel company = companies.get(position);
                ((TextView) holder.itemView).setText(company.getName() + " (" + company.getSymbol() + ")");
            }

            @Override
            public int getItemCount() {
                // The count follows companies directly, so that list must change only together
                // with a notify call on this adapter.
                return companies.size();
            }
        });
    }

    /** Shows the companies found (the search's progress ends). */
    public void showStockCompanies(List<StockCompanyModel> found) {
        // Hides centerView first, whatever the result.
        binding.centerView.setVisibility(View.GONE);
        // Clearing before adding replaces the previous search's results instead of appending to
        // them; found must not be null.
        companies.clear();
        companies.addAll(found);
        ((RecyclerView) binding.leftView).getAdapter().notifyDataSetChanged();
        // An empty result still clears the list, and then the toast tells the user nothing
        // matched.
        if (found.isEmpty()) Toast.makeText(this, "No companies found", Toast.LENGTH_SHORT).show();
    }
}
