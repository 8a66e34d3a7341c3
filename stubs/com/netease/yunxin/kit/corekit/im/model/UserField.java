// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: the user-profile fields that can be updated.
package com.netease.yunxin.kit.corekit.im.model;

public enum UserField {
    Name,
    Avatar,
    Signature,
    Gender,
    Email,
    Birthday,
    Mobile,
    Extend
}
