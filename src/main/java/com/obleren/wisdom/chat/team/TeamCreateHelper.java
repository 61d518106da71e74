/*
 * Creates IM teams from a list of picked accounts. Both public methods end in create(), which
 * sends a createTeam request carrying only the name field. The result comes back on the SDK
 * callback: a toast is shown, the team chat is opened if asked for, and then the caller's
 * callback, if any, gets the same result. Discussion groups get a name built by nameOf from the
 * creator and the first members; advanced teams get a fixed name and need at least one member.
 */
package com.obleren.wisdom.chat.team;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.obleren.wisdom.chat.session.SessionHelper;
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper;
import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates teams with picked friends: a discussion group takes them at once and is named after its
 * first members; an advanced team invites them. Either opens the new team's chat.
 */
public final class TeamCreateHelper {

    /**
     * The cap counts the creator. For members [a, b, c, d] the name is creator、a、b.
     */
    private static final int NAME_MEMBERS = 3;

    private TeamCreateHelper() {
    }

    /** With isNeedBack the chat is not opened; the callback hears the result either way. */
    public static void createNormalTeam(Context context, ArrayList<String> members, boolean isNeedBack,
                                        RequestCallback<CreateTeamResult> callback) {
        // open is the inverse of isNeedBack, so a caller that handles the result itself gets no
        // chat screen. A null members list fails inside nameOf.
        create(context, TeamTypeEnum.Normal, nameOf(members), members, !isNeedBack, callback);
    }

    public static void createAdvancedTeam(Context context, ArrayList<String> members) {
        // An empty pick sends no request at all, only a toast.
        if (members == null || members.isEmpty()) {
            ToastHelper.showToast(context, "请选择至少一个联系人！");
            return;
        }
        create(context, TeamTypeEnum.Advanced, "高级群", members, true, null);
    }

    /** The creator's and the first members' names, 、-separated. */
    private static String nameOf(List<String> members) {
        List<String> names = new ArrayList<>();
        names.add(UserInfoHelper.getUserName(NimUIKitImpl.getAccount()));
        // The loop stops at the end of the list or at the cap. One member gives "creator、member".
        for (int i = 0; i < members.size() && names.size() < NAME_MEMBERS; i++) {
            names.add(UserInfoHelper.getUserName(members.get(i)));
        }
        return TextUtils.join("、", names);
    }

    private static void create(Context context, TeamTypeEnum type, String name, List<String> members, boolean open,
                               RequestCallback<CreateTeamResult> callback) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // The request is asynchronous, so the captured context is used later, after the call has
        // returned.
        NIMClient.getService(TeamService.class).createTeam(fields, type, "", members).setCallback(new RequestCallback<CreateTeamResult>() {
            @Override
            public void onSuccess(CreateTeamResult result) {
                // The toast wording depends on the team type; an advanced team's members are
                // invited.
                ToastHelper.showToast(context, type == TeamTypeEnum.Normal ? "创建讨论组成功" : "创建高级群成功，已邀请成员");
                if (open) {
                    // The chat opens before the caller's callback runs.
                    SessionHelper.startTeamSession(context, result.getTeam().getId());
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                // The user sees the failure code, and the caller gets the same code.
                ToastHelper.showToast(context, "创建失败：" + code);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(context, "创建失败");
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }
}
