/*
 * Lets the user pick dubbing voices: a left list of categories, a right list of the voices in the
 * chosen category, an audio preview per voice, a per-voice volume and a save button. On start-up,
 * initData calls presenter.getTimbreSortList. The result reaches loadTimbreSortListSuccess, which
 * highlights the category whose id equals selectId and requests its voices; those arrive in
 * loadTimbreListSuccess. The select list holds the choices across all categories, and entries are
 * matched by getValue() rather than by object, so choices survive switching categories. Saving
 * posts that list on EventBus under the tag save_timbre_list and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerTimbreListComponent;
import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;
import com.gallavio.td_mine.mvp.model.entity.TimbreSortEntity;
import com.gallavio.td_mine.mvp.presenter.TimbreListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.TimbreLeftAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.TimbreRightAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 配音音色
 * <p>
 * ================================================
 */
@Route(path = "/mine/TimbreListActivity")
public class TimbreListActivity extends MyBaseActivity<TimbreListPresenter> implements TimbreListContract.View {
    @BindView(R2.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R2.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * Categories shown on the left, rebuilt from names on each category load; each entity's id is
     * its index in that list.
     */
    private List<TimbreSortEntity> sortLists = new ArrayList<>();
    /**
     * Voices chosen so far across all categories, seeded from voices. Its size is shown on the
     * save button, and this list is what gets posted on save.
     */
    private List<TimbreListEntity> select = new ArrayList<>();
    private TimbreLeftAdapter leftAdapter;
    /**
     * A single player is reused for every preview and is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Id of the highlighted category. It starts at 0, so the first category is the one chosen on
     * the first load.
     */
    private int selectId;
    private String selectSortName;
    private TimbreRightAdapter rightAdapter;
    /**
     * Filled from the intent by the ARouter injection in initData; it stays null when no
     * SerializationService exists.
     */
    @Autowired(name = "voices")
    List<TimbreListEntity> voices;
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that supplies mPresenter, which initData and the list
        // loaders rely on.
        DaggerTimbreListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_timbre_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before voices is read below.
        ARouter.getInstance().inject(this);
        setTitle("配音音色");
        progresDialog = new ProgresDialog(this);
        // The player and both adapters are created before the presenter is asked for data, because
        // its callbacks fill the adapters and can lead to playback.
        initMediaPlayer();
        initAdapter();
        select.clear();
        // Preselected voices are copied into select so that the save label and later right-list
        // loads already show them as chosen. For example, two passed voices put the count 2 on the
        // label.
        if (voices != null && voices.size() > 0) {
            for (int i = 0; i < voices.size(); i++) {
                select.add(voices.get(i));
            }
            calculate();
        }
        mPresenter.getTimbreSortList();
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // prepareAsync in play returns at once, so playback starts here only when the source is
        // ready.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();//播放
            }
        });
    }

    /**
     * Requests the voices for the current category name; the answer arrives in
     * loadTimbreListSuccess.
     */
    private void getRightListData(final boolean refresh) {
        mPresenter.getTimbreList(selectSortName);
    }

    private void initAdapter() {
        leftAdapter = new TimbreLeftAdapter(R.layout.mine_item_timbre_left);
        ArmsUtils.configRecyclerView(recyclerLeft, new LinearLayoutManager(getActivityF()));
        recyclerLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category that is already highlighted does nothing, so its list is
                // not reloaded.
                if (sortLists != null) {
                    if (selectId == sortLists.get(position).getId()) {
                        return;
                    }
                    // Only the tapped category keeps its select flag.
                    for (int i = 0; i < sortLists.size(); i++) {
                        TimbreSortEntity sortEntity = sortLists.get(i);
                        if (i == position) {
                            sortEntity.setSelect(true);
                        } else {
                            sortEntity.setSelect(false);
                        }
                    }
                    leftAdapter.notifyDataSetChanged();
                    TimbreSortEntity entity = sortLists.get(position);
                    if (entity != null) {
                        selectId = entity.getId();
                        selectSortName = entity.getSortName();
                        // The right list is reloaded for the new category, and any running preview
                        // is then stopped.
                        getRightListData(true);
                    }
                    // stop() is not valid in every MediaPlayer state, for example before any
                    // source was prepared, so a failure here is caught and only printed.
                    try {
                        mediaPlayer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        rightAdapter = new TimbreRightAdapter(R.layout.mine_item_timbre_right);
        ArmsUtils.configRecyclerView(recyclerRight, new LinearLayoutManager(getActivityF()));
        recyclerRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClick(new TimbreRightAdapter.OnItemClickListener() {
            @Override
            public void refreshCalculate(int position, boolean isSelect) {
                if (isSelect) {
                    TimbreListEntity entity = rightAdapter.getData().get(position);
                    if (TextUtils.isEmpty(entity.getVolume())) {
                        entity.setVolume(entity.getDefaultVolume());
                    }
                    select.add(entity);
                } else {
                    TimbreListEntity entity = rightAdapter.getData().get(position);
                    if (select.size() > 0 && !TextUtils.isEmpty(entity.getValue())) {
                        for (int i = 0; i < select.size(); i++) {
                            if (entity.getValue().equals(select.get(i).getValue())) {
                                select.remove(i);
                            }
                        }
                    }
                }
                // Refreshes the count on the save button after every change.
                calculate();
            }

            @Override
            public void saveVolume(int position, String volume) {
                TimbreListEntity entity = rightAdapter.getData().get(position);
                entity.setVolume(volume);
                if (select.size() > 0 && !TextUtils.isEmpty(entity.getValue())) {
                    for (int i = 0; i < select.size(); i++) {
                        if (entity.getValue().equals(select.get(i).getValue())) {
                            select.get(i).setVolume(volume);
                        }
                    }
                }
            }

            @Override
            public void selectItem(int position) {

                for (int i = 0; i < rightAdapter.getData().size(); i++) {
                    TimbreListEntity entity = rightAdapter.getData().get(i);
                    if (i == position) {
                        if (entity.isPlay()) {
                            entity.setPlay(false);
                            try {
                                mediaPlayer.stop();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            entity.setPlay(true);
                            play(rightAdapter.getData().get(position).getLink());
                        }
                    } else {
                        entity.setPlay(false);
                    }
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * reset() returns the player to its idle state so that a new data source can be set whatever
     * it was doing. prepareAsync then leads to the prepared listener, which starts playback. Bad
     * links or state errors are printed, and the preview simply does not play.
     */
    private void play(String link) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(link);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the selection count on the save button. For example, 3 chosen voices give "保存 (已选3)",
     * and with none the label is just "保存".
     */
    private void calculate() {
        int size = select.size();
        if (size > 0) {
            tvSave.setText("保存 (已选" + size + ")");
        } else {
            tvSave.setText("保存");
        }
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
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
    public void killMyself() {
        finish();
    }

    @Override
    public void loadTimbreSortListSuccess(List<String> list) {
        sortLists.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TimbreSortEntity entity = new TimbreSortEntity();
                entity.setId(i);
                entity.setSortName(list.get(i));
                sortLists.add(entity);
            }
        }
        leftAdapter.setNewData(sortLists);
        for (int i = 0; i < sortLists.size(); i++) {
            TimbreSortEntity entity = sortLists.get(i);
            if (selectId == entity.getId()) {
                selectSortName = entity.getSortName();
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
        }
        leftAdapter.notifyDataSetChanged();
        getRightListData(true);
    }

    @Override
    public void loadTimbreListSuccess(List<TimbreListEntity> list) {
        if (list != null && list.size() != 0) {
            if (select.size() > 0) {
                for (int i = 0; i < select.size(); i++) {
                    String value = select.get(i).getValue();
                    if (!TextUtils.isEmpty(value)) {
                        for (int j = 0; j < list.size(); j++) {
                            if (value.equals(list.get(j).getValue())) {
                                list.get(j).setVolume(select.get(i).getVolume());
                                list.get(j).setSelected("1");
                            }
                        }
                    }
                }
            }
            rightAdapter.setNewData(list);
        }
    }

    @Override
    public void onDestroy() {
        // The player is reset and released before the base class teardown, and the field is
        // cleared after the release.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @OnClick(R2.id.tv_save)
    public void onViewClicked(View view) {
        if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(),"setting");
            return;
        }
        if (view.getId() == R.id.tv_save) {
            // Focus is moved onto the save button, taking it from any other focused view, before
            // the selection is read.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // The check runs 500 ms later on this thread's looper. An empty selection shows a
            // toast and keeps the screen open; otherwise the select list is posted under
            // save_timbre_list and the screen finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (select.size() <= 0) {
                        ToastUtil.showToast("请选择音频");
                        return;
                    }
                    EventBus.getDefault().post(select, "save_timbre_list");
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
