/*
 * Shows a full-width, centered image loaded from a URL given to the constructor. Touching outside
 * does not dismiss it, so the close icon is the way out. Closing posts an event before dismissing,
 * so listeners can refresh.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class TaskCodePopup extends BasePopupWindow {

    private Context context;
    private String url;

    public TaskCodePopup(Context context, String url){
        super(context);
        this.context = context;
        // url must be stored before initView, which passes it to ImageUtil.loadImage.
        this.url = url;
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        setWidth(outSize.x);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    private void initView(View view) {
        ImageView ivCode = view.findViewById(R.id.iv_code);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty Message is posted under the tag appREFRESH_ST_TASK_APPLY, and only
                // subscribers registered for that exact tag receive it. It is posted before
                // dismiss, so it goes out on every close through this icon.
                EventBus.getDefault().post(Message.obtain(), "appREFRESH_ST_TASK_APPLY");
                dismiss();
            }
        });
        ImageUtil.loadImage(ivCode, url);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_task_code);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

}
