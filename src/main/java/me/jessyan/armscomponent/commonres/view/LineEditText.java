/*
 * EditText that, after its normal drawing, draws a horizontal rule under each line of text in the
 * colour from the lineColor attribute, light grey by default.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

/**
 * 每行文字下方画横线的输入框
 */
public class LineEditText extends AppCompatEditText {
    private Paint paint;
    private Context context;
    private int textColor = 0xffcccccc;



    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineEditText);
        textColor = typedArray.getColor(R.styleable.LineEditText_lineColor, textColor);


        // A stroke-style, antialiased paint that every onDraw call reuses.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int lineCount = this.getLineCount();
        int lineHeight = this.getLineHeight();
        this.getPaint().measureText(this.getText().toString());
        for(int i=0; i<lineCount; ++i){
            // Each rule sits at the bottom of line i plus 2dp; with a lineHeight of 40 px the
            // first is at 40 px plus 2dp and the second at 80 px plus 2dp.
            int y = (i+1)*lineHeight;
            canvas.drawLine(0, DeviceUtils.dp2px(context, 2f) + y, getWidth(), y + DeviceUtils.dp2px(context, 2f), paint);
        }
    }
}
