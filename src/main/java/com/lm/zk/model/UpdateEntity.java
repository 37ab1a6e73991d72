package com.lm.zk.model;

/**
 * Answer of the update check. The flags are primitives, so an entity whose flags were never set
 * reads false and asks for nothing.
 */
public class UpdateEntity {
    private int versionCode;
    private String newVersionName;
    private boolean needUpdate;
    private String downloadUrl;
    /** Size of the update in the unit the server reports; shown as is. */
    private long updateSize;
    /** Set when the current version must be replaced (forced update). */
    private boolean versionStatus;
    /** Set when the user should uninstall unInstallPackage. */
    private boolean unInstallStatus;
    private String unInstallPackage;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getUpdateSize() {
        return updateSize;
    }

    public void setUpdateSize(long updateSize) {
        this.updateSize = updateSize;
    }

    public boolean getVersionStatus() {
        return versionStatus;
    }

    public void setVersionStatus(boolean versionStatus) {
        this.versionStatus = versionStatus;
    }

    public boolean getUnInstallStatus() {
        return unInstallStatus;
    }

    public void setUnInstallStatus(boolean unInstallStatus) {
        this.unInstallStatus = unInstallStatus;
    }

    public String getUnInstallPackage() {
        return unInstallPackage;
    }

    public void setUnInstallPackage(String unInstallPackage) {
        this.unInstallPackage = unInstallPackage;
    }
}
