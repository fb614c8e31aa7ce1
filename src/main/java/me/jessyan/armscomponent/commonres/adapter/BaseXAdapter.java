package me.jessyan.armscomponent.commonres.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for ListView/GridView adapters over a list of T. Subclasses name each row's layout
 * (getConvertViewRes) and fill the row (getItemView) through a ViewHolder that caches view
 * lookups; rows are reused when the layout matches.
 */
public abstract class BaseXAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> list = new ArrayList<>();

    public BaseXAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Rows meant to share reused views must return the same layout id, because getView compares it
     * with the holder's.
     */
    public abstract int getConvertViewRes(int itemType, int position);

    public abstract View getItemView(int position, View convertView, ViewGroup parent, ViewHolder holder);

    /**
     * A refresh is triggered even when data is null.
     */
    public void addAll(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void deleteAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layout = getConvertViewRes(getItemViewType(position), position);
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
        // A recycled row is reused only if it came from the same layout. Otherwise a fresh row is
        // inflated and tagged.
        if (holder == null || holder.layout != layout) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
            holder = new ViewHolder(convertView, layout);
            convertView.setTag(holder);
        }
        return getItemView(position, convertView, parent, holder);
    }

    public static class ViewHolder {
        private final View convertView;
        private final int layout;
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View convertView, int layout) {
            this.convertView = convertView;
            this.layout = layout;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
