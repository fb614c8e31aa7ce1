// Stand-in for BigImageViewPager (cc.shinichi.library), not served: previews images in a full-screen Dialog with a ViewPager.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ImagePreview.getInstance().setContext(activity).setImage(url) or .setIndex(i).setImageList(urls),
 * then start(). A tap closes the preview; with drag close on, a fling down (or up, with up drag
 * close) closes it too. The download button saves the current image into the app's Pictures folder.
 * The settings go back to their defaults once the preview has been shown.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private final List<String> mImages = new ArrayList<>();
    private int mIndex;
    private boolean mShowDownButton = true;
    private boolean mEnableDragClose;
    private boolean mEnableUpDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        mImages.clear();
        mImages.add(image);
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        mShowDownButton = show;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        mEnableDragClose = enable;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enable) {
        mEnableUpDragClose = enable;
        return this;
    }

    public void start() {
        if (mContext == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (mImages.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImage(String image)' or 'setImageList(List<String> images)'?");
        }
        // Unlike the library, which opens its own preview Activity, this stub shows a Dialog over
        // the given context, so no Activity start is recorded for the preview.
        new PreviewDialog(mContext, new ArrayList<>(mImages),
                Math.max(0, Math.min(mIndex, mImages.size() - 1)),
                mShowDownButton, mEnableDragClose, mEnableUpDragClose).show();
        reset();
    }

    private void reset() {
        mContext = null;
        mImages.clear();
        mIndex = 0;
        mShowDownButton = true;
        mEnableDragClose = false;
        mEnableUpDragClose = false;
    }

    private static class PreviewDialog extends Dialog {
        private final List<String> mUrls;
        private final ViewPager mPager;
        private final TextView mIndicator;

        PreviewDialog(Context context, List<String> urls, int index, boolean showDownButton,
                      final boolean dragClose, final boolean upDragClose) {
            super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            mUrls = urls;
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);

            final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    dismiss();
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    boolean vertical = Math.abs(velocityY) > Math.abs(velocityX);
                    if (vertical && ((velocityY > 0 && dragClose) || (velocityY < 0 && upDragClose))) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });

            mPager = new ViewPager(context);
            mPager.setId(View.generateViewId());
            mPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mUrls.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            detector.onTouchEvent(event);
                            return true;
                        }
                    });
                    Glide.with(container.getContext()).load(mUrls.get(position)).into(imageView);
                    container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            root.addView(mPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            mIndicator = new TextView(context);
            mIndicator.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams top = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            top.topMargin = dp(context, 24);
            root.addView(mIndicator, top);
            mIndicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

            if (showDownButton) {
                TextView download = new TextView(context);
                download.setText("下载");
                download.setTextColor(Color.WHITE);
                int pad = dp(context, 12);
                download.setPadding(pad, pad, pad, pad);
                FrameLayout.LayoutParams corner = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
                root.addView(download, corner);
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        download(mUrls.get(mPager.getCurrentItem()));
                    }
                });
            }

            mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showIndex(position);
                }
            });
            mPager.setCurrentItem(index, false);
            showIndex(index);
            setContentView(root);
        }

        private void showIndex(int position) {
            mIndicator.setText((position + 1) + "/" + mUrls.size());
        }

        private void download(final String url) {
            final Context context = getContext().getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String message;
                    try {
                        File source = Glide.with(context).asFile().load(url).submit().get();
                        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        if (dir == null) {
                            dir = context.getFilesDir();
                        }
                        if (!dir.exists() && !dir.mkdirs()) {
                            throw new IllegalStateException("cannot create " + dir);
                        }
                        File target = new File(dir, "preview_" + System.currentTimeMillis() + ".jpg");
                        copy(source, target);
                        message = "已保存到 " + target.getAbsolutePath();
                    } catch (Exception e) {
                        message = "保存失败";
                    }
                    final String text = message;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }).start();
        }

        private static void copy(File from, File to) throws Exception {
            InputStream in = new FileInputStream(from);
            try {
                OutputStream out = new FileOutputStream(to);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }

        private static int dp(Context context, int value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
