package me.jessyan.armscomponent.commonres.component;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;

import me.jessyan.armscomponent.commonres.R;

import org.simple.eventbus.EventBus;

/**
 * Last step of the expert guide overlay (on the Mine page's bottom bar). Its buttons post the
 * events that step back to step four or end the guide.
 */
public class ExpertGuideFiveComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.public_layer_merchant_guide_three, null);
        TextView tvLeft = ll.findViewById(R.id.tv_left);
        TextView tvRight = ll.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> EventBus.getDefault().post(Message.obtain(), "guide_expert_four"));
        tvRight.setOnClickListener(v -> EventBus.getDefault().post(Message.obtain(), "guide_expert_over"));
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
