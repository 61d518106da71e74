/*
 * Reads profiles from the IM's local store or fetches them, and keeps the name and avatar last
 * seen for each account so that a fetch can spot a changed profile. Both the synchronous and the
 * asynchronous reads record what they return through remember, so the first sight of an account
 * sets a baseline and only later differences count. After a fetch the caller's callback runs
 * first, then one notification lists every changed account.
 */
package com.obleren.wisdom.uikit.impl.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obleren.wisdom.uikit.api.model.SimpleCallback;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profiles from the IM. A fetch that brings back a profile whose name or avatar differs from the one
 * handed out before tells the user info observers.
 */
public class UserInfoProvider {

    /**
     * Account mapped to its name and avatar joined by a newline; read and written only under this
     * object's lock, through remember and clear.
     */
    private final Map<String, String> handedOut = new HashMap<>();

    /** Null for an account the IM does not know. */
    public NimUserInfo getUserInfo(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null) {
            remember(info);
        }
        return info;
    }

    /**
     * Wraps the list fetch: the single result becomes the list's first profile, or null when the
     * fetch returned none.
     */
    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        getUserInfoAsync(Collections.singletonList(account), callback == null ? null : (success, result, code) ->
                callback.onResult(success, result == null || result.isEmpty() ? null : result.get(0), code));
    }

    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<NimUserInfo>> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                List<String> changed = new ArrayList<>();
                // A null result is treated as empty, so nothing is remembered or announced.
                for (NimUserInfo info : result == null ? Collections.<NimUserInfo>emptyList() : result) {
                    if (remember(info)) {
                        changed.add(info.getAccount());
                    }
                }
                if (callback != null) {
                    callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
                }
                // Observers hear of changes only after the callback, and only when at least one
                // profile differs.
                if (!changed.isEmpty()) {
                    NimUIKitImpl.getUserInfoObservable().notifyUserInfoChanged(changed);
                }
            }
        });
    }

    /** Whether the profile differs from the one handed out before for that account. */
    private synchronized boolean remember(NimUserInfo info) {
        // Example: name "Ann" and avatar "a.png" give "Ann\na.png"; a later fetch with "Ann" and
        // "b.png" differs, so that account counts as changed. A null name or avatar takes part as
        // "null".
        String shown = info.getName() + "\n" + info.getAvatar();
        String before = handedOut.put(info.getAccount(), shown);
        // A first sighting returns false, since nothing was handed out before to differ from.
        return before != null && !before.equals(shown);
    }

    public synchronized void clear() {
        handedOut.clear();
    }
}
