package com.syvora.adq.base;

/**
 * What the base request tells the server about the app and device, sent as JSON in "params".
 */
public class ADQBaseParamsObject {

    private String versionInfo;

    private String pkgName;

    private int deviceLevel;

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setDeviceLevel(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }
}
