package app.ui.binding;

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
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutBinds() {
        Map<Integer, Function<View, Object>> binders = Map.of(
                R.layout.ad_banner, AdBannerBinding::bind,
                R.layout.card_item, CardItemBinding::bind,
                R.layout.tick_value, TickValueBinding::bind,
                R.layout.title_layout, TitleBinding::bind,
                R.layout.quiz_item, QuizItemBinding::bind,
                R.layout.product_item, ProductItemBinding::bind,
                R.layout.pdf_product_item, PdfProductItemBinding::bind,
                R.layout.study_toolbar, StudyMyCourseFragmentBinding::bind);
        binders.forEach((layout, bind) -> assertNotNull(bind.apply(inflater.inflate(layout, null, false))));
        assertNotNull(PdfProductItemBinding.inflate(inflater, null));
        assertNotNull(StudyMyCourseFragmentBinding.inflate(inflater));
    }
}
