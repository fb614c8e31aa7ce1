/*
 * Shows a bottom-anchored, screen-wide list of red packet grade entries and reports the entry the
 * user taps. The constructor stores the list and calls initView, which wires the cancel button and
 * the RecyclerView adapter; only then does it size and position the window. A caller registers an
 * OnClickCallBack with setOnClickCallBack. The callback is read only when a row is tapped, so it
 * can be set any time before that. Tapping a row or cancel closes the popup.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.RedPacketGradeListAdapter;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;

import razerdp.basepopup.BasePopupWindow;

public class RedPacketGradePopup extends BasePopupWindow {

    private Context context;
    private OnClickCallBack callBack;
    private List<RedPacketListEntity> list;
    private RedPacketGradeListAdapter adapter;

    /**
     * list must be stored before initView runs, because initView hands it to the adapter. The
     * width is the full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen.
     */
    public RedPacketGradePopup(Context context, List<RedPacketListEntity> list){
        super(context);
        this.context = context;
        this.list = list;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        setWidth(outSize.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new RedPacketGradeListAdapter(R.layout.public_item_group_grade_list_popup);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The popup closes on every tap, even one rejected as a fast repeat. Only a tap that
        // passes the repeat check reaches the callback. The entry is read from the adapter's
        // current data at the tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                if (callBack != null){
                    callBack.onItemClick(RedPacketGradePopup.this.adapter.getData().get(position));
                }
            }
        });
        adapter.setNewData(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_group_grade);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null here and for the dismiss animation means the popup appears and disappears
        // without animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Receives the RedPacketListEntity of the tapped row.
     */
    public interface OnClickCallBack{
        void onItemClick(RedPacketListEntity bean);
    }

    public void setOnClickCallBack(OnClickCallBack callBacky){
        callBack = callBacky;
    }
}
