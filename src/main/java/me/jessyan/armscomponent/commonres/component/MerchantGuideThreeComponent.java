/*
 * Builds the third step of a merchant guide overlay for the guideview library. getView inflates
 * the step's layout and colours two ranges of a fixed promotional text. It wires the left button
 * to post an EventBus message tagged for step two and the right button to post one tagged for step
 * four, so whoever subscribes to those tags moves the guide. The four int getters hand the guide
 * library fixed placement values for this view.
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

public class MerchantGuideThreeComponent implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.public_layer_merchant_guide_three,null);
        TextView tv_content = ll.findViewById(R.id.tv_content);
        TextView tv_left = ll.findViewById(R.id.tv_left);
        TextView tv_right = ll.findViewById(R.id.tv_right);
        SpannableStringBuilder builder = new SpannableStringBuilder("商家会员的另外3个权益探店推、佣金商城、学院权益，探店推是通过人工智能发布抖音视频，让更多的抖音用户找到你。商城佣金、学院是探店官方提供给商家赚钱和学习的方法，这一切只需要购买首页的商家会员，从此长期获客。");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ll.getContext().getResources().getColor(R.color.public_color_FB6A43));
        // Offsets count chars of the string above: 11 to 22 (end exclusive) colours the list of
        // the three perks that follows the opening clause, stopping just before the final word of
        // that phrase.
        builder.setSpan(foregroundColorSpan, 11,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second span object is needed because setting the same span object again on a Spannable
        // moves it instead of adding a range. Here 83 to 96 colours the clause about buying the
        // merchant membership on the home page, trailing comma included.
        ForegroundColorSpan mBackgroundColorSpan = new ForegroundColorSpan(ll.getContext().getResources().getColor(R.color.public_color_FB6A43));
        builder.setSpan(mBackgroundColorSpan, 83,96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(builder);
        tv_left.setOnClickListener(v -> {
            // Message.obtain() is only an empty payload; the tag string is what picks the
            // subscriber, here the previous step.
            EventBus.getDefault().post(Message.obtain(), "guide_merchant_two");
        });
        tv_right.setOnClickListener(v -> {
            // The right button advances the guide by posting with the next step's tag.
            EventBus.getDefault().post(Message.obtain(), "guide_merchant_four");
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        // Raw placement values for the guide library; they must match the layout's arrow and
        // pointer so the bubble lines up with its target.
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 22;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
