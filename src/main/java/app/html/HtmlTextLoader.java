package app.html;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Shows an HTML fragment (a course description) as styled text with working links. */
public final class HtmlTextLoader {
    private HtmlTextLoader() {
    }

    public static void render(String html, TextView textView) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
