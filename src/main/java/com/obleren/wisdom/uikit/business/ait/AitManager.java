/*
 * Installed as the chat input's TextWatcher, it copies the text on each change. When a single
 * typed character is @ in a team chat, it queries the team's members and offers everyone but the
 * logged-in account in a dialog. The pick is recorded in mentioned and written into the input
 * through the AitTextChangeListener, with ignoreChange set so that writing does not start a new
 * pick. getAitTeamMember matches the recorded names against the latest copied text, and reset
 * clears both.
 */
package com.obleren.wisdom.uikit.business.ait;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @-mentions in a team chat's input: typing @ offers the team's other members, and the one picked is
 * written in as "@name ". The accounts whose mention is still in the text go with the message.
 */
public class AitManager implements TextWatcher {

    private final Context context;
    private final String teamId;
    /**
     * Account to display name, in pick order and keyed by account, so picking the same person
     * twice keeps one entry. An entry stays after its text is deleted; getAitTeamMember leaves it
     * out by searching the text.
     */
    private final Map<String, String> mentioned = new LinkedHashMap<>();
    private AitTextChangeListener listener;
    /**
     * Only as fresh as the last onTextChanged call.
     */
    private String text = "";
    private boolean ignoreChange;

    public AitManager(Context context, String teamId, boolean robot) {
        this.context = context;
        this.teamId = teamId;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /** The accounts mentioned by the text as it is now. */
    public List<String> getAitTeamMember() {
        List<String> accounts = new ArrayList<>();
        for (Map.Entry<String, String> mention : mentioned.entrySet()) {
            // A mention counts only while "@name " with its trailing space is in the text. For
            // example, editing "@Kite " down to "@Kite" drops that account. Two accounts with the
            // same name both count if it appears.
            if (text.contains("@" + mention.getValue() + " ")) {
                accounts.add(mention.getKey());
            }
        }
        return accounts;
    }

    public void insertAitRobot(String account, String name, int start) {
        insertAitMember(account, name, start);
    }

    /** Writes "@name " at start (an @ already typed there is kept). */
    private void insertAitMember(String account, String name, int start) {
        mentioned.put(account, name);
        // Without a listener nothing is written, but the account is still recorded.
        if (listener != null) {
            // From pickMember, start is the @'s index + 1. For text "hi @", start is 4 and the
            // character at index 3 is @, so only "name " is written after it. The length check
            // covers text that became shorter before the pick.
            boolean typedAt = start > 0 && text.length() >= start && text.charAt(start - 1) == '@';
            String content = (typedAt ? "" : "@") + name + " ";
            ignoreChange = true;
            listener.onTextAdd(content, start, content.length());
            ignoreChange = false;
        }
    }

    public void reset() {
        mentioned.clear();
        text = "";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s.toString();
        // count == 1 means exactly one character was inserted at start, so a paste that contains @
        // or a deletion does not open the picker. A null teamId never opens it.
        if (!ignoreChange && teamId != null && count == 1 && s.charAt(start) == '@') {
            pickMember(start + 1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void pickMember(int insertAt) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                List<String> accounts = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // A null member list is treated as an empty team.
                for (TeamMember member : members == null ? new ArrayList<TeamMember>() : members) {
                    if (!member.getAccount().equals(NimUIKitImpl.getAccount())) {
                        accounts.add(member.getAccount());
                        names.add(UserInfoHelper.getUserDisplayName(member.getAccount()));
                    }
                }
                // No dialog when the list was null or held only the current user.
                if (accounts.isEmpty()) {
                    return;
                }
                // names and accounts are filled index by index, so which maps straight to the
                // picked account. The insert position is the one fixed when the @ was typed.
                new AlertDialog.Builder(context)
                        .setTitle("选择提醒的人")
                        .setItems(names.toArray(new String[0]), (dialog, which) ->
                                insertAitMember(accounts.get(which), names.get(which), insertAt))
                        .show();
            }
        });
    }
}
