/*
 * Builds the second step of the merchant guide overlay for the guideview library. getView inflates
 * the step's layout and colours two ranges of a fixed text. Its left and right buttons post
 * EventBus messages tagged for step one and step three, so the guide's navigation is driven by
 * whoever listens for those tags. The int getters give the library this step's placement, which
 * differs from the other steps.
 */
package me.jessyan.armscomponent.commonres.component;

import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;

import me.jessyan.armscomponent.commonres.R;

import org.simple.eventbus.EventBus;

public class MerchantGuideTwoComponent implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.public_layer_merchant_guide_two,null);
        TextView tv_content = ll.findViewById(R.id.tv_content);
        TextView tv_left = ll.findViewById(R.id.tv_left);
        TextView tv_right = ll.findViewById(R.id.tv_right);
        SpannableStringBuilder builder = new SpannableStringBuilder("商家会员展示商家设置的云探店和实探店任务，商家在这里展示就可以长期曝光，只需要购买首页的商家会员，从此长期获客。商家会员还有探店推、佣金商城、学院权益哦。");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ll.getContext().getResources().getColor(R.color.public_color_FB6A43));
        // 36 to 44 (end exclusive) colours the phrase about buying on the home page. It stops just
        // before the words naming the merchant membership.
        builder.setSpan(foregroundColorSpan, 36,44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan mBackgroundColorSpan = new ForegroundColorSpan(ll.getContext().getResources().getColor(R.color.public_color_FB6A43));
        // A separate span instance is required since reusing one span object would move it rather
        // than add a second range. 62 to 73 colours the perks list near the end, stopping before
        // its last word.
        builder.setSpan(mBackgroundColorSpan, 62,73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(builder);
        tv_left.setOnClickListener(v -> {
            // Left goes back to step one; only the tag distinguishes the destination.
            EventBus.getDefault().post(Message.obtain(), "guide_merchant_one");
        });
        tv_right.setOnClickListener(v -> {
            EventBus.getDefault().post(Message.obtain(), "guide_merchant_three");
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        // Fixed placement values for the guide library; change them together with the layout's
        // pointer graphics.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return -26;
    }

    @Override
    public int getYOffset() {
        return 6;
    }
}
