package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

/** An image shown whole: the one at the address given (argument url), loaded by SharedCallbacks (image default kind: 7). */
public class PhotoFragment2 extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = (ImageView) inflater.inflate(R.layout.image_view, container, false);
        new SharedCallbacks(this, 7).loadImage(image, getArguments() == null ? null : getArguments().getString("url"));
        return image;
    }
}
