/*
 * A phone-number input widget: a vertical LinearLayout inflates a fixed prefix label beside an
 * EditText, styles both from XML attributes and watches its own typing. The constructors run
 * initView first and then, when attributes are given, initStyle, which needs the views that
 * initView looked up. As digits are typed, onTextChanged inserts spaces to give 3-4-4 groups. It
 * reports to the registered OnEditCompleteListener when the text reaches its full 13 characters,
 * or when a deletion leaves 12.
 */
package com.gallavio.td_login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gallavio.td_login.R;

import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;

public class SpinnerEditView extends LinearLayout implements View.OnClickListener , TextWatcher {

    private Context context;
    private LinearLayout select;
    private EditText edt;
    private TextView tvName;
    private StringBuilder sb;
    private StringBuilder phoneSb;
    private String name;
    private float spinnerTextSize;
    private int spinnerTextColor;
    private float spinnerTextMinWidth;
    private float spinnerWidth;
    private float drawablePadding;
    private int editTextColor;
    private float editTextSize;
    private int inputType;
    private float editPaddingLeft;
    private float editPaddingRight;

    private OnEditCompleteListener onEditCompleteListener;

    /**
     * Gets true with the prefix and number once 13 characters have been typed, or false with the
     * bare 12-character text after a deletion.
     */
    public interface OnEditCompleteListener{public void editComplete(boolean mulits, String phone);}

    /**
     * Skips initStyle, so the views keep the styling from the inflated layout.
     */
    public SpinnerEditView(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public SpinnerEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
        initStyle(context, attrs);
    }

    /**
     * Missing attributes fall back to 18sp text, the public_black colour, a phone input type and a
     * raw 15px left padding that is not scaled for density.
     */
    private void initStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.SpinnerEditView);

        spinnerTextSize=typedArray.getDimension(R.styleable.SpinnerEditView_spinnerTextSize,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,18,getResources().getDisplayMetrics()));

        spinnerTextColor=typedArray.getColor(R.styleable.SpinnerEditView_spinnerTextColor,getResources().getColor(R.color.public_black));

        // The default of -2 becomes LayoutParams.WRAP_CONTENT once it is cast to int for the
        // width.
        spinnerWidth=typedArray.getDimension(R.styleable.SpinnerEditView_spinnerWidth,-2);

        spinnerTextMinWidth=typedArray.getDimension(R.styleable.SpinnerEditView_spinnerTextMinWidth,-2);

        drawablePadding=typedArray.getDimension(R.styleable.SpinnerEditView_drawablePadding,0);

        editTextSize=typedArray.getDimension(R.styleable.SpinnerEditView_editTextSize,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,18,getResources().getDisplayMetrics()));

        editTextColor=typedArray.getColor(R.styleable.SpinnerEditView_editTextColor,getResources().getColor(R.color.public_black));

        inputType=typedArray.getInt(R.styleable.SpinnerEditView_inputTextType,InputType.TYPE_CLASS_PHONE|InputType.TYPE_NUMBER_VARIATION_NORMAL);

        editPaddingLeft=typedArray.getDimension(R.styleable.SpinnerEditView_editPaddingLeft,15);

        editPaddingRight=typedArray.getDimension(R.styleable.SpinnerEditView_editPaddingRight,0);

        // All values are copied into fields first, because the array must not be read after
        // recycle.
        typedArray.recycle();

        // The unit is COMPLEX_UNIT_PX because getDimension has already turned sp and dp into
        // pixels, and the default unit would scale them a second time.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,spinnerTextSize);
        tvName.setTextColor(spinnerTextColor);
        // The cast assumes that select sits directly inside a LinearLayout in the inflated layout.
        LinearLayout.LayoutParams params= (LayoutParams) select.getLayoutParams();
        params.width= (int) spinnerWidth;
        select.setLayoutParams(params);

        tvName.setMinWidth((int)spinnerTextMinWidth);

        edt.setTextSize(TypedValue.COMPLEX_UNIT_PX,editTextSize);
        edt.setTextColor(editTextColor);
        edt.setInputType(inputType);
        edt.setPadding((int)editPaddingLeft,0,(int)editPaddingRight,0);
    }

    @SuppressLint("NewApi")
    public SpinnerEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
        initStyle(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SpinnerEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initView(context);
        initStyle(context, attrs);
    }

    /**
     * attachToRoot is true, so the returned view is this widget itself and findViewById searches
     * its children.
     */
    public void initView(Context context){
        sb=new StringBuilder();
        name="+86";
        View view= LayoutInflater.from(context).inflate(R.layout.spiner_edittext,this,true);
        setOrientation(VERTICAL);
        select=view.findViewById(R.id.select);
        tvName=view.findViewById(R.id.tv_name);
        edt=view.findViewById(R.id.edt);
        tvName.setText(name);
        edt.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Insert a space after the 3rd and 7th digit while typing (e.g. "138 1234 5678")
        if(s.length()==4||s.length()==9){
            // Rebuilds the text at 4 or 9 characters. Typing "1381" adds a space after index 2,
            // giving "138 1". Deleting "138 1" to "138 " breaks at that same index, giving "138",
            // so the trailing space goes too.
            sb=new StringBuilder();
            for(int i=0;i<s.length();i++){
                sb.append(s.charAt(i));
                if(i==s.length()-2){
                    if(before<count)
                        sb.append(" ");
                    else
                        break;
                }

            }
            // setText calls this listener again, but the new length (5, 10, 3 or 8) matches
            // neither 4 nor 9, so the formatting does not repeat. setSelection puts the cursor
            // back at the end.
            edt.setText(sb.toString());
            edt.setSelection(sb.length());
        }

        // before<count means characters were added. "138 1234 5678" is 13 characters and becomes
        // "+86 138 1234 5678". The keyboard closes only when a listener is set.
        if(before<count) {
            if (s.length() == 13) {
                phoneSb=new StringBuilder();
                phoneSb.append(name).append(" ").append(s.toString());

                if(onEditCompleteListener!=null){
                    KeyboardUtil.closeInputKeyboard(context, edt);
                    onEditCompleteListener.editComplete(true, phoneSb.toString());
                }
            }
        }else{
            // A deletion that leaves 12 characters sends the bare text, without the prefix, with
            // false.
            if (s.length() == 12) {
                if(onEditCompleteListener!=null) {
                    onEditCompleteListener.editComplete(false, s.toString());
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void showKeyBoard(){
        KeyboardUtil.showInputKeyboard(context, edt);
    }

    public void hideKeyBoard(){
        KeyboardUtil.closeInputKeyboard(context, edt);
    }

    /**
     * Returns the text as shown, spaces included.
     */
    public String getText(){
        return edt.getText().toString();
    }

    public String getName(){
        return name;
    }

    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener){
        this.onEditCompleteListener=onEditCompleteListener;
    }
}
