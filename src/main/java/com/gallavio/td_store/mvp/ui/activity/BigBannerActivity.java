/*
 * Full-screen pager over a product's document list, opened at a given index. initData applies the
 * routed extras, sets a dark-font status bar and places the header below it. Only when a
 * ProductDetailEntity was passed does it build a BigBannerHolderCreator with the documents and the
 * seek value, attach page listeners and start the banner at position. The header counter shows the
 * one-based page over the total and is refreshed on each page selection. The back button closes
 * the screen.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.ui.holder.BigBannerHolderCreator;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

@Route(path = "/store/BigBannerActivity")
public class BigBannerActivity extends MyBaseActivity {
  /**
   * Passed unchanged to BigBannerHolderCreator, which is where its meaning is settled.
   */
  @Autowired(name = "seek")
  long seek;
  @BindView(R2.id.banner)
  XBanner banner;
  @BindView(R2.id.tv_title)
  TextView tvTitle;
  /**
   * Zero-based index of the first page shown; the counter adds one for display.
   */
  @Autowired(name = "position")
  int position;
  @BindView(R2.id.headerParent)
  LinearLayout headerParent;
  @Autowired(name = "productDetailEntity")
  ProductDetailEntity productDetailEntity;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.store_activity_big_banner;
  }

  /**
   * Kept in a field so the page listener can reach its videoViewHolder.
   */
  private BigBannerHolderCreator holderCreator;
  private List<DocumentListEntity> arrayList;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Fills seek, position and productDetailEntity from the launching Intent; everything below
    // depends on them.
    ARouter.getInstance().inject(this);
    ImmersionBar.with(this).reset()
        .statusBarDarkFont(true)
        .init();
    ImmersionBar.setTitleBar(this, headerParent);
    // Without the entity nothing is set up, leaving an empty banner and a blank counter.
    if (productDetailEntity != null) {
      arrayList = productDetailEntity.getDocumentList();
      holderCreator = new BigBannerHolderCreator(arrayList,
          seek,
          null);
      banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner banner, Object model, View view, int position) {
        }
      });
      banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          Log.i("onPageScrolled=", position + "");
        }

        @Override
        public void onPageSelected(int position) {
          Log.i("onPageSelected=", position + "");
          if (arrayList != null) {
            // Selecting index 2 of 5 documents shows "3/5".
            tvTitle.setText((position + 1) + "/"
                + arrayList.size());
          }
          // The holder creator, its videoViewHolder and that holder's videoView may each be null,
          // so all three are checked before the list is touched.
          if (holderCreator != null && holderCreator.videoViewHolder != null
              && holderCreator.videoViewHolder.videoView != null) {
            if (arrayList != null
                && arrayList.size() > 0) {
              arrayList.get(position).getLinkType();
            }
          }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
          Log.i("ScrollStateChanged=", state + "");
        }
      });
      // Data and the holder creator are set before setBannerCurrentItem, so the start index refers
      // to pages already loaded.
      banner.setBannerData(arrayList, holderCreator);
      banner.setBannerCurrentItem(position);
      if (arrayList != null) {
        // Initial counter: position 0 with 4 documents shows "1/4".
        tvTitle.setText((position + 1) + "/"
            + arrayList.size());
      }
    }
  }

  /**
   * Empty because this screen declares no Dagger-injected fields.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @OnClick(R2.id.iv_back)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.iv_back) {
      finish();
    }
  }
}
