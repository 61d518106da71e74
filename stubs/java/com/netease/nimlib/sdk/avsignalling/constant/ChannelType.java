// Stand-in for the IM SDK's call channel kinds (NetEase IM signalling), with their wire values.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
  AUDIO(1), VIDEO(2), CUSTOM(3);

  private final int value;

  ChannelType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /** Null for a value no kind has. */
  public static ChannelType retrieveType(int value) {
    for (ChannelType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
