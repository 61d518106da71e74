package com.obleren.wisdom.uikit.impl;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.obleren.wisdom.uikit.api.UIKitOptions;
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObservable;
import com.obleren.wisdom.uikit.api.model.contact.ContactEventListener;
import com.obleren.wisdom.uikit.api.model.location.LocationProvider;
import com.obleren.wisdom.uikit.api.model.main.OnlineStateChangeObservable;
import com.obleren.wisdom.uikit.api.model.main.OnlineStateContentProvider;
import com.obleren.wisdom.uikit.api.model.session.CustomPushContentProvider;
import com.obleren.wisdom.uikit.api.model.team.TeamChangedObservable;
import com.obleren.wisdom.uikit.api.model.user.UserInfoObservable;
import com.obleren.wisdom.uikit.impl.provider.ContactProvider;
import com.obleren.wisdom.uikit.impl.provider.RobotInfoProvider;
import com.obleren.wisdom.uikit.impl.provider.TeamProvider;
import com.obleren.wisdom.uikit.impl.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat UI's state: the logged-in account, the options and providers the application sets, and
 * the observables that pass the IM's friend and team changes on to the screens.
 */
public final class NimUIKitImpl {

    private static Context context;
    private static String account;
    private static UIKitOptions options = new UIKitOptions();
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static ContactEventListener contactEventListener;

    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final ContactProvider contactProvider = new ContactProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();

    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    private static final Observer<FriendChangedNotify> friendChangedObserver = notify -> {
        List<String> changed = new ArrayList<>();
        for (Friend friend : notify.getAddedOrUpdatedFriends()) {
            changed.add(friend.getAccount());
        }
        if (!changed.isEmpty()) {
            contactChangedObservable.notifyAddedOrUpdated(changed);
        }
        if (!notify.getDeletedFriends().isEmpty()) {
            contactChangedObservable.notifyDelete(notify.getDeletedFriends());
        }
    };
    private static final Observer<List<Team>> teamUpdateObserver = teamChangedObservable::notifyTeamDataUpdate;
    private static final Observer<Team> teamRemoveObserver = teamChangedObservable::notifyTeamDataRemove;
    private static final Observer<List<TeamMember>> memberUpdateObserver = teamChangedObservable::notifyTeamMemberDataUpdate;
    private static final Observer<List<TeamMember>> memberRemoveObserver = teamChangedObservable::notifyTeamMemberRemove;

    private NimUIKitImpl() {
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext();
        NimUIKitImpl.options = options == null ? new UIKitOptions() : options;
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedObserver, true);
        TeamServiceObserver teamService = NIMClient.getService(TeamServiceObserver.class);
        teamService.observeTeamUpdate(teamUpdateObserver, true);
        teamService.observeTeamRemove(teamRemoveObserver, true);
        teamService.observeMemberUpdate(memberUpdateObserver, true);
        teamService.observeMemberRemove(memberRemoveObserver, true);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    /** Logs the IM in; on success the UI kit takes the account before the caller hears of it. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    /** Forgets the account and what was cached for it. */
    public static void logout() {
        account = null;
        userInfoProvider.clear();
        teamProvider.clear();
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider locationProvider) {
        NimUIKitImpl.locationProvider = locationProvider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider customPushContentProvider) {
        NimUIKitImpl.customPushContentProvider = customPushContentProvider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider onlineStateContentProvider) {
        NimUIKitImpl.onlineStateContentProvider = onlineStateContentProvider;
    }

    /** Online states show only where the application gave a way to describe them. */
    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setContactEventListener(ContactEventListener contactEventListener) {
        NimUIKitImpl.contactEventListener = contactEventListener;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }
}
