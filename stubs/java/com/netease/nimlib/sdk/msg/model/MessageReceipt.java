// Stand-in for the IM SDK's read receipt (NetEase IM); the in-memory server sends none yet.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MessageReceipt implements Serializable {}
