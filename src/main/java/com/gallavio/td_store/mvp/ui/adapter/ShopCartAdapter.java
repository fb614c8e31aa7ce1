/*
 * Feeds a shopping cart into an expandable list, where each group row is a shop (CartListEntity)
 * and its child rows are the ProductDetailEntity list stored in the children map under that shop's
 * mall user id. Rows reuse their views through holders kept as view tags. Checkbox clicks first
 * write the new state into the entity and then report it through CheckInterface. Delete, quantity,
 * spec, row-tap and add-animation events go to OnListener. A set of open swipe layouts is shared
 * by all child rows, so starting to open one row closes every other row.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.CartListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.ui.view.CartAddView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.SwipeLayout;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class ShopCartAdapter extends BaseExpandableListAdapter {
    public int flag = 0;
    /**
     * Receives row actions from child views; every call site checks it for null, so leaving it
     * unset just makes those actions do nothing.
     */
    OnListener listener;
    private List<CartListEntity> groups;
    /**
     * Keyed by each group's mall user id; child counts, child lookups and deleteItem all read the
     * list stored under that key.
     */
    private Map<String, List<ProductDetailEntity>> children;
    private CheckInterface checkInterface;
    // 上下文
    private Context context;

    /**
     * Swipe layouts that are currently open: onOpen adds one, onClose removes one, and onStartOpen
     * closes and clears them all.
     */
    private HashSet<SwipeLayout> openedItems = new HashSet<SwipeLayout>();

    /**
     * Keeps the given list and map themselves rather than copies, so deleteItem changes the same
     * collections the caller holds.
     */
    public ShopCartAdapter(List<CartListEntity> groups, Map<String, List<ProductDetailEntity>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }


    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    @Override
    public int getGroupCount() {
        // A null group list is shown as an empty list instead of failing.
        if (null == groups) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's mall user id selects its child list; a null map reports zero children.
        String mallUserId = groups.get(groupPosition).getMallUserId();
        if (null == children) {
            return 0;
        }
        return children.get(mallUserId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getMallUserId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds returns false, so ids shift whenever deleteItem
        // removes a row.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        // A new view is inflated only when there is none to recycle; otherwise the holder is read
        // back from the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.store_item_shopcart_group, null);
            groupHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        final CartListEntity group = (CartListEntity) getGroup(groupPosition);
        ImageUtil.loadImage(groupHolder.img, group.getMallUserLogo(), true);
        groupHolder.tvSourceName.setText(group.getMallUserName());
        // The shop name, the right-hand label and the logo each open the same shop product list
        // for this group's mall user id.
        groupHolder.tvSourceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, group.getMallUserId());
            }
        });
        groupHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, group.getMallUserId());
            }
        });

        groupHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2StoreShopList(context, group.getMallUserId());
            }
        });
        // An OnClickListener is used instead of a checked-change listener, so the setChecked call
        // below, which restores state on recycled rows, reports nothing to checkInterface.
        groupHolder.determineChekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setCheck(((CheckBox) v).isChecked());
                if (checkInterface != null)
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
            }
        });
        groupHolder.determineChekbox.setChecked(group.isCheck());
        notifyDataSetChanged();
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.store_item_cart_list, null);

            childHolder = new ChildViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        final ProductDetailEntity goodsInfo = (ProductDetailEntity) getChild(groupPosition, childPosition);
        if (goodsInfo != null) {
            // Binds the quantity control to this cart entry's id and its specification id, passed
            // as strings.
            childHolder.cartAddView.setGoodsId(context, "", "" + goodsInfo.getId(), "" + goodsInfo.getSpecification().getId());

            // If the limit is positive, the value is the smaller of stock and limit; otherwise it
            // is the stock. For example, stock 10 with limit 3 gives 3, stock 10 with limit 0
            // gives 10, and stock 2 with limit 5 gives 2.
            if (goodsInfo.getSpecification().getStockQuantity() > goodsInfo.getSpecification().getGoodsLimit()) {
                if (goodsInfo.getSpecification().getGoodsLimit() > 0) {
                    childHolder.cartAddView.setPromNum(goodsInfo.getSpecification().getGoodsLimit());
                } else {
                    childHolder.cartAddView.setPromNum(goodsInfo.getSpecification().getStockQuantity());
                }
            } else {
                childHolder.cartAddView.setPromNum(goodsInfo.getSpecification().getStockQuantity());
            }
            // The minimum selling quantity arrives as a string; a value that cannot be parsed,
            // such as null, empty or non-numeric, falls back to 1.
            try {
                //起售量
                childHolder.cartAddView.setStartSellingNum(Integer.parseInt(goodsInfo.getSpecification().getMinimumSellingQuantity()));
            } catch (Exception e) {
                childHolder.cartAddView.setStartSellingNum(1);
            }
            childHolder.cartAddView.setNums(goodsInfo.getNum());

            // The checkbox is restored from the entity on every bind, so a recycled row never
            // keeps another product's check state.
            childHolder.ckSelectAll.setChecked(goodsInfo.isChecked());

            ImageUtil.loadRoundImage(childHolder.img, goodsInfo.getSpecification().getPreviewImage(), DeviceUtils.dp2px(context, 8));
            childHolder.txtName.setText(goodsInfo.getGoodsName());
            // Attribute values are joined with "/", so "Red" and "XL" give "Red/XL". A null
            // attribute array gives empty text.
            StringBuilder sb = new StringBuilder();
            if (goodsInfo.getSpecification().getAttributeArray() != null) {
                for (int i = 0; i < goodsInfo.getSpecification().getAttributeArray().size(); i++) {
                    if (i == goodsInfo.getSpecification().getAttributeArray().size() - 1) {
                        sb.append(goodsInfo.getSpecification().getAttributeArray().get(i).getValue());
                    } else {
                        sb.append(goodsInfo.getSpecification().getAttributeArray().get(i).getValue() + "/");
                    }
                }
            }
            childHolder.txtSpec.setText(sb.toString());
            // The selling price is shown unless the promotion status is non-null and true, in
            // which case the promotion price replaces it.
            String price = "¥" + MathUtil.keepMost2Decimal("" + goodsInfo.getSpecification().getSellingPrice());
            if (null != goodsInfo.getSpecification().getPromotionStatus() &&
                    goodsInfo.getSpecification().getPromotionStatus()) {
                price = "¥" + MathUtil.keepMost2Decimal("" + goodsInfo.getSpecification().getPromotionPrice());
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder(price);
            // Only the first character, the "¥" sign, is drawn at 12 dip; the digits keep the
            // TextView's own size.
            spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            childHolder.txtPrice.setText(spannable);
            // Status 1 is the only case that shows the quantity control. Any other status keeps
            // the checkbox and price visible but hides the control.
            if (goodsInfo.getSpecification().getStatus() != 1) {
                childHolder.view_above_outdate.setVisibility(View.GONE);
                childHolder.ckSelectAll.setVisibility(View.VISIBLE);
                childHolder.cartAddView.setVisibility(View.GONE);
                childHolder.txtPrice.setVisibility(View.VISIBLE);
            } else {
                childHolder.txt_outdate.setVisibility(View.GONE);
                childHolder.view_above_outdate.setVisibility(View.GONE);
                childHolder.ckSelectAll.setVisibility(View.VISIBLE);
                childHolder.cartAddView.setVisibility(View.VISIBLE);
                childHolder.txtPrice.setVisibility(View.VISIBLE);
            }

            childHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation uses getGoodsId, while cart operations such as delete and
                    // setGoodsId use getId.
                    Utils.sA2ProductDetail(context, goodsInfo.getGoodsId() + "", 0);
                }
            });

            ChildViewHolder finalChildHolder1 = childHolder;
            // Stores the new state on the product before reporting it with both positions, so
            // checkInterface reads the updated entity.
            childHolder.ckSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsInfo.setChecked(((CheckBox) v).isChecked());
                    finalChildHolder1.ckSelectAll.setChecked(((CheckBox) v).isChecked());
                    if (checkInterface != null)
                        checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });

            childHolder.llSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The current quantity is read from the control at click time, not from
                        // the entity, so the popup gets exactly what the user sees.
                        listener.editSpecPopup(goodsInfo, finalChildHolder1.cartAddView.getNums());
                    }
                }
            });

            // Swipe state belongs to the recycled view, not to the data, so the row is closed
            // before it is shown for this product.
            childHolder.swipeLayout.close(false);


            childHolder.swipeLayout.setOnSwipeChangeListener(new SwipeLayout.OnSwipeChangeListener() {
                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    openedItems.add(swipeLayout);
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    openedItems.remove(swipeLayout);
                }

                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    // Every tracked open row is closed, then the set is emptied; the row that is
                    // opening is added back by onOpen.
                    for (Iterator<SwipeLayout> iterator = openedItems.iterator(); iterator.hasNext(); ) {
                        SwipeLayout otherOpenItem = iterator.next();
                        otherOpenItem.close();
                    }
                    openedItems.clear();
                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {

                }

                @Override
                public void onClick(SwipeLayout swipeLayout) {
                    // Tapping the row only reports a click for status 1 products, passing the
                    // goods id, an empty related id and 0.
                    if (goodsInfo.getSpecification().getStatus() == 1) {
                        if (listener != null) {
                            listener.itemClick("" + goodsInfo.getGoodsId(), "", 0);
                        }
                    }
                }

                @Override
                public void onDraging(SwipeLayout swipeLayout) {

                }
            });


            childHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Removing the data is left to the listener, for example by calling
                        // deleteItem below with the same positions.
                        listener.deleteItem(groupPosition, childPosition,"" + goodsInfo.getId());
                    }
                }
            });
            ChildViewHolder finalChildHolder3 = childHolder;
            childHolder.cartAddView.setOnAddOrSubtractListenner(new CartAddView.OnAddOrSubtractListener() {
                @Override
                public void onClick(int num) {
                    // The new count is written into the entity before the total is recalculated,
                    // so the listener sums the updated quantity.
                    goodsInfo.setNum(num);
                    if (listener != null) {
                        listener.calculateTotalPrices(childPosition);
                    }
                }

                @Override
                public void onAddAnimate() {
                    if (listener != null) {
                        // The product image is handed over as the view the add animation is drawn
                        // from.
                        listener.animation(finalChildHolder3.img);
                    }
                }
            });

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows are never selectable; every interaction goes through the listeners set on
        // their inner views.
        return false;
    }

    /**
     * Removes one product. If it is the last product of its shop, the shop group is removed too;
     * for example, a shop holding one product drops out of the group list and its child list
     * becomes empty, while its map entry stays. Any exception is caught and printed, and in that
     * case the refresh is skipped.
     */
    public void deleteItem(int groupPosition, int childPosition) {
        try {
            // When the group position is out of range or the map is null or empty, nothing is
            // removed, but the list is still refreshed.
            if (groups != null && groups.size() > groupPosition && children != null && children.size() > 0) {
                CartListEntity cartList = groups.get(groupPosition);
                List<ProductDetailEntity> productVos = children.get(cartList.getMallUserId());
                // 店铺下只剩这一件商品时一并移除店铺
                if (productVos != null && productVos.size() == 1) {
                    groups.remove(groupPosition);
                }
                productVos.remove(childPosition);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    //check接口
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        public void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        public void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Looks up the group row's views once for each inflated view, so rebinding avoids repeated
     * findViewById calls.
     */
    static class GroupViewHolder {
        CheckBox determineChekbox;
        TextView tvSourceName, tvRight;
        ImageView img;

        GroupViewHolder(View convertView) {
            determineChekbox = convertView.findViewById(R.id.determine_chekbox);
            tvSourceName = convertView.findViewById(R.id.tv_source_name);
            tvRight = convertView.findViewById(R.id.tv_right);
            img = convertView.findViewById(R.id.img);
        }
    }

    /**
     * Caches the child row's views once for each inflated view; getChildView rebinds every one of
     * them on reuse.
     */
    static class ChildViewHolder {
        View rootView, llSpec;
        SwipeLayout swipeLayout;
        ImageView img;
        TextView txtName, txtSpec, txtPrice, txtDelete, txt_outdate;
        CartAddView cartAddView;
        CheckBox ckSelectAll;
        View view_above_outdate;

        ChildViewHolder(View convertView) {
            rootView = convertView.findViewById(R.id.root_view);
            swipeLayout = convertView.findViewById(R.id.swipelayour);
            ckSelectAll = convertView.findViewById(R.id.ck_select_all);
            img = convertView.findViewById(R.id.img);
            txtName = convertView.findViewById(R.id.txt_name);
            llSpec = convertView.findViewById(R.id.ll_spec);
            txtSpec = convertView.findViewById(R.id.txt_spec);
            txtPrice = convertView.findViewById(R.id.txt_price);
            cartAddView = convertView.findViewById(R.id.cart_add_view);
            txtDelete = convertView.findViewById(R.id.txt_delete);
            txt_outdate = convertView.findViewById(R.id.txt_outdate);
            view_above_outdate = convertView.findViewById(R.id.view_above_outdate);
        }
    }


    /**
     * Actions a child row hands to the screen; the adapter calls these only while a listener is
     * set.
     */
    public interface OnListener {

        /**
         * 删除
         */
        void deleteItem(int groupPosition, int childPosition,String id);

        /**
         * 动画
         */
        void animation(View implView);

        /**
         * 计算总价
         */
        void calculateTotalPrices(int childPosition);

        /**
         * 点击事件
         */
        void itemClick(String goodsId, String rela_goods_id, int integral);

        /**
         * 规格
         */
        void editSpecPopup(ProductDetailEntity goodsInfo, int num);
    }
}
