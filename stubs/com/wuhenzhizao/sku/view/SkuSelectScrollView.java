// Stand-in for sku (com.wuhenzhizao.sku, a modified copy in the original), not served: lists each attribute's values and picks the variant they name.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * setSkuList groups the values of all variants by attribute key (in first-seen order) and shows a
 * row of value buttons per attribute. A value can be chosen only if some in-stock variant has it
 * together with the values already chosen for the other attributes. Choosing a value reports
 * onSkuSelected when it completes a variant, otherwise onSelect; tapping a chosen value clears it
 * and reports onUnselected. getSkuContainerLayout2() is a container below the attributes for the
 * caller's own views.
 */
public class SkuSelectScrollView extends ScrollView {
    private static final int VALUES_PER_ROW = 4;

    private final LinearLayout mAttributesLayout;
    private final LinearLayout mContainerLayout2;
    private final List<String> mKeys = new ArrayList<>();
    private final List<List<String>> mValues = new ArrayList<>();
    private final List<List<TextView>> mButtons = new ArrayList<>();
    private String[] mSelected = new String[0];
    private List<Sku> mSkuList = new ArrayList<>();
    private OnSkuListener mListener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mAttributesLayout = new LinearLayout(context);
        mAttributesLayout.setOrientation(LinearLayout.VERTICAL);
        mContainerLayout2 = new LinearLayout(context);
        mContainerLayout2.setOrientation(LinearLayout.VERTICAL);
        root.addView(mAttributesLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(mContainerLayout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        mListener = listener;
    }

    public LinearLayout getSkuContainerLayout2() {
        return mContainerLayout2;
    }

    public void setSkuList(List<Sku> skuList) {
        mSkuList = skuList == null ? new ArrayList<Sku>() : skuList;
        mKeys.clear();
        mValues.clear();
        for (Sku sku : mSkuList) {
            if (sku.getAttributeArray() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributeArray()) {
                int group = mKeys.indexOf(attribute.getKey());
                if (group < 0) {
                    mKeys.add(attribute.getKey());
                    mValues.add(new ArrayList<String>());
                    group = mKeys.size() - 1;
                }
                if (!mValues.get(group).contains(attribute.getValue())) {
                    mValues.get(group).add(attribute.getValue());
                }
            }
        }
        mSelected = new String[mKeys.size()];
        buildViews();
        refreshStates();
    }

    /** Shows the values of the given variant as chosen, without reporting to the listener. */
    public void setSelectedSku(Sku sku) {
        mSelected = new String[mKeys.size()];
        if (sku != null && sku.getAttributeArray() != null) {
            for (SkuAttribute attribute : sku.getAttributeArray()) {
                int group = mKeys.indexOf(attribute.getKey());
                if (group >= 0) {
                    mSelected[group] = attribute.getValue();
                }
            }
        }
        refreshStates();
    }

    /** The key of the first attribute without a chosen value, or "" when all are chosen. */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < mKeys.size(); i++) {
            if (mSelected[i] == null) {
                return mKeys.get(i);
            }
        }
        return "";
    }

    private void onValueClicked(int group, String value) {
        SkuAttribute attribute = new SkuAttribute(mKeys.get(group), value);
        if (value.equals(mSelected[group])) {
            mSelected[group] = null;
            refreshStates();
            if (mListener != null) {
                mListener.onUnselected(attribute);
            }
            return;
        }
        mSelected[group] = value;
        refreshStates();
        Sku sku = selectedSku();
        if (mListener != null) {
            if (sku != null) {
                mListener.onSkuSelected(sku);
            } else {
                mListener.onSelect(attribute);
            }
        }
    }

    /** The variant named by the chosen values, when every attribute has one. */
    private Sku selectedSku() {
        for (String value : mSelected) {
            if (value == null) {
                return null;
            }
        }
        for (Sku sku : mSkuList) {
            if (matches(sku, -1, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether the variant agrees with the chosen values; with group >= 0 the value of that group
     * is taken as candidate instead of the chosen one.
     */
    private boolean matches(Sku sku, int group, String candidate) {
        for (int i = 0; i < mKeys.size(); i++) {
            String wanted = i == group ? candidate : mSelected[i];
            if (wanted != null && !wanted.equals(valueOf(sku, mKeys.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private static String valueOf(Sku sku, String key) {
        if (sku.getAttributeArray() == null) {
            return null;
        }
        for (SkuAttribute attribute : sku.getAttributeArray()) {
            if (key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private boolean isAvailable(int group, String value) {
        for (Sku sku : mSkuList) {
            if (sku.getStockQuantity() > 0 && matches(sku, group, value)) {
                return true;
            }
        }
        return false;
    }

    private void buildViews() {
        mAttributesLayout.removeAllViews();
        mButtons.clear();
        int pad = dp(8);
        for (int g = 0; g < mKeys.size(); g++) {
            TextView title = new TextView(getContext());
            title.setText(mKeys.get(g));
            title.setTextColor(Color.BLACK);
            title.setPadding(pad * 2, pad, pad * 2, pad / 2);
            mAttributesLayout.addView(title);
            List<TextView> buttons = new ArrayList<>();
            LinearLayout row = null;
            List<String> values = mValues.get(g);
            for (int v = 0; v < values.size(); v++) {
                if (v % VALUES_PER_ROW == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setPadding(pad * 2 - pad / 2, 0, pad, 0);
                    mAttributesLayout.addView(row);
                }
                final int group = g;
                final String value = values.get(v);
                TextView button = new TextView(getContext());
                button.setText(value);
                button.setGravity(Gravity.CENTER);
                button.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onValueClicked(group, value);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
                row.addView(button, lp);
                buttons.add(button);
            }
            mButtons.add(buttons);
        }
    }

    private void refreshStates() {
        for (int g = 0; g < mButtons.size(); g++) {
            List<TextView> buttons = mButtons.get(g);
            for (int v = 0; v < buttons.size(); v++) {
                String value = mValues.get(g).get(v);
                TextView button = buttons.get(v);
                boolean selected = value.equals(mSelected[g]);
                boolean enabled = selected || isAvailable(g, value);
                button.setEnabled(enabled);
                button.setSelected(selected);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(selected ? 0xFFFFEBEB : 0xFFF5F5F5);
                background.setStroke(1, selected ? 0xFFF3474A : 0xFFF5F5F5);
                button.setBackground(background);
                button.setTextColor(selected ? 0xFFF3474A : enabled ? Color.DKGRAY : Color.LTGRAY);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
