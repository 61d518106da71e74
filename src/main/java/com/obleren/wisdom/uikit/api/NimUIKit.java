/*
 * A static entry point to the chat UI. Each method but startContactSelector passes its arguments
 * to the NimUIKitImpl method of the same name, except loginSuccess, which goes to setAccount. init
 * takes the context and options; setAccount and loginSuccess record the account the kit treats as
 * logged in. The getters hand out the shared providers and observables that screens use to read
 * contacts, teams and profiles and to register for their changes. startContactSelector instead
 * opens the contact selector directly.
 */
package com.obleren.wisdom.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObservable;
import com.obleren.wisdom.uikit.api.model.contact.ContactEventListener;
import com.obleren.wisdom.uikit.api.model.location.LocationProvider;
import com.obleren.wisdom.uikit.api.model.main.OnlineStateChangeObservable;
import com.obleren.wisdom.uikit.api.model.main.OnlineStateContentProvider;
import com.obleren.wisdom.uikit.api.model.session.CustomPushContentProvider;
import com.obleren.wisdom.uikit.api.model.team.TeamChangedObservable;
import com.obleren.wisdom.uikit.api.model.user.UserInfoObservable;
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;
import com.obleren.wisdom.uikit.impl.provider.ContactProvider;
import com.obleren.wisdom.uikit.impl.provider.TeamProvider;
import com.obleren.wisdom.uikit.impl.provider.UserInfoProvider;

/**
 * The chat UI as the application sees it; the state is kept by {@link NimUIKitImpl}.
 */
public final class NimUIKit {

    /**
     * Only static members; never instantiated.
     */
    private NimUIKit() {
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    /** May come before init: the application hands over a stored login first. */
    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    /**
     * The callback gets the IM's login result; recording the account is a separate call to
     * loginSuccess.
     */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NimUIKitImpl.login(loginInfo, callback);
    }

    /**
     * Does exactly what setAccount does.
     */
    public static void loginSuccess(String account) {
        NimUIKitImpl.setAccount(account);
    }

    public static void logout() {
        NimUIKitImpl.logout();
    }

    public static void setLocationProvider(LocationProvider locationProvider) {
        NimUIKitImpl.setLocationProvider(locationProvider);
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        NimUIKitImpl.setCustomPushContentProvider(provider);
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        NimUIKitImpl.setOnlineStateContentProvider(provider);
    }

    public static void setContactEventListener(ContactEventListener listener) {
        NimUIKitImpl.setContactEventListener(listener);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static ContactProvider getContactProvider() {
        return NimUIKitImpl.getContactProvider();
    }

    public static TeamProvider getTeamProvider() {
        return NimUIKitImpl.getTeamProvider();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    /**
     * Whether screens show online states; they register for changes through
     * getOnlineStateChangeObservable.
     */
    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return NimUIKitImpl.getOnlineStateChangeObservable();
    }

    /**
     * requestCode reaches the caller's onActivityResult only when context is an Activity, as
     * ContactSelectActivity.startActivityForResult decides.
     */
    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        ContactSelectActivity.Companion.startActivityForResult(context, option, requestCode);
    }
}
