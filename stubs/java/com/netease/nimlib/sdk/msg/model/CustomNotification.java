// Stand-in for the IM SDK's custom notification (NetEase IM): app-defined content that is not
// stored, delivered only to receivers logged in when it is sent.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;

public class CustomNotification implements Serializable {
  private String sessionId;
  private SessionTypeEnum sessionType;
  private String content;
  private String fromAccount;

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  public void setSessionType(SessionTypeEnum sessionType) {
    this.sessionType = sessionType;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getFromAccount() {
    return fromAccount;
  }

  /** Set by the server on the copy it delivers. */
  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }
}
