/*
 * Groups a name string, a string named as an H5 certification value and a Boolean flag, each
 * stored and returned unchanged.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class GaoDengCertificationH5Entity {
    private String gaodengName;
    private String certificationH5;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean needCertification;

    public String getGaodengName() {
        return gaodengName;
    }

    public void setGaodengName(String gaodengName) {
        this.gaodengName = gaodengName;
    }

    public String getCertificationH5() {
        return certificationH5;
    }

    public void setCertificationH5(String certificationH5) {
        this.certificationH5 = certificationH5;
    }

    public Boolean getNeedCertification() {
        return needCertification;
    }

    public void setNeedCertification(Boolean needCertification) {
        this.needCertification = needCertification;
    }


}
