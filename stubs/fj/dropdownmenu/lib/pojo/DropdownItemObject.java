// Stand-in for dropdownmenu (fj.dropdownmenu.lib.pojo.DropdownItemObject), not served (local library copy):
// one entry of a dropdown column; second-column entries name the first-column entry they belong to (parentId).
package fj.dropdownmenu.lib.pojo;

public class DropdownItemObject {

    public int id;
    public int parentId;
    public String text;
    public String value;

    public DropdownItemObject(int id, String text, String value) {
        this.id = id;
        this.text = text;
        this.value = value;
    }

    public DropdownItemObject(int parentId, int id, String text, String value) {
        this(id, text, value);
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
