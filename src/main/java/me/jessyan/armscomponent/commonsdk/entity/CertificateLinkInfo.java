/*
 * Serializable response model whose data object describes one certificate file: its name, its
 * link, and its replace and expire times, all kept as strings as received.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class CertificateLinkInfo implements Serializable {
    private CertificateLinkInfo.CertificateLink data;

    public CertificateLinkInfo.CertificateLink getData() {
        return data;
    }

    public static class CertificateLink implements Serializable {
        private String fileName;
        /**
         * The times stay strings, so any parsing is left to the caller.
         */
        private String fileReplaceTime;
        private String fileExpireTime;
        private String fileLink;

        public String getFileName() {
            return fileName;
        }

        public String getFileReplaceTime() {
            return fileReplaceTime;
        }

        public String getFileExpireTime() {
            return fileExpireTime;
        }

        public String getFileLink() {
            return fileLink;
        }
    }
}
