/*
 * Checks the view bindings against their layouts. Each layout is inflated with a themed inflater
 * and handed to its binding's bind method or constructor, and the bindings' own inflate methods
 * are called too. Any exception or null result fails the test. The button-progress binding is also
 * checked to put its text into its label view.
 */
package app.ui.binding;

import static java.util.Map.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.sscmaker.ssc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.Function;

/** Each binding that binds or inflates finds every view it looks up, of its type, in its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layouts that use theme attributes can't be inflated from an unthemed context, so the
     * application is wrapped in AppTheme.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutBinds() {
        // Keyed by layout id: Map.ofEntries throws on a duplicate key, so each layout may appear
        // once. ButtonProgressBinding and DownloadingClassesBinding are built by their
        // constructors, not a static bind.
        Map<Integer, Function<View, Object>> binders = Map.ofEntries(
                entry(R.layout.ad_banner, AdBannerBinding::bind),
                entry(R.layout.card_item, CardItemBinding::bind),
                entry(R.layout.tick_value, TickValueBinding::bind),
                entry(R.layout.title_layout, TitleBinding::bind),
                entry(R.layout.quiz_item, QuizItemBinding::bind),
                entry(R.layout.product_item, ProductItemBinding::bind),
                entry(R.layout.pdf_product_item, PdfProductItemBinding::bind),
                entry(R.layout.study_toolbar, StudyMyCourseFragmentBinding::bind),
                entry(R.layout.button_progress, ButtonProgressBinding::new),
                entry(R.layout.downloading_classes, DownloadingClassesBinding::new),
                entry(R.layout.test_item, TestBinding::bind));
        // Inflated with no parent and not attached, so each binder gets the layout's own root
        // view.
        binders.forEach((layout, bind) -> assertNotNull(bind.apply(inflater.inflate(layout, null, false))));
        // These inflate the layout themselves from the inflater (with a null parent where one is
        // taken), so they are checked apart from the bind calls above.
        assertNotNull(PdfProductItemBinding.inflate(inflater, null));
        assertNotNull(StudyMyCourseFragmentBinding.inflate(inflater));
        assertNotNull(ExoActivityBinding.inflate(inflater));
        assertNotNull(TestBinding.inflateTestLayout(inflater));
        assertNotNull(TestBinding.inflateQualitySelect(inflater));
        assertNotNull(TestBinding.inflateElementOptions(inflater, null));
    }

    @Test
    public void buttonProgressShowsItsText() {
        ButtonProgressBinding binding = new ButtonProgressBinding(inflater.inflate(R.layout.button_progress, null, false));
        // setText must reach the label view, checked through its text.
        binding.setText("50%");
        assertEquals("50%", binding.label.getText().toString());
    }
}
