/*
 * Shows a screen with two totals and a scrolling list of recent sign-ups, and uses stored
 * preferences to decide whether the buy button is shown. The Dagger component injects the
 * presenter first. initData then copies the routing extras, styles the status bar, creates the
 * progress dialog, resolves an identity code and asks the presenter for the notice list and the
 * statistics. Results come back through loadNoticeList and loadExpertSquareStatsSuccess, which
 * only fill views. showLoading and hideLoading both use the one dialog made in initData, so
 * initData must run before either of them.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerExpertSquareComponent;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.ExpertSquarePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

@Route(path = "/task/ExpertSquareActivity")
public class ExpertSquareActivity extends MyBaseActivity<ExpertSquarePresenter> implements ExpertSquareContract.View {
    @BindView(R2.id.headerParent)
    View headerParent;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_total_expert)
    TextView tvTotalExpert;
    @BindView(R2.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R2.id.verticalMarqueeView)
    VerticalMarqueeView verticalMarqueeView;
    @BindView(R2.id.tv_buy)
    View tvBuy;
    /**
     * Set from the route extra named id only when ARouter's inject runs in initData; before that
     * it holds 0.
     */
    @Autowired(name = "id")
    int expertId;

    /**
     * Created in initData and shared by showLoading and hideLoading, so neither may be called
     * before initData.
     */
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects it, which
        // fills the base class's presenter field used below as mPresenter.
        DaggerExpertSquareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_expert_square;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before anything reads expertId, because this call copies the route extras into
        // the @Autowired field.
        ARouter.getInstance().inject(this);
        // Resets the status bar to dark icons, then adjusts headerParent for the status bar height
        // so the header is not covered.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        tvTitle.setText("达人广场");
        progresDialog = new ProgresDialog(getActivityF());
        // Two stored identity codes decide the result. When a token is stored, identity_type is
        // read first and save_identity_type is the fallback. data starts as "3", but every branch
        // below overwrites it.
        String identityType = DataHelper.getStringSF(this, "identity_type");
        String identityType2 = DataHelper.getStringSF(this, "save_identity_type");
        String data = "3";
        // With a non-empty token, identity_type 1, 2 or 4 maps to "1", 3 and 7 keep their own
        // value, and 0 defers to save_identity_type; any other value gives an empty string.
        // Example: token present, identity_type "0" and save_identity_type "7" give "7".
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                data = "1";
            } else if ("3".equals(identityType)) {
                data = "3";
            } else if ("7".equals(identityType)) {
                data = "7";
            } else if ("0".equals(identityType)) {
                if ("1".equals(identityType2)) {
                    data = "1";
                } else if ("3".equals(identityType2)) {
                    data = "3";
                } else if ("7".equals(identityType2)) {
                    data = "7";
                } else {
                    data = "";
                }
            } else {
                data = "";
            }
        } else {
            // Without a token only save_identity_type counts, and only 1, 3 and 7 pass through;
            // any other or unset value yields an empty string.
            if ("1".equals(identityType2)) {
                data = "1";
            } else if ("3".equals(identityType2)) {
                data = "3";
            } else if ("7".equals(identityType2)) {
                data = "7";
            } else {
                data = "";
            }
        }
        // Only the code "7" hides the buy button. "1", "3" and the empty string all leave it
        // visible, so the example above hides it.
        if ("7".equals(data)) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
        }
        // The notice list and the totals are requested separately and fill different views, so
        // neither callback depends on the other.
        mPresenter.getNoticeList("1");
        mPresenter.getExpertSquareStats();
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadExpertSquareStatsSuccess(ExpertStatisticsEntity result) {
        // A null result leaves the totals showing whatever the layout already had.
        if (result == null) {
            return;
        }
        // Each count is turned into text by string concatenation, then passed through
        // MathUtil.keepMost2Decimal before display.
        tvTotalExpert.setText(MathUtil.keepMost2Decimal(result.getGeekNum() + ""));
        tvTotalOrder.setText(MathUtil.keepMost2Decimal(result.getOrderNum() + ""));
    }

    @Override
    public void loadNoticeList(List<NoticeListEntity> result) {
        // A null or empty list hides the marquee instead of starting it with no items.
        if (result != null && result.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<VerticalMarqueeInfo> infos = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                NoticeListEntity entity = result.get(i);
                // Identity type 3 gets its own prefix and an optional LV label: an empty level or
                // "-1" gives no label, and level "5" shows LV5. Type 5 and all other types get
                // different prefixes and an empty label.
                if ("3".equals(entity.getIdentityType())) {
                    String lv = "";
                    if (!TextUtils.isEmpty(entity.getLevel()) && !"-1".equals(entity.getLevel())) {
                        lv = "LV" + entity.getLevel();
                    }
                    infos.add(new VerticalMarqueeInfo("达人：" + entity.getNickName(),
                            lv, entity.getAuditTime() + "  入驻探店"));
                } else if ("5".equals(entity.getIdentityType())) {
                    infos.add(new VerticalMarqueeInfo("pr：" + entity.getNickName(),
                            "", entity.getAuditTime() + "  入驻探店"));
                } else {
                    infos.add(new VerticalMarqueeInfo("商家：" + entity.getNickName(),
                            "", entity.getAuditTime() + "  入驻探店"));
                }
            }
            // Started only after every entry is built, so each item carries its name line, level
            // label and time text.
            verticalMarqueeView.startWithList(infos);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the activity itself; it serves as the context for the dialog and for the buy-button
     * navigation.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * One handler serves both clicks and tells them apart by view id. It compares against R.id
     * because the R2 ids are needed only in annotations, which require constants. The buy button
     * calls Utils.sA2MemberSquare with 0.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_buy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_buy) {
            Utils.sA2MemberSquare(getActivityF(), 0);
        }
    }
}
