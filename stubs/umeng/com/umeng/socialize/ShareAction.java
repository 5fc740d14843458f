// Stand-in for Umeng share's ShareAction (served by no registry), written from the app's callers.
// No share service is rebuilt here: sharing needs the platform's own app (QQ or WeChat), and none
// can take the share on this host, so share() answers honestly: onStart, then onError saying the
// platform's app is not installed (or, where it is installed, that this build has no Umeng share
// service to hand the share to). It never reports a share as done.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        // Without a callback this stub does nothing; Umeng's share still goes ahead without one.
        if (callback == null) return;
        callback.onStart(platform);
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        callback.onError(platform, new Throwable(installed ? "没有可用的分享服务" : "没有安装应用"));
    }
}
