package com.syvora.adq.quickbar;

/**
 * One of the four user slots (numbered 1 to 4): either an app (package and name) or, with an
 * empty package, a built-in action named by its keyword (calendar, calculator, alarm, camera).
 */
public class QuickBarItemObject {

    private int itemNumber;

    private String packageName = "";

    private String appName = "";

    private String keyword = "";

    public QuickBarItemObject(int itemNumber, String packageName, String appName) {
        this.itemNumber = itemNumber;
        this.packageName = packageName;
        this.appName = appName;
    }

    public QuickBarItemObject(int itemNumber, String keyword) {
        this.itemNumber = itemNumber;
        this.keyword = keyword;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getKeyword() {
        return keyword;
    }
}
