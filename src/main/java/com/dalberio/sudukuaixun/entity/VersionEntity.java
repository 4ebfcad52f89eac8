/*
 * Holds the latest release's version code, force flag, download link, display name and release
 * notes.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * 最新版本. appVesion (sic) is the version code compared with the app's.
 */
public class VersionEntity extends BaseEntity {

    /**
     * Reads 0 if the field is missing, which compares lower than any real version code.
     */
    private int     appVesion;
    private boolean isForce;
    private String  downloadLink;
    private String  appVersionName;
    private String  appVersionInfo;

    public int getAppVesion() {
        return appVesion;
    }

    /**
     * Reads false when the reply omits the field.
     */
    public boolean getIsForce() {
        return isForce;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppVersionInfo() {
        return appVersionInfo;
    }
}
