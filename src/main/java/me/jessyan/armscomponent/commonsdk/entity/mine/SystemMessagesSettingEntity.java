/*
 * Read-only pair of boxed Integer counts for virtual and real visits; each is null, not 0, when
 * the source omits it.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class SystemMessagesSettingEntity implements Serializable {
    private Integer virtualVisit;
    private Integer realVisit;

    public Integer getVirtualVisit() {
        return virtualVisit;
    }

    public Integer getRealVisit() {
        return realVisit;
    }
}
