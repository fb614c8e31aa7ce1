/*
 * Formats phone input in an EditText into the pattern "xxx xxxx xxxx" while the user types. Each
 * constructor calls initView, which sets the phone keyboard, a 13-character cap and this view as
 * its own TextWatcher. onTextChanged inserts a space when the text reaches 4 or 9 characters by
 * adding, and removes the trailing space when deleting back to that length.
 */
package com.gallavio.td_mine.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

@SuppressLint("AppCompatCustomView")
public class PhoneEdit extends EditText implements TextWatcher{

    public PhoneEdit(Context context) {
        super(context);
        initView();
    }

    public PhoneEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhoneEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhoneEdit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The length cap of 13 fits 11 digits plus the two separator spaces.
     */
    public void initView(){
        //设置为电话输入
        setInputType(InputType.TYPE_CLASS_PHONE);
        //设置Edit最大长度
        InputFilter[] filters = {new InputFilter.LengthFilter(13)};
        setFilters(filters);
        //加入监听
        addTextChangedListener(this);
    }

    private StringBuilder sb;
    /**
     * Receives a copy of the text each time an insertion makes it exactly 13 characters long.
     */
    private StringBuilder phoneSb;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs when adding text, or when deleting leaves a space as the last character. Example:
        // typing "1381" gives length 4 and is rewritten as "138 1"; deleting from "138 1" leaves
        // "138 ", which is rewritten as "138".
        if((s.length() == 4 || s.length() == 9) && !(before>=count && s.charAt(s.length()-1) != ' ')){
            sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                sb.append(s.charAt(i));
                //到倒数第二个字符时
                if (i == s.length()-2){
                    //如果是往前删除文字(即before>=count)，直接跳过
                    if(before>=count){
                        break;
                    }
                    //否则就添加空格
                    sb.append(" ");
                }
            }
            // setText fires this listener again, but the new length (3, 5, 8 or 10) is never 4 or
            // 9, so the rewrite does not repeat.
            setText(sb.toString());
            // Replacing the text would reset the cursor, so it is moved to the end. An edit made
            // in the middle therefore also sends the cursor to the end.
            setSelection(sb.length());//指定光标所在的位置
        }
        if(before<count){
            if(s.length() == 13){
                phoneSb = new StringBuilder();
                phoneSb.append(s.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
