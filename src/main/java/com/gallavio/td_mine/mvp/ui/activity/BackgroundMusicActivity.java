/*
 * Lets the user pick background music. The presenter delivers pages of tracks into allBgmList,
 * which the adapter shows. Rows can be previewed through one MediaPlayer, deleted after
 * confirmation and given a volume. In random mode ("1") every mark is cleared; in manual mode
 * ("0") marks are restored from the incoming other entity and from rows already on screen. Saving
 * puts the mode and the marked tracks into other, posts it on the EventBus tag
 * save_background_music and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerBackgroundMusicComponent;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoOtherEntity;
import com.gallavio.td_mine.mvp.presenter.BackgroundMusicPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.BackgroundMusicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * ARouter opens this screen through this path; the extra named "other" is copied into the other
 * field by the ARouter injector.
 */
@Route(path = "/mine/BackgroundMusicActivity")
public class BackgroundMusicActivity extends MyBaseActivity<BackgroundMusicPresenter> implements BackgroundMusicContract.View {


    @BindView(R2.id.ck_random)
    CheckBox ckRandom;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter's getData list is what calculate, selectItem and the save handler read and
     * change.
     */
    @Inject
    BackgroundMusicAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.tv_save)
    TextView tvSave;

    /**
     * Both empty-state views are inflated once from their stubs in initRecyclerView, because a
     * ViewStub can be inflated only once; after that they are only shown and hidden.
     */
    private View noDataView;
    private View noNetView;

    private ProgresDialog progresDialog;
    /**
     * The single preview player. It is created in initMediaPlayer, reused for every row and
     * released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set by ARouter.inject in initData and null when no extra was passed; the save handler
     * creates it in that case.
     */
    @Autowired(name = "other")
    VideoOtherEntity other;
    /**
     * Holds the id from the latest delete tap. The dialog listener is built only on the first tap,
     * so it must read this field rather than that call's parameter.
     */
    private String deleteId;
    /**
     * "1" means random and "0" means manual. It starts as manual and is overwritten from other in
     * initData.
     */
    private String backgroundMusicMode = "0";
    /**
     * Reused across saves: it is cleared before each collection, and this same list object is
     * handed to other.
     */
    private List<BackgroundMusicListEntity> selectedBgmList = new ArrayList<>();
    /**
     * Accumulates every loaded page. A refresh replaces its contents, and this same list is given
     * to the adapter.
     */
    private List<BackgroundMusicListEntity> allBgmList = new ArrayList<>();

    private ConfirmAlertDialog mConfirmAlertDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields (presenter, adapter, layout manager) through
        // BackgroundMusicActivity_MembersInjector; initData depends on mAdapter and mPresenter
        // being set by this.
        DaggerBackgroundMusicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_background_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that other is filled before the mode block at the end of this method reads
        // it.
        ARouter.getInstance().inject(this);
        setTitle("背景音乐");
        progresDialog = new ProgresDialog(this);
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        initMediaPlayer();
        // This is a click listener, not a check-change listener, so it runs only on user taps; the
        // programmatic setChecked calls below and in loadBackgroundMusicList do not trigger it.
        ckRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ckRandom.setChecked(((CheckBox) v).isChecked());
                // Switching to random unmarks every row and resets the save label. Switching back
                // to manual does not restore those marks.
                if (ckRandom.isChecked()) {
                    backgroundMusicMode = "1";
                    mAdapter.setMode("1");
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelected("0");
                    }
                    calculate();
                } else {
                    backgroundMusicMode = "0";
                    mAdapter.setMode("0");
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Only the mode and the checkbox are set here; the adapter mode and the row marks are
        // applied in loadBackgroundMusicList when the data arrives.
        if (other != null) {
            backgroundMusicMode = other.getBackgroundMusicMode();
            if ("1".equals(other.getBackgroundMusicMode())) {
                ckRandom.setChecked(true);
            } else {
                ckRandom.setChecked(false);
            }
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // play only calls prepareAsync, which returns at once; playback starts here once
                // the source is prepared.
                mediaPlayer.start();
            }
        });
    }

    /**
     * The refresh flag also reaches loadBackgroundMusicList, where true replaces allBgmList and
     * false appends to it.
     */
    public void loadData(boolean refresh) {
        mPresenter.getBackgroundMusicList(refresh);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The stubs are inflated and hidden right away so that loadBackgroundMusicList can later
        // toggle real views.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries with a full refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh reloads from scratch, and load-more appends the next batch.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        mAdapter.setOnItemClick(new BackgroundMusicAdapter.OnItemClickListener() {
            @Override
            public void saveVolume(int position, String volume) {
                mAdapter.getData().get(position).setVolume(volume);
            }

            @Override
            public void selectItem(int pos) {
                // The tapped row toggles its own play flag and every other row is cleared, so at
                // most one row shows as playing at a time.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    BackgroundMusicListEntity temp = mAdapter.getData().get(i);
                    if (i == pos) {
                        if (temp.isPlay()) {
                            temp.setPlay(false);
                            // MediaPlayer.stop throws IllegalStateException in some player states.
                            // Here the error is only logged, and the row stays marked as stopped.
                            try {
                                mediaPlayer.stop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            temp.setPlay(true);
                            play(mAdapter.getData().get(pos).getMusicLink());
                        }
                    } else {
                        temp.setPlay(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void delete(int position, String id) {
                deleteId = id;
                // The dialog and its listener are built only once and reused for later deletes.
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("确定删除？");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("确定");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.delete(deleteId);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }

            @Override
            public void refreshCalculate() {
                calculate();
            }
        });
        loadData(true);
    }

    private void play(String link) {
        // reset returns the player to its idle state so that setDataSource is allowed after an
        // earlier track. A bad link or an IO failure is only logged, and the row stays marked as
        // playing.
        try {
            // 重置为未初始化的状态
            mediaPlayer.reset();
            // 设置播放源
            mediaPlayer.setDataSource(link);
            // 准备播放
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts the rows whose selected value is "1" and shows that count on the save button. For
     * example, 3 marked rows give a label with 3, and 0 gives the plain label.
     */
    private void calculate() {
        int i = 0;
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            if ("1".equals(mAdapter.getData().get(j).getSelected())) {
                i++;
            }
        }
        if (i > 0) {
            tvSave.setText("保存 (已选" + i + ")");
        } else {
            tvSave.setText("保存");
        }
    }


    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
        // The views may already be unbound; in that case the refresh and load-more indicators are
        // left unfinished.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadBackgroundMusicList(boolean refresh, List<BackgroundMusicListEntity> list) {
        // A snapshot of the rows on screen is taken before the clear, so that marks made on this
        // screen can be copied back after a refresh.
        List<BackgroundMusicListEntity> oldList = new ArrayList<>(allBgmList);
        if (refresh) {
            allBgmList.clear();
            allBgmList.addAll(list);
            // An empty first page shows the no-data view. A null layout returns early, which also
            // skips the adapter update below.
            if (list != null && list.size() != 0) {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty later page marks the end of the data and returns with the adapter
            // unchanged.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                allBgmList.addAll(list);
            }
        }

        // The saved selections in `other` are applied to newly loaded rows. The current mode and
        // choices already made on this screen are kept.
        if (other != null) {
            // Random mode unmarks every row and returns early, skipping calculate, so the save
            // label keeps its previous text.
            if ("1".equals(backgroundMusicMode)) {
                //视频背景音乐模式为随机模式
                ckRandom.setChecked(true);
                backgroundMusicMode = "1";
                mAdapter.setMode("1");
                for (int j = 0; j < allBgmList.size(); j++) {
                    allBgmList.get(j).setSelected("0");
                }
                mAdapter.setNewData(allBgmList);
                return;
            } else {
                //视频背景音乐模式为自主选择模式
                ckRandom.setChecked(false);
                backgroundMusicMode = "0";
                mAdapter.setMode("0");

                // Only the new rows are matched against other. For example, 20 rows shown plus 10
                // new ones make 30, so start is 20; on a refresh start is 0.
                int start = refresh ? 0 : allBgmList.size() - list.size();
                if (other.getSelectedBgmList() != null && other.getSelectedBgmList().size() > 0) {
                    for (int j = start; j < allBgmList.size(); j++) {
                        BackgroundMusicListEntity bg1 = allBgmList.get(j);
                        // Each row is unmarked first and then marked when its key matches a saved
                        // entry. An empty saved key never matches, and if several saved entries
                        // share a key, the last one's volume wins.
                        bg1.setSelected("0");
                        for (int k = 0; k < other.getSelectedBgmList().size(); k++) {
                            BackgroundMusicListEntity bg2 = other.getSelectedBgmList().get(k);
                            if (!TextUtils.isEmpty(bg2.getKey()) && bg2.getKey().equals(bg1.getKey())) {
                                bg1.setSelected("1");
                                bg1.setVolume(bg2.getVolume());
                            }
                        }
                    }
                }
                // On refresh, rows that were already shown keep the choices made on this screen.
                for (int j = 0; refresh && j < allBgmList.size(); j++) {
                    BackgroundMusicListEntity bg1 = allBgmList.get(j);
                    for (BackgroundMusicListEntity bg2 : oldList) {
                        // Here the on-screen state overrides the saved selection for the same key;
                        // if the key repeats in oldList, the last entry wins.
                        if (!TextUtils.isEmpty(bg2.getKey()) && bg2.getKey().equals(bg1.getKey())) {
                            bg1.setSelected(bg2.getSelected());
                            bg1.setVolume(bg2.getVolume());
                        }
                    }
                }
            }
        }
        // This is also reached when other is null; the rows are then shown with their own marks
        // and the label is recounted.
        mAdapter.setNewData(allBgmList);
        calculate();
    }

    @Override
    public void deleteSuccess() {
        ToastUtil.showToast("删除成功");
        // Reloads with refresh set, which replaces allBgmList.
        loadData(true);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // reset comes before release, and the field is set to null afterwards.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.tv_save, R2.id.tv_crate})
    public void onViewClicked(View view) {
        // Both buttons require a stored token. Without one, the login flow opens with "setting"
        // and nothing else happens.
        if (TextUtils.isEmpty(DataHelper.getStringSF(BackgroundMusicActivity.this, "token"))) {
            Utils.sA2LoginPrelusion(BackgroundMusicActivity.this, "setting");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_save) {
            // The save view takes focus before the data is read, and the collection runs 500 ms
            // later on this thread's looper, after that focus change has been handled.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (other == null) {
                        // Created when the screen was opened without an other extra.
                        other = new VideoOtherEntity();
                    }
                    other.setBackgroundMusicMode(backgroundMusicMode);
                    // In random mode only the mode is stored, and other keeps whatever selection
                    // list it already had.
                    if (!"1".equals(backgroundMusicMode)) {
                        selectedBgmList.clear();
                        List<BackgroundMusicListEntity> allList = mAdapter.getData();
                        for (int i = 0; i < allList.size(); i++) {
                            BackgroundMusicListEntity entity = allList.get(i);
                            if ("1".equals(entity.getSelected())) {
                                selectedBgmList.add(entity);
                            }
                        }
                        // In manual mode with no row marked, a toast is shown, the screen stays
                        // open and nothing is posted.
                        if (selectedBgmList.size() <= 0) {
                            ToastUtil.showToast("请选择音频");
                            return;
                        }
                        other.setSelectedBgmList(selectedBgmList);
                    }
                    // Subscribers on this tag receive other with the mode and tracks; then the
                    // screen closes.
                    EventBus.getDefault().post(other, "save_background_music");
                    finish();
                }
            }, 500);
        } else if (id == R.id.tv_crate) {
            Utils.sA2CreateBGM(getActivityF());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 returning RESULT_OK reloads the list; every other result is
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }
}
