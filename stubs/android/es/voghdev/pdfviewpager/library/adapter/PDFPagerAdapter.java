package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the pdfviewpager library's page adapter (no registry serves it; drawing PDF pages is a renderer's job):
 * it counts the page objects of the PDF file it is given and shows one page per position, as its number.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Context context;
    private final int pages;

    public PDFPagerAdapter(Context context, String path) {
        this.context = context;
        int count = 0;
        try {
            Matcher m = PAGE.matcher(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                count++;
            }
        } catch (IOException e) {
            count = 0;
        }
        this.pages = count;
    }

    @Override
    public int getCount() {
        return pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText((position + 1) + " / " + pages);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
