// Stand-in for the NERTC engine parameters (com.netease.lava.nertc.sdk.NERtcParameters), which no
// registry serves. A map of keyed values the engine keeps once setParameters hands it over.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
  /** Whether the local stream is published to the channel. */
  public static final Key KEY_PUBLISH_SELF_STREAM = new Key("publish_self_stream");

  private final Map<Key, Object> values = new HashMap<>();

  public void set(Key key, Object value) {
    values.put(key, value);
  }

  /** The name of one engine parameter. */
  public static final class Key {
    private final String name;

    Key(String name) {
      this.name = name;
    }

    @Override public String toString() {
      return name;
    }
  }
}
