// Stand-in for sku (com.wuhenzhizao.sku, a modified copy in the original), not served: reports attribute choices and the variant they complete.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {
    /** A value was chosen but some attribute is still open. */
    void onSelect(SkuAttribute selectAttribute);

    /** A chosen value was cleared. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** Every attribute has a value and they name this variant. */
    void onSkuSelected(Sku sku);
}
