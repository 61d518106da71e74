/*
 * Holds two separate observer lists, one for team-level changes and one for member changes, so a
 * screen registers only for what it shows. Each notify method hands its argument unchanged to the
 * observers on the matching list.
 */
package com.obleren.wisdom.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.obleren.wisdom.uikit.impl.ObserverList;

import java.util.List;

/**
 * Passes the IM's team and team member changes on to the screens.
 */
public class TeamChangedObservable {

    private final ObserverList<TeamDataChangedObserver> teamObservers = new ObserverList<>();
    private final ObserverList<TeamMemberDataChangedObserver> memberObservers = new ObserverList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.register(observer, register);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.register(observer, register);
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        teamObservers.notifyAll(observer -> observer.onUpdateTeams(teams));
    }

    /**
     * A removal carries one team, while updates carry a list.
     */
    public void notifyTeamDataRemove(Team team) {
        teamObservers.notifyAll(observer -> observer.onRemoveTeam(team));
    }

    public void notifyTeamMemberDataUpdate(List<TeamMember> members) {
        memberObservers.notifyAll(observer -> observer.onUpdateTeamMember(members));
    }

    /**
     * Members who left go through here; joins and member changes go through
     * notifyTeamMemberDataUpdate.
     */
    public void notifyTeamMemberRemove(List<TeamMember> members) {
        memberObservers.notifyAll(observer -> observer.onRemoveTeamMember(members));
    }
}
