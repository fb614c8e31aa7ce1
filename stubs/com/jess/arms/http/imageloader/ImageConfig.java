// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: base of the image request configs that ImageLoader passes to
// its strategy (the app's CommonImageConfigImpl extends it).
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
