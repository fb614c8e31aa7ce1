/*
 * Centred confirmation dialog that shows a caller-built styled message and sets up its buttons
 * from a numeric type. The constructor stores the message, type and optional label before
 * initView, which applies one of six button presets. The confirm button then passes the same type
 * to the OnClickListener, so one listener can tell several dialog kinds apart. Touches outside do
 * not close the dialog.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.allen.library.SuperButton;

import me.jessyan.armscomponent.commonres.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class CustomHintPopup extends BasePopupWindow {
	SpannableString sp;
	Context context;
	/**
	 * Used as the confirm label only when type is 6; any other type ignores it.
	 */
	String txt;
	/**
	 * Values 1 to 6 each pick a preset. Any other value leaves the layout's default button text
	 * and visibility.
	 */
	int type;
	OnClickListener listener;

	public CustomHintPopup(Context context,SpannableString sp, int type, String txt) {
		super(context);
		this.context = context;
		this.sp = sp;
		this.type = type;
		this.txt = txt;
		// Must follow the field assignments, because initView reads sp, type and txt.
		initView(getContentView());
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		// Width is the display width minus the public_dp_56 dimension. For a 1080-pixel display
		// and a dimension that resolves to 168 pixels, the dialog is 912 pixels wide.
		setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_56));
		setPopupGravity(Gravity.CENTER);
		setOutSideDismiss(false);
	}

	private void initView(View contentView) {
		TextView tvHint = contentView.findViewById(R.id.tv_hint);
		View tvCancel = contentView.findViewById(R.id.tv_cancel);
		View viewLine = contentView.findViewById(R.id.view_line);
		SuperButton tvEnsure = contentView.findViewById(R.id.tv_ensure);
		tvHint.setText(sp);

		// Presets 1, 3, 4 and 6 show cancel and the divider and set the confirm button's
		// bottom-left radius to 0. Presets 2 and 5 hide both and set that radius to 16.
		if (type == 1) {
			tvEnsure.setText("购买达人会员");
			tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
			tvCancel.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		} else if (type == 2) {
			tvEnsure.setText("我已知晓");
			tvEnsure.setShapeCornersBottomLeftRadius(16).setUseShape();
			tvCancel.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		} else if (type == 3) {
			tvEnsure.setText("找官方学习");
			tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
			tvCancel.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		}else if (type==4){
			tvEnsure.setText("更新");
			tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
			tvCancel.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		}else if (type==5){
			tvEnsure.setText("好的");
			tvEnsure.setShapeCornersBottomLeftRadius(16).setUseShape();
			tvCancel.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}else if (type==6){
			tvEnsure.setText(txt);
			tvEnsure.setShapeCornersBottomLeftRadius(0).setUseShape();
			tvCancel.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		}

		// Cancel only dismisses and does not notify the listener.
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Confirm does not dismiss. The listener receives the type and must dismiss the dialog
		// itself if it should close, and with no listener the button does nothing.
		tvEnsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.ensure(type);
				}
			}
		});
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_dialog_custom_hint);
	}

	@Override
	protected Animation onCreateShowAnimation(int w, int h) {
		return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
	}

	@Override
	protected Animation onCreateDismissAnimation(int w, int h) {
		return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
	}

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	public interface OnClickListener {
		void ensure(int type);
	}
}
