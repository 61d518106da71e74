// Stand-in for the NERTC engine options (com.netease.lava.nertc.sdk.NERtcOption), which no registry
// serves. The app always passes null; the stand-in engine has no options to read.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
