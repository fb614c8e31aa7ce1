/*
 * Edits one video fragment's list of sub-content groups, where each group has dubbing text, a
 * subtitle, a duration, chosen materials and optionally an uploaded audio clip. The route extras
 * are injected in initData and copied into the contents list, which the adapter shows and its
 * callbacks change by position. Dubbing edits trigger a delayed request for matching videos, whose
 * result getVideoListSuccess applies to the group at mPosition. Picking audio goes through a
 * permission check, the system picker and onActivityResult checks, then getOssConfigInfo uploads
 * the file and stores its link on that same group. Saving validates every bound row, writes the
 * groups and batch selection back into contentListEntity, posts it on EventBus and finishes.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerConfigVideoFragmentComponent;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.model.entity.BatchMaterialsEntity;
import com.gallavio.td_mine.mvp.model.entity.ContentListEntity;
import com.gallavio.td_mine.mvp.model.entity.SubContentListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoFragmentPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ConfigVideoFragmentListAdapter;
import com.gallavio.td_mine.mvp.ui.view.popup.SelectVideoPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.NumberToCNUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.UriUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/ConfigVideoFragmentActivity")
public class ConfigVideoFragmentActivity extends MyBaseActivity<ConfigVideoFragmentPresenter> implements ConfigVideoFragmentContract.View {
    @Autowired(name = "title")
    String title;
    /**
     * Passed to the adapter, the presenter's getVideoList, and SelectVideoPopup.
     */
    @Autowired(name = "tanDianTuiId")
    String tanDianTuiId;
    /**
     * Supplies the initial groups and batch selection, and is the object mutated and posted on
     * save; when it is null, save stops silently after validation.
     */
    @Autowired(name = "contentListEntity")
    ContentListEntity contentListEntity;
    /**
     * Value 2 is the audio-upload mode: text edits are ignored, tv_duration is read as
     * voiceDuration, and every group needs a voiceLink; any other value treats tv_duration as the
     * dubbing duration.
     */
    @Autowired(name = "dubbing")
    int dubbing;
    /**
     * Value 1 enables one batch video selection for the whole fragment; value 2 hides it and
     * requires materials on each group instead.
     */
    @Autowired(name = "model")
    int model;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Visible only in model 1, via changeModel.
     */
    @BindView(R2.id.ll_select_hint)
    View llSelectHint;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_select_num)
    TextView tvSelectNum;
    /**
     * Shows the batch material names and is also a click target that opens SelectVideoPopup.
     */
    @BindView(R2.id.tv_select_sort)
    TextView tvSelectSort;

    private ConfigVideoFragmentListAdapter mAdapter;
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Created in initData, so showLoading and hideLoading need initData to have run first.
     */
    private ProgresDialog progresDialog;
    /**
     * Built in initListener with a 2000 ms sleep; call(1) leads to the listener's case 1, which
     * refreshes the video list and then cancels it.
     */
    private LastThread mLastThread;
    /**
     * Whole seconds of the last picked audio, set in onActivityResult and read when the upload
     * completes.
     */
    private double voiceDuration;

    /**
     * String form of the duration from the latest afterTextChanged, sent with the debounced
     * getVideoList request.
     */
    private String duration;
    /**
     * Comma-separated material ids of the group being refreshed; getVideoListSuccess keeps only
     * those still present in the result.
     */
    private String ids;
    /**
     * Index of the group that pending async work belongs to; the audio upload and the video-list
     * results both write to contents.get(mPosition) when they finish.
     */
    private int mPosition;
    /**
     * The same list object is handed to the adapter and later to contentListEntity, so in-place
     * changes are seen by both.
     */
    private List<SubContentListEntity> contents = new ArrayList<>();
    private SelectVideoPopup selectVideoPopup;
    /**
     * Model 1 batch selection; cleared to "" whenever the group set or a dubbing text changes,
     * which forces a new pick before save.
     */
    private String totalMaterialIds, totalNames;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, which injects
        // mPresenter.
        DaggerConfigVideoFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_config_fragment_video; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first because every @Autowired field used below is still unset before it.
        ARouter.getInstance().inject(this);

        setTitle(title);

        progresDialog = new ProgresDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);

        // Dubbing, id and model are set before setAdapter so the first binding already sees them.
        mAdapter = new ConfigVideoFragmentListAdapter(R.layout.mine_item_config_video_fragment_list);
        mAdapter.setDubbing(dubbing);
        mAdapter.setTanDianTuiId(tanDianTuiId);
        mAdapter.setModel(model);
        recyclerView.setAdapter(mAdapter);
        // Runs after mAdapter exists, since it registers the item callbacks on it.
        initListener();

        // Each group is copied into a new entity, so edits stay in contents and reach
        // contentListEntity only when save replaces its sub list.
        if (contentListEntity != null && contentListEntity.getSubContentList() != null && contentListEntity.getSubContentList().size() > 0) {
            contents.clear();
            for (int i = 0; i < contentListEntity.getSubContentList().size(); i++) {
                SubContentListEntity item = contentListEntity.getSubContentList().get(i);
                SubContentListEntity subContentListEntity = new SubContentListEntity();
                subContentListEntity.setId(item.getId());
                subContentListEntity.setMaterialIds(item.getMaterialIds());
                subContentListEntity.setMaterialNames(item.getMaterialNames());
                subContentListEntity.setDuration(item.getDuration());
                subContentListEntity.setContent(item.getContent());
                // A non-empty material list overrides the stored names with the joined
                // materialName values; for example "A" and "B" give "A,B," and the last comma is
                // then removed, giving "A,B".
                if (item.getMaterialList() != null && item.getMaterialList().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < item.getMaterialList().size(); j++) {
                        stringBuilder.append(item.getMaterialList().get(j).getMaterialName());
                        stringBuilder.append(",");
                    }
                    subContentListEntity.setMaterialNames(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
                }
                subContentListEntity.setSubtitle(item.getSubtitle());
                subContentListEntity.setSubtitleDuration(item.getSubtitleDuration());
                subContentListEntity.setVoiceVolume(item.getVoiceVolume());
                subContentListEntity.setVoiceDuration(item.getVoiceDuration());
                subContentListEntity.setVoiceLink(item.getVoiceLink());
                subContentListEntity.setVoiceName(item.getVoiceName());
                contents.add(subContentListEntity);
            }
            mAdapter.setNewData(contents);
        } else {
            // With no incoming groups, the screen starts with one empty group.
            addContentList();
        }

        if (model == 1) {
            if (contentListEntity != null && contentListEntity.getBatchMaterials() != null) {
                if (!TextUtils.isEmpty(contentListEntity.getBatchMaterials().getMaterialIds())) {
                    // The count is the number of comma-separated ids; for example "3,7,9" shows 3.
                    String[] ids = contentListEntity.getBatchMaterials().getMaterialIds().split(",");
                    tvSelectNum.setText(ids.length + "");
                } else {
                    tvSelectNum.setText("0");
                }
                tvSelectSort.setText(contentListEntity.getBatchMaterials().getMaterialNames());

                totalMaterialIds = contentListEntity.getBatchMaterials().getMaterialIds();
                totalNames = contentListEntity.getBatchMaterials().getMaterialNames();
            }
        }

        // Called after the data is loaded; models other than 1 and 2 leave the layout's own
        // visibility.
        changeModel();
    }

    private void changeModel() {
        if (model == 1) {
            llSelectHint.setVisibility(View.VISIBLE);
            tvSelectSort.setVisibility(View.VISIBLE);
        } else if (model == 2) {
            llSelectHint.setVisibility(View.GONE);
            tvSelectSort.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Each callback indexes contents by the adapter position it receives, so that position
        // must still be inside the list.
        mAdapter.setOnItemClick(new ConfigVideoFragmentListAdapter.OnItemClickListener() {
            @Override
            public void saveDub(int position, String content, double duration) {
                SubContentListEntity subContentListEntity = contents.get(position);
                subContentListEntity.setContent(content);
                subContentListEntity.setDuration(duration);
            }

            @Override
            public void saveCaption(int position, String subtitle) {
                SubContentListEntity subContentListEntity = contents.get(position);
                subContentListEntity.setSubtitle(subtitle);
            }

            @Override
            public void selectVideo(int position, String materialIds, String materialNames) {
                SubContentListEntity subContentListEntity = contents.get(position);
                subContentListEntity.setMaterialIds(materialIds);
                subContentListEntity.setMaterialNames(materialNames);
            }

            @Override
            public void selectMusic(int position) {
                mPosition = position;
                // mPosition is recorded before asking permission so the later audio result and
                // upload go to this group.
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.setType("audio/mpeg");//这是音频文件的type,这里我们只获取mp3格式的音频
                        try {
                            // Request code 23 is the one matched in onActivityResult; if no picker
                            // app can handle the intent, the catch shows a toast instead.
                            startActivityForResult(intent, 23);
                        } catch (Exception e) {
                            ToastUtil.showToast("打开系统音频文件列表出错");
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请先开启读取文件权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请先开启读取文件权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder() // 处理错误的管理器
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build(), Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void add() {
                // The keyboard is closed first, and the new group is appended 500 ms later through
                // a Handler on the current thread's looper.
                KeyboardUtil.closeInputKeyboard2(getActivityF(), tvSave);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addContentList();
                    }
                }, 500);
            }

            @Override
            public void delete(int position) {
                // The position captured here is the one removed when the user confirms, even if
                // the list changed in the meantime.
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定删除？");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        contents.remove(position);
                        mAdapter.notifyDataSetChanged();

                        // 替换批量配置列表
                        if (model == 1) {
                            tvSelectNum.setText("0");
                            tvSelectSort.setText("");
                            totalMaterialIds = "";
                            totalNames = "";
                        }
                    }
                });
                mConfirmAlertDialog.show();
            }

            @Override
            public void afterTextChanged(int position, String content, double duration, String materialIds) {
                // In audio mode the video list follows the uploaded voice duration instead of the
                // typed text.
                if (dubbing == 2) {
                    return;
                }
                // mPosition, duration and ids are updated before the equality check, so even an
                // unchanged text moves them to this group.
                mPosition = position;
                ConfigVideoFragmentActivity.this.duration = duration + "";
                ids = materialIds;
                SubContentListEntity subContentListEntity = contents.get(position);

                // Only a real text change updates the entity and schedules a refresh; content must
                // be non-null here because equals is called on it.
                if (!content.equals(subContentListEntity.getContent())) {
                    subContentListEntity.setContent(content);
                    subContentListEntity.setDuration(duration);
                } else {
                    return;
                }

                mLastThread.call(1);
            }
        });

        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int id, Object o) {
                switch (id) {
                    case 1:
                        // Posted with runOnUiThread because the work touches views and the
                        // presenter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 替换批量配置列表
                                if (model == 1) {
                                    // If the views are gone, it returns before both the reset and
                                    // the request.
                                    if (tvSelectSort == null || tvSelectNum == null) {
                                        return;
                                    }
                                    tvSelectNum.setText("0");
                                    tvSelectSort.setText("");
                                    totalMaterialIds = "";
                                    totalNames = "";
                                }

                                if (mPresenter != null) {
                                    // Sends the shared duration string from the most recent edit;
                                    // the answer arrives in getVideoListSuccess.
                                    mPresenter.getVideoList(duration, tanDianTuiId);
                                }

                                if (mLastThread != null) {
                                    mLastThread.cancel();
                                }
                            }
                        });
                        break;
                }
                return null;
            }
        });
        //延时的毫秒数  延迟2秒
        mLastThread.setSleep(2000L);
    }

    /**
     * Appends an empty group and rebinds the same list; in model 1 this also clears the batch
     * selection.
     */
    private void addContentList() {
        SubContentListEntity subContentListEntity = new SubContentListEntity();
        contents.add(subContentListEntity);
        mAdapter.setNewData(contents);

        // 替换批量配置列表
        if (model == 1) {
            tvSelectNum.setText("0");
            tvSelectSort.setText("");
            totalMaterialIds = "";
            totalNames = "";
        }
    }

    /**
     * Copies dubbing and subtitle text from each row's bound views back into contents and returns
     * false at the first failing group, after showing a toast. A row whose holder cannot be found
     * is skipped and keeps its earlier values.
     */
    private boolean saveContentList() {
        for (int i = 0; i < contents.size(); i++) {
            RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
            if (holder instanceof TdBaseViewHolder) {
                TdBaseViewHolder viewHolder = (TdBaseViewHolder) holder;
                EditText etDub = viewHolder.getView(R.id.et_dub);//配音
                EditText etCaption = viewHolder.getView(R.id.et_caption);//字幕
                TextView tvDuration = viewHolder.getView(R.id.tv_duration);//配音时长
                String etDubStr = etDub.getText().toString().trim();
                String tvDurationStr = tvDuration.getText().toString().trim();
                String etCaptionStr = etCaption.getText().toString().trim();

                contents.get(i).setContent(etDubStr);
                contents.get(i).setSubtitle(etCaptionStr);

                // A 1-based group label used to prefix the validation toasts.
                String item = "组合" + NumberToCNUtils.int2chineseNum(i + 1);

                if (dubbing == 2) {
                    try {
                        // Unparseable duration text is ignored, and the previous voiceDuration is
                        // kept.
                        double voiceDuration = Double.parseDouble(tvDurationStr);
                        contents.get(i).setVoiceDuration(voiceDuration);
                    } catch (Exception e) {

                    }

                    // Audio mode requires each checked group to have an uploaded voice link.
                    if (TextUtils.isEmpty(contents.get(i).getVoiceLink())) {
                        ToastUtil.showToast(item + "请上传音频");
                        return false;
                    }
                } else {
                    try {
                        double duration = Double.parseDouble(tvDurationStr);
                        contents.get(i).setDuration(duration);
                    } catch (Exception e) {

                    }
                }

                // One or more characters drawn only from ASCII and full-width punctuation, space,
                // underscore, newline, CR or tab; matches() needs the whole trimmed text to fit,
                // so "，。!!" fails while "你好," passes.
                Pattern p = Pattern.compile("[[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]|\\n|\\r|\\t]+");
                if (!TextUtils.isEmpty(contents.get(i).getContent()) && p.matcher(etDubStr).matches()) {
                    ToastUtil.showToast("配音格式不对");
                    return false;
                }

                // In model 2 each group must have its own material ids.
                if (model == 2) {
                    if (TextUtils.isEmpty(contents.get(i).getMaterialIds())) {
                        ToastUtil.showToast(item + "请选择视频");
                        return false;
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    /**
     * Looks up the holder at the given layout position. If none is bound there, it probes position
     * + i × list size for i from 0 to 99; with 3 groups and position 1 that is 1, 4, 7 and so on.
     * It returns null if nothing is found.
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null && mAdapter.getData() != null) {
            for (int i = 0; i < 100; i++) {
                holder = recyclerView.findViewHolderForLayoutPosition(position + i * (mAdapter.getData().size()));
                if (holder != null) return holder;
            }
        }
        return holder;
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Messages from the presenter are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Returns this activity, which lets callers cast it to FragmentActivity.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Applies a video-list result to the group at mPosition. It keeps the ids from `ids` that
     * appear in the data, in the order of `ids`; for example ids "5,9,2" with data holding 2 and 5
     * gives "5,2". Empty data, or no match, clears the group's materials. Non-empty data with
     * empty ids leaves the group unchanged.
     */
    @Override
    public void getVideoListSuccess(List<VideoListEntity> data) {
        if (data != null && data.size() > 0) {
            if (!TextUtils.isEmpty(ids)) {
                String[] temp = ids.split(",");
                StringBuilder totalIds = new StringBuilder();
                StringBuilder totalNames = new StringBuilder();
                for (int i = 0; i < temp.length; i++) {
                    for (int j = 0; j < data.size(); j++) {
                        VideoListEntity item = data.get(j);
                        String id = temp[i];
                        if (id.equals(item.getMaterialId())) {
                            totalIds.append(item.getMaterialId());
                            totalIds.append(",");

                            totalNames.append(item.getMaterialName());
                            totalNames.append(",");
                        }
                    }
                }
                // Every match appends to both builders, so when totalIds is non-empty, totalNames
                // also ends with a comma to remove.
                if (totalIds.length() > 0) {
                    String destIds = totalIds.deleteCharAt(totalIds.length() - 1).toString();
                    String destNames = totalNames.deleteCharAt(totalNames.length() - 1).toString();

                    SubContentListEntity subContentListEntity = contents.get(mPosition);
                    subContentListEntity.setMaterialIds(destIds);
                    subContentListEntity.setMaterialNames(destNames);
                } else {
                    SubContentListEntity subContentListEntity = contents.get(mPosition);
                    subContentListEntity.setMaterialIds("");
                    subContentListEntity.setMaterialNames("");
                }
            }
        } else {
            SubContentListEntity subContentListEntity = contents.get(mPosition);
            subContentListEntity.setMaterialIds("");
            subContentListEntity.setMaterialNames("");
        }

        // Only the visible row at mPosition is updated; its count is the number of comma-separated
        // ids, or "0" with empty names when either value is empty.
        for (int i = 0; i < contents.size(); i++) {
            RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(i);
            if (holder instanceof TdBaseViewHolder) {
                TdBaseViewHolder viewHolder = (TdBaseViewHolder) holder;
                TextView tvSelectSort = viewHolder.getView(R.id.tv_select_sort);
                TextView tvSelectNum = viewHolder.getView(R.id.tv_select_num);

                if (i == mPosition) {
                    tvSelectSort.setText(contents.get(i).getMaterialNames());
                    if (!TextUtils.isEmpty(contents.get(i).getMaterialIds()) && !TextUtils.isEmpty(contents.get(i).getMaterialNames())) {
                        String ids = contents.get(i).getMaterialIds();
                        tvSelectSort.setText(contents.get(i).getMaterialNames());
                        tvSelectNum.setText(ids.split(",").length + "");
                    } else {
                        tvSelectSort.setText("");
                        tvSelectNum.setText("0");
                    }
                }
            }
        }
    }

    @OnClick({R2.id.tv_save,
            R2.id.tv_select_sort})
    public void onViewClicked(View view) {
        // Without a stored token, the login flow is opened and neither button does anything else.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }
        int id = view.getId();
        // Save validates the rows, then in model 1 requires a batch selection. It stores the batch
        // materials, the dubbing mode as a string and the contents list, posts the entity under
        // "save_config_video_fragment" and finishes.
        if (id == R.id.tv_save) {
            if (!saveContentList()) {
                return;
            }
            if (contentListEntity == null) {
                return;
            }

            if (model == 1) {
                if (TextUtils.isEmpty(totalMaterialIds)) {
                    ToastUtil.showToast("请选择视频");
                    return;
                }
                BatchMaterialsEntity batchMaterialsEntity = new BatchMaterialsEntity();
                batchMaterialsEntity.setMaterialIds(totalMaterialIds);
                batchMaterialsEntity.setMaterialNames(totalNames);
                contentListEntity.setBatchMaterials(batchMaterialsEntity);
            }

            contentListEntity.setDubMode(dubbing + "");
            contentListEntity.setSubContentList(contents);
            EventBus.getDefault().post(contentListEntity, "save_config_video_fragment");
            finish();
        } else if (id == R.id.tv_select_sort) {
            if (!saveContentList()) {
                return;
            }
            // Collections.min uses SubContentListEntity's own ordering and needs at least one
            // group; an empty list throws NoSuchElementException. A null duration on the chosen
            // group becomes 0.
            SubContentListEntity subContentListEntity = Collections.min(contents);

            double min = 0;

            if (subContentListEntity.getDuration() != null) {
                min = subContentListEntity.getDuration();
            }

            // The popup gets the minimum duration, the current batch ids for preselection, and the
            // id.
            selectVideoPopup = new SelectVideoPopup(getActivityF(), min, totalMaterialIds, tanDianTuiId);
            selectVideoPopup.setOnClickCallBack(new SelectVideoPopup.OnClickCallBack() {
                @Override
                public void onItemClick(String totalIds, String totalNames) {
                    // The count shown is the number of comma-separated ids returned, and both
                    // totals are kept for save.
                    String[] ids = totalIds.split(",");
                    tvSelectNum.setText(ids.length + "");
                    tvSelectSort.setText(totalNames);

                    ConfigVideoFragmentActivity.this.totalMaterialIds = totalIds;
                    ConfigVideoFragmentActivity.this.totalNames = totalNames;
                }
            });
            selectVideoPopup.showPopupWindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the audio picker's request code 23 with a non-null Uri.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                File localFile = UriUtils.uri2File(data.getData());
                if (localFile.exists() && localFile.isFile()) {// 判断是否为文件
                    long fileS = localFile.length();
                    // Integer division in megabytes, so 10.9 MB gives 10 and passes, while 11 MB
                    // is rejected. The size check is skipped if the path is not an existing file.
                    long fileSize = fileS / 1024 / 1024;
                    if (fileSize > 10) {
                        LogUtils.debugInfo("mp3文件大小mb" + fileSize);
                        ToastUtil.showToast("mp3文件不能超过10M");
                        return;
                    }
                }
                MediaPlayer mp = new MediaPlayer();
                mp.setDataSource(localFile.getPath());
                mp.prepare();
                // Seconds are truncated, so 10999 ms gives 10 and passes, while 11000 ms gives 11
                // and is rejected; a reported duration of 0 skips the check and keeps the previous
                // voiceDuration.
                int ms = mp.getDuration();  // 得到的数值是以毫秒为单位的
                if (ms != 0) {
                    long second = ms / 1000;
                    voiceDuration = second;
                    long minute2 = second / 60;
                    long second2 = second % 60;
                    String minStr2 = minute2 + ":" + second2;
                    mp.release();
                    if (voiceDuration > 10) {
                        ToastUtil.showToast("配音不能超过10秒");
                        return;
                    }
                }
                // File type 2 with request code 66, which the upload success handler checks before
                // storing the link; an IOException from the player is printed and nothing is
                // uploaded.
                getOssConfigInfo(2, localFile, 66);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches upload settings, then uploads the file with a resumable OSS upload.
     * RetryWithDelay(3, 2) resubscribes on failure before onError is reached. The loading dialog
     * shown on subscription is hidden on upload success, upload failure, a non-200 code, or a
     * network error.
     */
    public void getOssConfigInfo(int fileType, File file, int requestCode) {
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(fileType, 2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> cashierListEntityTdResult) {
                        // The result code is compared as the string "200".
                        if ("200".equals(cashierListEntityTdResult.getCode())) {
                            String fileName = file.getName();
                            // 上传时以时间戳重命名，保留扩展名
                            String uploadName = fileName;
                            // A name with a dot after its first character is uploaded as the
                            // current millis plus its extension, for example "<millis>.mp3"; names
                            // without such a dot keep their original name.
                            if (fileName.lastIndexOf(".") > 0) {
                                try {
                                    String temp = fileName.substring(fileName.lastIndexOf("."));
                                    uploadName = System.currentTimeMillis() + temp;
                                } catch (Exception e) {

                                }
                            }
                            // The object key is the server's file URL prefix followed by the
                            // upload name.
                            String absolutePathUrl = cashierListEntityTdResult.getData().getFileUrl() + uploadName;
                            OssServiceUtils.getInstance()
                                    .initOSS(cashierListEntityTdResult.getData().getStsUrl(), cashierListEntityTdResult.getData().getOssPoint(), cashierListEntityTdResult.getData().getBucketName())
                                    .asyncResumableUpload(absolutePathUrl, file.getPath(), new ProgressCallback() {
                                @Override
                                public void onSuccess(Object request, Object result) {
                                    // Upload callbacks use runOnUiThread for dialog and list
                                    // updates.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });

                                    try {
                                        ResumableUploadResult resumableUploadResult = (ResumableUploadResult) result;
                                        // For code 66 it stores the upload location, the voice
                                        // duration and the original file name on the group at
                                        // mPosition as it stands now. It then refreshes that
                                        // group's videos by the voice duration, so
                                        // getVideoListSuccess trims its material ids.
                                        if (requestCode == 66) {
                                            String path = resumableUploadResult.getLocation();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SubContentListEntity subContentListEntity = contents.get(mPosition);

                                                    subContentListEntity.setVoiceLink(path);
                                                    subContentListEntity.setVoiceDuration(voiceDuration);
                                                    subContentListEntity.setVoiceName(fileName);

                                                    ids = subContentListEntity.getMaterialIds();
                                                    mPresenter.getVideoList(voiceDuration + "", tanDianTuiId);

                                                    mAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            ToastUtil.showToast("音频上传失败");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(Object request, long currentSize, long totalSize) {
                                }
                            });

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
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected boolean getFitsSystemWindow() {
        // Tells the base activity not to fit system windows for this screen.
        return false;
    }
}
