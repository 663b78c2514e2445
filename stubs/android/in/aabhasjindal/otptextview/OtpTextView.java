// Stand-in for aabhasjindal's OtpTextView (not served): a plain frame; no member of its own is called yet.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
