/*
 * Shows a tutorial as one or two images chosen by an int id passed through the fragment arguments.
 * newInstance stores the id under the key "id", and initData reads it back and sets the images.
 * onCreateView binds ivMethod and ivMethod2 to the view from the base class.
 * setupFragmentComponent does nothing, so no presenter is injected.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

/**
 * ================================================
 * Description:    教程
 * ================================================
 */
public class LinkLookFragment extends BaseFragment {

    @BindView(R2.id.iv_method)
    ImageView ivMethod;
    @BindView(R2.id.iv_method2)
    ImageView ivMethod2;

    private Unbinder unbinder;

    public static LinkLookFragment newInstance(int id) {
        LinkLookFragment fragment = new LinkLookFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_link_look, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, nothing is set and the layout's own images stay. A Bundle lacking the
        // key still yields 0 from getInt, so it falls into the two-image case.
        if (bundle != null) {
            int id = bundle.getInt("id");
            // Id 0 sets both images and makes the second visible, while id 1 sets only the first
            // and hides the second; any other id leaves the views unchanged.
            if (id == 0) {
                ivMethod.setImageResource(R.mipmap.icon_look_link_dy1);
                ivMethod2.setImageResource(R.mipmap.icon_look_link_dy2);
                ivMethod2.setVisibility(View.VISIBLE);
            } else if (id == 1) {
                ivMethod.setImageResource(R.mipmap.icon_look_link_xhs);
                ivMethod2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
