package com.gallavio.td_mine.mvp.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/*
 * Rejects input that contains characters outside the allowed set (e.g. emoji)
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5_`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*()——+|{}【】《》‘”“’？]");
        matcher = pattern.matcher(source);
        if (matcher.find()){
            ToastUtil.showToast("不支持输入表情");
            return "";
        }
        return null;
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean isEmoji(String source) {
        Pattern emoji = Pattern.compile("[^\u0000-\uFFFF]");
        Matcher emojiMatcher = emoji.matcher(source);
        if (emojiMatcher.find()) {
            return true;
        }
        return false;
    }
}
