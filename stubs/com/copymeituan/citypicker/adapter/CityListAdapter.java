// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: the city list: a located-city row, a hot-city grid and one row per city.
package com.copymeituan.citypicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.copymeituan.citypicker.model.City;
import com.copymeituan.citypicker.model.HotCity;
import com.copymeituan.citypicker.model.LocateState;
import com.copymeituan.citypicker.model.LocatedCity;

import java.util.List;

/**
 * A HotCity entry in the data shows the hot cities (three per row), a LocatedCity entry shows the
 * location state, every other City one row. A tap on a city reports dismiss(position, city); a tap
 * on the location row reports the located city once located, or asks locate() again after a
 * failure. With autoLocate on, locate() is asked as soon as the list is attached while locating.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_HOT = 11;
    private static final int TYPE_DEFAULT = 12;
    private static final int HOT_COLUMNS = 3;

    private final Context mContext;
    private final List<City> mData;
    private final List<HotCity> mHotData;
    private int mLocateState;
    private LocatedCity mLocatedCity;
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;
    private boolean mAutoLocate;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int locateState) {
        mContext = context;
        mData = data;
        mHotData = hotData;
        mLocateState = locateState;
    }

    public void autoLocate(boolean autoLocate) {
        mAutoLocate = autoLocate;
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void updateLocateState(LocatedCity location, int state) {
        mLocatedCity = location;
        mLocateState = state;
        if (!mData.isEmpty() && mData.get(0) instanceof LocatedCity) {
            if (location != null) {
                mData.set(0, location);
            }
            notifyItemChanged(0);
        }
    }

    public void refreshLocationItem() {
        if (!mData.isEmpty() && mData.get(0) instanceof LocatedCity) {
            notifyItemChanged(0);
        }
    }

    /** Scrolls so that the first entry of the section starting with index is at the top. */
    public void scrollToSection(String index) {
        if (index == null || index.isEmpty() || mLayoutManager == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSection().startsWith(index)) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mAutoLocate && mLocateState == LocateState.LOCATING && mInnerListener != null) {
            mInnerListener.locate();
        }
    }

    @Override
    public int getItemViewType(int position) {
        City city = mData.get(position);
        if (city instanceof LocatedCity) {
            return TYPE_LOCATION;
        }
        if (city instanceof HotCity) {
            return TYPE_HOT;
        }
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HOT) {
            LinearLayout grid = new LinearLayout(mContext);
            grid.setOrientation(LinearLayout.VERTICAL);
            grid.setPadding(dp(16), dp(8), dp(16), dp(8));
            view = grid;
        } else {
            view = rowText();
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        final City city = mData.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_HOT) {
            bindHot((LinearLayout) holder.itemView, pos);
        } else if (type == TYPE_LOCATION) {
            TextView text = (TextView) holder.itemView;
            final LocatedCity located = mLocatedCity != null ? mLocatedCity : (LocatedCity) city;
            if (mLocateState == LocateState.SUCCESS) {
                text.setText(located.getName());
            } else if (mLocateState == LocateState.FAILURE) {
                text.setText("定位失败，点击重试");
            } else {
                text.setText(located.getName());
            }
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLocateState == LocateState.SUCCESS) {
                        if (mInnerListener != null) {
                            mInnerListener.dismiss(pos, located);
                        }
                    } else if (mLocateState == LocateState.FAILURE) {
                        mLocateState = LocateState.LOCATING;
                        notifyItemChanged(pos);
                        if (mInnerListener != null) {
                            mInnerListener.locate();
                        }
                    }
                }
            });
        } else {
            TextView text = (TextView) holder.itemView;
            text.setText(city.getName());
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener != null) {
                        mInnerListener.dismiss(pos, city);
                    }
                }
            });
        }
    }

    private void bindHot(LinearLayout grid, final int position) {
        grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < mHotData.size(); i++) {
            if (i % HOT_COLUMNS == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row);
            }
            final HotCity hot = mHotData.get(i);
            TextView cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setText(hot.getName());
            cell.setTextColor(Color.DKGRAY);
            cell.setBackgroundColor(0xFFF5F5F5);
            cell.setPadding(0, dp(8), 0, dp(8));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener != null) {
                        mInnerListener.dismiss(position, hot);
                    }
                }
            });
            row.addView(cell, lp);
        }
        // Empty cells keep the last row's cells as wide as the others.
        int rest = mHotData.size() % HOT_COLUMNS;
        for (int i = 0; rest != 0 && i < HOT_COLUMNS - rest; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 1, 1f);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            row.addView(new View(mContext), lp);
        }
    }

    private TextView rowText() {
        TextView text = new TextView(mContext);
        text.setTextColor(Color.BLACK);
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(dp(16), 0, dp(16), 0);
        text.setMinHeight(dp(44));
        return text;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
