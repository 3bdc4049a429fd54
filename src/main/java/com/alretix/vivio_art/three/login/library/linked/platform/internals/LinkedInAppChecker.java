/*
 * Tells whether a fixed app package is installed with a version code of at least 123, by asking
 * the PackageManager for its PackageInfo.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.internals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class LinkedInAppChecker{

    /**
     * 判斷有找到安裝的LinkedIn App(版本碼至少123)。避免使用者沒有安裝LinkedIn
     * 
     * @param context app的context
     * @return true代表有安裝LinkedIn且版本碼至少123
     * */
    public static boolean isLinkedInInstalled(Context context){
        return hasMinVersion(context, "com.linkedin.android");
    }

    private static boolean hasMinVersion(Context context, String packageName){

        PackageManager packageManager = context.getPackageManager();
        try{
            // A package that is not installed throws NameNotFoundException, which maps to false.
            // An installed package with version code 122 also gives false, and one with 123 gives
            // true.
            PackageInfo pinfo = packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            if(pinfo.versionCode>=123){return true;}
        }catch(PackageManager.NameNotFoundException e){
            return false;
        }
        return false;
    }
}
