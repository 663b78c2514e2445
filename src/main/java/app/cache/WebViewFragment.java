/*
 * Shows the page at the "url" argument in a WebView built in code: newInstance stores the URL and
 * onCreateView loads it.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A web page (argument url) in a web view, such as a current-affairs PDF. */
public class WebViewFragment extends Fragment {
    public static Fragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(inflater.getContext());
        // requireArguments throws if the fragment was created without arguments, so it is built
        // through newInstance.
        web.loadUrl(requireArguments().getString("url"));
        return web;
    }
}
