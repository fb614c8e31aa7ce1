/*
 * Runs a form that creates or edits a profile card. The form holds a cover image, name, phone,
 * introduction, a start date and a RecyclerView of case rows, each with a brand logo and five text
 * fields. In edit mode the presenter loads the detail and loadIdcCardDetailSuccess fills the form.
 * Save validates the form, then uploads any local images to OSS, the cover first and then the
 * brand logos in one batch. Uploaded addresses replace the local paths, and next() submits through
 * the presenter as a create or an edit. The contents list is the adapter's data, and
 * mAdapterPosition links a picker result or dialog back to its row.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerAddIdcNameCardComponent;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardBean;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardEntity;
import com.gallavio.td_task.mvp.presenter.AddIdcNameCardPresenter;
import com.gallavio.td_task.mvp.ui.adapter.AddIdcNameCardListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubCaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 添加|编辑IDC名片
 */
@Route(path = "/task/AddIdcNameCardActivity")
public class AddIdcNameCardActivity extends MyBaseActivity<AddIdcNameCardPresenter> implements AddIdcNameCardContract.View {

    /**
     * Cover image widget, limited to one image in initAddPhoto.
     */
    @BindView(R.id.add_photo)
    DragView addPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * ARouter.inject fills this in initData. It decides whether the detail is loaded and which
     * back-prompt text is shown, while next() chooses edit or create from detailId.
     */
    @Autowired(name = "id")
    int basicId;//用来标识是编辑还是新增 非0为编辑 0为新增
    /**
     * Set only by loadIdcCardDetailSuccess. When it is non-empty, next() calls editIdcNameCard
     * instead of submitIdcNameCard.
     */
    private String detailId;//详情的id
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 简介
     */
    private String describ;
    /**
     * A "yyyy-MM-dd" string from the date picker, or the work begin date from the server. Save
     * requires it to be non-empty.
     */
    private String startDay;
    /**
     * Holds either a local compressed path or an address containing "http". Save uploads it only
     * when it lacks "http", and it is set to null when the cover is deleted, which blocks saving
     * until a new cover is chosen.
     */
    private String cover;

