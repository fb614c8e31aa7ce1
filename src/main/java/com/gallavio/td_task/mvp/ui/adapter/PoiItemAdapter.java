/*
 * Holds the caller's POI list by reference, with no copy, and renders one task_item_poi row per
 * entry. A null list counts as zero rows. updateData swaps the list and redraws every row. Each
 * bind sets a fresh click listener that reports the row's current adapter position together with
 * the Poi captured at bind time.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.R;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

/**
 * The POIs around the picked point on the address screen: title and address per row; a tap hands
 * the POI to the listener.
 */
public class PoiItemAdapter extends RecyclerView.Adapter<PoiItemAdapter.ViewHolder> {

    /**
     * This is the caller's list. If it is changed in place, the view is only refreshed after
     * updateData or a notify call.
     */
    private List<Poi> mData;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    private MyOnItemClickListener mOnItemClickListener;

    public PoiItemAdapter(List<Poi> data) {
        mData = data;
    }

    public void updateData(List<Poi> data) {
        mData = data;
        // Redraws every row without item animations, whatever changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MyOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This value is captured now, so a later tap reports this Poi even if the list has been
        // swapped since.
        Poi poi = mData.get(position);
        holder.tvTitle.setText(poi.title);
        holder.tvAddress.setText(poi.address);
        // Each bind replaces the listener on the recycled row, so a row never keeps the listener
        // of an earlier item.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) if the row is being removed when the
                // tap arrives.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), poi);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so nothing is bound and onBindViewHolder never reads the null
        // list.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface MyOnItemClickListener {
        void onItemClick(int position, Poi data);
    }
}
