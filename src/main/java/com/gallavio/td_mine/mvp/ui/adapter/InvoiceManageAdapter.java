/*
 * Backs an expandable list of invoice-title groups. Each InvoiceEntity is a group, and its
 * children are the InvoiceHeadEntity list stored in the map under that group's groupId, which is
 * also the text shown as the group header. Group and child rows reuse inflated views through
 * holders kept in each view's tag. Both kinds of id are plain positions, so hasStableIds reports
 * false. Edit taps in group and child rows launch edit screens through Utils.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.InvoiceEntity;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * ================================================
 * 描述：发票抬头管理的可折叠列表适配器
 */
public class InvoiceManageAdapter extends BaseExpandableListAdapter {

    /**
     * The list order sets the group positions. When children is non-null, each group's groupId
     * must be a key in it, because counting and child lookup dereference the mapped list directly.
     */
    private List<InvoiceEntity> groups;
    private Map<String, List<InvoiceHeadEntity>> children;
    private Context context;

    public InvoiceManageAdapter(List<InvoiceEntity> groups, Map<String, List<InvoiceHeadEntity>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is found through the group's groupId rather than its position; a null
        // map gives zero.
        final String groupId = groups.get(groupPosition).getGroupId();
        return children == null ? 0 : children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getGroupId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id; with hasStableIds false, the list does not rely on ids
        // surviving data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A view is inflated only when none is offered for reuse, and its holder is stored in the
        // tag so later binds skip findViewById.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.mine_item_invoice_manage_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final InvoiceEntity group = (InvoiceEntity) getGroup(groupPosition);    //获取当前Group的数据


        holder.tvName.setText(group.getGroupId());
        // Only the group whose groupId equals this exact header text shows the edit link; every
        // other group hides it.
        if ("增值税专用发票抬头".equals(group.getGroupId())) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }

        // The click passes the group's own id, not its groupId string.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2EditInvoiceAddress(context, group.getId());
            }
        });

        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.mine_item_invoice_manage_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final InvoiceHeadEntity goodsInfo = (InvoiceHeadEntity) getChild(groupPosition, childPosition);    //获取当前Child的数据


        // A null child skips all binding.
        if (goodsInfo != null) {
            holder.tvChildName.setText(goodsInfo.getInvoiceTitle());

            if (!TextUtils.isEmpty(goodsInfo.getUnitTaxNumber())) {
                holder.tvNumber.setText(goodsInfo.getUnitTaxNumber());
                holder.tvNumber.setVisibility(View.VISIBLE);
            } else {
                holder.tvNumber.setVisibility(View.GONE);
            }


            // Statuses -1 and 1 get their own labels; every other value, including 0, shows the
            // pending label.
            if (goodsInfo.getStatus() == -1) {
                holder.sbStatus.setText("审核未通过");
            } else if (goodsInfo.getStatus() == 1) {
                holder.sbStatus.setText("审核通过");
            } else {
                holder.sbStatus.setText("审核中");
            }

            // The status label is visible only for invoice type 1; other types hide it even though
            // its text was set above.
            if (goodsInfo.getInvoiceType() == 1) {
                holder.sbStatus.setVisibility(View.VISIBLE);
            } else {
                holder.sbStatus.setVisibility(View.GONE);
            }

            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit mode is chosen in priority order: invoice type 1 gives 3, otherwise
                    // title type 1 gives 2, otherwise 1. For example, invoice type 2 with title
                    // type 1 opens mode 2.
                    if (goodsInfo.getInvoiceType() == 1) {
                        Utils.sA2EditInvoiceHead(context, 3, goodsInfo.getId() + "");
                    } else if (goodsInfo.getInvoiceTitleType() == 1) {
                        Utils.sA2EditInvoiceHead(context, 2, goodsInfo.getId() + "");
                    } else {
                        Utils.sA2EditInvoiceHead(context, 1, goodsInfo.getId() + "");
                    }
                }
            });
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    //-----------------------------------布局参数-----------------------------------
    //Group Item 的布局参数
    static class GroupViewHolder {

        TextView tvName;
        TextView tvEdit;

        /**
         * The views are looked up once for each inflated group row and reused on later binds.
         */
        GroupViewHolder(View rootView) {
            this.tvName = rootView.findViewById(R.id.tv_name);
            this.tvEdit = rootView.findViewById(R.id.tv_edit);

        }
    }


    static class ChildViewHolder {

        TextView sbStatus;
        TextView tvChildName;
        TextView tvNumber;
        View ivEdit;


        ChildViewHolder(View rootView) {
            this.sbStatus = rootView.findViewById(R.id.sb_status);
            this.tvChildName = rootView.findViewById(R.id.tv_child_name);
            this.tvNumber = rootView.findViewById(R.id.tv_number);
            this.ivEdit = rootView.findViewById(R.id.iv_edit);
        }
    }

}
