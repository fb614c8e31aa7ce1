/*
 * Combines a mainPicture and a goodsName with a nested StoreInfoEntity under userInfo, so one
 * object carries both the item text and the store record.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class ProductDetailEntity2 {
    private String mainPicture;
    private String goodsName;

    /**
     * Null until set, so callers must check it before reading StoreInfoEntity fields.
     */
    private StoreInfoEntity userInfo;

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public StoreInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(StoreInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

}
