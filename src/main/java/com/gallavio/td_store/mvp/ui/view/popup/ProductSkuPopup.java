/*
 * A bottom-anchored popup as wide as the display lets the user pick one SKU from a
 * SkuSelectScrollView, shows its price, stock and purchase rules, and sets a quantity before
 * confirming. The caller constructs it with a type, optionally calls setNum, then calls setData;
 * setData fills the views through updateSkuData and then sets the starting quantity through
 * updateQuantityOperator. After that, the scroll view's OnSkuListener, the plus and minus buttons
 * and a TextWatcher keep selectedSku and the quantity field in step, and each of them ends in
 * updateQuantityOperator to enable or grey out the buttons. The submit button passes the selected
 * SKU and the typed quantity to Callback.onAdded and closes the popup.
 */
package com.gallavio.td_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavio.td_store.R;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

import razerdp.basepopup.BasePopupWindow;

public class ProductSkuPopup extends BasePopupWindow {

    /**
     * Used for inflating the quantity row, loading format strings and converting dp to px for
     * image corners.
     */
    private Context context;
    /**
     * Product-level image shown while no SKU is selected. It is taken from the preselected SKU in
     * setData and stays null if none was given.
     */
    private String mainLogo;
    /**
     * Product-level stock shown while no SKU is selected. It is filled the same way as mainLogo
     * and stays 0 if no SKU was preselected.
     */
    private int stockQuantity;

    private View ibSkuClose;
    private SkuSelectScrollView scrollSkuList;
    private View llSkuPrice;
    private TextView tvSkuSellingPrice;
    private TextView tvSkuSellingPriceOld;
    private View llPrice;
    private TextView tvHeadPrice;
    private TextView tvTailPrice;
    private View llMemberLayout;
    private TextView tvMemberPrice;


    private ImageView ivSkuLogo;
    private TextView tvSkuInfo;
    private TextView tvSkuQuantity;
    private ImageView btnSkuQuantityMinus;
    private EditText etSkuQuantityInput;
    private ImageView btnSkuQuantityPlus;
    private TextView tvSkuStartQuantity;
    private Button btnSubmit;

    private String priceFormat;
    /**
     * Format string loaded in setData. Every listener that shows stock formats with it, so setData
     * must run before the user can interact.
     */
    private String stockQuantityFormat;
    /**
     * Set once in the constructor. For staged (instalment) SKUs, the value 3 switches the price
     * area to head and tail prices instead of the single selling price.
     */
    private int type;
    /**
     * Set in setData. A value of 1 hides the member price row, whatever the SKU carries.
     */
    private int inType;
    private SelectCallback selectCallback;

    private List<Sku> skuList;
    /**
     * Null means no complete attribute combination is chosen. The plus button, the TextWatcher and
     * updateQuantityOperator all check it before reading limits or stock.
     */
    private Sku selectedSku;
    private Callback callback;
    /**
     * The purchase-quantity row. It is inflated on its own and placed inside the SKU scroll view;
     * setInputVisibility shows or hides it as a whole.
     */
    private View view;
    /**
     * Starting quantity from setNum. setData falls back to it only when it is above 0 and the SKU
     * has no usable minimum selling quantity.
     */
    private int num;

