/*
 * Edits and saves the video configuration of one 探店推, identified by the "tanDianTuiId" extra.
 * initData wires two lists, the content batches and the title segments, then asks the presenter
 * for the saved config and the bound account, and getQrCodeConfigSuccess fills the form from the
 * result. Child pages opened through ARouter report back by EventBus tags. Their handlers write
 * into the matching list slot or into the shared config object, which the save click completes
 * from the form and hands to the presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerConfigVideoComponent;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.model.entity.ConfigVideoEntity;
import com.gallavio.td_mine.mvp.model.entity.ContentListEntity;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoOtherEntity;
import com.gallavio.td_mine.mvp.model.entity.VideoSendRuleEntity;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ConfigVideoListAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.ConfigVideoTitleListAdapter;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 视频配置 of one 探店推: dubbing (machine or custom), batch or single mode, timbres, music and
 * templates, the top title and cover, the works title and its title segments, and the Douyin account.
 * It loads the saved config, saves it back and can clear the unpublished videos.
 */
@Route(path = "/mine/ConfigVideoActivity")
public class ConfigVideoActivity extends MyBaseActivity<ConfigVideoPresenter> implements ConfigVideoContract.View {
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.rb_machine_dubbing)
    RadioButton rbMachineDubbing;
    @BindView(R2.id.rb_custom_dubbing)
    RadioButton rbCustomDubbing;
    @BindView(R2.id.ll_timbre_layout)
    View llTimbreLayout;
    @BindView(R2.id.tv_select_timbre_num)
    TextView tvSelectTimbreNum;
    @BindView(R2.id.tv_select_timbre)
    TextView tvSelectTimbre;
    @BindView(R2.id.view_line_timbre)
    View viewLineTimbre;
    @BindView(R2.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R2.id.rb_batch)
    RadioButton rbBatch;
    @BindView(R2.id.rb_single)
    RadioButton rbSingle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.et_cover)
    EditText etCover;
    @BindView(R2.id.et_works_title)
    EditText etWorksTitle;
    @BindView(R2.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    @BindView(R2.id.sb_binding)
    SuperButton sbBinding;
    @BindView(R2.id.et_store_id)
    EditText etStoreId;
    @BindView(R2.id.et_link)
    EditText etLink;
    @BindView(R2.id.tv_select_music_num)
    TextView tvSelectMusicNum;
    @BindView(R2.id.tv_select_music)
    TextView tvSelectMusic;
    @BindView(R2.id.tv_select_template_num)
    TextView tvSelectTemplateNum;
    @BindView(R2.id.tv_select_template)
    TextView tvSelectTemplate;
    @BindView(R2.id.btnSwitch)
    Switch btnSwitch;

    /**
     * Read from the launching intent and passed on to the batch page, the clear request, the
     * auth-url request and the saved config; it is null if the extra is missing.
     */
    private String tanDianTuiId;
    /**
     * Shared by the load callback, the child-page handlers and the save click. It stays null until
     * one of them fills it, and in that case the picker pages are given null.
     */
    private ConfigVideoEntity config;
    /**
     * Adapter of the content batches; its data list is handed to the config on save.
     */
    private ConfigVideoListAdapter mAdapter;
    /**
     * The content batch being edited on the batch page, replaced when that page saves.
     */
    private int editPosition = -1;
    private ConfigVideoTitleListAdapter mTitleAdapter;
    /**
     * The title segment being edited on the title page, replaced when that page saves.
     */
    private int titleEditPosition = -1;
    /**
     * Null or empty means unbound. Only getTitokAccountSuccess sets it, and the binding button
     * reads it.
     */
    private String titokAccount;

    /**
     * Builds the component with this activity as the contract view and injects the presenter into
     * mPresenter; this must happen before initData uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfigVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_config_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频配置");
        tanDianTuiId = getIntent().getStringExtra("tanDianTuiId");
        // Machine dubbing shows the timbre row; custom dubbing hides it.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The row and its divider line share one visibility value, so they always show or hide
            // together.
            int visibility = checkedId == R.id.rb_custom_dubbing ? View.GONE : View.VISIBLE;
            llTimbreLayout.setVisibility(visibility);
            viewLineTimbre.setVisibility(visibility);
        });
        mAdapter = new ConfigVideoListAdapter(R.layout.mine_item_config_video_list);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ConfigVideoListAdapter.OnItemClickListener() {
            @Override
            public void add() {
                // A new batch starts empty; the user fills it through edit.
                mAdapter.getData().add(new ContentListEntity());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void edit(int position, String batchId) {
                // Remembered so the save_config_video_fragment handler knows which slot to
                // replace; only the latest edit is tracked.
                editPosition = position;
                // The batch page gets a 1-based label (position 0 becomes 片段1), the current
                // entity, and the dubbing and mode choices. Both are coded 2 for custom or single
                // and 1 otherwise, the same codes used on save.
                ARouter.getInstance().build("/mine/ConfigVideoFragmentActivity")
                        .withString("title", "片段" + (position + 1))
                        .withString("tanDianTuiId", tanDianTuiId)
                        .withSerializable("contentListEntity", mAdapter.getData().get(position))
                        .withInt("dubbing", rbCustomDubbing.isChecked() ? 2 : 1)
                        .withInt("model", rbSingle.isChecked() ? 2 : 1)
                        .navigation(ConfigVideoActivity.this);
            }

            @Override
            public void delete(int position) {
                // Later batches shift down one slot.
                mAdapter.getData().remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Both list adapters use the same item layout.
        mTitleAdapter = new ConfigVideoTitleListAdapter(R.layout.mine_item_config_video_list);
        ArmsUtils.configRecyclerView(recyclerViewTitle, new LinearLayoutManager(this));
        recyclerViewTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClick(new ConfigVideoTitleListAdapter.OnItemClickListener() {
            @Override
            public void add() {
                // A new title segment starts as an empty string, the same placeholder the load
                // uses when none are saved.
                mTitleAdapter.getData().add("");
                mTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void delete(int position) {
                mTitleAdapter.getData().remove(position);
                mTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void edit(int position, String data) {
                // Plays the same role as editPosition, for the save_config_video_title handler.
                titleEditPosition = position;
                ARouter.getInstance().build("/mine/ConfigVideoTitleActivity")
                        .withString("title", "作品标题片段" + (position + 1))
                        .withString("dataTitle", data)
                        .navigation(ConfigVideoActivity.this);
            }
        });
        // The two loads fill separate views, so neither depends on the other.
        mPresenter.getQrCodeConfig(tanDianTuiId);
        mPresenter.getTitokAccount();
    }

    /**
     * The title page hands back the comma-joined titles of the segment it edited.
     */
    @Subscriber(tag = "save_config_video_title")
    public void saveConfigVideoTitle(String dataTitle) {
        // The bounds check drops a result whose slot no longer exists, for example while the index
        // is still -1 or after the list shrank.
        if (titleEditPosition >= 0 && titleEditPosition < mTitleAdapter.getData().size()) {
            mTitleAdapter.getData().set(titleEditPosition, dataTitle);
            mTitleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The batch page hands back the batch it edited.
     */
    @Subscriber(tag = "save_config_video_fragment")
    public void saveConfigVideoFragment(ContentListEntity content) {
        // Same guard as the title handler: a returned batch is ignored if editPosition is -1 or
        // past the end of the list.
        if (editPosition >= 0 && editPosition < mAdapter.getData().size()) {
            mAdapter.getData().set(editPosition, content);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.tv_select_timbre, R2.id.sb_binding, R2.id.tv_select_music, R2.id.tv_select_template,
            R2.id.tv_save, R2.id.sb_clear, R2.id.tv_get_pid})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            // config() reuses the loaded config, so fields the form doesn't show, such as voices
            // and music, are kept in the save.
            config = config();
            config.setTanDianTuiId(tanDianTuiId);
            // "2" stands for custom dubbing and for single mode, "1" otherwise, matching what
            // getQrCodeConfigSuccess reads.
            config.setDubMode(rbCustomDubbing.isChecked() ? "2" : "1");
            config.setVideoMode(rbSingle.isChecked() ? "2" : "1");
            config.setClearUnPublish(btnSwitch.isChecked());
            config.setContentList(mAdapter.getData());
            // The existing other part is reused, so values set by the music and template pages are
            // kept and only the top title and cover are overwritten. For example, an etTitle of "
            // A " is saved as "A".
            VideoOtherEntity other = config.getOther() == null ? new VideoOtherEntity() : config.getOther();
            other.setTopTitle(etTitle.getText().toString().trim());
            other.setContentCover(etCover.getText().toString().trim());
            config.setOther(other);
            // The send rule is reused the same way: only the works title and the title segment
            // list are replaced.
            VideoSendRuleEntity sendRule = config.getSendRule() == null ? new VideoSendRuleEntity() : config.getSendRule();
            sendRule.setWorksTitle(etWorksTitle.getText().toString().trim());
            sendRule.setTitleList(mTitleAdapter.getData());
            config.setSendRule(sendRule);
            mPresenter.saveQrCodeConfig(config);
        } else if (id == R.id.sb_clear) {
            mPresenter.clear(tanDianTuiId);
        } else if (id == R.id.tv_get_pid) {
            // The input is trimmed, so one made only of spaces counts as empty and shows the toast
            // without sending a request.
            String storeId = etStoreId.getText().toString().trim();
            if (TextUtils.isEmpty(storeId)) {
                ToastUtil.showToast("请输入门店ID");
                return;
            }
            // The result lands in getPoiIdSuccess, which writes it into etLink.
            mPresenter.getPoiId(storeId);
        } else if (id == R.id.sb_binding) {
            // An unbound account asks for the Douyin authorization page.
            if (TextUtils.isEmpty(titokAccount)) {
                mPresenter.getTitokAuthUrl(tanDianTuiId);
            } else {
                mPresenter.getTitokAccount();
            }
        } else if (id == R.id.tv_select_timbre) {
            // Each picker page gets the current selection, or null before any config exists. Its
            // result comes back through the save_timbre_list, save_background_music or
            // save_copywriting_templet handler.
            ARouter.getInstance().build("/mine/TimbreListActivity")
                    .withObject("voices", config == null ? null : config.getVoices())
                    .navigation(this);
        } else if (id == R.id.tv_select_music) {
            ARouter.getInstance().build("/mine/BackgroundMusicActivity")
                    .withSerializable("other", config == null ? null : config.getOther())
                    .navigation(this);
        } else if (id == R.id.tv_select_template) {
            ARouter.getInstance().build("/mine/CopywritingTempletActivity")
                    .withSerializable("other", config == null ? null : config.getOther())
                    .navigation(this);
        }
    }

    /**
     * The timbres picked on the timbre page replace those of the config.
     */
    @Subscriber(tag = "save_timbre_list")
    public void saveTimbreList(List<TimbreListEntity> voices) {
        // config() creates the config if none was loaded yet, so the choice is not lost before the
        // save. A null list shows a count of 0.
        config().setVoices(voices);
        tvSelectTimbreNum.setText("已选" + (voices == null ? 0 : voices.size()) + "个");
    }

    /**
     * The music page and the copywriting template page both hand back the config's other part.
     */
    @Subscriber(tag = "save_background_music")
    public void saveBackgroundMusic(VideoOtherEntity other) {
        // The returned object replaces the whole other part, including the top title and cover,
        // which the save then overwrites from the form.
        config().setOther(other);
    }

    @Subscriber(tag = "save_copywriting_templet")
    public void saveCopywritingTemplet(VideoOtherEntity other) {
        config().setOther(other);
    }

    /**
     * Creates the shared config on first use so that every writer works on one object.
     */
    private ConfigVideoEntity config() {
        if (config == null) {
            config = new ConfigVideoEntity();
        }
        return config;
    }

    @Override
    public void getQrCodeConfigSuccess(ConfigVideoEntity data) {
        // A null result leaves the form as laid out and the config unchanged.
        if (data == null) {
            return;
        }
        config = data;
        // Any dubMode other than "2", null included, selects machine dubbing, and the videoMode
        // test below works the same way. Checking a radio button also fires the group listener, so
        // the timbre row's visibility follows.
        if ("2".equals(data.getDubMode())) {
            rbCustomDubbing.setChecked(true);
        } else {
            rbMachineDubbing.setChecked(true);
        }
        if ("2".equals(data.getVideoMode())) {
            rbSingle.setChecked(true);
        } else {
            rbBatch.setChecked(true);
        }
        tvSelectTimbreNum.setText("已选" + (data.getVoices() == null ? 0 : data.getVoices().size()) + "个");
        // The list is copied into a fresh one so the adapter can add and remove items. A missing
        // or empty list gets one blank batch, so there is always a row to edit.
        List<ContentListEntity> contents = new ArrayList<>();
        if (data.getContentList() != null) {
            contents.addAll(data.getContentList());
        }
        if (contents.isEmpty()) {
            contents.add(new ContentListEntity());
        }
        mAdapter.setNewData(contents);
        // Boolean.TRUE.equals treats a null flag as false.
        btnSwitch.setChecked(Boolean.TRUE.equals(data.getClearUnPublish()));
        if (data.getOther() != null) {
            etTitle.setText(data.getOther().getTopTitle());
            etCover.setText(data.getOther().getContentCover());
        }
        tvVideoNum.setText(data.getUnPublishCount());
        // The titles get the same treatment: one empty segment when none are saved.
        List<String> titles = new ArrayList<>();
        if (data.getSendRule() != null) {
            etWorksTitle.setText(data.getSendRule().getWorksTitle());
            if (data.getSendRule().getTitleList() != null) {
                titles.addAll(data.getSendRule().getTitleList());
            }
        }
        if (titles.isEmpty()) {
            titles.add("");
        }
        mTitleAdapter.setNewData(titles);
    }

    @Override
    public void saveQrCodeConfigSuccess() {
        ToastUtil.showToast("保存成功");
        // RESULT_OK tells the launching screen that the config was saved before this page closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getPoiIdSuccess(String poiId) {
        etLink.setText(poiId);
    }

    @Override
    public void getTitokAuthUrlSuccess(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Opens the returned authorization page in a web view; an empty url does nothing.
            Utils.sA2WebViewActivity(this, "绑定抖音", url);
        }
    }

    @Override
    public void getTitokAccountSuccess(String data) {
        // An empty account shows 未绑定, and the next binding tap then requests an auth url instead
        // of refreshing the account.
        titokAccount = data;
        tvBind.setText(TextUtils.isEmpty(data) ? "未绑定" : data);
    }

    @Override
    public void clearSuccess() {
        ToastUtil.showToast("清除成功");
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
