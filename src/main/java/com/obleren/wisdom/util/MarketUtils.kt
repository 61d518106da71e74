package com.obleren.wisdom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.obleren.wisdom.util.extensions.toast

object MarketUtils {

    /**
     * Returns an empty list for a null context, or when no activity answers MAIN with the
     * APP_MARKET category. Otherwise it adds one name per matching activity, so a package with two
     * such activities appears twice.
     */
    fun queryInstalledMarketPkgs(context: Context?): ArrayList<String> {
        var pkgs: ArrayList<String> = arrayListOf()
        if (context == null) {
            return pkgs
        }

        val intent = Intent()
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.APP_MARKET")
        val pm = context.packageManager
        val infos = pm.queryIntentActivities(intent, 0)
        if (infos.isEmpty()) {
            return pkgs
        }

        var i = 0
        val len = infos.size
        while (i < len) {
            var pkgName = ""
            // A lookup that throws leaves pkgName empty, and the check below skips that entry.
            try {
                pkgName = infos[i].activityInfo.packageName

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(pkgName)) {
                pkgs.add(pkgName)
            }
            i++
        }
        return pkgs
    }

    /**
     * 过滤已安装
     */
    fun filterInstalledPkgs(context: Context?, pkgs: ArrayList<String>?): ArrayList<String> {
        // Keeps each entry of pkgs that equals some installed package name, in the order of pkgs;
        // an entry listed twice in pkgs is added twice. The inner loop stops at the first match.
        val list = ArrayList<String>()
        if (context == null || pkgs == null || pkgs.size == 0) {
            return list
        }

        // Holds basic info for every package visible to this app; each target is compared against
        // all of them.
        val plist = context.packageManager.getInstalledPackages(0)
        val plen = plist.size
        val len = pkgs.size
        var i = 0

        while (i < len) {
            val targetPkg = pkgs[i]
            var j = 0
            var pkgname = ""
            while (j < plen) {
                try {
                    pkgname = plist[j].applicationInfo.packageName
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!pkgname.isNullOrEmpty()) {
                    if (pkgname == targetPkg) {
                        list.add(pkgname)
                        break
                    }
                }
                j++
            }
            i++
        }
        return list
    }

    /**
     * 应用宝
     */
    fun yingyongbao(appPkg: String, marketPkg: String?, activity: Activity) {
        try {
            // An empty appPkg returns before any intent is built, so no fallback runs.
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // startActivity throws when no activity matches the intent, and the catch below turns
            // that into the next fallback.
            activity.startActivity(intent)
        } catch (e: Exception) {
            // End of the chain: a failure here shows a toast instead of trying another store.
            toast("您的手机未安装市场应用")
            e.printStackTrace()
        }
    }

    /**
     * Entry point of the full chain: one call can try up to five launches before it reaches the
     * toast.
     */
    fun oppo(appPkg: String, marketPkg: String?, activity: Activity) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Each fallback passes its own fixed store package, and the marketPkg given to this
            // method is not reused.
            xiaomi(appPkg, "com.xiaomi.market", activity)
        }
    }

    fun xiaomi(appPkg: String, marketPkg: String?, activity: Activity) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // From xiaomi the chain goes on through vivo and huawei and never loops back to oppo.
            vivo(appPkg, "com.bbk.appstore", activity)
        }
    }

    fun vivo(appPkg: String, marketPkg: String?, activity: Activity) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            huawei(appPkg, "com.huawei.appmarket", activity)
        }
    }

    fun huawei(appPkg: String, marketPkg: String?, activity: Activity) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // huawei's fallback is the last store, so calling huawei directly tries only two
            // launches.
            yingyongbao(appPkg, "com.tencent.android.qqdownloader", activity)
        }
    }
}