    @Autowired(name = "platformType")
    int platformType;
    /**
     * The same list instance is handed to the adapter through setNewData, so changes here change
     * the adapter's data. Each entry is one case row.
     */
    private List<SubCaseListEntity> contents = new ArrayList<>();
    private AddIdcNameCardListAdapter mAdapter;
    /**
     * Written by onAddClick and onDeleteClick before the picker or dialog opens, and read when the
     * picker result or the confirmation comes back.
     */
    private int mAdapterPosition;//选择图片的适配器position
    /**
     * Backs the cover widget and holds at most one MediaFile.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Index of the cover image chosen for deletion, read when the delete dialog is confirmed.
     */
    private int imgPosition;
    private ProgresDialog progresDialog;
    /**
     * Both picker times start at the moment the activity object is created. showDate uses them as
     * the dialog's initial begin and end.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();
    //最多时间
    private static final long FIFTY_YEARS = 50L * (365 * 1000 * 60 * 60 * 24L);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view, which injects mPresenter before initData
        // uses it.
        DaggerAddIdcNameCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_add_idc_name_card;
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before basicId is read below, otherwise the field still holds its default 0 and
        // edit mode would never load.
        ARouter.getInstance().inject(this);
        setTitle("运营师入驻");
        progresDialog = new ProgresDialog(this);
        initAddPhoto();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        // The adapter is created before initListener, which registers callbacks on it, and before
        // any row is added.
        mAdapter = new AddIdcNameCardListAdapter(R.layout.task_item_add_idc_name_card_list);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
        // Edit mode waits for loadIdcCardDetailSuccess to fill the rows, so no empty row is added
        // here. New mode starts with one blank row.
        if (basicId != 0) {
            mPresenter.getIdcNameCardDetail(basicId + "");
        } else {
            addContentList();
        }
    }

    private void initListener() {
        // The save* callbacks copy each edited text into the row entity at the given position, so
        // contents stays current even for rows that have scrolled off screen.
        mAdapter.setOnItemClick(new AddIdcNameCardListAdapter.OnItemClickListener() {
            @Override
            public void saveBrandIntro(int position, String value) {
                // The position is used directly as an index into contents, which relies on
                // contents and the adapter data being the same list.
                contents.get(position).setBrandDescrib(value);
            }

            @Override
            public void saveData(int position, String value) {
                contents.get(position).setHignlightData(value);
            }

            @Override
            public void saveFeat(int position, String value) {
                contents.get(position).setCoopDescrib(value);
            }

            @Override
            public void saveOperate(int position, String value) {
                contents.get(position).setManageDetail(value);
            }

            @Override
            public void saveCase(int position, String value) {
                contents.get(position).setCaseSummary(value);
            }

            @Override
            public void onAddClick(int position) {
                // Remembers the row so that onActivityResult can put the chosen logo into it.
                mAdapterPosition = position;
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 88 with a count of 1 routes the result to the brand-logo
                        // branch of onActivityResult.
                        Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler
                        .builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());

            }

            @Override
            public void onDeleteClick(int position) {
                // Recorded for refreshItem. A later onAddClick for another row overwrites it, and
                // the dialog reads the field only when confirmed.
                mAdapterPosition = position;
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Clears the row's logo list and sets its brandLogoUrl to null.
                        // saveContentList then refuses to save until a new logo is picked.
                        refreshItem(mAdapterPosition, new ArrayList<MediaFile>(), null);
                    }
                });
                mConfirmAlertDialog.show();
            }

            @Override
            public void add() {
                // The keyboard is closed first, and the new row is added 500 ms later on the main
                // thread.
                KeyboardUtil.closeInputKeyboard2(getActivityF(), tvDate);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addContentList();
                    }
                }, 500);
            }

            @Override
            public void delete(int position) {
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定删除？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Removing by index shifts every later row down by one.
                        // notifyDataSetChanged rebinds all rows so their positions match contents
                        // again.
                        contents.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                mConfirmAlertDialog.show();

            }
        });
    }

    private void initAddPhoto() {
        // One image at most, which matches the single cover kept in allList and cover.
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Request code 66 routes the chosen image to the cover branch of
                        // onActivityResult.
                        Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler
                        .builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                imgPosition = position;
                if (null != addPhoto) {
                    // Takes the widget's current list so that the removal below works on what is
                    // displayed.
                    allList = addPhoto.getSelectedImageList();
                }
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList.remove(imgPosition);
                        addPhoto.setImageList(allList);
                        // Clearing cover makes the save click stop at the cover check until a new
                        // image is picked.
                        cover = null;
                    }
                });
                mConfirmAlertDialog.show();


            }
        });
    }

    /**
     * Appends a blank row and passes the same contents list back to the adapter so it redraws with
     * the new entry.
     */
    private void addContentList() {
        SubCaseListEntity subContent = new SubCaseListEntity();
        contents.add(subContent);
        mAdapter.setNewData(contents);

    }

