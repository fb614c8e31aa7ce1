/*
 * Lets the user rate an order with stars, pick label tags and write a comment, then submits all of
 * it. initData asks the presenter for the labels, which return through loadCommentLabelListSuccess
 * to fill the tag layout and typeList. Submit needs a score above zero, joins the selected labels
 * with commas and calls evaluateOrder with the order id, text, labels and the integer score as a
 * string. evaluateOrderSuccess closes the screen. showLoading and hideLoading toggle a progress
 * dialog created in initData.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerEvaluateComponent;
import com.gallavio.td_order.mvp.contract.EvaluateContract;
import com.gallavio.td_order.mvp.presenter.EvaluatePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;

/**
 * 订单-评价
 */
@Route(path = "/order/EvaluateActivity")
public class EvaluateActivity extends MyBaseActivity<EvaluatePresenter> implements EvaluateContract.View {
    /**
     * Set from the route extra orderId by ARouter inject in initData and sent unchanged with the
     * evaluation.
     */
    @Autowired(name = "orderId")
    String orderId;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;


    private ProgresDialog progresDialog;
    /**
     * Holds the labels given to the tag adapter. Selected positions are looked up here, so it must
     * match what flowLayout shows.
     */
    private List<String> typeList;
    /**
     * The comma-joined selected labels, rebuilt on every submit.
     */
    private String shortWords;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("评价");
        // Created before the presenter call, so showLoading has a dialog to show.
        progresDialog = new ProgresDialog(this);

        mPresenter.getCommentLabelList();
        etEvaluate.setFilters(new InputFilter[]{new LengthFilter(200)});

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Only whole ratings from 1 to 5 change the label. Any other value leaves tvScore
                // as it was.
                if (ratingCount == 5) {
                    tvScore.setText("非常好");
                } else if (ratingCount == 4) {
                    tvScore.setText("好");

                } else if (ratingCount == 3) {
                    tvScore.setText("一般");

                } else if (ratingCount == 2) {
                    tvScore.setText("差");

                } else if (ratingCount == 1) {
                    tvScore.setText("非常差");

                }
            }
        });
    }


    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void loadCommentLabelListSuccess(List<String> stringList) {
        this.typeList = stringList;
        // A null list leaves the tag layout without an adapter, and typeList stays null, so submit
        // adds no labels.
        if (stringList != null) {

            flowLayout.setAdapter(new TagAdapter<String>(stringList) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    // Inflates each tag against flowLayout without attaching it, so the item's
                    // layout params apply and the tag layout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.order_item_official_type_list, flowLayout, false);
                    tv.setText(bean);
                    return tv;
                }

            });
        }

    }

    /**
     * The presenter calls this after a successful submit, and closing the screen is the only
     * feedback.
     */
    @Override
    public void evaluateOrderSuccess() {
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit: {
                // Submission needs at least one star. With zero, it shows a toast and returns.
                if(ratingBar.getShowCount()<=0){
                    ToastUtil.showToast("请打分");
                    return;
                }

                // Each selected position that is within typeList adds its label and a comma, in
                // the set's iteration order. The final character is then cut off. For example,
                // labels A and C build "A,C," and send "A,C". No selection sends an empty string.
                Set<Integer> selectedList = flowLayout.getSelectedList();
                if (selectedList.size() <= 0) {
                    shortWords= "";
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                     for (int i : selectedList) {

                        if (typeList != null && typeList.size() > i) {

                            stringBuilder.append(typeList.get(i) + ",");
                        }
                    }
                    shortWords = stringBuilder.toString();

                    shortWords = shortWords.substring(0, stringBuilder.length() - 1);
                }
                // Trimmed comment text, which may be empty and is still sent.
                String evaluate = etEvaluate.getText().toString().trim();

                // The star count is cast to int, so a fraction is truncated (3.5 becomes 3). The
                // score is sent as a decimal string.
                int score=0;
                try{
                     score = (int) ratingBar.getShowCount();
                }catch (Exception e){

                }
                mPresenter.evaluateOrder(orderId, evaluate, shortWords,score+"");


            }
            break;
        }
    }

}
