/*
 * Groups six text settings (bucketName, ossPoint, stsUrl, fileUrl, secret and key) in plain
 * fields, with one getter and one setter each and no validation.
 */
package me.jessyan.armscomponent.commonsdk.entity.oss;

public class OssConfigInfoEntity {

    private String bucketName;
    private String ossPoint;
    private String stsUrl;
    private String fileUrl;
    /**
     * secret and key are ordinary String fields like the rest, and their getters return them
     * unchanged; no masking is applied here.
     */
    private String secret;
    private String key;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getOssPoint() {
        return ossPoint;
    }

    public void setOssPoint(String ossPoint) {
        this.ossPoint = ossPoint;
    }

    public String getStsUrl() {
        return stsUrl;
    }

    public void setStsUrl(String stsUrl) {
        this.stsUrl = stsUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
