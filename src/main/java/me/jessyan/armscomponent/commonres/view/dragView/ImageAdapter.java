/*
 * Builds its cells in code and binds them from a list of AddPhoto. getItemCount and
 * getItemViewType put the pictures first and, when showAdd holds, one add cell last.
 * onCreateViewHolder makes a square frame with an image, plus a delete mark for pictures, and
 * onBindViewHolder loads the picture with Glide and wires the clicks. Click positions are read
 * when the click happens, so they stay correct after move reorders the list.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;

/**
 * Square picture cells (side = the given width in px) followed, in edit mode and while fewer
 * than maxLength pictures are shown, by an "add" cell. In edit mode each picture has a delete
 * mark. Clicks go to the PicClickListener; the adapter never changes its list by itself except
 * when a picture is dragged to a new place (see ImageDragCallback).
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PIC = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final int width;
    /**
     * May be the very list passed to setList, so the caller and move see each other's changes.
     */
    private ArrayList<AddPhoto> list = new ArrayList<>();
    private boolean editModel;
    /**
     * Number of pictures at which the add cell is hidden; 9 pictures with the default of 9 leave
     * no add cell.
     */
    private int maxLength = 9;
    private PicClickListener picClickListener;
    private EmptyAnimatorListener emptyAnimatorListener;

    public ImageAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    public interface PicClickListener {
        void onImageClick(View view, int position);

        void onAddClick(View view);

        void onDeleteClick(View view, int position);
    }

    /**
     * Animates the add cell when it appears: the animator runs a Float from 0 to 1.
     */
    public interface EmptyAnimatorListener {
        void onAnimationUpdate(ValueAnimator animator, PicAddViewHolder holder);
    }

    public void setImageClickListener(PicClickListener listener) {
        this.picClickListener = listener;
    }

    public void setEmptyAnimatorListener(EmptyAnimatorListener listener) {
        this.emptyAnimatorListener = listener;
    }

    public void setList(List<AddPhoto> photos) {
        if (photos instanceof ArrayList) {
            // An ArrayList is kept by reference, any other list is copied, and null becomes an
            // empty list.
            list = (ArrayList<AddPhoto>) photos;
        } else {
            list = photos == null ? new ArrayList<AddPhoto>() : new ArrayList<>(photos);
        }
        notifyDataSetChanged();
    }

    public ArrayList<AddPhoto> getList() {
        return list;
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
        notifyDataSetChanged();
    }

    public boolean isEditModel() {
        return editModel;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyDataSetChanged();
    }

    private boolean showAdd() {
        return editModel && list.size() < maxLength;
    }

    @Override
    public int getItemCount() {
        // For example, three pictures give 4 cells in edit mode and 3 otherwise.
        return list.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // At most one position lies past the pictures, and that is the add cell.
        return position < list.size() ? TYPE_PIC : TYPE_ADD;
    }

    /** Moves a picture from one place to another (drag and drop). */
    void move(int from, int to) {
        // Positions of the add cell or beyond are refused, so move cannot touch it.
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return;
        }
        // Removes, then inserts at the target index: [A, B, C] with move(0, 2) becomes [B, C, A].
        // notifyItemMoved animates the change without rebinding the cells.
        list.add(to, list.remove(from));
        notifyItemMoved(from, to);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // Each cell is width by width px inside the RecyclerView.
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewType == TYPE_ADD) {
            // The add cell reuses the frame and image but centres the platform add icon and gets
            // no delete mark.
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_input_add);
            return new PicAddViewHolder(cell);
        }
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The delete mark is a quarter of the cell side and sits in the top end corner, for
        // example 50px on a 200px cell.
        int size = width / 4;
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new PicViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicAddViewHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (picClickListener != null) {
                    picClickListener.onAddClick(v);
                }
            });
            // A new 300ms animation starts each time the add cell is bound, passing the listener
            // the running animator and the holder.
            if (emptyAnimatorListener != null) {
                final PicAddViewHolder addHolder = (PicAddViewHolder) holder;
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(300);
                animator.addUpdateListener(a -> emptyAnimatorListener.onAnimationUpdate(a, addHolder));
                animator.start();
            }
            return;
        }
        PicViewHolder picHolder = (PicViewHolder) holder;
        AddPhoto photo = list.get(position);
        // A non-empty URL is loaded in preference to the local path.
        String source = !TextUtils.isEmpty(photo.getImageUrl()) ? photo.getImageUrl() : photo.getImagePath();
        Glide.with(context).load(source).into(picHolder.image);
        // The delete mark shows only in edit mode; setEditModel rebinds the cells, so the mark
        // follows at once.
        picHolder.delete.setVisibility(editModel ? View.VISIBLE : View.GONE);
        picHolder.image.setOnClickListener(v -> {
            if (picClickListener != null) {
                // The holder's current adapter position is read at click time; it can be
                // RecyclerView.NO_POSITION while the cell is being removed.
                picClickListener.onImageClick(v, holder.getAdapterPosition());
            }
        });
        picHolder.delete.setOnClickListener(v -> {
            if (picClickListener != null) {
                picClickListener.onDeleteClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        PicViewHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    /**
     * Public so that EmptyAnimatorListener implementations can receive it.
     */
    public static class PicAddViewHolder extends RecyclerView.ViewHolder {
        public PicAddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
