package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads images into views: {@code with(context).load(url).into(imageView)}, on Glide.
 */
public class ImageRequestManager {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
