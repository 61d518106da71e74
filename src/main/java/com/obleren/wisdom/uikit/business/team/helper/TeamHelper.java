package com.obleren.wisdom.uikit.business.team.helper;

import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

/**
 * Options for picking the members of a new team.
 */
public final class TeamHelper {

    private TeamHelper() {
    }

    /**
     * Friends to add, several at once; with members already in the team, only as many as the team
     * still has room for beside them and the creator.
     */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.setTitle("选择联系人");
        option.setType(ContactSelectActivity.ContactSelectType.BUDDY);
        option.setMulti(true);
        option.setMinSelectNum(1);
        option.setMaxSelectNum(Math.max(0, teamCapacity - 1 - (memberAccounts == null ? 0 : memberAccounts.size())));
        return option;
    }
}
