package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.services.InitSdkUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * First-start consent to the user agreement and privacy policy (both open in the web page).
 * "同意" stores is_agree_privacy = "1" and starts the third-party SDKs (the /service/initSdk
 * provider); "不同意" leaves the app. The dialog cannot be dismissed otherwise.
 */
public class PrivacyDialog extends Dialog {
    private final Context context;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showPrivacyDg() {
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "用户协议和隐私政策", 17, true), DialogViews.matchWidth());

        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        SpannableStringBuilder content = new SpannableStringBuilder("请你务必审慎阅读、充分理解")
                .append(agreement).append("和").append(privacy)
                .append("各条款。你可阅读").append(agreement).append("和").append(privacy)
                .append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        int first = content.toString().indexOf(agreement);
        link(content, first, agreement.length(), "用户协议", "https://h5.app.example/userAgreement");
        int second = content.toString().indexOf(privacy);
        link(content, second, privacy.length(), "隐私政策", "https://h5.app.example/privacy");

        TextView tvContent = DialogViews.text(context, content, 14, false);
        tvContent.setGravity(android.view.Gravity.START);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(context, 12);
        card.addView(tvContent, lp);

        LinearLayout buttons = DialogViews.buttonRow(context);
        DialogViews.addButton(buttons, "不同意", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ArmsUtils.exitApp();
            }
        });
        DialogViews.addButton(buttons, "同意", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataHelper.setStringSF(context, "is_agree_privacy", "1");
                dismiss();
                Object provider = ARouter.getInstance().build("/service/initSdk").navigation();
                if (provider instanceof InitSdkUtil) {
                    ((InitSdkUtil) provider).initSdk(context.getApplicationContext());
                }
            }
        });
        card.addView(buttons, DialogViews.matchWidth());
        setContentView(card);
        DialogViews.sizeWindow(this, context);
        show();
    }

    private void link(SpannableStringBuilder text, int start, int length, final String title, final String url) {
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.sA2WebViewActivity(context, title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.public_color_4A98FF));
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
