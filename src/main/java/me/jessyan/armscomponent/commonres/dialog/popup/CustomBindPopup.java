/*
 * Centred dialog that offers paid binding for the card described by SubmitCardEntity, plus a link
 * to bind through existing orders. For type 1 with a card, the title shows the free-binding
 * allowance, and the order hint appears when the card has spare bindable orders; other types keep
 * the layout's default text. The confirm button fetches a goods id from ApiService through the
 * app's Retrofit repository and, on success, routes to the product detail screen with the card's
 * id and name. The listener set through setOnClickListener hears about cancel, confirm and link
 * taps.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class CustomBindPopup extends BasePopupWindow {

	Context context;
	OnClickListener listener;
	SubmitCardEntity submitCard;
	/**
	 * Selects what initView fills in: only 1 reads the title and hint from submitCard.
	 */
	int type;

	public CustomBindPopup(Context context,int type,SubmitCardEntity submitCard) {
		super(context);
		this.context = context;
		this.submitCard = submitCard;
		this.type = type;
		// type and submitCard must be assigned before this call, because initView branches on
		// both.
		initView(getContentView());
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		// Width is the display width minus the public_dp_72 dimension. For a 1080-pixel display
		// and a dimension that resolves to 216 pixels, the dialog is 864 pixels wide.
		setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_72));
		setPopupGravity(Gravity.CENTER);
		// Touches outside do not close the dialog, so it closes only through dismiss calls, such
		// as from the cancel button, the link or the listener.
		setOutSideDismiss(false);
	}

	private void initView(View contentView) {
		TextView tv1 = contentView.findViewById(R.id.tv_title);
		TextView tvHint = contentView.findViewById(R.id.tv_hint);
		View tvCancel = contentView.findViewById(R.id.tv_cancel);
		View viewLine = contentView.findViewById(R.id.view_line);
		SuperButton tvEnsure = contentView.findViewById(R.id.tv_ensure);

		if (type == 1) {
			if (submitCard != null) {
				tv1.setText("抖音名片最多免费添加 " + submitCard.getFreeBindCardNum() + " 个，超过数量可付费绑定");
				// A null or zero count hides the hint row. The null check comes first because the
				// comparison unboxes the returned value.
				if (submitCard.getAvailableBindOrderNum() != null && submitCard.getAvailableBindOrderNum() > 0) {
					tvHint.setVisibility(View.VISIBLE);
					String str = "你的订单里面有 " + submitCard.getAvailableBindOrderNum() + " 个可绑定名额，点击去绑定";
					SpannableStringBuilder spBuilder = new SpannableStringBuilder(str);
					// the last five characters form the clickable link
					spBuilder.setSpan(new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							// With no listener, the link falls back to opening a ValidityPopup for
							// the card's basicId.
							dismiss();
							if (listener != null) {
								listener.toBind();
							} else {
								new ValidityPopup(context, submitCard.getBasicId()).showPopupWindow();
							}
						}

						// The empty override skips ClickableSpan's default link colour and
						// underline, which leaves the colour to the ForegroundColorSpan below.
						@Override
						public void updateDrawState(TextPaint ds) {
						}
					}, str.length() - 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// Colours the same five trailing characters that the clickable span covers.
					spBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_FD6E02)), str.length() - 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tvHint.setText(spBuilder);
					// The ClickableSpan receives taps only when a LinkMovementMethod is set on the
					// TextView.
					tvHint.setMovementMethod(LinkMovementMethod.getInstance());
				} else {
					tvHint.setVisibility(View.GONE);
				}

			}
		}

		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.cancel();
				}
			}
		});

		tvEnsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The confirm button does not dismiss the dialog; it only starts the request
				// below.
				getGeekPayCardGoodsId();
			}
		});
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.public_dialog_custom_bind);
	}

	@Override
	protected Animation onCreateShowAnimation(int w, int h) {
		return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
	}

	@Override
	protected Animation onCreateDismissAnimation(int w, int h) {
		return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
	}

	public void getGeekPayCardGoodsId() {
		// The request runs on the io scheduler and results arrive on the main thread.
		// RetryWithDelay(3, 2) retries a failing request up to three times, waiting between
		// attempts, before onError shows a network-error snackbar.
		ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
				.getGeekPayCardGoodsId()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(disposable -> {

				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {

				})
				.subscribe(new Observer<TdResult<GoodsListEntity, Object>>() {
					@Override
					public void onError(Throwable e) {
						ArmsUtils.snackbarText("网络异常");
					}

					@Override
					public void onNext(TdResult<GoodsListEntity, Object> result) {
						// The code is compared as a string, so only exactly "200" counts as
						// success. Any other code shows the server message as a toast.
						if ("200".equals(result.getCode())) {
							if (result.getData() != null){
								// Navigation needs both a success code and non-null data. The
								// route receives the goods id as id, the card's basicId as cardId,
								// its cardName, and type 0.
								ARouter.getInstance()
										.build("/store/ProductDetailActivity")
										.withString("id", result.getData().getId())
										.withString("cardId", submitCard.getBasicId())
										.withString("cardName", submitCard.getCardName())
										.withInt("type", 0)
										.navigation(context);
							}
						} else {
							ToastUtil.showToast(result.getMsg());
						}
						// listener.ensure runs after every response, whether or not it succeeded,
						// but never after onError.
						if (listener != null) {
							listener.ensure();
						}
					}

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	public interface OnClickListener {
		void cancel();

		void ensure();

		void toBind();
	}
}
