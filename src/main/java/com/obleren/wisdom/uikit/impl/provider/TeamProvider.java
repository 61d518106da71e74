/*
 * Answers team lookups by combining the account's own teams, queried from the IM on each call,
 * with a cache of teams that fetchTeamById got back from a search. getTeamById checks the live
 * list first and falls back to the cache, so a team fetched earlier is still found when the IM
 * does not list it among the account's teams. The cache has its own lock because search callbacks
 * write it while lookups read it, and clear empties it.
 */
package com.obleren.wisdom.uikit.impl.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.obleren.wisdom.uikit.api.model.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams: the logged-in account's own from the IM, and others as last fetched.
 */
public class TeamProvider {

    /**
     * Keyed by the id passed to fetchTeamById, not by the id in the result, and filled only for a
     * non-null result.
     */
    private final Map<String, Team> fetched = new HashMap<>();

    /** The logged-in account's teams, normal ones first. */
    public List<Team> getAllTeams() {
        TeamService service = NIMClient.getService(TeamService.class);
        List<Team> teams = new ArrayList<>(service.queryTeamListByTypeBlock(TeamTypeEnum.Normal));
        teams.addAll(service.queryTeamListByTypeBlock(TeamTypeEnum.Advanced));
        return teams;
    }

    /** One of the account's teams, or a team fetched before; null otherwise. */
    public Team getTeamById(String teamId) {
        // Builds and scans a fresh list on every call, so the cost grows with the number of teams.
        for (Team team : getAllTeams()) {
            if (team.getId().equals(teamId)) {
                return team;
            }
        }
        synchronized (fetched) {
            return fetched.get(teamId);
        }
    }

    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                // A failed search leaves any earlier cached entry in place; a given callback still
                // runs, with success false and the IM's code.
                if (result != null) {
                    synchronized (fetched) {
                        fetched.put(teamId, result);
                    }
                }
                if (callback != null) {
                    callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
                }
            }
        });
    }

    public void clear() {
        synchronized (fetched) {
            fetched.clear();
        }
    }
}
