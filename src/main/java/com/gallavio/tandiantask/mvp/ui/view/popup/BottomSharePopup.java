/*
 * Renders a share poster for one kind of content inside a screen-wide popup anchored to the
 * bottom, then lets the user send it to WeChat. The poster can go out as a mini-program card to a
 * friend, as a poster image to Moments, or be saved to the gallery. The constructor binds every
 * view and the three-item option list. The caller must then call setData(data, type), which stores
 * both values, fills and shows the matching card, and requests the mini-program code image through
 * getMiniProgramCode. Tapping an option runs onClickCallBack, which reads the stored data and
 * type, so setData has to run before any option is tapped.
 */
package com.gallavio.tandiantask.mvp.ui.view.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.tandiantask.R;
import com.gallavio.tandiantask.mvp.ui.adapter.BottomShareAdapter;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * 底部分享弹窗
 */
public class BottomSharePopup extends BasePopupWindow {
    /**
     * Used for preferences, dialogs, Glide and permissions; the storage-permission request casts
     * it to FragmentActivity, so the popup must be built with one whenever saving may need a
     * permission prompt.
     */
    private Context context;
    private View llRoot;
    /**
     * setData hides this card for types 3, 6, 8 and 10, and nothing in this class shows it again,
     * so reusing one instance across types keeps it hidden.
     */
    private View cardView;

    /**
     * Caption under the code image; setData sets it for the expert, task, article and store types
     * only.
     */
    private TextView tvExplain;

    /**
     * Created lazily by getMiniProgramCode or getInviteCode and then shared by both, so one dialog
     * instance serves every request this popup makes.
     */
    private ProgresDialog progresDialog;


    /**
     * Shared by the task types 1 and 9 and the store type 7; tvInviteHint and the visibility of
     * tvPlatform change with the type.
     */
    private View layoutTask;//任务
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvTitle;
    private TextView tvAddress;
    private TextView tvPlatform;
    private TextView tvPlatform2;

    private View layoutInvite;//邀请
    private TextView tvInviteHint;
    private TextView tvNameInvite;
    private ImageView ivHeadInvite;
    private ImageView ivCode2;

    private View layoutExpert;//达人
    private ImageView ivHeadExpert;
    private TextView tvNameExpert;
    private ImageView ivAttestation;
    private TextView tvSex;
    private TextView tvRange;
    private TextView tvArea;

    private View layoutBell;//文章
    private ImageView ivHeadBell;
    private TextView tvNameBell;
    private TextView tvTitleBell;

    /**
     * Background image of the poster; only types 3 and 10 replace the layout's default.
     */
    private ImageView ivShareBg;

    /**
     * Goods card used by types 6 and 8; its code image ivShopCode is filled only by requests whose
     * shareStatus is empty.
     */
    private View llStoreShop;//购物
    private ImageView ivShop;
    private TextView tvPrice;
    private TextView tvOldPrice;
    private TextView tvShopName;
    private TextView tvSaleNum;
    private ImageView ivShopCode;

    /**
     * Marketing-event card; setData hides it at the start of every call and only type 10 shows it.
     */
    private View layoutEventMarketing;//营销活动
    private ImageView ivHeadEvent;
    private TextView tvNameEvent;
    private ImageView ivCode3;

    /**
     * Glide target of every successful code request; the same drawable is also copied into
     * ivCode2, ivCode3 and, conditionally, ivShopCode.
     */
    private ImageView ivCode;
    /**
     * Share service looked up by ARouter path in initView; every WeChat share in onClickCallBack
     * goes through it.
     */
    private ShareUtil service;
    /**
     * Content kind last passed to setData; onClickCallBack branches on it to build the share URL
     * and payload.
     */
    private int type;
    /**
     * Entity whose class depends on type: ExpertDetailEntity for 2, TaskDetailEntity for 1 and 9,
     * BellListEntity for 5, ProductDetailEntity for 6, SellerManagementDetailEntity for 7,
     * ShopListEntity for 8, a String id for 10; type 3 never reads it.
     */
    private Object data;
    /**
     * Poster container that is turned into a bitmap for the Moments share and for saving to the
     * gallery.
     */
    private View llBitmap;


