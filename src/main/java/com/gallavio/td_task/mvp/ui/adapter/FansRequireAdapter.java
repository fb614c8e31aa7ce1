/*
 * Binds each fan-requirement row: a hint panel that can be opened and closed, a grid of attribute
 * tags, a number field shown for one attribute id, and a plus/minus counter for the needed count.
 * The counter buttons read the number shown on the button and write the new value to both the
 * button and the row's bean. They then set the minus icon to gray or black. Tag touches in the
 * nested grid are passed on through this adapter's listener along with the row position, so the
 * host decides what a selection changes.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.adapter.BaseXAdapter;
import me.jessyan.armscomponent.commonres.view.CustomGridView;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;

/**
 * description: 粉丝要求列表
 */
public class FansRequireAdapter extends BaseXAdapter<FansRequireBean> {
    /**
     * Set through setOnItemClick; while it is null, tag touches in the nested grids are dropped.
     */
    OnItemClickListener mOnItemClickListener;
    public FansRequireAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getConvertViewRes(int itemType, int position) {
        return R.layout.task_item_public_task_two_list;
    }


    /**
     * A scratch value only: each click reloads it from the button text before changing it, so no
     * earlier click is relied on.
     */
    private int nums;

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, final ViewHolder holder) {
        View ivHint = holder.getView(R.id.iv_hint);
        final View llHint = holder.getView(R.id.ll_hint);
        CustomGridView recyclerView = holder.getView(R.id.recyclerView);


        EditText etNum = holder.getView(R.id.et_num);
        View vierLine = holder.getView(R.id.view_line);


        final ImageView btnMinus = holder.getView(R.id.btn_minus);
        final SuperButton sbInput = holder.getView(R.id.sb_input);
        ImageView btnPlus = holder.getView(R.id.btn_plus);




        FansRequireBean bean = list.get(position);

        // The bean decides whether the hint panel starts open on each bind; the icon toggle below
        // changes only the view and not the bean, so a later bind restores the bean's state.
        if(bean.isHint()){
            llHint.setVisibility(View.VISIBLE);
        }else {
            llHint.setVisibility(View.GONE);
        }

        // The number field and its divider appear only when the row's selected attribute id is
        // "5"; a fan count of zero or less leaves the field empty instead of showing 0.
        if("5".equals(bean.getAttr_id())){
            if(bean.getFansNum()>0){
                etNum.setText(""+bean.getFansNum());
            }else {
                etNum.setText("");
            }
            etNum.setVisibility(View.VISIBLE);
            vierLine.setVisibility(View.VISIBLE);
        }else {
            etNum.setVisibility(View.GONE);
            vierLine.setVisibility(View.GONE);
        }


        // Shown when positive; otherwise the button is cleared.
        if(bean.getNeedNum()>0){
            sbInput.setText(""+bean.getNeedNum());
        }else {
            sbInput.setText("");
        }




        // A new tag adapter is built on each bind, with the tag whose id equals the row's attr_id
        // marked as selected; a row with a null or empty tag list skips this and sets no adapter.
        if(bean.getFansRequireAttrs()!=null && bean.getFansRequireAttrs().size()>0){

            FansRequireAttrAdapter adapter = new FansRequireAttrAdapter(mContext);
            adapter.setSelectId(bean.getAttr_id());
            adapter.deleteAll();
            adapter.addAll(bean.getFansRequireAttrs());
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClick(new FansRequireAttrAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(String id) {
                    if (mOnItemClickListener != null) {
                        // The position is captured from this bind, so the host learns which row
                        // was bound together with the id of the touched tag.
                        mOnItemClickListener.selectAttribute(position,id);
                    }
                }
            });
        }



        ivHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llHint.getVisibility()==View.VISIBLE){
                    llHint.setVisibility(View.GONE);
                }else {
                    llHint.setVisibility(View.VISIBLE);
                }
            }
        });



        // Example: a button showing 1 gives 2 on click, stores 2 in the bean and turns the minus
        // icon black; an empty button gives 1 and the icon stays gray.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Start from the number now shown, so one shared field serves every row; if
                    // the text is not a number, counting starts from zero.
                    nums = Integer.parseInt(sbInput.getText().toString().trim());
                } catch (Exception e) {
                    nums = 0;
                }
                // No upper bound: an empty button shows 1, and nothing
                // stops it passing Integer.MAX_VALUE.
                nums ++;
                sbInput.setText(nums+"");
                bean.setNeedNum(nums);

                if(nums>1){
                    btnMinus.setImageResource(R.mipmap.icon_minus_black);
                }else {
                    btnMinus.setImageResource(R.mipmap.icon_minus_gray);
                }
            }
        });


        // The count only goes down while the shown value is above 1, so 1 is the lowest value
        // reached; an empty or non-numeric button makes nums 0 and the click changes nothing.
        // Example: 2 becomes 1 and the minus icon turns gray.
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    nums = Integer.parseInt(sbInput.getText().toString().trim());
                } catch (Exception e) {
                    nums = 0;
                }
                if (nums > 1) {
                    nums --;
                    sbInput.setText(nums+"");
                    bean.setNeedNum(nums);

                    if(nums>1){
                        btnMinus.setImageResource(R.mipmap.icon_minus_black);
                    }else {
                        btnMinus.setImageResource(R.mipmap.icon_minus_gray);
                    }
                }
            }
        });

        return convertView;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.mOnItemClickListener = onItemClick;
    }

    /**
     * The host implements this to learn which tag id was touched in which row position.
     */
    public interface OnItemClickListener {
        void selectAttribute(int position,String id);
    }

}
