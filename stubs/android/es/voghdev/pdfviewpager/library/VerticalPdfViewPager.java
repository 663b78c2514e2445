package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the PDF pager widget of the pdfviewpager library, which no registry serves: a plain ViewPager that
 * shows the pages of the PDFPagerAdapter set on it.
 */
public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
