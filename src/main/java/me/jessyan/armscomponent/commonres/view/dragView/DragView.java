/*
 * Shows photos in a three-column vertical grid through ImageAdapter, with each cell width computed
 * from the screen width in init. init also builds an ImageDragCallback that scales a dragged item
 * to 1.2 and sets its alpha to 0.8; dragging begins working only after setIsDrag attaches that
 * callback through an ItemTouchHelper. setImageList converts MediaFile entries into AddPhoto rows,
 * and the getters copy or filter the adapter's list by local path, URL or id.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 添加图片+拖拽控件
 */

public class DragView extends RecyclerView {

    /**
     * Assigned in init from every constructor.
     */
    private ImageAdapter adapter;
    /**
     * Built in init but only wired to touch handling in setIsDrag.
     */
    private ImageDragCallback imageDragCallback;
    private Context mContext;

    public DragView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new ImageItemDecoration(0, 0, DeviceUtils.dp2px(mContext, 6), DeviceUtils.dp2px(mContext, 6)));
        // Example: a 1080 px screen at density 3 gives 42 dp = 126 px, so each cell is (1080 -
        // 126) / 3 = 318 px.
        int width = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 42)) / 3;
        adapter = new ImageAdapter(mContext, width);
        imageDragCallback = new ImageDragCallback(adapter, null);
        imageDragCallback.setScale(1.2F);
        imageDragCallback.setAlpha(0.8F);
        //自定义空白动画委托者
        adapter.setEmptyAnimatorListener(new ImageAdapter.EmptyAnimatorListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator, final ImageAdapter.PicAddViewHolder holder) {
                // Maps the animated value 0..1 to alpha 0..255; 0.5 gives 127, fading the white
                // background. The animator's values must be Floats for this cast.
                int alpha = (int) ((Float) animator.getAnimatedValue() * 255);
                holder.itemView.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha));
            }
        });
        this.setAdapter(adapter);
    }

    public void setImageClickListener(ImageAdapter.PicClickListener onPicClickListener) {
        if (adapter != null) {
            adapter.setImageClickListener(onPicClickListener);
        }
    }

    public void setDragListener(ImageDragCallback.DragListener listener) {
        if (imageDragCallback != null) {
            imageDragCallback.setDragListener(listener);
        }
    }

    public void setImageList(@Nullable List<MediaFile> data) {
        // Null or empty data produces an empty list, which clears the adapter.
        ArrayList<AddPhoto> dataList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AddPhoto addPhoto = new AddPhoto();
                MediaFile mediaFile = data.get(i);
                // An edit path takes precedence; otherwise a path containing "http" is stored as
                // both the image path and the image URL.
                if (TextUtils.isEmpty(mediaFile.getEditPath())) {
                    if (!TextUtils.isEmpty(mediaFile.getPath()) && mediaFile.getPath().contains("http")) {
                        addPhoto.setImagePath(mediaFile.getPath());
                        addPhoto.setImageUrl(mediaFile.getPath());
                    } else {
                        addPhoto.setImagePath(mediaFile.getPath());
                    }
                } else {
                    addPhoto.setImagePath(mediaFile.getEditPath());
                }
                // Stored as a string; getSelectedImageList parses it back.
                addPhoto.setImageId(mediaFile.getId() + "");
                dataList.add(addPhoto);
            }
        }
        if (adapter != null) {
            adapter.setList(dataList);
        }
    }

    public ArrayList<AddPhoto> getImageList() {
        if (adapter != null) {
            // Works on a copy and, scanning from the end, removes only the last entry that has
            // neither path nor URL, because of the break.
            ArrayList<AddPhoto> addPhotos = new ArrayList<>(adapter.getList());
            for (int i = addPhotos.size() - 1; i > -1; i--) {
                if (TextUtils.isEmpty(addPhotos.get(i).getImagePath()) && TextUtils.isEmpty(addPhotos.get(i).getImageUrl())) {
                    addPhotos.remove(i);
                    break;
                }
            }
            return addPhotos;
        } else {
            return null;
        }
    }

    public ArrayList<AddPhoto> getLocalImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> addPhotos = new ArrayList<>(adapter.getList());
            // Iterates backwards so removals do not shift indices still to be checked; entries
            // from setImageList with http paths also have an imagePath and so remain here.
            for (int i = addPhotos.size() - 1; i > -1; i--) {
                if (TextUtils.isEmpty(addPhotos.get(i).getImagePath())) {
                    addPhotos.remove(i);
                }
            }
            return addPhotos;
        } else {
            return null;
        }
    }

    public ArrayList<AddPhoto> getNetImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> addPhotos = new ArrayList<>(adapter.getList());
            for (int i = addPhotos.size() - 1; i > -1; i--) {
                // Keeps only entries carrying a URL, which setImageList sets only for paths
                // containing "http".
                if (TextUtils.isEmpty(addPhotos.get(i).getImageUrl())) {
                    addPhotos.remove(i);
                }
            }
            return addPhotos;
        } else {
            return null;
        }
    }

    public List<File> getLocalImageFile() {
        if (adapter != null) {
            List<File> files = new ArrayList<>();
            // Every non-empty imagePath becomes a File, including http strings that setImageList
            // copied into imagePath.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (!TextUtils.isEmpty(adapter.getList().get(i).getImagePath())) {
                    files.add(new File(adapter.getList().get(i).getImagePath()));
                }
            }
            return files;
        } else {
            return null;
        }
    }

    public ArrayList<String> getImageListForGallery() {
        if (adapter != null) {
            // Reads the adapter's list directly without copying it; only the returned string list
            // is new.
            ArrayList<AddPhoto> addPhotos = adapter.getList();
            ArrayList<String> imageList = new ArrayList<>();
            for (int i = 0; i < addPhotos.size(); i++) {
                if (!TextUtils.isEmpty(addPhotos.get(i).getImagePath())) {
                    imageList.add(addPhotos.get(i).getImagePath());
                }
            }
            return imageList;
        } else {
            return null;
        }
    }

    public ArrayList<MediaFile> getSelectedImageList() {
        if (adapter != null && adapter.getList() != null) {
            ArrayList<AddPhoto> addPhotos = adapter.getList();
            ArrayList<MediaFile> imageList = new ArrayList<>();
            for (int i = 0; i < addPhotos.size(); i++) {
                AddPhoto addPhoto = addPhotos.get(i);
                if (!TextUtils.isEmpty(addPhoto.getImagePath())) {
                    MediaFile photoFile = new MediaFile();
                    try {
                        // A missing or non-numeric id is ignored, leaving the id MediaFile already
                        // has.
                        photoFile.setId(Integer.parseInt(addPhoto.getImageId()));
                    } catch (Exception e) {
                    }
                    photoFile.setPath(addPhoto.getImagePath());
                    imageList.add(photoFile);
                }
            }
            return imageList;
        } else {
            // Unlike the other getters, this one returns an empty list rather than null when there
            // is no data.
            return new ArrayList<>();
        }
    }

    public void addItem(int index, AddPhoto imagePath) {
        // The index must lie in [0, getItemCount()), so an insert at exactly the item count is
        // rejected.
        if (index < 0 || index >= adapter.getItemCount())
            return;
        adapter.getList().add(index, imagePath);
        adapter.notifyDataSetChanged();
    }

    public void deleteItem(AddPhoto url) {
        // Removes the first entry equal to url, then refreshes the whole grid.
        adapter.getList().remove(url);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置是否为编辑模式
     */
    public void setEditModel(boolean modelEdit) {
        if (adapter != null) {
            adapter.setEditModel(modelEdit);
        }
    }

    /**
     * 设置最多允许选择的图片数
     */
    public void setMaxLength(int maxLength) {
        if (adapter != null) {
            adapter.setMaxLength(maxLength);
        }
    }

    /**
     * 函数功能说明：设置是否可以拖动
     */
    public void setIsDrag() {
        // Each call creates and attaches a new ItemTouchHelper around the same callback.
        ItemTouchHelper helper = new ItemTouchHelper(imageDragCallback);
        helper.attachToRecyclerView(this);
    }
}