    /**
     * The display width from WindowManager becomes the popup width so the sheet spans the screen;
     * initView then binds views inside the content view that BasePopupWindow built from
     * onCreateContentView.
     */
    public BottomSharePopup(Context context) {
        super(context);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
        initView(getContentView());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        // Resolves the share service through ARouter by its route path rather than by a direct
        // class reference.
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        llRoot = view.findViewById(R.id.ll_root);
        llBitmap = view.findViewById(R.id.ll_bitmap);
        cardView = view.findViewById(R.id.cardView);
        layoutTask = view.findViewById(R.id.layout_task);

        tvInviteHint = view.findViewById(R.id.tv_invite_hint);
        tvName = view.findViewById(R.id.tv_name);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAddress = view.findViewById(R.id.tv_address);
        ivHead = view.findViewById(R.id.iv_head);

        layoutExpert = view.findViewById(R.id.layout_expert);
        ivHeadExpert = view.findViewById(R.id.iv_head_expert);
        tvNameExpert = view.findViewById(R.id.tv_name_expert);
        ivAttestation = view.findViewById(R.id.iv_attestation);
        tvSex = view.findViewById(R.id.tv_sex);
        tvRange = view.findViewById(R.id.tv_range);
        tvArea = view.findViewById(R.id.tv_area);

        layoutInvite = view.findViewById(R.id.layout_invite);
        ivHeadInvite = view.findViewById(R.id.iv_head_invite);
        tvNameInvite = view.findViewById(R.id.tv_name_invite);

        tvExplain = view.findViewById(R.id.tv_explain);
        tvPlatform = view.findViewById(R.id.tv_platform);
        tvPlatform2 = view.findViewById(R.id.tv_platform2);


        layoutBell = view.findViewById(R.id.layout_bell);
        ivHeadBell = view.findViewById(R.id.iv_head_bell);
        tvNameBell = view.findViewById(R.id.tv_name_bell);
        tvTitleBell = view.findViewById(R.id.tv_title_bell);
        ivCode2 = view.findViewById(R.id.iv_code2);
        ivShareBg = view.findViewById(R.id.iv_share_bg);

        llStoreShop = view.findViewById(R.id.ll_store_shop);
        ivShop = view.findViewById(R.id.iv_shop);
        tvPrice = view.findViewById(R.id.tv_price);
        tvOldPrice = view.findViewById(R.id.tv_old_price);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        tvSaleNum = view.findViewById(R.id.tv_sale_num);
        ivShopCode = view.findViewById(R.id.iv_shop_code);

        layoutEventMarketing = view.findViewById(R.id.layout_event_marketing);
        ivHeadEvent = view.findViewById(R.id.iv_head_event);
        tvNameEvent = view.findViewById(R.id.tv_name_event);
        ivCode3 = view.findViewById(R.id.iv_code3);

        ivCode = view.findViewById(R.id.iv_code);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // Registering even an empty listener makes llRoot clickable, so taps on the panel are
        // consumed by it instead of passing to its parent.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recycler = view.findViewById(R.id.recycler);

        // A horizontal row of share options backed by BottomShareAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        BottomShareAdapter dividerAdapter = new BottomShareAdapter(R.layout.item_bottom_share_popup);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        recycler.setAdapter(dividerAdapter);
        // The labels here are compared again in the click listener below, so renaming an option
        // means changing both places.
        List<String> list = new ArrayList<>();
        list.add("微信好友");
        list.add("朋友圈");
        list.add("保存海报");
        dividerAdapter.setNewData(list);
        dividerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches by label, not position: Moments maps to share code 2, friend to 1,
                // save poster to 3, and each passes the poster container as the view to capture.
                if ("朋友圈".equals(list.get(position))) {
                    onClickCallBack(2, llBitmap);
                } else if ("微信好友".equals(list.get(position))) {
                    onClickCallBack(1, llBitmap);
                } else if ("保存海报".equals(list.get(position))) {
                    onClickCallBack(3, llBitmap);
                }
            }
        });
    }

    /**
     * @param type 1、9 任务   2达人  3邀请  5文章  6、8商品  7店铺  10营销活动
     */
    @SuppressLint("SetTextI18n")
    public void setData(Object data, int type) {
        // Stores data and type for onClickCallBack, then works out shareTouristType, builds the
        // mini-program page URL for the code request and fills the card that matches the type.
        this.data = data;
        this.type = type;
        // shareTouristType comes from the saved identity strings; with a token, identity_type "1",
        // "2" or "4" gives "1", "3" gives "2", "7" gives "3", and "0" falls back to
        // save_identity_type.
        String identityType = DataHelper.getStringSF(context, "identity_type");
        String saveIdentityType = DataHelper.getStringSF(context, "save_identity_type");
        String shareTouristType = "";
        // Without a token only save_identity_type counts: for example "7" gives "3", while any
        // unmapped value, such as identity "5", leaves "" so the URL ends in "shareTouristType=".
        if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
            if ("1".equals(identityType)||"2".equals(identityType)||"4".equals(identityType)) {
                shareTouristType = "1";
            } else if ("3".equals(identityType)) {
                shareTouristType = "2";
            } else if ("7".equals(identityType)) {
                shareTouristType = "3";
            }else if("0".equals(identityType)){
                if("1".equals(saveIdentityType)){
                    shareTouristType = "1";
                } else if ("3".equals(saveIdentityType)) {
                    shareTouristType = "2";
                } else if ("7".equals(saveIdentityType)) {
                    shareTouristType = "3";
                }
            }
        } else {
            if("1".equals(saveIdentityType)){
                shareTouristType = "1";
            } else if ("3".equals(saveIdentityType)) {
                shareTouristType = "2";
            } else if ("7".equals(saveIdentityType)) {
                shareTouristType = "3";
            }
        }

        // Only the event card is reset here; each branch below sets the visibility of the other
        // cards it uses.
        layoutEventMarketing.setVisibility(View.GONE);
        if (type == 2) {
            // Expert poster: the code request carries the cardId, the talent-details page URL, an
            // empty shareStatus and code type "1".
            String url = "pages/talent/talentDetails?cardId=" + ((ExpertDetailEntity) data).getCardId()+"&shareTouristType="+shareTouristType;
            getMiniProgramCode(((ExpertDetailEntity) data).getCardId() + "", url, "", "1");

            layoutExpert.setVisibility(View.VISIBLE);
            layoutTask.setVisibility(View.GONE);
            layoutInvite.setVisibility(View.GONE);
            layoutBell.setVisibility(View.GONE);
            ImageUtil.loadImage(ivHeadExpert, ((ExpertDetailEntity) data).getAvatarUrl(), true);
            tvNameExpert.setText(((ExpertDetailEntity) data).getNickName());
            // Status 2 shows the blue badge, 0 the green one, and any other status the gray one.
            if (((ExpertDetailEntity) data).getStatus() == 2) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
            } else if (((ExpertDetailEntity) data).getStatus() == 0) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
            } else {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
            }
            // Gender 0 is shown as male; every other value, including unexpected ones, is shown as
            // female.
            if (((ExpertDetailEntity) data).getGender() == 0) {
                tvSex.setText("性别: 男");
            } else {
                tvSex.setText("性别: 女");
            }
            // Only scopes 1, 2 and 3 set text; any other value leaves tvRange with its previous or
            // layout text.
            if (((ExpertDetailEntity) data).getBusinessScope() == 1) {
                tvRange.setText("接单范围: 不限");
            } else if (((ExpertDetailEntity) data).getBusinessScope() == 2) {
                tvRange.setText("接单范围: 图文");
            } else if (((ExpertDetailEntity) data).getBusinessScope() == 3) {
                tvRange.setText("接单范围: 视频");
            }
            tvArea.setText("接单区域: " + ((ExpertDetailEntity) data).getRegions());
            tvExplain.setText("长按识别图片中二维码\n查看达人");
            // Platform 1 and 2 get a label; other values leave tvPlatform2 unchanged.
            if (((ExpertDetailEntity) data).getPlatformType() == 1) {
                tvPlatform2.setText("平台：抖音");
            } else if (((ExpertDetailEntity) data).getPlatformType() == 2) {
                tvPlatform2.setText("平台：小红书");
            }
        } else if (type == 1||type==9) {
            // Task type 4 uses the group-buying page and others the task-details page; type 9 then
            // overrides both with the checklist page keyed by taskId, so a type-9 request never
            // uses the first two URLs.
            String url = "";
            if(((TaskDetailEntity) data).getTaskType()==4){
                url = "pagesB/groupBuying/details?id=" + ((TaskDetailEntity) data).getId()+"&shareTouristType="+shareTouristType;
            }else{
                url = "pages/index/details?id=" + ((TaskDetailEntity) data).getId()+"&shareTouristType="+shareTouristType;
            }
            if(type==9){
                url = "pagesA/checkList/index?taskId=" + ((TaskDetailEntity) data).getId()+"&shareTouristType="+shareTouristType+"&aaaa=1";
            }
            // Code type "0" marks a task request; the empty shareStatus lets the result also reach
            // ivShopCode.
            getMiniProgramCode(((TaskDetailEntity) data).getId() + "", url, "", "0");

            tvInviteHint.setText("邀请你一起参加任务～");
            layoutExpert.setVisibility(View.GONE);
            layoutTask.setVisibility(View.VISIBLE);
            layoutInvite.setVisibility(View.GONE);
            layoutBell.setVisibility(View.GONE);
            tvTitle.setText(((TaskDetailEntity) data).getTaskName());
            tvAddress.setText("任务地点：" + ((TaskDetailEntity) data).getAddress());
            // The avatar loads only when a head URL exists; otherwise ivHead keeps its current
            // image.
            if (!TextUtils.isEmpty(MyBaseApplication.getUserHeadUrl())) {
                ImageUtil.loadImage(ivHead, MyBaseApplication.getUserHeadUrl(), true);
            }
            tvName.setText(MyBaseApplication.getUserName());
            tvExplain.setText("长按识别图片中二维码\n进入任务");
            // For group-buying tasks the platform label is hidden and the address line is
            // overwritten with the commission, formatted by MathUtil.keepMost2Decimal and followed
            // by a percent sign.
            if(((TaskDetailEntity) data).getTaskType()==4){
                tvPlatform.setVisibility(View.GONE);
                tvAddress.setText("佣金"+ MathUtil.keepMost2Decimal(((TaskDetailEntity) data).getCommission())+"%");
            }else{
                if (((TaskDetailEntity) data).getPlatformType() == 1) {
                    tvPlatform.setText("平台：抖音");
                } else if (((TaskDetailEntity) data).getPlatformType() == 2) {
                    tvPlatform.setText("平台：小红书");
                }
            }

        } else if (type == 3) {
            // The invite poster sends null id, shareStatus and type; TextUtils.isEmpty treats the
            // null shareStatus as empty, so ivShopCode also gets the code image.
            String url = "pages/index/index?shareTouristType="+shareTouristType;
            getMiniProgramCode(null, url, null, null);

            cardView.setVisibility(View.GONE);
            layoutInvite.setVisibility(View.VISIBLE);
            ivShareBg.setImageResource(R.mipmap.icon_share_bg2);
            ImageUtil.loadImage(ivHeadInvite, MyBaseApplication.getUserHeadUrl(), true);
            tvNameInvite.setText("我是" + MyBaseApplication.getUserName());

        } else if (type == 5) {
            // Article poster: code type "2" with the article id and the college-details page.
            String url = "pages/college/details?id=" + ((BellListEntity) data).getId()+"&shareTouristType="+shareTouristType;
            getMiniProgramCode(((BellListEntity) data).getId() + "", url, "", "2");

            layoutExpert.setVisibility(View.GONE);
            layoutTask.setVisibility(View.GONE);
            layoutInvite.setVisibility(View.GONE);
            layoutBell.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivHeadBell, MyBaseApplication.getUserHeadUrl(), true);
            tvNameBell.setText(MyBaseApplication.getUserName());
            tvTitleBell.setText(((BellListEntity) data).getName());
            tvExplain.setText("长按识别图片中二维码\n进入文章");

        } else if (type == 6) {
            // Product poster: the request uses the same code type "2" as articles, but with the
            // goods-details page.
            String url = "pagesC/mall/goodsDetails?goodsId=" + ((ProductDetailEntity) data).getId()+"&shareTouristType="+shareTouristType;
            getMiniProgramCode(((ProductDetailEntity) data).getId() + "", url, "", "2");

            cardView.setVisibility(View.GONE);
            llStoreShop.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivShop, ((ProductDetailEntity) data).getCover());
            tvSaleNum.setText("已售" + ((ProductDetailEntity) data).getSold());
            tvShopName.setText(((ProductDetailEntity) data).getGoodsName());
            // Price text is "¥" at 16dip plus the integer part at 24dip, while the decimals keep
            // the view's size; for "¥12.50", indexOf(".") is 3, so the 24dip span covers "12".
            String totalNumString = "¥" + MathUtil.keepMost2Decimal(((ProductDetailEntity) data).getSpecification().getSellingPrice() + "");
            SpannableStringBuilder partNumSpan = new SpannableStringBuilder(totalNumString);
            partNumSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With no dot, indexOf returns -1 and the large span runs to the end of the text; for
            // "¥12" that is index 3.
            partNumSpan.setSpan(new AbsoluteSizeSpan(24, true), 1, totalNumString.indexOf(".") > 0 ? totalNumString.indexOf(".") : totalNumString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(partNumSpan);
            tvOldPrice.setText("¥" + MathUtil.keepMost2Decimal(((ProductDetailEntity) data).getSpecification().getOriginalPrice() + ""));
            // Draws the original price with a strike-through line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The Boolean is checked for null before unboxing; when the promotion is on, its price
            // replaces the selling price in tvPrice with the same two-size styling.
            if (((ProductDetailEntity) data).getSpecification().getPromotionStatus() != null && ((ProductDetailEntity) data).getSpecification().getPromotionStatus()) {
                String totalNumString2 = "¥" + MathUtil.keepMost2Decimal(((ProductDetailEntity) data).getSpecification().getPromotionPrice() + "");
                SpannableStringBuilder partNumSpan2 = new SpannableStringBuilder(totalNumString2);
                partNumSpan2.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                partNumSpan2.setSpan(new AbsoluteSizeSpan(24, true), 1, totalNumString2.indexOf(".") > 0 ? totalNumString2.indexOf(".") : totalNumString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(partNumSpan2);
            }
        } else if (type == 7) {
            // Store poster reuses the task card with an invitation hint and code type "3"; the
            // platform label is hidden because a store has none.
            String url = "pagesC/store/storeDetails?id=" + ((SellerManagementDetailEntity) data).getId()+"&shareTouristType="+shareTouristType;
            getMiniProgramCode(((SellerManagementDetailEntity) data).getId() + "", url, "", "3");

            tvInviteHint.setText("邀请你一起打卡～");
            layoutExpert.setVisibility(View.GONE);
            layoutTask.setVisibility(View.VISIBLE);
            layoutInvite.setVisibility(View.GONE);
            layoutBell.setVisibility(View.GONE);
            tvTitle.setText(((SellerManagementDetailEntity) data).getStoreName());
            tvAddress.setText(((SellerManagementDetailEntity) data).getAddress());
            if (!TextUtils.isEmpty(MyBaseApplication.getUserHeadUrl())) {
                ImageUtil.loadImage(ivHead, MyBaseApplication.getUserHeadUrl(), true);
            }
            tvName.setText(MyBaseApplication.getUserName());
            tvExplain.setText("长按识别图片中二维码\n进入任务");
            tvPlatform.setVisibility(View.GONE);
        } else if (type == 8) {
            // Same layout and price styling as type 6, but read from a ShopListEntity.
            String url = "pagesC/mall/goodsDetails?goodsId=" + ((ShopListEntity) data).getId()+"&shareTouristType="+shareTouristType;
            getMiniProgramCode(((ShopListEntity) data).getId() + "", url, "", "2");
            cardView.setVisibility(View.GONE);
            llStoreShop.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivShop, ((ShopListEntity) data).getCover());
            tvSaleNum.setText("已售" + ((ShopListEntity) data).getSold());
            tvShopName.setText(((ShopListEntity) data).getGoodsName());
            String totalNumString = "¥" + MathUtil.keepMost2Decimal(((ShopListEntity) data).getSpecification().getSellingPrice() + "");
            SpannableStringBuilder partNumSpan = new SpannableStringBuilder(totalNumString);
            partNumSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            partNumSpan.setSpan(new AbsoluteSizeSpan(24, true), 1, totalNumString.indexOf(".") > 0 ? totalNumString.indexOf(".") : totalNumString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(partNumSpan);
            tvOldPrice.setText("¥" + MathUtil.keepMost2Decimal(((ShopListEntity) data).getSpecification().getOriginalPrice() + ""));
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (((ShopListEntity) data).getSpecification().getPromotionStatus() != null && ((ShopListEntity) data).getSpecification().getPromotionStatus()) {
                String totalNumString2 = "¥" + MathUtil.keepMost2Decimal(((ShopListEntity) data).getSpecification().getPromotionPrice() + "");
                SpannableStringBuilder partNumSpan2 = new SpannableStringBuilder(totalNumString2);
                partNumSpan2.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                partNumSpan2.setSpan(new AbsoluteSizeSpan(24, true), 1, totalNumString2.indexOf(".") > 0 ? totalNumString2.indexOf(".") : totalNumString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(partNumSpan2);
            }
        } else if (type == 10) {
            // For type 10, data is used directly as a String id, and the store name from
            // MyBaseApplication is concatenated into the URL; the request sends an empty id and
            // code type "4".
            String url = "pagesD/newShare/sharePage?id=" + (String) data+"&shareTouristType="+shareTouristType+"&storeName="+MyBaseApplication.getStoreName();
            getMiniProgramCode("", url, "", "4");
            ivShareBg.setImageResource(R.mipmap.icon_share_bg3);

            layoutExpert.setVisibility(View.GONE);
            layoutTask.setVisibility(View.GONE);
            layoutInvite.setVisibility(View.GONE);
            layoutBell.setVisibility(View.GONE);

            cardView.setVisibility(View.GONE);
            layoutEventMarketing.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(MyBaseApplication.getUserHeadUrl())) {
                ImageUtil.loadImage(ivHeadEvent, MyBaseApplication.getUserHeadUrl(), true);
            }
            tvNameEvent.setText(MyBaseApplication.getUserName());
        }
    }

    /**
     * Requests a mini-program code image from ApiService for the given id, page URL, shareStatus
     * and code type, then loads the returned data with Glide into ivCode and copies the drawable
     * into the other code views; setData calls it with an empty or null shareStatus, and
     * onClickCallBack with the share code.
     */
    public void getMiniProgramCode(String id, String url, String shareStatus, String type) {
        // The dialog is created only once and then reused by later calls and by getInviteCode.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        // The first subscribeOn puts the network call on the io scheduler; the later
        // subscribeOn(mainThread) only affects doOnSubscribe, so the dialog is shown on the main
        // thread, and RetryWithDelay(3, 2) retries a failed call up to three times, two seconds
        // apart.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getMiniProgramCode(id, url, shareStatus, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<String, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached after the retries are used up; the dialog is dismissed and a
                        // generic network-error snackbar is shown.
                        progresDialog.dismiss();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<String, Object> result) {
                        // Only code "200" counts as success; if the popup was closed meanwhile,
                        // the dialog is dismissed and no image is loaded.
                        if ("200".equals(result.getCode())) {
                            if (!isShowing()) {
                                progresDialog.dismiss();
                                return;
                            }
                            // result.getData() is the image source handed to Glide; the listener
                            // reuses the decoded drawable for the other code views.
                            Glide.with(context)
                                    .load(result.getData())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // ivCode2 and ivCode3 always get the drawable, but
                                            // ivShopCode gets it only when shareStatus is empty or
                                            // null, so the requests sent by onClickCallBack with
                                            // "1", "2" or "3" leave the goods card's code alone.
                                            ivCode2.setImageDrawable(resource);
                                            ivCode3.setImageDrawable(resource);
                                            if(TextUtils.isEmpty(shareStatus)){
                                                ivShopCode.setImageDrawable(resource);
                                            }
                                            progresDialog.dismiss();
                                            // Returning false lets Glide still put the drawable
                                            // into ivCode itself.
                                            return false;
                                        }
                                    }).into(ivCode);
                        } else {
                            progresDialog.dismiss();
                            // Any other code dismisses the dialog and shows the server's message.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches an invite code image and loads it into ivCode2; doFinally dismisses the shared
     * dialog after success, error or completion alike.
     */
    public void getInviteCode() {
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getInviteCode()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<String, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<String, Object> result) {
                        if ("200".equals(result.getCode())) {
                            ImageUtil.loadImage(ivCode2, result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public View onCreateContentView() {
        // Inflates the layout that holds every id bound in initView.
        return createPopupById(R.layout.popup_bottom_share);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null supplies no show animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Returning null supplies no dismiss animation.
        return null;
    }

    /**
     * 点击回调
     *
     * @param shareType 1微信好友，2微信朋友圈，3保存图片
     */
    private void onClickCallBack(int shareType, View view) {
        // The friend share recomputes shareTouristType like setData but without the "7" mapping,
        // so identity "7" yields "" here while setData yields "3".
        if (shareType == 1) {
            String identityType = DataHelper.getStringSF(context, "identity_type");
            String saveIdentityType = DataHelper.getStringSF(context, "save_identity_type");
            String shareTouristType = "";
            if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                if ("1".equals(identityType)||"2".equals(identityType)||"4".equals(identityType)) {
                    shareTouristType = "1";
                } else if ("3".equals(identityType)) {
                    shareTouristType = "2";
                }else if("0".equals(identityType)){
                    if("1".equals(saveIdentityType)){
                        shareTouristType = "1";
                    } else if ("3".equals(saveIdentityType)) {
                        shareTouristType = "2";
                    }
                }
            } else {
                if("1".equals(saveIdentityType)){
                    shareTouristType = "1";
                } else if ("3".equals(saveIdentityType)) {
                    shareTouristType = "2";
                }
            }
            // Each share URL adds invitedUserId from MyBaseApplication.getUserId_2() to the same
            // page URL that setData builds, with type 9 again overriding the task-type choice.
            if (type == 1||type==9) {
                String url = "";
                if(((TaskDetailEntity) data).getTaskType()==4){
                    url = "pagesB/groupBuying/details?id=" + ((TaskDetailEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                }else{
                    url = "pages/index/details?id=" + ((TaskDetailEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                }
                if(type==9){
                    url = "pagesA/checkList/index?taskId=" + ((TaskDetailEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType+"&aaaa=1";
                }
                String title = ((TaskDetailEntity) data).getTaskName();
                // Platform 1 or 2 prefixes the title with a bracketed platform label; other values
                // keep the plain task name.
                if (((TaskDetailEntity) data).getPlatformType() == 1) {
                    title = "【抖音】" + ((TaskDetailEntity) data).getTaskName();
                } else if (((TaskDetailEntity) data).getPlatformType() == 2) {
                    title = "【小红书】" + ((TaskDetailEntity) data).getTaskName();
                }
                // detailsPic holds comma-separated image URLs and only the first becomes the card
                // thumbnail; an empty value sends "" instead.
                if (!TextUtils.isEmpty(((TaskDetailEntity) data).getDetailsPic())) {
                    String[] split = ((TaskDetailEntity) data).getDetailsPic().split(",");
                    // Every friend share passes a single space as the description and "" as the
                    // fifth argument; type 10 is the only one that passes 10 instead of 1 as the
                    // numeric argument.
                    service.shareMiniToWX(context, title, " ", split[0], "", 1, url);
                } else {
                    service.shareMiniToWX(context, title, " ", "", "", 1, url);
                }

            } else if (type == 2) {
                // The expert card uses the avatar as thumbnail and a title built from the
                // nickname, prefixed by platform as for tasks.
                String url = "pages/talent/talentDetails?cardId=" + ((ExpertDetailEntity) data).getCardId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                String title = ((ExpertDetailEntity) data).getNickName() + "的达人信息";
                if (((ExpertDetailEntity) data).getPlatformType() == 1) {
                    title = "【抖音】" + ((ExpertDetailEntity) data).getNickName() + "的达人信息";
                } else if (((ExpertDetailEntity) data).getPlatformType() == 2) {
                    title = "【小红书】" + ((ExpertDetailEntity) data).getNickName() + "的达人信息";
                }
                service.shareMiniToWX(context, title, " ", ((ExpertDetailEntity) data).getAvatarUrl(), "", 1, url);
            } else if (type == 3) {
                // The invite share has a fixed title and uses the current user's avatar as
                // thumbnail.
                String url = "pages/index/index?invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                String title = "找达人探店，上探店APP";
                service.shareMiniToWX(context, title, " ", MyBaseApplication.getUserHeadUrl(), "", 1, url);
            } else if (type == 5) {
                String url = "pages/college/details?id=" + ((BellListEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                // Unlike tasks, the article's pics value is passed whole, without splitting on
                // commas.
                service.shareMiniToWX(context, ((BellListEntity) data).getName(), " ", ((BellListEntity) data).getPics(), "", 1, url);
            } else if (type == 6) {
                String url = "pagesC/mall/goodsDetails?goodsId=" + ((ProductDetailEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                service.shareMiniToWX(context, ((ProductDetailEntity) data).getGoodsName(), " ", ((ProductDetailEntity) data).getCover(), "", 1, url);
            } else if (type == 7) {
                String url = "pagesC/store/storeDetails?id=" + ((SellerManagementDetailEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                service.shareMiniToWX(context, ((SellerManagementDetailEntity) data).getStoreName(), " ", ((SellerManagementDetailEntity) data).getStoreCover(), "", 1, url);
            } else if (type == 8) {
                String url = "pagesC/mall/goodsDetails?goodsId=" + ((ShopListEntity) data).getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType;
                service.shareMiniToWX(context, ((ShopListEntity) data).getGoodsName(), " ", ((ShopListEntity) data).getCover(), "", 1, url);
            } else if (type == 10) {
                // The event share title combines a fixed prefix with the store name, and the URL
                // appends the same store name after the invite and tourist parameters.
                String url = "pagesD/newShare/sharePage?id=" + (String) data + "&invitedUserId=" + MyBaseApplication.getUserId_2()+"&shareTouristType="+shareTouristType+"&storeName="+MyBaseApplication.getStoreName();
                String title = "探店-探店推-"+MyBaseApplication.getStoreName();
                service.shareMiniToWX(context, title, " ", "", "", 10, url);
            }
        } else if (shareType == 2) {
            // The Moments share renders the poster container to a bitmap and hands it to the share
            // service with shareType 2.
            if (view != null) {
                Bitmap bitmap = YpUtils.getViewBitmap(view);
                service.shareToWXMImg(context, "", bitmap, shareType);
            }
        } else if (shareType == 3) {
            // Saves at once when storage permission is already granted; otherwise an explanation
            // popup is shown while the runtime request runs.
            if (PermissionUtils.checkPermissionsGroup(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                if (view != null) {
                    // The current time in milliseconds becomes the image name, so saves made at
                    // different moments do not share a name.
                    boolean isSuccess = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(view), "" + System.currentTimeMillis());
                    // A Toast needs a Looper on the calling thread; on a thread without one, a
                    // Looper is prepared, and Looper.loop() then blocks that thread, while on the
                    // main thread both steps are skipped.
                    boolean preparedLooper = Looper.myLooper() == null;
                    if (preparedLooper) {
                        Looper.prepare();
                    }
                    if (isSuccess) {
                        ToastUtil.showToast("保存成功");
                    } else {
                        ToastUtil.showToast("保存失败");
                    }
                    if (preparedLooper) {
                        Looper.loop();
                    }
                }
            } else {
                // The hint popup stays up during the request and is dismissed in each of the three
                // callbacks.
                PermissionHintPopup popup = new PermissionHintPopup(context);
                popup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                popup.showPopupWindow();

                // Runs the request through RxPermissions built from the context cast to
                // FragmentActivity, with an error handler built on ResponseErrorListenerImpl.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        popup.dismiss();
                        if (view != null) {
                            // Same capture, save and Toast sequence as the already-granted path
                            // above.
                            boolean isSuccess = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(view), "" + System.currentTimeMillis());
                            boolean preparedLooper = Looper.myLooper() == null;
                            if (preparedLooper) {
                                Looper.prepare();
                            }
                            if (isSuccess) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                            if (preparedLooper) {
                                Looper.loop();
                            }
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        popup.dismiss();
                        // A plain denial only shows a toast; the user can tap save again to be
                        // asked once more.
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        // When the system will no longer prompt, a dialog offers to open the app's
                        // settings page instead.
                        popup.dismiss();
                        ConfirmAlertDialog dialog = new ConfirmAlertDialog(context);
                        dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        dialog.setCancel("取消");
                        dialog.setEnsure("设置");
                        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                // The package URI opens this app's details page in system
                                // settings, where storage permission can be enabled by hand.
                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                context.startActivity(intent);
                            }
                        });
                        dialog.show();
                    }
                }, new RxPermissions((FragmentActivity) context), RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorListenerImpl()).build());

            }
        }
        // After any option, tasks of type 1 and experts re-request the code with shareStatus set
        // to the share code, for example "3" after saving, and with a URL carrying no
        // shareTouristType; type 9 and all other types send no request.
        if (type == 1) {
            String url = "pages/index/details?id=" + ((TaskDetailEntity) data).getId();
            getMiniProgramCode(((TaskDetailEntity) data).getId() + "", url, shareType + "", "0");
        } else if (type == 2) {
            String url = "pages/talent/talentDetails?cardId=" + ((ExpertDetailEntity) data).getCardId();
            getMiniProgramCode(((ExpertDetailEntity) data).getCardId() + "", url, shareType + "", "1");
        }
    }
}