    /**
     * Reads each row's visible EditTexts back into contents and checks them in a fixed order:
     * logo, brand introduction, highlight data, cooperation summary, operation breakdown, case
     * summary. The first empty field shows a toast and returns false. A row whose view holder
     * cannot be found is neither read nor checked.
     */
    private boolean saveContentList() {

        for (int i = 0; i < contents.size(); i++) {
            RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(i);
            if (viewHolder instanceof TdBaseViewHolder) {
                TdBaseViewHolder tdBaseViewHolder = (TdBaseViewHolder) viewHolder;

                // Each row's text is read straight from its views, so the latest input wins even
                // when no save* callback has fired.
                EditText etBrandIntro = tdBaseViewHolder.getView(R.id.et_brand_intro);
                EditText etData = tdBaseViewHolder.getView(R.id.et_data);
                EditText etFeat = tdBaseViewHolder.getView(R.id.et_feat);
                EditText etOperate = tdBaseViewHolder.getView(R.id.et_operate);
                EditText etCase = tdBaseViewHolder.getView(R.id.et_case);
                String brandIntro = etBrandIntro.getText().toString().trim();
                String data = etData.getText().toString().trim();
                String feat = etFeat.getText().toString().trim();
                String operate = etOperate.getText().toString().trim();
                String _case = etCase.getText().toString().trim();

                contents.get(i).setBrandDescrib(brandIntro);
                contents.get(i).setHignlightData(data);
                contents.get(i).setCoopDescrib(feat);
                contents.get(i).setManageDetail(operate);
                contents.get(i).setCaseSummary(_case);

                // The logo check runs before the text checks, so a row missing both a logo and
                // text reports the logo first.
                if (contents.get(i).getAllList() == null || contents.get(i).getAllList().size() < 1) {
                    ToastUtil.showToast("请选择品牌logo");
                    return false;
                }
                // brandLogoUrl becomes the first image path, either a local file path or a server
                // address. The batch upload later uses this value as its key.
                contents.get(i).setBrandLogoUrl(contents.get(i).getAllList().get(0).getPath());

                if (TextUtils.isEmpty(contents.get(i).getBrandDescrib())) {
                    ToastUtil.showToast("请输入品牌介绍");
                    return false;
                }
                if (TextUtils.isEmpty(contents.get(i).getHignlightData())) {
                    ToastUtil.showToast("请输入亮点数据");
                    return false;
                }
                if (TextUtils.isEmpty(contents.get(i).getCoopDescrib())) {
                    ToastUtil.showToast("请输入合作概述");
                    return false;
                }
                if (TextUtils.isEmpty(contents.get(i).getManageDetail())) {
                    ToastUtil.showToast("请输入经营动作拆解");
                    return false;
                }
                if (TextUtils.isEmpty(contents.get(i).getCaseSummary())) {
                    ToastUtil.showToast("请输入案例总结");
                    return false;
                }
                // Runs after each row passes, inside the loop, so the adapter rebinds once per
                // validated row.
                mAdapter.notifyDataSetChanged();
            }

        }

        return true;
    }

