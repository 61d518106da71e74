package com.obleren.wisdom.uikit.impl.provider;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/**
 * IM robots; the IM has none.
 */
public class RobotInfoProvider {

    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
