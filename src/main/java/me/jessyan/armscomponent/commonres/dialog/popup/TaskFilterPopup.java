/*
 * Shows a filter popup with a transparent background and a fade, where the user picks at most one
 * task status tag and a begin and end time. The result goes out through OnClickCallBack. The
 * constructor stores the type, the previous selection and both times before calling initView,
 * because initView builds the tag list from type, restores the old selection and fills the time
 * buttons from those fields. The time buttons only notify the host through onTime, and the shown
 * times change only through setTime or reset. Confirm dismisses the popup and passes type, the
 * chosen entity or null, and the times to onConfirm.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskFilterEntity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class TaskFilterPopup extends BasePopupWindow {
    /**
     * Holds the status tags for the current type and is also the TagAdapter's data, so indices
     * selected in the flow layout index into this list.
     */
    private List<TaskFilterEntity> filterList = new ArrayList<>();
    private OnClickCallBack callBack;
    /**
     * Starts as the selection passed in and is used to preselect a tag; on confirm it is
     * overwritten with the chosen tag's entity.
     */
    private TaskFilterEntity taskFilterEntity;
    private TagAdapter<TaskFilterEntity> tagAdapter;
    private SuperButton sbStart;
    private SuperButton sbEnd;
    /**
     * Chooses the tag set in initView and is passed back unchanged to onConfirm; any value other
     * than 0, 1 and 2 leaves filterList empty.
     */
    int type;
    Context context;
    private String applyBeginTime;
    private String applyEndTime;

    public TaskFilterPopup(Context context, int type, TaskFilterEntity taskFilterEntity, String applyBeginTime, String applyEndTime) {
        super(context);
        this.context = context;
        this.type = type;
        this.taskFilterEntity = taskFilterEntity;
        this.applyBeginTime = applyBeginTime;
        this.applyEndTime = applyEndTime;
        initView(getContentView());
        setBackgroundColor(0x00000000);
    }

    private void initView(View inflate) {
        View rootView = inflate.findViewById(R.id.root_view);
        View rootView2 = inflate.findViewById(R.id.root_view2);
        TagFlowLayout flowLayoutStatus = inflate.findViewById(R.id.flowLayout_status);
        sbStart = inflate.findViewById(R.id.sb_start);
        sbEnd = inflate.findViewById(R.id.sb_end);
        SuperButton sbReset = inflate.findViewById(R.id.sb_reset);
        SuperButton sbConfirm = inflate.findViewById(R.id.sb_confirm);

        // Type 1 offers the first five tags of type 0 and drops the last one; type 2 uses its own
        // labels and code values.
        if (type == 0) {
            filterList.clear();
            filterList.add(new TaskFilterEntity("提交链接", "-3"));
            filterList.add(new TaskFilterEntity("等待审核", "0"));
            filterList.add(new TaskFilterEntity("修改内容", "-2"));
            filterList.add(new TaskFilterEntity("任务已结账", "1"));
            filterList.add(new TaskFilterEntity("任务未完成", "-1"));
            filterList.add(new TaskFilterEntity("审核通过", "2"));
        } else if (type == 1) {
            filterList.clear();
            filterList.add(new TaskFilterEntity("提交链接", "-3"));
            filterList.add(new TaskFilterEntity("等待审核", "0"));
            filterList.add(new TaskFilterEntity("修改内容", "-2"));
            filterList.add(new TaskFilterEntity("任务已结账", "1"));
            filterList.add(new TaskFilterEntity("任务未完成", "-1"));
        } else if (type == 2) {
            filterList.clear();
            filterList.add(new TaskFilterEntity("已报名", "1"));
            filterList.add(new TaskFilterEntity("商家通过", "2"));
            filterList.add(new TaskFilterEntity("商家不通过", "-2"));
            filterList.add(new TaskFilterEntity("取消报名", "-1"));
            filterList.add(new TaskFilterEntity("取消任务", "-3"));
        }
        tagAdapter = new TagAdapter<TaskFilterEntity>(filterList) {
            @Override
            public View getView(FlowLayout parent, int position, TaskFilterEntity bean) {
                TextView mTv = (TextView) LayoutInflater.from(context).inflate(R.layout.public_item_task_filter,
                        flowLayoutStatus, false);
                mTv.setText(bean.getStatusStr());
                return mTv;
            }
        };
        // Single choice: at most one tag can be selected, so the confirm loop below sees at most
        // one index.
        flowLayoutStatus.setMaxSelectCount(1);
        flowLayoutStatus.setAdapter(tagAdapter);
        if (taskFilterEntity != null) {
            for (int i = 0; i < filterList.size(); i++) {
                // Matching is by label text, not by code, so a previous entity whose label appears
                // in this type's list is preselected even if it came from another type.
                if (filterList.get(i).getStatusStr().equals(taskFilterEntity.getStatusStr())) {
                    tagAdapter.setSelectedList(i);
                }
            }
        }
        sbStart.setText(applyBeginTime);
        sbEnd.setText(applyEndTime);
        // Both time buttons call the same onTime with no argument, so the callback cannot tell
        // which one was tapped; new times come back through setTime.
        sbStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onTime();
                }
            }
        });
        sbEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onTime();
                }
            }
        });

        sbReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These nulls are what onConfirm receives later; taskFilterEntity is not cleared
                // here, but confirming with no tag selected passes null for the entity anyway.
                applyBeginTime = null;
                applyEndTime = null;
                sbStart.setText("");
                sbEnd.setText("");
                tagAdapter.setSelectedList(new HashSet<Integer>());
            }
        });
        sbConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Set<Integer> selectedList = flowLayoutStatus.getSelectedList();
                // With no tag selected, confirm reports a null entity; without a callback the
                // popup stays open, because dismiss sits inside the null check.
                if (selectedList.size() <= 0) {
                    if (callBack != null) {
                        dismiss();
                        callBack.onConfirm(type, null, applyBeginTime, applyEndTime);
                    }
                    return;
                }
                // An index beyond filterList is ignored, which leaves taskFilterEntity as it was.
                for (int index : selectedList) {
                    if (filterList != null && filterList.size() > index) {
                        taskFilterEntity = filterList.get(index);
                    }
                }
                if (callBack != null) {
                    dismiss();
                    callBack.onConfirm(type, taskFilterEntity, applyBeginTime, applyEndTime);
                }
            }
        });
        // Consumes clicks on the content area so they do not reach the dismissing root view
        rootView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called by the host after onTime; it relies on sbStart and sbEnd being assigned in initView,
     * which the constructor always runs first.
     */
    public void setTime(String applyBeginTime, String applyEndTime) {
        this.applyBeginTime = applyBeginTime;
        this.applyEndTime = applyEndTime;
        sbStart.setText(applyBeginTime);
        sbEnd.setText(applyEndTime);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_task_filter);
    }


    @Override
    protected Animation onCreateShowAnimation(int w, int h) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation(int w, int h) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClickCallBack {
        void onConfirm(int type, TaskFilterEntity taskFilterEntity, String applyBeginTime, String applyEndTime);

        void onTime();
    }
}