    /**
     * Optional; a null value is allowed because onSkuSelected checks it before calling.
     */
    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * initView works on getContentView(), the layout built by onCreateContentView. The width is
     * the display width in pixels. The popup sits at the bottom, and taps outside it do not close
     * it, so only the close button or a successful submit dismisses it.
     */
    public ProductSkuPopup(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;

        initView(getContentView());

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);

        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
    }

    /**
     * Writing the field triggers the TextWatcher, which returns at once while selectedSku is still
     * null. To serve as setData's fallback quantity, this must be called before setData.
     */
    public void setNum(int num) {
        this.num = num;
        etSkuQuantityInput.setText("" + num);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.store_popup_product_sku);
    }

    /**
     * Looks up the popup views and wires every listener. The listeners all share selectedSku and
     * the quantity field, so their order of effects matters more than their order here.
     */
    private void initView(View contentView) {
        ibSkuClose = contentView.findViewById(R.id.ib_sku_close);
        scrollSkuList = contentView.findViewById(R.id.scroll_sku_list);
        ivSkuLogo = contentView.findViewById(R.id.iv_sku_logo);
        tvSkuInfo = contentView.findViewById(R.id.tv_sku_info);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
        llSkuPrice = contentView.findViewById(R.id.ll_sku_price);
        tvSkuSellingPrice = contentView.findViewById(R.id.tv_sku_selling_price);
        tvSkuSellingPriceOld = contentView.findViewById(R.id.tv_sku_selling_price_old);
        llPrice = contentView.findViewById(R.id.ll_price);
        tvHeadPrice = contentView.findViewById(R.id.tv_head_price);
        tvTailPrice = contentView.findViewById(R.id.tv_tail_price);
        llMemberLayout = contentView.findViewById(R.id.ll_member_layout);
        tvMemberPrice = contentView.findViewById(R.id.tv_member_price);

        // Inflated with no parent and then appended to the scroll view's second container layout.
        // The quantity controls therefore sit inside the SKU scroll area instead of the popup's
        // own layout.
        view = LayoutInflater.from(context).inflate(R.layout.store_layout_product_sku_purchase_quantity, null);
        scrollSkuList.getSkuContainerLayout2().addView(view);
        btnSkuQuantityMinus = view.findViewById(R.id.btn_sku_quantity_minus);
        etSkuQuantityInput = view.findViewById(R.id.et_sku_quantity_input);
        btnSkuQuantityPlus = view.findViewById(R.id.btn_sku_quantity_plus);
        tvSkuQuantity = view.findViewById(R.id.tv_sku_quantity);
        tvSkuStartQuantity = view.findViewById(R.id.tv_sku_start_quantity);

        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // An empty field is ignored, and the value is only decremented while above 1, so this
        // button never goes below 1. setText runs the TextWatcher synchronously before
        // updateQuantityOperator, so a value below the minimum is reset to the minimum first.
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString)) {
                    return;
                }

                int quantity = Integer.parseInt(quantityString);
                if (quantity > 1) {
                    etSkuQuantityInput.setText(String.valueOf(--quantity));
                    updateQuantityOperator(quantity);
                }
            }
        });

        // Needs a selected SKU and only increments while the quantity is below stock. The purchase
        // limit is enforced afterwards by the TextWatcher and by updateQuantityOperator, which
        // greys out plus at the limit.
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString) || selectedSku == null) {
                    return;
                }

                int quantity = Integer.parseInt(quantityString);
                if (quantity < selectedSku.getStockQuantity()) {
                    etSkuQuantityInput.setText(String.valueOf(++quantity));
                    updateQuantityOperator(quantity);
                }
            }
        });
        // Only afterTextChanged does work. It runs for user typing and also for every setText in
        // this class, including its own.
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps the typed value to the minimum selling quantity and the purchase limit. Its
            // own setText calls re-enter it, but the new value equals the bound, so no further
            // change happens. Example with minimum 2 and limit 5: typing 8 shows a toast and sets
            // 5; typing 1 sets 2.
            @Override
            public void afterTextChanged(Editable s) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(quantityString);
                //最小起售量
                try {
                    // An empty minimum counts as no minimum. A non-numeric minimum throws here and
                    // is swallowed, which skips both the minimum check and the limit check.
                    int minimumSellingQuantity = TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())
                            ? 0 : Integer.parseInt(selectedSku.getMinimumSellingQuantity());
                    if (quantity < minimumSellingQuantity) {
                        ToastUtil.showToast("不能低于起售数量");
                        etSkuQuantityInput.setText("" + minimumSellingQuantity);
                        // Moves the cursor to the end after the field text has been replaced.
                        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
                        btnSkuQuantityPlus.setEnabled(true);
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                        return;
                    } else {
                        // A limit of 0 or less means no purchase limit. Otherwise a value above
                        // the limit is cut down to the limit and plus is disabled. If the minimum
                        // is above the limit, the minimum wins.
                        if (selectedSku.getGoodsLimit() > 0
                                && quantity > selectedSku.getGoodsLimit()
                                && selectedSku.getGoodsLimit() >= minimumSellingQuantity) {
                            ToastUtil.showToast("不能高于限购数量");
                            etSkuQuantityInput.setText("" + selectedSku.getGoodsLimit());
                            etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
                            btnSkuQuantityPlus.setEnabled(false);
                            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);

                            btnSkuQuantityMinus.setEnabled(true);
                            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        // Receives the scroll view's selection events. selectedSku is only assigned from here and
        // from setData.
        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSelect(SkuAttribute attribute) {
                // Called when a value is picked but the combination is still incomplete. It
                // prompts with the name of the first attribute that has no selection yet.
                String notSelectAttributeName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择  " + notSelectAttributeName);
            }

            // Reverts to the product-level image and stock captured in setData and disables
            // submit. With selectedSku null, updateQuantityOperator greys both buttons and
            // disables the input whatever quantity it receives.
            @Override
            public void onUnselected(SkuAttribute attribute) {
                selectedSku = null;
                ImageUtil.loadRoundImage(ivSkuLogo, mainLogo, DeviceUtils.dp2px(context, 8));
                tvSkuQuantity.setText(String.format(stockQuantityFormat, stockQuantity));

                String notSelectAttributeName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择  " + notSelectAttributeName);
                btnSubmit.setEnabled(false);

                String quantityString = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityString)) {
                    int quantity = Integer.valueOf(quantityString);
                    updateQuantityOperator(quantity);
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                if (selectCallback != null) {
                    selectCallback.onSkuSelected(sku);
                }

                ImageUtil.loadRoundImage(ivSkuLogo, selectedSku.getPreviewImage(), DeviceUtils.dp2px(context, 8));
                //是否是分期
                if (selectedSku != null && "1".equals(selectedSku.getStaging())) {
                    if (type != 3) {
                        String sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getSellingPrice());
                        if (selectedSku.getPromotionStatus() != null && selectedSku.getPromotionStatus()) {
                            sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getPromotionPrice());
                        }
                        SpannableStringBuilder sellingPriceSpannable = new SpannableStringBuilder(sellingPriceString);
                        sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The first character (the currency sign) is sized 16sp, and the digits up
                        // to the decimal point are sized 24sp. For "¥12.50", the dot is at index
                        // 3, so "12" is large and ".50" keeps the default size. Without a dot, the
                        // large span runs to the end.
                        sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(24, true), 1, sellingPriceString.indexOf(".") > 0 ? sellingPriceString.indexOf(".") : sellingPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvSkuSellingPrice.setText(sellingPriceSpannable);
                        tvSkuSellingPriceOld.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getOriginalPrice()));
                        // setFlags replaces every paint flag with strike-through alone.
                        // Anti-aliasing is then switched back on, because setFlags cleared it.
                        tvSkuSellingPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvSkuSellingPriceOld.getPaint().setAntiAlias(true);
                    } else {
                        llSkuPrice.setVisibility(View.GONE);
                        llPrice.setVisibility(View.VISIBLE);
                        tvHeadPrice.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getHeadPrice()));
                        tvTailPrice.setText("尾款 ¥" + MathUtil.keepMost2Decimal("" + selectedSku.getTailPrice()));
                    }
                } else {
                    llSkuPrice.setVisibility(View.VISIBLE);
                    llPrice.setVisibility(View.GONE);
                    String sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getSellingPrice());
                    if (selectedSku.getPromotionStatus() != null && selectedSku.getPromotionStatus()) {
                        sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getPromotionPrice());
                    }
                    SpannableStringBuilder sellingPriceSpannable = new SpannableStringBuilder(sellingPriceString);
                    sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(24, true), 1, sellingPriceString.indexOf(".") > 0 ? sellingPriceString.indexOf(".") : sellingPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvSkuSellingPrice.setText(sellingPriceSpannable);
                    tvSkuSellingPriceOld.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getOriginalPrice()));
                    tvSkuSellingPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvSkuSellingPriceOld.getPaint().setAntiAlias(true);
                }

                // Joins the selected attribute values with single spaces, e.g. values Red and L
                // give "Red L".
                List<SkuAttribute> skuAttrList = selectedSku.getAttributeArray();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < skuAttrList.size(); i++) {
                    if (i != 0) {
                        builder.append(" ");
                    }
                    builder.append(skuAttrList.get(i).getValue());
                }
                tvSkuInfo.setText("已选择  " + builder.toString());
                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
                //显示最小起售数量，限购数量
                if (selectedSku.getGoodsLimit() > 0) {
                    tvSkuStartQuantity.setVisibility(View.VISIBLE);
                    tvSkuStartQuantity.setText("限购" + selectedSku.getGoodsLimit() + "件");
                    if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
                        tvSkuStartQuantity.setText(selectedSku.getMinimumSellingQuantity() + "件起售，限购" + selectedSku.getGoodsLimit() + "件");
                    }
                } else {
                    tvSkuStartQuantity.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
                        tvSkuStartQuantity.setText(selectedSku.getMinimumSellingQuantity() + "件起售");
                        tvSkuStartQuantity.setVisibility(View.VISIBLE);
                    }
                }

                btnSubmit.setEnabled(true);
                // The quantity restarts at the SKU's minimum selling quantity when one is set;
                // otherwise it keeps the current field text. updateQuantityOperator may then
                // rewrite the field to fit the SKU's bounds.
                String quantityString = "";
                if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
                    quantityString = selectedSku.getMinimumSellingQuantity();
                } else {
                    quantityString = etSkuQuantityInput.getText().toString();
                }
                if (!TextUtils.isEmpty(quantityString)) {
                    int quantity = Integer.valueOf(quantityString);
                    updateQuantityOperator(quantity);
                } else {
                    updateQuantityOperator(0);
                }
                //显示会员价
                String memberPrice = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getMemberPrice());
                if (!TextUtils.isEmpty(selectedSku.getMemberPrice())) {
                    llMemberLayout.setVisibility(View.VISIBLE);
                    tvMemberPrice.setText(memberPrice);
                } else {
                    llMemberLayout.setVisibility(View.GONE);
                }
                if (inType == 1) {
                    llMemberLayout.setVisibility(View.GONE);
                }
            }
        });

        // Accepts a quantity from 1 up to the SKU's stock and hands it to the Callback given in
        // setData. The purchase limit is not checked again here; the TextWatcher and
        // updateQuantityOperator keep the field within it.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString)) {
                    return;
                }
                int quantity = Integer.valueOf(quantityString);
                if (quantity > 0 && quantity <= selectedSku.getStockQuantity()) {
                    callback.onAdded(selectedSku, quantity);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows or hides the whole quantity row added in initView.
     */
    public void setInputVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * build skuList, and attr
     */
    public void setData(List<Sku> skuList, Sku selectedSku, int inType, Callback callback) {
        // setData stores the inputs first because updateSkuData and every later listener read
        // them. The product-level image and stock are captured only from a non-null preselected
        // SKU.
        this.skuList = skuList;
        this.selectedSku = selectedSku;
        this.inType = inType;
        this.callback = callback;
        if (selectedSku != null) {
            this.mainLogo = selectedSku.getPreviewImage();
            this.stockQuantity = selectedSku.getStockQuantity();
        }

        // Both strings must be loaded before updateSkuData, which formats the stock with
        // stockQuantityFormat.
        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

        updateSkuData();


        // The starting quantity is the minimum selling quantity when it parses; otherwise num when
        // positive; otherwise 1. For example, minimum "3" gives 3; minimum "abc" with num 4 gives
        // 4; num 0 gives 1.
        if (selectedSku != null && !TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
            try {
                updateQuantityOperator(Integer.valueOf(selectedSku.getMinimumSellingQuantity()));
            } catch (Exception e) {
                updateQuantityOperator(num > 0 ? num : 1);
            }
            return;
        }

        updateQuantityOperator(num > 0 ? num : 1);
    }

    /**
     * Applies the preselected SKU only when it has stock above 0. Otherwise the product-level
     * image and stock are shown and the prompt names the first attribute key of the first SKU,
     * which requires a non-empty skuList with attributes.
     */
    private void updateSkuData() {
        scrollSkuList.setSkuList(skuList);
        if (selectedSku != null && selectedSku.getStockQuantity() > 0) {
            scrollSkuList.setSelectedSku(selectedSku);
            ImageUtil.loadRoundImage(ivSkuLogo, selectedSku.getPreviewImage(), DeviceUtils.dp2px(context, 8));

            // Same price rules as onSkuSelected: staged SKUs with type 3 show head and tail
            // prices, and the rest show the selling or promotion price with the original price
            // struck through.
            if (selectedSku != null && "1".equals(selectedSku.getStaging())) {//分期
                if (type != 3) {
                    String sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getSellingPrice());
                    if (selectedSku.getPromotionStatus() != null && selectedSku.getPromotionStatus()) {
                        sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getPromotionPrice());
                    }
                    SpannableStringBuilder sellingPriceSpannable = new SpannableStringBuilder(sellingPriceString);
                    sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(24, true), 1, sellingPriceString.indexOf(".") > 0 ? sellingPriceString.indexOf(".") : sellingPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSkuSellingPrice.setText(sellingPriceSpannable);
                    tvSkuSellingPriceOld.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getOriginalPrice()));
                    tvSkuSellingPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvSkuSellingPriceOld.getPaint().setAntiAlias(true);
                } else {
                    llSkuPrice.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                    tvHeadPrice.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getHeadPrice()));
                    tvTailPrice.setText("尾款 ¥" + MathUtil.keepMost2Decimal("" + selectedSku.getTailPrice()));
                }
            } else {
                String sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getSellingPrice());
                if (selectedSku.getPromotionStatus() != null && selectedSku.getPromotionStatus()) {
                    sellingPriceString = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getPromotionPrice());
                }
                SpannableStringBuilder sellingPriceSpannable = new SpannableStringBuilder(sellingPriceString);
                sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sellingPriceSpannable.setSpan(new AbsoluteSizeSpan(24, true), 1, sellingPriceString.indexOf(".") > 0 ? sellingPriceString.indexOf(".") : sellingPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSkuSellingPrice.setText(sellingPriceSpannable);
                tvSkuSellingPriceOld.setText("¥" + MathUtil.keepMost2Decimal("" + selectedSku.getOriginalPrice()));
                tvSkuSellingPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvSkuSellingPriceOld.getPaint().setAntiAlias(true);
            }
            tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
            //显示最小起售数量，限购数量
            if (selectedSku.getGoodsLimit() > 0) {
                tvSkuStartQuantity.setVisibility(View.VISIBLE);
                tvSkuStartQuantity.setText("限购" + selectedSku.getGoodsLimit() + "件");
                if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
                    tvSkuStartQuantity.setText(selectedSku.getMinimumSellingQuantity() + "件起售，限购" + selectedSku.getGoodsLimit() + "件");
                }
            } else {
                tvSkuStartQuantity.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
                    tvSkuStartQuantity.setText(selectedSku.getMinimumSellingQuantity() + "件起售");
                    tvSkuStartQuantity.setVisibility(View.VISIBLE);
                }
            }

            // Inside this branch the stock is already above 0, so submit is enabled.
            btnSubmit.setEnabled(selectedSku.getStockQuantity() > 0);
            List<SkuAttribute> skuAttrList = selectedSku.getAttributeArray();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < skuAttrList.size(); i++) {
                if (i != 0) {
                    builder.append(" ");
                }
                builder.append(skuAttrList.get(i).getValue());
            }
            tvSkuInfo.setText("已选择  " + builder.toString());
        } else {
            ImageUtil.loadRoundImage(ivSkuLogo, mainLogo, DeviceUtils.dp2px(context, 8));
            tvSkuQuantity.setText(String.format(stockQuantityFormat, stockQuantity));
            btnSubmit.setEnabled(false);
            tvSkuInfo.setText("请选择  " + skuList.get(0).getAttributeArray().get(0).getKey());
        }
        //显示会员价
        if (selectedSku != null && !TextUtils.isEmpty(selectedSku.getMemberPrice())) {
            String memberPrice = "¥" + MathUtil.keepMost2Decimal("" + selectedSku.getMemberPrice());
            llMemberLayout.setVisibility(View.VISIBLE);
            tvMemberPrice.setText(memberPrice);
        } else {
            llMemberLayout.setVisibility(View.GONE);
        }
        if (inType == 1) {
            llMemberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the quantity buttons and input for the selected sku.
     *
     * @param quantity current quantity
     */
    private void updateQuantityOperator(int quantity) {
        // Sets the button states and corrects the field for a quantity. The upper bound is the
        // purchase limit when it is above 0 and below stock; otherwise it is the stock. At or
        // above the bound, plus is greyed and the field is set to the bound. Example: stock 10,
        // limit 3, quantity 5 shows "商品已限购" and sets 3. Every setText here re-runs the
        // TextWatcher.
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
            etSkuQuantityInput.setEnabled(false);
            return;
        }

        //判断库存
        if (selectedSku.getStockQuantity() > selectedSku.getGoodsLimit()) {
            //有限购
            if (selectedSku.getGoodsLimit() > 0) {
                // At 1 or less, minus is greyed. If 1 already reaches the limit, plus is greyed as
                // well and the field shows the limit; with limit 1, both buttons end up disabled.
                if (quantity <= 1) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                    if (quantity >= selectedSku.getGoodsLimit()) {
                        btnSkuQuantityPlus.setEnabled(false);
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                        etSkuQuantityInput.setText("" + selectedSku.getGoodsLimit());
                    }
                } else if (quantity >= selectedSku.getGoodsLimit()) {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    ToastUtil.showToast("商品已限购");
                    etSkuQuantityInput.setText("" + selectedSku.getGoodsLimit());
                    // A limit of 1 leaves no room to decrease, so minus is greyed even though the
                    // quantity is at the bound.
                    if (selectedSku.getGoodsLimit() == 1) {
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    }
                } else {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                }
            } else {
                // No positive limit applies, so the stock is the bound; otherwise the logic
                // matches the limited case above.
                if (quantity <= 1) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                    if (quantity >= selectedSku.getStockQuantity()) {
                        btnSkuQuantityPlus.setEnabled(false);
                        btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                        etSkuQuantityInput.setText("" + selectedSku.getStockQuantity());
                    }
                } else if (quantity >= selectedSku.getStockQuantity()) {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    etSkuQuantityInput.setText("" + selectedSku.getStockQuantity());
                    if (selectedSku.getStockQuantity() == 1) {
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    }
                } else {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                }
            }
        } else {
            // Here the stock is at most the limit, so the stock is the bound. With stock 0 and
            // quantity 1, the field is set to 0 and both buttons are greyed.
            if (quantity <= 1) {
                btnSkuQuantityMinus.setEnabled(false);
                btnSkuQuantityPlus.setEnabled(true);
                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                if (quantity >= selectedSku.getStockQuantity()) {
                    btnSkuQuantityPlus.setEnabled(false);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    etSkuQuantityInput.setText("" + selectedSku.getStockQuantity());
                }
            } else if (quantity >= selectedSku.getStockQuantity()) {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(false);
                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                etSkuQuantityInput.setText("" + selectedSku.getStockQuantity());
                if (selectedSku.getStockQuantity() == 1) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                }
            } else {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(true);
                btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
            }
        }
        // Any selected SKU re-enables typing, which was disabled while nothing was selected.
        etSkuQuantityInput.setEnabled(true);
        //最小起售量
        if (!TextUtils.isEmpty(selectedSku.getMinimumSellingQuantity())) {
            try {
                int minimumSellingQuantity = Integer.parseInt(selectedSku.getMinimumSellingQuantity());
                // Runs after the bound checks, so the minimum wins when it exceeds the bound.
                // Example: minimum 4, limit 3, stock 10, quantity 3 first sets 3 and then 4, with
                // minus greyed. A non-numeric minimum is skipped.
                if (quantity <= minimumSellingQuantity) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    etSkuQuantityInput.setText("" + minimumSellingQuantity);
                }
            } catch (Exception e) {

            }
        }
        // Keeps the cursor at the end after any of the rewrites above.
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().toString().length());
    }

    /**
     * No animation is supplied for showing or dismissing.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }


    /**
     * Implemented by the caller and passed to setData. It is called only from submit, with a
     * quantity between 1 and the SKU's stock, just before the popup is dismissed.
     */
    public interface Callback {
        /**
         * Called when the user confirms the selected sku.
         *
         * @param sku              selected sku
         * @param quantityOperator current quantity
         */
        void onAdded(Sku sku, int quantityOperator);
    }

    /**
     * Optional listener set through setSelectCallback. It is notified on every completed
     * selection, before the popup refreshes its own views.
     */
    public interface SelectCallback {
        /**
         * 选中sku
         **/
        void onSkuSelected(Sku sku);
    }


}
