/*
 * Shows the shopping cart as an expandable list of groups, each with its items, and puts a
 * two-column grid of shop listings in the list footer, with a settle bar for totals, select-all,
 * delete and checkout. The presenter loads the data and calls back into loadCartList,
 * loadShopList, loadSkuList and the success methods. Those callbacks refill the groups list and
 * children map that ShopCartAdapter was built with, then notify the adapter. Any check change from
 * the adapter, the settle bar or the edit toggle rewrites the item flags and then calls calculate
 * to refresh the shown total and count.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerCartComponent;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.model.entity.CartListEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.presenter.CartPresenter;
import com.gallavio.td_store.mvp.ui.adapter.ShopCartAdapter;
import com.gallavio.td_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.td_store.mvp.ui.view.CartSettleView;
import com.gallavio.td_store.mvp.ui.view.popup.ProductSkuPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/store/CartActivity")
public class CartActivity extends MyBaseActivity<CartPresenter> implements CartContract.View {
    @BindView(R.id.public_toolbar_right)
    TextView txtRight;

    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.exListView)
    ExpandableListView exListView;
    @BindView(R.id.cart_settle_view)
    CartSettleView cartSettleView;
    RecyclerView recycler;
    ViewStub noDataLayout1;

    /**
     * Cart groups in server order; this same list object is handed to ShopCartAdapter, so the code
     * here only clears and refills it and never assigns a new list.
     */
    private List<CartListEntity> groups = new ArrayList<>();
    /**
     * Each group's items, keyed by that group's getMallUserId(); every loop over groups reads its
     * items through this key, and loadCartList puts one entry here for each non-null group.
     */
    private Map<String, List<ProductDetailEntity>> children = new HashMap<>();
    /**
     * True while the toolbar toggle is in manage mode; setViewTitleRightVisible forces it back to
     * false whenever the cart is empty.
     */
    private boolean isEdit = false;

    private StoreShopListAdapter adapter;
    private StaggeredGridLayoutManager gridLayoutManager;
    private ProgresDialog progresDialog;
    private ShopCartAdapter cartListAdapter;
    private View noDataView;

    /**
     * Reloads the cart whenever an event with this tag is posted on the EventBus; the message
     * contents are not read.
     */
    @Subscriber(tag = "store_refresh_cart_list")
    public  void  refresh(Message msg){
        mPresenter.getCartList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("购物车");
        // Views and the first presenter requests are set up here, before widgetListener creates
        // the cart adapter and attaches the listeners.
        initView();
        widgetListener();
    }

    /**
     * Builds the list footer holding the shop grid and the empty-cart placeholder, wires
     * pull-to-refresh and load-more, then starts the first cart load and the first shop-page load.
     */
    protected void initView() {

        progresDialog = new ProgresDialog(getActivityF());

        View conçentView = View.inflate(this, R.layout.store_layout_cart_bottom, null);
        recycler = conçentView.findViewById(R.id.recycler);
        noDataLayout1 = conçentView.findViewById(R.id.no_data_layout1);

        // The footer scrolls with the cart list, so the placeholder and the shop grid sit below
        // any cart groups.
        exListView.addFooterView(conçentView);

        // A ViewStub can be inflated only once, so the inflated view is kept in noDataView and
        // later shown or hidden instead.
        noDataView = noDataLayout1.inflate();
        ImageView iv = noDataView.findViewById(R.id.iv_no_data);
        TextView tv = noDataView.findViewById(R.id.tv_no_data);
        iv.setImageResource(R.drawable.icon_no_cart);
        tv.setText("购物车空空如也~");
        // Stays hidden until loadCartList finds the cart empty.
        noDataView.setVisibility(View.GONE);

        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        gridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        //条目间距11dp
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int)
                DeviceUtils.dpToPixel(getActivityF(), 11), false);
        decoration.setStartFrom(0);
        decoration.setEndFromSize(0);
        recycler.addItemDecoration(decoration);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, this.iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh reloads the cart and also the first page of shops.
                mPresenter.getCartList();
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches only the next shop page; the cart itself is not paged.
                loadData(false);
            }
        });
        mPresenter.getCartList();
        loadData(true);
    }

    /**
     * With isRefresh true the result replaces the grid in loadShopList; with false it is appended
     * to the grid.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getShopList(isRefresh);
    }

    /**
     * Wires the toolbar toggle, the settle bar buttons and the cart adapter callbacks; it must run
     * before any cart data arrives, because the callbacks use cartListAdapter.
     */
    protected void widgetListener() {
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips manage mode; changeStatus then clears every selection so nothing checked
                // carries over between modes.
                isEdit = !isEdit;
                changeStatus();
            }
        });

        cartSettleView.setOnSettleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSettle();
            }
        });

        cartSettleView.setOnClearCartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        cartSettleView.setOnDeleteCartListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the cart ids of checked items as a comma-joined string.
                String ids = "";
                String idss = "";

                if (groups != null && groups.size() > 0
                        && children != null && children.size() > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        CartListEntity group = groups.get(i);
                        if (group != null){
                            List<ProductDetailEntity> childs = children.get(group.getMallUserId());
                            if (childs != null && childs.size() > 0) {
                                for (int j = 0; j < childs.size(); j++) {
                                    ProductDetailEntity entity = childs.get(j);
                                    if (entity.isChecked()) {
                                        ids = ids + entity.getId() + ",";
                                    }
                                }
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(ids)){
                    // Drops the trailing comma, e.g. items 5 and 9 give "5,9," and then "5,9".
                    idss = ids.substring(0, ids.length() - 1);

                    final String finalIdss = idss;
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                    dialog.setContent("确定要删除该商品吗？");
                    dialog.setCancel("取消");
                    dialog.setEnsure("确定");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // Positions -1, -1 make deleteCartSuccess reload the whole cart rather
                            // than remove one row locally.
                            mPresenter.deleteCartList(-1, -1, finalIdss);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // The adapter gets the same groups list and children map that loadCartList refills later.
        cartListAdapter = new ShopCartAdapter(groups, children, this);
        exListView.setAdapter(cartListAdapter);
        // Expands every group so items show without tapping headers; loadCartList repeats this
        // after each reload.
        for (int i = 0; i < cartListAdapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        cartListAdapter.setCheckInterface(new ShopCartAdapter.CheckInterface() {
            @Override
            public void checkGroup(int groupPosition, boolean isCheck) {
                CartListEntity group = groups.get(groupPosition);
                List<ProductDetailEntity> childs = children.get(group.getMallUserId());
                for (int i = 0; i < childs.size(); i++) {
                    //上下架改这里
                    if (childs.get(i).getSpecification().getStatus() != 1) {
                        childs.get(i).setChecked(false);
                    } else {
                        childs.get(i).setChecked(isCheck);
                    }
                }
                if (isAllCheck()) {
                    cartSettleView.setCkSelectAll(true);
                } else {
                    cartSettleView.setCkSelectAll(false);
                }
                cartListAdapter.notifyDataSetChanged();
                calculate();
            }

            @Override
            public void checkChild(int groupPosition, int childPosition, boolean isCheck) {
                CartListEntity group = groups.get(groupPosition);
                List<ProductDetailEntity> childs = children.get(group.getMallUserId());
                boolean allChildSameState = true;
                for (int i = 0; i < childs.size(); i++) {
                    if (childs.get(i).isChecked() != isCheck) {
                        allChildSameState = false;
                        break;
                    }
                }
                if (allChildSameState) {
                    group.setCheck(isCheck);
                } else {
                    group.setCheck(false);
                }

                if (isAllCheck()) {
                    cartSettleView.setCkSelectAll(true);
                } else {
                    cartSettleView.setCkSelectAll(false);
                }

                cartListAdapter.notifyDataSetChanged();
                calculate();
            }
        });

        setViewTitleRightVisible();

        cartListAdapter.setOnListener(new ShopCartAdapter.OnListener() {
            @Override
            public void deleteItem(int groupPosition, int childPosition, String ids) {
                // Passes the real positions through, so deleteCartSuccess can remove just that row
                // instead of reloading.
                mPresenter.deleteCartList(groupPosition, childPosition, ids);
            }

            @Override
            public void itemClick(String title, String productId, int type) {
                // Fast repeated taps are dropped, so only one detail screen opens.
                if (!VoidRepeatClickUtil.isFastDoubleClick()) {
                    Utils.sA2ProductDetail(getActivityF(), title, 0);
                }
            }

            @Override
            public void calculateTotalPrices(int childPosition) {
                calculate();
            }

            @Override
            public void animation(View v) {

            }

            @Override
            public void editSpecPopup(ProductDetailEntity entity, int mNum) {

                skuEntity = entity;
                CartActivity.this.mNum = mNum;
                mPresenter.getSkuList("" + entity.getGoodsId());
            }
        });

        cartSettleView.setOnCkClickListener(new CartSettleView.OnCkClickListener() {
            // doCheckAll reads the select-all state from the settle bar itself, not from isCk.
            @Override
            public void onclick(boolean isCk) {
                doCheckAll();
            }
        });

    }

    /**
     * skuEntity and mNum are set in editSpecPopup before the SKU request and skus in loadSkuList,
     * so showSkuDialog knows which cart line, quantity and options it edits.
     */
    private ProductDetailEntity skuEntity;
    private List<Sku> skus;
    private int mNum;

    /**
     * Sku弹窗
     *
     * @param type 1编辑
     */
    private void showSkuDialog(int type) {
        ProductSkuPopup skuPopup = new ProductSkuPopup(this, type);
        skuPopup.setNum(mNum);
        skuPopup.setData(skus, skuEntity.getSpecification(), 0,
                new ProductSkuPopup.Callback() {
                    @Override
                    public void onAdded(Sku sku, int num) {

                        // Only type 1 writes back: the cart line id, the chosen SKU id and the new
                        // quantity go to addCart, and its success reloads the cart.
                        if (type == 1)
                            mPresenter.addCart("" + skuEntity.getId(), sku.getId(), "" + num);
                    }
                });
        skuPopup.showPopupWindow();
    }

    /**
     * Switching manage mode clears every group and item check and zeroes the total and count; each
     * group's shopcar list is the same list that loadCartList stored in children.
     */
    private void changeStatus() {
        cartSettleView.setIsEdit(isEdit);
        if (isEdit) {
            txtRight.setText("完成");
        } else {
            txtRight.setText("管理");
        }
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                CartListEntity group = groups.get(i);
                if (group != null && group.getShopcarList() != null) {
                    group.setCheck(false);
                    for (int j = 0; j < group.getShopcarList().size(); j++) {
                        group.getShopcarList().get(j).setChecked(false);
                    }
                }
            }
            cartListAdapter.notifyDataSetChanged();
        }
        cartSettleView.setTotalMoney("0");
        cartSettleView.setSettleNum(0);
    }

    /**
     * Copies the settle bar's select-all state to every group and item; items whose specification
     * status is not 1 stay unchecked even when select-all is on.
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setCheck(cartSettleView.getCkSelectAll());
            CartListEntity group = groups.get(i);
            if (group != null) {
                List<ProductDetailEntity> childs = children.get(group.getMallUserId());
                for (int j = 0; j < childs.size(); j++) {
                    //上下架改这里
                    if (childs.get(j).getSpecification().getStatus() != 1) {
                        childs.get(j).setChecked(false);
                    } else {
                        childs.get(j).setChecked(cartSettleView.getCkSelectAll());
                    }
                }
            }
        }
        //数据源变化时，调用此方法来初始化子类的选中状态
        cartListAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * True only when every group flag is set; an empty cart counts as all checked.
     */
    private boolean isAllCheck() {
        for (CartListEntity group : groups) {
            if (!group.isCheck())
                return false;
        }
        return true;
    }

    /**
     * Joins the attribute ids of checked items (delete uses getId instead), e.g. "12,40", and asks
     * the presenter to confirm the order, whose result arrives in loadConfirmOrderSuccess; with
     * nothing checked it shows a toast and stops.
     */
    private void doSettle() {
        String ids = "";
        if (groups != null && groups.size() > 0 && children != null && children.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                CartListEntity group = groups.get(i);
                if (group != null) {
                    List<ProductDetailEntity> childs = children.get(group.getMallUserId());
                    if (childs != null && childs.size() > 0) {
                        for (int j = 0; j < childs.size(); j++) {
                            ProductDetailEntity entity = childs.get(j);
                            if (entity.isChecked()) {
                                ids = ids + entity.getAttributeId() + ",";
                            }
                        }
                    }
                }
            }
        }

        if (TextUtils.isEmpty(ids)) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        String idss = ids.substring(0, ids.length() - 1);
        mPresenter.confirmOrder("", idss, "", true, "0");
    }

    /**
     * Sums quantity and price over checked items, using promotionPrice when promotionStatus is
     * true and sellingPrice otherwise; e.g. 2 at promotion price 9.5 plus 1 at selling price 20
     * gives a count of 3 and a total shown as "39.0", since the double is appended as is.
     */
    private void calculate() {
        double totalPrice = 0;
        int num=0;
        for (int i = 0; i < groups.size(); i++) {
            CartListEntity group = groups.get(i);
            List<ProductDetailEntity> childs = children.get(group.getMallUserId());
            for (int j = 0; j < childs.size(); j++) {
                ProductDetailEntity entity = childs.get(j);
                if (entity.isChecked()) {
                    // A failure while reading one item's specification is printed, and the loop
                    // goes on with the next item.
                    try {
                        num+=entity.getNum();
                        if (entity.getSpecification().getPromotionStatus() != null && entity.getSpecification().getPromotionStatus()) {
                            totalPrice += entity.getSpecification().getPromotionPrice() * entity.getNum();
                        } else {
                            totalPrice += entity.getSpecification().getSellingPrice() * entity.getNum();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        cartSettleView.setTotalMoney(new StringBuilder().append(totalPrice).toString());
        cartSettleView.setSettleNum(num);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void loadConfirmOrderSuccess(ConfirmOrderEntity entity) {
        // Opens the confirm-order screen in cart mode and hands it the presenter's result object;
        // ids and num are passed empty.
        ARouter.getInstance().build("/store/ConfirmOrderActivity")
                .withBoolean("isCart", true)
                .withString("ids", "")
                .withString("num", "")
                .withString("payByTimes", "0")
                .withObject("mConfirmOrderEntity", entity)
                .navigation(getActivityF());
    }

    @Override
    public void loadShopList(boolean isRefresh, List<ShopListEntity> list) {
        // A refresh replaces the grid and turns load-more back on; a load-more that returns no
        // items marks the end, so no more pages are requested.
        if (isRefresh) {
            if (null == smartRefreshLayout) return;
            smartRefreshLayout.resetNoMoreData();
            adapter.setNewData(list);
        } else {
            if (null == list || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void loadCartList(String mTotalCart, List<CartListEntity> list) {
        // A missing or unparsable total stays 0 and is treated like an empty cart; e.g. "3" parses
        // to 3.0 and the list is shown.
        double totalCart = 0;
        try {
            totalCart = Double.parseDouble(mTotalCart);
        } catch (Exception e) {

        }

        if (totalCart > 0) {
            if (list != null && list.size() > 0) {
                // Cleared and refilled in place because the adapter was built with these same
                // objects; each group's items are stored under its mallUserId.
                groups.clear();
                children.clear();
                groups.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    CartListEntity entity = list.get(i);
                    if (entity != null) {
                        children.put(entity.getMallUserId(), entity.getShopcarList());
                    }
                }
                cartListAdapter.notifyDataSetChanged();

                for (int i = 0; i < cartListAdapter.getGroupCount(); i++) {
                    exListView.expandGroup(i);
                }

                // A reload resets the settle bar, so select-all is off and the total and count
                // start again at 0.
                cartSettleView.setCkSelectAll(false);
                cartSettleView.setTotalMoney("0");
                cartSettleView.setSettleNum(0);
                setViewTitleRightVisible();
                noDataView.setVisibility(View.GONE);
            } else {
                groups.clear();
                children.clear();
                cartListAdapter.notifyDataSetChanged();
                setViewTitleRightVisible();
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            groups.clear();
            children.clear();
            cartListAdapter.notifyDataSetChanged();
            setViewTitleRightVisible();
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadSkuList(List<Sku> list) {
        // A null list is ignored and no popup opens.
        if (list != null) {
            skus = list;
            showSkuDialog(1);
        }
    }

    @Override
    public void addCartSuccess() {
        // Reloads the cart so the edited specification and quantity show up.
        mPresenter.getCartList();
    }

    @Override
    public void deleteCartSuccess(int groupPosition, int childPosition) {

        // A single-item delete lets the adapter remove that row locally and recompute totals, and
        // reloads only if no groups are left; -1 positions from a bulk delete always reload the
        // whole cart.
        if (groupPosition > -1 && childPosition > -1) {
            if (groups != null && groups.size() > groupPosition) {
                if (children != null && children.size() > 0) {
                    cartListAdapter.deleteItem(groupPosition, childPosition);
                    if (groups.size() == 0) {
                        mPresenter.getCartList();
                    }
                    calculate();
                }
            }
        } else {
            mPresenter.getCartList();
        }
        // Updates the toolbar toggle and settle bar visibility for whatever groups remain.
        setViewTitleRightVisible();
    }

    /**
     * 判断控件显示与隐藏
     */
    public void setViewTitleRightVisible() {
        if (groups != null && groups.size() > 0) {
            txtRight.setVisibility(View.VISIBLE);
            cartSettleView.setVisibility(View.VISIBLE);
        } else {
            // An empty cart also leaves manage mode, resetting the toggle label and the settle
            // bar, so the next non-empty load starts in normal mode.
            isEdit = false;
            txtRight.setText("管理");
            txtRight.setVisibility(View.GONE);
            cartSettleView.setIsEdit(false);
            cartSettleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Returns early once the views are unbound; otherwise it ends both the refresh and
        // load-more indicators, since either may have started the request.
        if (null == smartRefreshLayout) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

}
