// Stand-in for the IM SDK's team observers (NetEase IM): changes to the logged-in account's teams.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.List;

public interface TeamServiceObserver {
  void observeTeamUpdate(Observer<List<Team>> observer, boolean register);

  /** A team dismissed or left; isMyTeam() is false by then. */
  void observeTeamRemove(Observer<Team> observer, boolean register);

  void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register);

  void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register);
}
