/*
 * Read-only pair of template name and file link text; both are null unless deserialization sets
 * them.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

import java.io.Serializable;

public class ContractTemplateList implements Serializable {
    private String templateName;
    private String fileLink;

    public String getTemplateName() {
        return templateName;
    }

    public String getFileLink() {
        return fileLink;
    }
}
