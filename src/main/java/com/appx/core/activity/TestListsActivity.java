/*
 * Hosts the test list, the answer sheets and the results in three containers of one layout.
 * Fragments are added only when there is no saved state, because the fragment manager restores
 * them itself after recreation.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.TestListFragment;
import app.cache.TestResultFragment;
import app.cache.TestSubjectiveFragment;

/** Tests, answer sheets and attempted tests by the server time; drawer entry "test_lists". */
public class TestListsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_lists);
        if (savedInstanceState == null) {
            // All three replacements are committed in one transaction.
            getSupportFragmentManager().beginTransaction().replace(R.id.test_list_container, new TestListFragment())
                    .replace(R.id.subjective_container, new TestSubjectiveFragment())
                    .replace(R.id.result_container, new TestResultFragment()).commit();
        }
    }
}
