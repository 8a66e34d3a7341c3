// Stand-in for the NetEase IM SDK session types (placeholder: the IM stand-ins replace it).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