    /**
     * Replaces the image list shown in a row and stores the list and url in that row's entity.
     * When no view holder is found, nothing changes, including the entity.
     */
    public void refreshItem(int position, List<MediaFile> list, String url) {
        RecyclerView.ViewHolder viewHolder = searchViewHolderFromAdapter(position);
        View view;
        if (viewHolder instanceof TdBaseViewHolder) {
            view = ((TdBaseViewHolder) viewHolder).getView(R.id.add_photo_brand);
            ((DragView) view).setImageList(list);
            // Guards against a position past the end of the data, for example after rows were
            // deleted while the picker was open.
            if (mAdapter.getData() != null && mAdapter.getData().size() > position) {
                mAdapter.getData().get(position).setAllList(list);
                mAdapter.getData().get(position).setBrandLogoUrl(url);
            }
        }
    }

    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        // First tries the exact layout position. If that is null, it probes position + i*size for
        // i from 0 to 99. For example, with 3 rows and position 1 it checks 1, 4, 7 and so on up
        // to 298, and returns the first holder found or null.
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder == null && mAdapter.getData() != null) {
            for (int i = 0; i < 100; i++) {
                viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position + (i * mAdapter.getData().size()));
                if (viewHolder != null) {
                    break;
                }
            }
        }
        return viewHolder;
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // showLoading can be called from an upload before initData has created the dialog. The
        // guard makes that call a no-op.
        if (progresDialog == null) {
            return;
        }
        progresDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (progresDialog == null) {
            return;
        }
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void submitIdcNameCardSuccess(TdResult<SubmitIdcNameCardEntity, Object> data) {
        //发送 列表
        EventBus.getDefault().post(Message.obtain(), "submit_idc_name_card_success");
        // Opens the apply-result screen with the value 1 before this activity finishes.
        Utils.sA2ApplyResult(getActivityF(), 1);
        finish();
    }

    @Override
    public void editIdcNameCardSuccess(TdResult<SubmitIdcNameCardEntity, Object> data) {
        //发送 列表
        EventBus.getDefault().post(Message.obtain(), "submit_idc_name_card_success");
        ToastUtil.showToast("修改成功");
        finish();
    }

    @Override
    public void loadIdcCardDetailSuccess(IdcNameCardListEntity data) {
        // A null result or detail leaves the form as initialised. In edit mode that means no case
        // rows, because initData added none.
        if (data == null) {
            return;
        }
        if (data.getDetail() == null) {
            return;
        }

        // The server cover is put into the widget only when it is non-empty. An empty cover leaves
        // cover empty, and save then asks for a cover.
        cover = data.getDetail().getAvatarUrl();
        if (!TextUtils.isEmpty(cover)) {
            allList.clear();

            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(cover);
            mediaFile.setId(-1);
            allList.add(mediaFile);
            addPhoto.setImageList(allList);
        }

        // Storing the id here is what switches next() to the edit call.
        detailId = data.getDetail().getId();

        realName = data.getDetail().getRealName();
        mobile = data.getDetail().getMobile();
        describ = data.getDetail().getDescrib();
        startDay = data.getDetail().getWorkBeginDate();

        // The loaded values go into both the fields and the views. The save click reads the views
        // again, so later edits replace these values.
        etName.setText(realName);
        etPhone.setText(mobile);
        etIntro.setText(describ);
        tvDate.setText(startDay);
        // Rows are replaced only when the server sends at least one case. Otherwise contents is
        // left as it was.
        if (data != null && data.getDetail() != null && data.getDetail().getCaseList() != null && data.getDetail().getCaseList().size() > 0) {
            contents.clear();
            for (int i = 0; i < data.getDetail().getCaseList().size(); i++) {
                SubCaseListEntity apiData = data.getDetail().getCaseList().get(i);

                SubCaseListEntity subContent = new SubCaseListEntity();

                // Copies the server id into the new row entity, so the id goes back to the server
                // with the case list on edit.
                subContent.setId(apiData.getId());
                subContent.setBrandDescrib(apiData.getBrandDescrib());
                subContent.setCaseSummary(apiData.getCaseSummary());
                subContent.setCoopDescrib(apiData.getCoopDescrib());
                subContent.setHignlightData(apiData.getHignlightData());
                subContent.setManageDetail(apiData.getManageDetail());
                subContent.setBrandLogoUrl(apiData.getBrandLogoUrl());

                // The server logo address is wrapped in a one-item list. saveContentList's logo
                // check then passes, and because the path contains "http", save does not upload it
                // again.
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(apiData.getBrandLogoUrl());
                mediaFile.setId(-1);
                List<MediaFile> one = new ArrayList<>();
                one.add(mediaFile);
                subContent.setAllList(one);

                contents.add(subContent);
            }
            mAdapter.setNewData(contents);
        }

    }

    /**
     * Builds a year-month-day picker and writes only the chosen begin date to startDay and the
     * date TextView.
     */
    public void showDate() {
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY2)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long beginMilliseconds, long endMilliseconds) {
                        // endMilliseconds is ignored, and only the begin date is stored.
                        startDay = DateUtils.formatLongToTimeStr(beginMilliseconds, "yyyy-MM-dd");
                        tvDate.setText(startDay);
                    }
                })
                .build();

        if (dialog != null) {
            // isAdded prevents showing the same fragment twice. The fast-double-click check in
            // onViewClicked covers the case of a second dialog being built.
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "year_month_day");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or otherwise not OK are ignored, so the cover and rows stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 66) {//封面图
                List<LocalMedia> tmpList = PictureSelector.obtainMultipleResult(data);
                if (tmpList.size() > 0) {
                    // Stores the compressed file path, not the original, and this is the file that
                    // is uploaded later.
                    cover = tmpList.get(0).getCompressPath();
                    allList.clear();

                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(cover);
                    mediaFile.setId(-1);
                    allList.add(mediaFile);

                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == 88) {//某一个品牌的logo
                List<LocalMedia> tmpList = PictureSelector.obtainMultipleResult(data);
                if (tmpList.size() > 0) {
                    String path = tmpList.get(0).getCompressPath();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(path);
                    mediaFile.setId(-1);
                    List<MediaFile> list = new ArrayList<>();
                    list.add(mediaFile);
                    // The logo goes to the row saved in mAdapterPosition when its add button was
                    // tapped. The row entity also receives the local path as its brandLogoUrl.
                    refreshItem(mAdapterPosition, list, path);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only through finish when the
        // dialog is confirmed. The prompt text depends on basicId.
        ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
        if (basicId != 0) {
            mConfirmAlertDialog.setContent("确定退出？退出修改内容将不被保存");
        } else {
            mConfirmAlertDialog.setContent("确定退出？退出填写内容将被清空");
        }
        mConfirmAlertDialog.setCancel("取消");
        mConfirmAlertDialog.setEnsure("确定");
        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
            @Override
            public void ensure() {
                finish();
            }
        });
        mConfirmAlertDialog.show();
    }


    /**
     * 上传单张本地图片到OSS
     *
     * @param type       OSS配置类型
     * @param localPaths 本地图片路径
     */
    public void getOssConfigInfo(int type, String localPaths, final int requestCode) {

        Observable<TdResult<OssConfigInfoEntity, Object>> ossConfigInfo = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager().obtainRetrofitService(CommonSDKService.class).getOssConfigInfo(type, 2);
        // RetryWithDelay re-subscribes to the config request after errors. onError runs only once
        // the retries are used up.
        ossConfigInfo.subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> ossConfigInfo) {

                        // The code is compared as the string "200". Any other code just hides the
                        // loading dialog.
                        if ("200".equals(ossConfigInfo.getCode())) {
                            File file = new File(localPaths);
                            String fileName = file.getName();
                            // The object name keeps the extension and replaces the base name with
                            // the current time. For example, "photo.jpg" becomes
                            // "1700000000000.jpg". A name such as ".hidden", whose dot is at index
                            // 0, or a name with no dot is kept as it is.
                            if (fileName.lastIndexOf(".") > 0) {
                                try {
                                    String substring = fileName.substring(fileName.lastIndexOf("."));
                                    fileName = System.currentTimeMillis() + substring;
                                } catch (Exception e) {
                                }

                            }

                            ProgressCallback progressCallback = new ProgressCallback() {
                                @Override
                                public void onSuccess(Object request, Object result) {

                                    // Loading is hidden before the logo batch starts, and the
                                    // batch shows it again through its own doOnSubscribe.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });

                                    try {

                                        ResumableUploadResult uploadResult = (ResumableUploadResult) result;
                                        // Only request code 66 is handled. For other codes the
                                        // upload succeeds but nothing follows.
                                        if (requestCode == 66) {
                                            cover = uploadResult.getLocation();
                                            Map<String, String> params = new LinkedHashMap<>();
                                            // Repeats the save click's logo scan, because the
                                            // cover upload interrupted it. Rows whose first image
                                            // path lacks "http" are collected, keyed by
                                            // brandLogoUrl.
                                            if (contents.size() > 0) {

                                                for (int i = 0; i < contents.size(); i++) {

                                                    String brandLogoUrl = contents.get(i).getBrandLogoUrl();
                                                    String path = contents.get(i).getAllList().get(0).getPath();
                                                    if (!path.contains("http")) {
                                                        params.put(brandLogoUrl, path);
                                                    }
                                                }

                                                if (params.size() > 0) {
                                                    getOssConfigInfo(2, params, 666);
                                                } else {
                                                    next();
                                                }
                                            } else {
                                                next();
                                            }
                                        }

                                    } catch (Exception exception) {

                                    }
                                }

                                @Override
                                public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(Object request, long currentSize, long totalSize) {

                                }
                            };

                            // The object key is the server's fileUrl prefix followed by the
                            // generated file name.
                            String filePathTmp = ossConfigInfo.getData().getFileUrl() + fileName;
                            OssServiceUtils
                                    .getInstance()
                                    .initOSS(ossConfigInfo.getData().getStsUrl(), ossConfigInfo.getData().getOssPoint(), ossConfigInfo.getData().getBucketName())
                                    .asyncResumableUpload(filePathTmp, localPaths, progressCallback);
                        } else {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error a message is shown and the loading dialog opened in
                        // doOnSubscribe is dismissed.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the request from the fields filled by the save click and the upload callbacks, so it
     * must run after cover and the logo addresses are final. The choice between edit and create
     * depends only on detailId.
     */
    private void next() {
        SubmitIdcNameCardBean params = new SubmitIdcNameCardBean();
        params.setAvatarUrl(cover);
        params.setDescrib(describ);
        params.setMobile(mobile);
        params.setRealName(realName);
        params.setWorkBeginDate(startDay);
        // Passes the contents list itself, whose brandLogoUrl values the batch upload may already
        // have replaced with uploaded addresses.
        params.setCaseList(contents);

        if (!TextUtils.isEmpty(detailId)) {
            params.setDetailId(detailId + "");
            mPresenter.editIdcNameCard(params);//修改
        } else {
            mPresenter.submitIdcNameCard(params);//新增提交
        }

    }

    /**
     * Counts upload callbacks, both successes and failures, in the current batch. It is reset when
     * a config response arrives.
     */
    int uploadIndex = 0;
    boolean uploadFailed;
    // 上传结果：品牌logo地址 -> 地址
    Map<String, String> params = new LinkedHashMap<>();

    /**
     * 批量上传本地图片到OSS
     *
     * @param type           OSS配置类型
     * @param mulLocalPathes 品牌logo地址 -> 本地图片路径
     */
    public void getOssConfigInfo(int type, Map<String, String> mulLocalPathes, final int requestCode) {

        Observable<TdResult<OssConfigInfoEntity, Object>> ossConfigInfo = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager().obtainRetrofitService(CommonSDKService.class).getOssConfigInfo(type, 2);
        ossConfigInfo.subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();


                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> ossConfigInfo) {
                        if ("200".equals(ossConfigInfo.getCode())) {

                            // These are reset only after a successful config response, so a failed
                            // config request leaves the previous batch's values in place.
                            uploadIndex = 0;
                            uploadFailed = false;
                            params.clear();
                            // Starts one asynchronous upload for each map entry. Two rows with the
                            // same brandLogoUrl share a key in the map, so only one upload is made
                            // for them.
                            for (Map.Entry<String, String> entry : mulLocalPathes.entrySet()) {
                                String fileName = new File(entry.getValue()).getName();
                                if (fileName.lastIndexOf(".") > 0) {
                                    try {
                                        String substring = fileName.substring(fileName.lastIndexOf("."));
                                        // A random suffix keeps names made in the same
                                        // millisecond distinct in the bucket.
                                        fileName = System.currentTimeMillis() + "_" + UUID.randomUUID() + substring;
                                    } catch (Exception e) {
                                    }

                                }

                                // Each callback captures its own entry, so a success is recorded
                                // under the logo key it was started for, whatever order the
                                // uploads finish in.
                                ProgressCallback progressCallback = new ProgressCallback() {
                                    @Override
                                    public void onSuccess(Object request, Object result) {
                                        // Successes and failures both count, so the batch always
                                        // ends once every file has reported back; it submits
                                        // unless an upload failed.
                                        uploadIndex++;
                                        try {
                                            ResumableUploadResult uploadResult = (ResumableUploadResult) result;
                                            // A result that is not a ResumableUploadResult leaves
                                            // this key without an address, but it still counts
                                            // toward the total.
                                            params.put(entry.getKey(), uploadResult.getLocation());
                                        } catch (Exception exception) {
                                        }

                                        // The batch ends on the callback that brings the count up
                                        // to the number of files. For example, with 3 logos it
                                        // ends on the third callback, whether that one is a
                                        // success or a failure.
                                        if (uploadIndex == mulLocalPathes.size()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    if (uploadFailed) ToastUtil.showToast("上传失败");
                                                }
                                            });
                                            // Returns once the hide-and-toast task has been
                                            // posted, which leaves contents with the local paths.
                                            if (uploadFailed) return;

                                            // A row is updated when its brandLogoUrl contains the
                                            // key. Every row sharing a deduplicated key gets the
                                            // same uploaded address.
                                            for (Map.Entry<String, String> entry : params.entrySet()) {

                                                for (int i = 0; i < contents.size(); i++) {

                                                    // Each upload's address goes to the rows whose logo
                                                    // it was uploaded for.
                                                    if (contents.get(i).getBrandLogoUrl().contains(entry.getKey())) {
                                                        contents.get(i).setBrandLogoUrl(entry.getValue());
                                                    }

                                                }

                                            }

                                            // Runs on the upload callback thread, not inside
                                            // runOnUiThread.
                                            next();


                                        }


                                    }

                                    @Override
                                    public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                        // After a failure the form is not submitted; an error is
                                        // shown once every file has reported back.
                                        uploadFailed = true;
                                        uploadIndex++;
                                        // Whichever callback comes last shows the toast. Here that
                                        // is a failure, while in onSuccess the uploadFailed flag
                                        // covers it.
                                        if (uploadIndex == mulLocalPathes.size()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    ToastUtil.showToast("上传失败");
                                                }
                                            });

                                        }

                                    }

                                    @Override
                                    public void onProgress(Object request, long currentSize, long totalSize) {

                                    }
                                };

                                // initOSS is called again for every file, with the same config
                                // values.
                                OssServiceUtils
                                        .getInstance()
                                        .initOSS(ossConfigInfo.getData().getStsUrl(), ossConfigInfo.getData().getOssPoint(), ossConfigInfo.getData().getBucketName())
                                        .asyncResumableUpload(ossConfigInfo.getData().getFileUrl() + fileName, entry.getValue(), progressCallback);
                            }
                        } else {
                            // A config response with a code other than "200" ends the batch
                            // silently: loading is hidden and no message is shown.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once the config request still fails after its retries. No upload
                        // starts, and nothing is submitted.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.public_toolbar_back, R.id.tv_save, R.id.tv_date})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {

            ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            // Unlike onBackPressed, the toolbar back button always shows the "content will be
            // cleared" text, even in edit mode.
            mConfirmAlertDialog.setContent("确定退出？退出填写内容将被清空");
            mConfirmAlertDialog.setCancel("取消");
            mConfirmAlertDialog.setEnsure("确定");
            mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    finish();
                }
            });
            mConfirmAlertDialog.show();
        } else if (id == R.id.tv_date) {
            //防止连续点击导致重新创建dialog
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            showDate();

        } else if (id == R.id.tv_save) {
            // The cover is checked before the text fields are read, so a missing cover is reported
            // first.
            if (TextUtils.isEmpty(cover)) {
                ToastUtil.showToast("请上传封面图");
                return;
            }
            // The trimmed values are kept in fields because next() reads them later, possibly
            // after asynchronous uploads.
            realName = etName.getText().toString().trim();
            mobile = etPhone.getText().toString().trim();
            describ = etIntro.getText().toString().trim();

            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showToast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(describ)) {
                ToastUtil.showToast("请输入简介");
                return;
            }
            if (TextUtils.isEmpty(startDay)) {
                ToastUtil.showToast("请选择从业开始日期");
                return;
            }

            // Row validation runs only after all the profile fields pass, and it also copies row
            // text into contents.
            if (!saveContentList()) {
                return;
            }

            // A local cover starts the chain: the cover upload, then the logo batch, then next().
            // The code below runs only when the cover already contains "http".
            if (!cover.contains("http")) {
                getOssConfigInfo(1, cover, 66);
                return;
            }

            // Maps each row's brandLogoUrl to its local image path. A row whose first image path
            // contains "http" is already uploaded and is skipped.
            Map<String, String> params = new LinkedHashMap<>();
            if (contents.size() > 0) {

                for (int i = 0; i < contents.size(); i++) {

                    String brandLogoUrl = contents.get(i).getBrandLogoUrl();
                    // saveContentList has checked that each row it read has at least one image. A
                    // row it could not find has not been checked, and its getAllList() is read
                    // here anyway.
                    String path = contents.get(i).getAllList().get(0).getPath();
                    if (!path.contains("http")) {
                        params.put(brandLogoUrl, path);
                    }
                }

                // With nothing to upload, the form is submitted at once. An empty contents list
                // also submits directly.
                if (params.size() > 0) {
                    getOssConfigInfo(2, params, 666);
                } else {
                    next();
                }


            } else {
                next();
            }
        }

    }

    @Override
    public Activity getActivityF() {
        // Returns the activity itself for dialogs, pickers and permission requests that need an
        // Activity or FragmentActivity.
        return this;
    }
}
